/*
 * Base for these activities. Each onCreate overwrites the shared static activityName with its own
 * class's simple name and replaces the static handler with a new Handler.
 */
package com.veltebex.vphone.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity3 extends FragmentActivity {
    public static String activityName = null;
    public static Handler handler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityName = getClass().getSimpleName();
        handler = new Handler();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
