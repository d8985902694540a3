/*
 * Checks that the splash activity starts MainActivity after a delay and then finishes itself.
 */
package com.torvivan.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void opensMainActivityAfterDelayAndFinishes() throws Exception {
		Splash_Screen_Activity splash = Robolectric.setupActivity(Splash_Screen_Activity.class);
		ShadowActivity shadow = shadowOf(splash);
		// Polls with real sleeps instead of advancing the looper, up to 50 × 100 ms = 5 s, and
		// stops as soon as a started activity is recorded.
		for (int i = 0; i < 50 && shadow.peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
		}
		// getNextStartedActivity consumes the recorded intent, unlike the peek used while polling.
		Intent started = shadow.getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
