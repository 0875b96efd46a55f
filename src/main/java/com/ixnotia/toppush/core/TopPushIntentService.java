/*
 * Turns each intent sent by TopPushManager's router into one callback call. buildIntent packs a
 * kind code and a serializable message, and onHandleIntent unpacks them on the IntentService
 * worker thread and dispatches on the kind. Subclasses override only the callbacks they want; the
 * others do nothing.
 */
package com.ixnotia.toppush.core;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the messages of the selected push channel (started by TopPushManager with the message
 * in the intent) and hands each to the matching callback; subclasses override the ones they need.
 */
public class TopPushIntentService extends IntentService {
    /**
     * Extra keys shared by buildIntent and onHandleIntent; both must use the same names.
     */
    static final String EXTRA_KIND = "top_push_kind";
    static final String EXTRA_MESSAGE = "top_push_message";
    /**
     * Kind codes start at 1, so a missing extra, read as 0, matches no callback.
     */
    public static final int KIND_PASS_THROUGH = 1;
    public static final int KIND_NOTIFICATION_ARRIVED = 2;
    public static final int KIND_NOTIFICATION_CLICKED = 3;

    public TopPushIntentService() {
        super("TopPushIntentService");
    }

    static Intent buildIntent(Context context, Class<? extends TopPushIntentService> service, int kind, TopPushMessage message) {
        return new Intent(context, service).putExtra(EXTRA_KIND, kind).putExtra(EXTRA_MESSAGE, message);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        // Intents without a message, or ones not built by buildIntent, are ignored.
        TopPushMessage message = (TopPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message == null) return;
        switch (intent.getIntExtra(EXTRA_KIND, 0)) {
            case KIND_PASS_THROUGH:
                onReceivePassThroughMessage(this, message);
                break;
            case KIND_NOTIFICATION_ARRIVED:
                onNotificationMessageArrived(this, message);
                break;
            case KIND_NOTIFICATION_CLICKED:
                onNotificationMessageClicked(this, message);
                break;
            // Unknown kinds are dropped without any callback.
            default:
                break;
        }
    }

    /**
     * Runs on the IntentService worker thread, not the main thread, so blocking work is allowed
     * here.
     */
    public void onReceivePassThroughMessage(Context context, TopPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, TopPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, TopPushMessage message) {
    }
}
