/*
 * Stores the chosen measure unit as an int in a private preferences file, so a choice made in one
 * run is read back in the next; reads and writes both go through prefs.
 */
package com.valrenor.SpeedOMeter_lite;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen measure unit (0 km, 1 miles) in the app's preferences.
 */
public class TempDataManager {

	private static final String PREFS_NAME = "SpeedOMeter_lite";
	private static final String MEASURE_UNIT = "measure_unit";

	public static int getMeasureUnit(Context context) {
		// With nothing stored yet, the unit is Main.INDEX_KM.
		return prefs(context).getInt(MEASURE_UNIT, Main.INDEX_KM);
	}

	public static void setMeasureUnit(Context context, int unit) {
		// commit writes synchronously, so a read right after sees the new unit.
		prefs(context).edit().putInt(MEASURE_UNIT, unit).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
