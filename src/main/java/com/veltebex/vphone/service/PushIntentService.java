/*
 * Hooks the push SDK's three callbacks. Every message is first handed to CallManager with the kind
 * of callback that delivered it. Pass-through and arrived notification messages are then also
 * parsed as a device call and, when one names a device, handed to CallDataManager.startCall. A
 * click on a notification is only forwarded, so it never starts a call.
 */
package com.veltebex.vphone.service;

import android.content.Context;

import com.veltebex.vphone.entity.PushResponse;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.inter.CallDataManager;
import com.veltebex.vphone.inter.CallManager;
import com.veltebex.vphone.utils.Logger2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnotia.toppush.core.TopPushIntentService;
import com.ixnotia.toppush.core.TopPushMessage;

/**
 * Receives the SDK's pushes: every message goes to the DMPushListeners, and a message whose data
 * names a calling door device (dev_sn) starts the call flow for that device.
 */
public class PushIntentService extends TopPushIntentService {
    private static final String TAG = "PushIntentService";

    @Override
    public void onReceivePassThroughMessage(Context context, TopPushMessage message) {
        // The message is forwarded before the device check, so listeners see it even when its
        // content is empty or not JSON.
        CallManager.getInstance().onPushReceived(KIND_PASS_THROUGH, message);
        handleDeviceCall(message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, TopPushMessage message) {
        CallManager.getInstance().onPushReceived(KIND_NOTIFICATION_ARRIVED, message);
        handleDeviceCall(message);
    }

    /**
     * No handleDeviceCall here: the same message already went through it when it arrived, so a
     * click does not start a second call.
     */
    @Override
    public void onNotificationMessageClicked(Context context, TopPushMessage message) {
        CallManager.getInstance().onPushReceived(KIND_NOTIFICATION_CLICKED, message);
    }

    private void handleDeviceCall(TopPushMessage message) {
        String content = message.getContent();
        // Null or empty content cannot be a device call and is dropped without parsing or logging.
        if (content == null || content.length() == 0) return;
        try {
            // The anonymous TypeToken subclass keeps the generic argument VideoDeviceEntity, so
            // Gson fills data with that type instead of a plain map.
            PushResponse<VideoDeviceEntity> push = new Gson().fromJson(content,
                    new TypeToken<PushResponse<VideoDeviceEntity>>() {
                    }.getType());
            // Valid JSON that lacks data or dev_sn, or has an empty dev_sn, is ignored without a
            // log line.
            if (push != null && push.data != null && push.data.dev_sn != null && push.data.dev_sn.length() > 0) {
                Logger2.info(TAG, "device call push: " + push.data);
                CallDataManager.startCall(push.data);
            }
        } catch (RuntimeException e) {
            // Gson reports malformed JSON with a RuntimeException, so ordinary text pushes end
            // here and only a log line records them.
            Logger2.info(TAG, "push is not a device message: " + content);
        }
    }
}
