/*
 * Drives Main under Robolectric by feeding GPS fixes through the shadow LocationManager and
 * reading back shown texts and view visibilities. Each test builds a fresh activity. fix idles the
 * main looper so each fix is handled before the asserts. Tests that check the average speed sleep
 * in real time between fixes so the moving-time timer can tick.
 */
package com.valrenor.SpeedOMeter_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Base position; every fix lies due north of it, so the distance between two fixes is just the
	 * difference of their metresNorth.
	 */
	private static final double LAT = 48.137;
	private static final double LON = 11.575;
	/** About one metre of latitude, in degrees. */
	private static final double METRE = 1 / 111_200.0;

	/**
	 * Fixes are simulated on this manager's shadow, and the tests rely on the activity's listener
	 * receiving them.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private final LocationManager locationManager =
			(LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

	/**
	 * Speed is in m/s; for example fix(50, 5f) lies about 50 m north and moves at 5 m/s, shown as
	 * 18 Km/h.
	 */
	private void fix(double metresNorth, float speed) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(LAT + metresNorth * METRE);
		location.setLongitude(LON);
		location.setSpeed(speed);
		shadowOf(locationManager).simulateLocation(location);
		// Runs the work queued on the main thread, so the screen is updated before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the moving-time timer tick once. */
	private static void waitOneTick() throws InterruptedException {
		// Real time has to pass for the timer to tick; idling alone does not advance it, and the
		// idle afterwards handles what the tick posted.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Main main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private static int visibility(Main main, int id) {
		return main.findViewById(id).getVisibility();
	}

	private boolean locationOn() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	@Test
	public void opensWaitingForAFixAndTurnsLocationOn() {
		// Location is switched off first, so the assert below shows that opening Main turns it on.
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
				Settings.Secure.LOCATION_MODE_OFF);
		Main main = Robolectric.buildActivity(Main.class).setup().get();

		assertTrue(locationOn());
		assertEquals(main.getString(R.string.info), text(main, R.id.info_message));
		assertNotEquals(View.GONE, visibility(main, R.id.info_message));
		assertNotEquals(View.VISIBLE, visibility(main, R.id.imgLayout));
		assertEquals(View.GONE, visibility(main, R.id.worning_text));

		// 10 m/s times 3.6 gives 36 Km/h.
		fix(0, 10f);
		assertEquals("36", text(main, R.id.decimal));
		assertEquals(View.VISIBLE, visibility(main, R.id.imgLayout));
	}

	@Test
	public void fixesShowSpeedMaximumAndAverage() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		fix(0, 10f);
		waitOneTick();
		// The shown speed drops to 18 while the maximum keeps the earlier 36.
		fix(50, 5f);

		assertEquals(View.GONE, visibility(main, R.id.info_message));
		assertEquals("18", text(main, R.id.decimal));
		assertEquals("Km/h", text(main, R.id.unit_text));
		assertEquals("36", text(main, R.id.max_speed));
		assertEquals("Km/h", text(main, R.id.speed_unit));
		float[] metres = new float[1];
		Location.distanceBetween(LAT, LON, LAT + 50 * METRE, LON, metres);
		// one moving second over the distance between the fixes
		assertEquals(metres[0] * 3.6, Integer.parseInt(text(main, R.id.avg_speed)), 1.0);
		assertEquals("Km/h", text(main, R.id.avgspeed_unit));
	}

	@Test
	public void stepsOfThreeMetresOrLessAddNoDistance() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		fix(0, 10f);
		waitOneTick();
		// A 2 m step stays under the three-metre limit, so no distance is added and the average
		// stays 0 even though a second has passed.
		fix(2, 10f);

		assertEquals("0", text(main, R.id.avg_speed));
	}

	@Test
	public void averageIsZeroUntilAMovingSecondIsCounted() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Both fixes have zero speed, so no moving second is counted, and the 20 m between them
		// gives no average.
		fix(0, 0f);
		waitOneTick();
		fix(20, 0f);

		assertEquals("0", text(main, R.id.avg_speed));
	}

	@Test
	public void zeroWarningFollowsTheShownSpeed() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// 0.2 m/s is 0.72 Km/h, which is shown as 0 and brings up the zero warning; 5 m/s (18
		// Km/h) hides it again.
		fix(0, 0.2f);
		assertEquals("0", text(main, R.id.decimal));
		assertEquals(View.VISIBLE, visibility(main, R.id.worning_text));

		fix(0, 5f);
		assertEquals(View.GONE, visibility(main, R.id.worning_text));
	}

	@Test
	public void chosenUnitIsStoredAndUsedFromTheNextFixOn() {
		ActivityController<Main> first = Robolectric.buildActivity(Main.class).setup();
		fix(0, 10f);
		// Picks the miles item from the options menu, as a tap would.
		assertTrue(first.get().getWindow()
				.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.unit_miles, 0));
		assertEquals(1, TempDataManager.getMeasureUnit(app));
		fix(0, 10f);
		// 36 Km/h divided by about 1.609 is about 22.4, shown as 22 mi/h.
		assertEquals("22", text(first.get(), R.id.decimal));
		assertEquals("mi/h", text(first.get(), R.id.unit_text));
		first.pause().stop().destroy();

		// A new activity reads the stored unit, so both the speed and the maximum come out in
		// mi/h.
		Main second = Robolectric.buildActivity(Main.class).setup().get();
		fix(0, 10f);
		assertEquals("22", text(second, R.id.decimal));
		assertEquals("22", text(second, R.id.max_speed));
		assertEquals("mi/h", text(second, R.id.speed_unit));
	}

	@Test
	public void closingTurnsLocationOffAndStopsListening() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		fix(0, 10f);
		controller.pause().stop().destroy();
		assertFalse(locationOn());
		// No GPS request may remain registered after destroy.
		assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
				Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
		// With location back on, a fix after destroy must not change the 36 shown before.
		fix(0, 20f);
		assertEquals("36", text(controller.get(), R.id.decimal));
	}

	@Test
	public void closingBeforeAFixEndsTheBlinking() throws Exception {
		Robolectric.buildActivity(Main.class).setup().pause().stop().destroy();
		// Threads whose class is nested in Main must end within two seconds each once Main is
		// destroyed before any fix.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith(Main.class.getName() + "$")) {
				thread.join(2000);
				assertFalse(thread.isAlive());
			}
		}
	}

	@Test
	public void dialNeedleFollowsTheSpeedUpToFullScale() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		View dial = main.findViewById(R.id.Analog_meter);
		float[] needle = new float[4];
		// Keeps the last drawLine call, which the dial makes only for its needle; the face goes
		// through the base drawCircle.
		Canvas canvas = new Canvas() {
			@Override
			public void drawLine(float startX, float startY, float stopX, float stopY,
					android.graphics.Paint paint) {
				needle[0] = startX;
				needle[1] = startY;
				needle[2] = stopX;
				needle[3] = stopY;
			}
		};

		// 135 + 270 × 90 / 200 gives 256.5 degrees.
		fix(0, 25f); // 90 Km/h
		dial.draw(canvas);
		assertEquals(135 + 270 * 90 / 200.0, angle(needle), 0.5);

		// Anything above 200 Km/h is clamped, so the needle rests at 135 + 270 = 405 degrees.
		fix(0, 70f); // 252 Km/h, past full scale
		dial.draw(canvas);
		assertEquals(405, angle(needle), 0.5);
	}

	/** Needle angle in degrees clockwise from the right, from 90 to 450. */
	private static double angle(float[] needle) {
		// With screen y pointing down, atan2 gives the clockwise angle in the range −180 to 180;
		// adding 360 below 90 maps 45 back to 405, which matches the dial's sweep.
		double degrees = Math.toDegrees(Math.atan2(needle[3] - needle[1], needle[2] - needle[0]));
		return degrees < 90 ? degrees + 360 : degrees;
	}
}
