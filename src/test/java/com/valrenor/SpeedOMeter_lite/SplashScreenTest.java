/*
 * Checks the splash activity: its first content child shows the app's label, back does not finish
 * it, and after its delay it starts Main and finishes itself.
 */
package com.valrenor.SpeedOMeter_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void showsTheNameIgnoresBackThenOpensMainAfterItsDelay() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// The name view is taken as the first child of the content frame.
		TextView name = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(splash.getPackageManager().getApplicationLabel(splash.getApplicationInfo()).toString(),
				name.getText().toString());
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		Intent next = null;
		// Polls up to 100 times every 100 ms, about ten seconds of real time, idling the main
		// looper so a posted start gets to run.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertTrue(next != null);
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
