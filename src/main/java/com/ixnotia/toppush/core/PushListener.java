/*
 * Callbacks a push channel invokes with a TopPushMessage when a notification arrives, is clicked,
 * or a message is received.
 */
package com.ixnotia.toppush.core;

import android.content.Context;

/**
 * 推送通知监听
 */
public interface PushListener {
    void onNotificationArrived(Context context, TopPushMessage message);

    void onNotificationClicked(Context context, TopPushMessage message);

    void onMessageReceived(Context context, TopPushMessage message);
}
