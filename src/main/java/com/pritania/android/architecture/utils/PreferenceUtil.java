/*
 * Wraps one SharedPreferences file, named after the package with a _preferences suffix, which init
 * opens once and keeps statically. Every getter and putter uses it, so calling any of them before
 * init throws a NullPointerException.
 */
package com.pritania.android.architecture.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default SharedPreferences file; init must run first.
 */
public final class PreferenceUtil {
    private static SharedPreferences sPrefs;

    private PreferenceUtil() {}

    public static void init(Application app) {
        // MODE_PRIVATE limits the file to this app. The name is the same one the platform's
        // default preferences use.
        sPrefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPrefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk asynchronously, but the new value is visible to the getters at
        // once; the other putters and remove work the same way.
        sPrefs.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sPrefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sPrefs.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sPrefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        sPrefs.edit().remove(key).apply();
    }
}
