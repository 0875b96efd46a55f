// Stand-in for GeTui's PushManager (a remote push service, not runnable here). It records
// initialisation, the intent service and the alias. Messages come only from the GeTui server, which
// a test plays with deliver*: each starts the registered GTIntentService with the message, as the
// SDK would.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private boolean initialized;
    private Class<? extends GTIntentService> intentService;
    private String alias;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> userPushService) {
        initialized = true;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    public boolean bindAlias(Context context, String alias) {
        if (!initialized) return false;
        this.alias = alias;
        return true;
    }

    public void stopService(Context context) {
        initialized = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return initialized;
    }

    public String getAlias() {
        return alias;
    }

    public Class<? extends GTIntentService> getIntentService() {
        return intentService;
    }

    // ---- the GeTui server's side, for tests; each returns the service intent started (or null) ----

    private Intent deliver(Context context, Intent extras) {
        if (!initialized || intentService == null) return null;
        Intent intent = new Intent(context, intentService).putExtras(extras);
        context.startService(intent);
        return intent;
    }

    public Intent deliverClientId(Context context, String clientId) {
        return deliver(context, new Intent().putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }

    public Intent deliverTransmit(Context context, GTTransmitMessage message) {
        return deliver(context, new Intent().putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_TRANSMIT)
                .putExtra(GTIntentService.EXTRA_MESSAGE, message));
    }

    public Intent deliverNotification(Context context, GTNotificationMessage message, boolean clicked) {
        return deliver(context, new Intent().putExtra(GTIntentService.EXTRA_KIND,
                clicked ? GTIntentService.KIND_NOTIFICATION_CLICKED : GTIntentService.KIND_NOTIFICATION_ARRIVED)
                .putExtra(GTIntentService.EXTRA_MESSAGE, message));
    }

    public Intent deliverCommandResult(Context context, GTCmdMessage message) {
        return deliver(context, new Intent().putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_COMMAND)
                .putExtra(GTIntentService.EXTRA_MESSAGE, message));
    }
}
