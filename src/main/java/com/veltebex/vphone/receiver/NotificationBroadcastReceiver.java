/*
 * Handles the two broadcast actions of the call notification; both reset NotificationHelper's
 * shared notifyCount counter, and only a click also cancels the notification and may reopen the
 * ringing screen.
 */
package com.veltebex.vphone.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veltebex.vphone.inter.CallManager;
import com.veltebex.vphone.utils.NotificationHelper;

/**
 * Handles taps on and dismissals of the call notification posted by NotificationHelper: a tap
 * opens the ringing screen while the call still rings; both remove the notification.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int type = intent.getIntExtra("type", -1);
        // Any other action, or an intent with no action, falls through both branches and changes
        // nothing.
        if ("notification_clicked".equals(action)) {
            // A tap after the call has stopped ringing opens nothing; it still clears the counter
            // and the notification below.
            if (CallManager.getInstance().hasIncomingCall()) {
                CallManager.getInstance().launchIncomingScreen(context);
            }
            NotificationHelper.notifyCount = 0;
            NotificationHelper.getInstance().cancelNotification(context);
        } else if ("notification_cancelled".equals(action)) {
            // The dismissal branch only zeroes the counter and never calls cancelNotification.
            NotificationHelper.notifyCount = 0;
        }
    }
}
