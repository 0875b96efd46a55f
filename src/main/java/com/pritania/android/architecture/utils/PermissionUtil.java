/*
 * Opens the system settings page for this app, where the user can grant permissions.
 */
package com.pritania.android.architecture.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user grants the app's permissions.
 */
public final class PermissionUtil {
    private PermissionUtil() {}

    public static void jumpToPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
