// Stand-in for GeTui's PushManager (a remote push service, not runnable here). It takes the app's
// initialisation, intent service and alias; no GeTui server is here, so no message ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private boolean initialized;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> userPushService) {
        initialized = true;
    }

    /**
     * The service class is ignored in this stub, so it never gets callbacks; the library records
     * it as the receiver of push events.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
    }

    public boolean bindAlias(Context context, String alias) {
        return initialized;
    }

    public void stopService(Context context) {
        initialized = false;
    }
}
