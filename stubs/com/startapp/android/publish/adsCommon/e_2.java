// Stand-in for the ad SDK's initialiser that MainActivity calls; ads are not rebuilt, so it does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class e_2 {
	public static void a(Context context, String developerId, boolean returnAds) {
	}
}
