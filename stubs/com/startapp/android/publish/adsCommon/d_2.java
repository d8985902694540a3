// Stand-in for the ad SDK's splash and interstitial calls in MainActivity; it shows no ad.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.d.b;

public class d_2 {
	public static void a(Activity activity, Bundle savedInstanceState, b splashConfig) {
	}

	public static void b(Context context) {
	}
}
