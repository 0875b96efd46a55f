package com.pritania.android.architecture.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts on the application context.
 */
public final class ToastUtils {
    private ToastUtils() {}

    public static void showMessage(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, @StringRes int resId) {
        showMessage(context, context.getString(resId));
    }
}
