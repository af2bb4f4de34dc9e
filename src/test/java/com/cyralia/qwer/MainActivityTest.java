/*
 * Checks under Robolectric that launching the app's package opens MainActivity, resumes it, titles
 * it with the app name and shows the main layout.
 */
package com.cyralia.qwer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchResumesMainActivityWithTheMainLayout() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives the activity through create, start, resume and visible, so isResumed can
		// hold.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertTrue(activity.isResumed());
		assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
		// The content view's shadow records which layout resource was inflated into it.
		assertEquals(R.layout.main, shadowOf(shadowOf(activity).getContentView()).getSourceLayoutResId());
	}
}
