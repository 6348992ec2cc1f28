/*
 * Callback through which a location fix is delivered to its receiver.
 */
package com.valrenor.SpeedOMeter_lite;

import android.location.Location;

public interface GPSCallback {
    
	public void onGPSUpdate(Location location);
}
