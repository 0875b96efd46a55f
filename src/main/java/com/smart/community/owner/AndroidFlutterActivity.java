package com.smart.community.owner;

import android.content.Context;

import com.smart.community.owner.helper.PaymentBridge;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Hosts the Flutter pages (daily fees, parking fee) on the engine that PaymentBridge created and
 * cached as "default_engin_id" in MainActivity; the page is chosen by sending setInitRoute first.
 */
public class AndroidFlutterActivity extends FlutterActivity {

    public static void startWithRoute(Context context, String route) {
        PaymentBridge.setInitRoute(route);
        context.startActivity(new CachedEngineIntentBuilder(AndroidFlutterActivity.class, "default_engin_id").build(context));
    }
}
