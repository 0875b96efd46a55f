/*
 * Answers whether a connected network exists, using the application stored by init.
 */
package com.pritania.android.architecture.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state; init keeps the application for the checks.
 */
public final class NetworkUtil {
    private static Application sApp;

    private NetworkUtil() {}

    public static void init(Application app) {
        sApp = app;
    }

    public static boolean isNetworkAvailable() {
        if (sApp == null) {
            // Before init the answer is false, not an exception.
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) sApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }
}
