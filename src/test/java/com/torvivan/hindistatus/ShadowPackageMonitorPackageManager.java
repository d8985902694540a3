package com.torvivan.hindistatus;

import android.app.ApplicationPackageManager;
import android.os.IRemoteCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Robolectric 4.18.1 at SDK 35 lacks IPackageManager.registerPackageMonitorCallback, which
 * ShareActionProvider.setShareIntent reaches; this test shadow accepts the callback and does nothing.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowPackageMonitorPackageManager extends ShadowApplicationPackageManager {
	@Implementation
	protected void registerPackageMonitorCallback(IRemoteCallback callback, int userId) {
	}
}
