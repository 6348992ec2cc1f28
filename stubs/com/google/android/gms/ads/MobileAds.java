// Stand-in for the ad service's SDK: ads are not served here, so nothing is set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	public static void initialize(Context context, String applicationId) {
	}
}
