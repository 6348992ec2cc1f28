/*
 * Runs the whole app under Robolectric: it opens the launcher activity, waits for the splash
 * screen to start the next one, and then feeds that one the lines of a track file. After each line
 * it prints the speed, maximum and average with their units and whether the info message and zero
 * warning are shown. At the end it destroys the activity and reports whether GPS is on.
 */
package com.valrenor.SpeedOMeter_lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a phone would, under Robolectric, and plays a GPS track to it:
 * mvn -q test -Dtest=StartApp -Dtrack=track.csv
 * Each line of the track is "latitude,longitude,speed in m/s" (one fix a second) or unit_km /
 * unit_miles (picks that item of Main's options menu).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so the first activity is the
		// one a phone would open.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = start(launch).get();
		System.out.println("started " + splash.getLocalClassName());
		Intent next;
		// Waits with no time limit; if the first activity never starts another, the test hangs.
		while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ActivityController<? extends Activity> controller = start(next);
		Activity main = controller.get();
		System.out.println("started " + main.getLocalClassName());

		LocationManager locationManager =
				(LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// The track path comes from the track property and defaults to track.csv in the working
		// directory.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("track", "track.csv")))) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			// Only unit_miles selects miles; any other line starting with unit_ selects km.
			if (line.startsWith("unit_")) {
				int item = line.equals("unit_miles") ? R.id.unit_miles : R.id.unit_km;
				main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
			} else {
				// Needs at least three fields; a shorter line throws, and fields past the third
				// are ignored.
				String[] fields = line.split(",");
				Location location = new Location(LocationManager.GPS_PROVIDER);
				location.setLatitude(Double.parseDouble(fields[0].trim()));
				location.setLongitude(Double.parseDouble(fields[1].trim()));
				location.setSpeed(Float.parseFloat(fields[2].trim()));
				shadowOf(locationManager).simulateLocation(location);
				shadowOf(Looper.getMainLooper()).idle();
				// The real one-second sleep keeps the fixes one second apart, so the timer can
				// tick between them.
				Thread.sleep(1000);
			}
			// Idles once more so that a menu choice is shown before the line is printed.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(line + " -> speed " + text(main, R.id.decimal) + " "
					+ text(main, R.id.unit_text) + ", max " + text(main, R.id.max_speed) + " "
					+ text(main, R.id.speed_unit) + ", average " + text(main, R.id.avg_speed) + " "
					+ text(main, R.id.avgspeed_unit) + ", info message "
					+ shown(main, R.id.info_message) + ", zero warning "
					+ shown(main, R.id.worning_text));
		}
		controller.pause().stop().destroy();
		System.out.println("Main closed, GPS "
				+ (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? "on" : "off"));
	}

	private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// asSubclass throws ClassCastException when the component is not an Activity.
		Class<? extends Activity> activity =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String shown(Activity activity, int id) {
		// Any visibility other than VISIBLE, including INVISIBLE, is printed as hidden.
		return activity.findViewById(id).getVisibility() == View.VISIBLE ? "shown" : "hidden";
	}
}
