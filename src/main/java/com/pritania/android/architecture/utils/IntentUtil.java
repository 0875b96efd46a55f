/*
 * Builds intents for starting an activity class, adding the flags that the starting context needs.
 */
package com.pritania.android.architecture.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Intents for starting activities.
 */
public final class IntentUtil {
    private IntentUtil() {}

    /**
     * Works from any context, such as a service or the application.
     */
    public static Intent createIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // The platform requires a new task when an activity is started from a non-activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Finishes every activity above an existing instance of cls, which is then created anew.
     */
    public static Intent createClearTopIntent(Context context, Class<?> cls) {
        return createIntent(context, cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
