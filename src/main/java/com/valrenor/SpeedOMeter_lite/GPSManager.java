package com.valrenor.SpeedOMeter_lite;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Wraps the platform LocationManager: tells whether GPS is on, turns the location setting on or
 * off, and hands each GPS fix to the registered GPSCallback.
 */
public class GPSManager {

	private final Context context;
	private LocationManager locationManager;
	private GPSCallback gpsCallback = null;

	private final LocationListener locationListener = new LocationListener() {
		public void onLocationChanged(Location location) {
			// Fixes that arrive before a callback is set are dropped.
			if (gpsCallback != null) {
				gpsCallback.onGPSUpdate(location);
			}
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onProviderDisabled(String provider) {
		}
	};

	public GPSManager(Context context) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean getGpsStatus() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/** Turns the location setting off when GPS is on, and on (high accuracy) when it is off. */
	public void setGpsStatusOnOff() {
		// The mode is picked from the current state, so each call flips it.
		int mode = getGpsStatus() ? Settings.Secure.LOCATION_MODE_OFF
				: Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
		Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, mode);
	}

	public void startListening(Context context) {
		// This replaces the manager fetched in the constructor. stopListening removes updates from
		// whichever manager was fetched last.
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// A minimum time and distance of 0 ask for every fix the GPS provider delivers.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
	}

	public void stopListening() {
		locationManager.removeUpdates(locationListener);
	}

	/**
	 * Only one callback is held. A later call replaces it, and null stops the handoff.
	 */
	public void setGPSCallback(GPSCallback callback) {
		gpsCallback = callback;
	}
}
