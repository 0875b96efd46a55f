/*
 * Writes info logs only after setEnable(true); before that every call is dropped.
 */
package com.pritania.android.architecture.utils;

import android.util.Log;

import com.pritania.android.architecture.GlobalConfig;

/**
 * Log helper under the global log tag; silent until enabled.
 */
public final class Logger {
    private static boolean sEnable;

    private Logger() {}

    public static void setEnable(boolean enable) {
        sEnable = enable;
    }

    public static void i(String msg) {
        // Checked on every call, so enabling takes effect for the next message.
        if (sEnable) {
            Log.i(GlobalConfig.getLogTag(), msg);
        }
    }
}
