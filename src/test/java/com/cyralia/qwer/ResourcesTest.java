/*
 * Checks the generated resource constants against the resources Robolectric loads, then reads
 * attributes through two styleables.
 */
package com.cyralia.qwer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyConstantNamesItsResource() throws Exception {
		Resources resources = context.getResources();
		for (Class<?> type : R.class.getClasses()) {
			// Styleable members hold attribute arrays and indices rather than resource ids, so
			// they cannot be resolved by id.
			if (type == R.styleable.class) {
				continue;
			}
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				// Each id must resolve back to its nested class name as type and its field name as
				// entry.
				assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
				if (type == R.layout.class) {
					// Inflating each layout with no parent shows it can be parsed and built.
					assertNotNull(field.getName(), LayoutInflater.from(context).inflate(id, null));
				}
			}
		}
	}

	@Test
	public void styleablesReadTheirAttributes() {
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.dotColor, "#ff0000")
				.addAttribute(R.attr.delSrc, "@drawable/huanyu_delete")
				.build();
		TypedArray dottedLine = context.obtainStyledAttributes(attrs, R.styleable.DottedLine);
		// The hex string resolves to opaque red, the ARGB int 0xffff0000; the default 0 would mean
		// the attribute was not read.
		assertEquals(0xffff0000, dottedLine.getColor(R.styleable.DottedLine_dotColor, 0));
		TypedArray withDelete = context.obtainStyledAttributes(attrs, R.styleable.ETWithDelete);
		assertEquals(R.drawable.huanyu_delete, withDelete.getResourceId(R.styleable.ETWithDelete_delSrc, 0));
	}
}
