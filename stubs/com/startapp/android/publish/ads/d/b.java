// Stand-in for the ad SDK's splash configuration that MainActivity builds; ads are not rebuilt.
package com.startapp.android.publish.ads.d;

public class b {
	public enum d { OCEAN }

	public b a(d theme) {
		return this;
	}
}
