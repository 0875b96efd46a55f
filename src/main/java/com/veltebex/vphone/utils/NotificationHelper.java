/*
 * Posts notifications whose tap and swipe-away both send a broadcast to
 * NotificationBroadcastReceiver with the caller's type. It also cancels the notification with id
 * 1. showNotification is static and needs no instance. The lazily created singleton is used only
 * for cancelNotification, which stores the application context and NotificationManager in its
 * fields.
 */
package com.veltebex.vphone.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.veltebex.vphone.R;
import com.veltebex.vphone.activity.Act_CallIncoming;
import com.veltebex.vphone.receiver.NotificationBroadcastReceiver;

import org.linphone.mediastream.Version;

public class NotificationHelper {

    private NotificationManager notificationManager;

    private Context context;

    private Class<? extends Activity> activityClass=Act_CallIncoming.class;

    // 系统版本检查，结果未使用
    static {
        Version.sdkAboveOrEqual(16);
    }

    public static int notifyCount=0;

    private NotificationHelper() {

    };


    /**
     * The holder class delays creating the singleton until getInstance first runs, and class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {

        private static final NotificationHelper instance = new NotificationHelper();
    }

    public static NotificationHelper getInstance() {
        return NotificationHelper.SingletonHolder.instance;
    }



    /**
     * The type doubles as the notification id and the PendingIntent request code: posting type 3
     * twice replaces the first notification, and type 1 is the one cancelNotification removes.
     */
    public static void showNotification(Context context,String title, String content,int type) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        int icon = R.drawable.dm_notify_icon;
        long when = System.currentTimeMillis();
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // Both intents use the type as request code and differ only by action, so they map to separate
        // PendingIntents. FLAG_ONE_SHOT lets each fire once.
        Intent clickIntent=new Intent(context, NotificationBroadcastReceiver.class);
        clickIntent.setAction("notification_clicked");
        clickIntent.putExtra("type",type);
        PendingIntent notifiIntent=PendingIntent.getBroadcast(context,
                type,
                clickIntent,
                PendingIntent.FLAG_ONE_SHOT);

        Intent cancelIntent=new Intent(context, NotificationBroadcastReceiver.class);
        cancelIntent.setAction("notification_cancelled");
        cancelIntent.putExtra("type",type);
        PendingIntent cancelNotification=PendingIntent.getBroadcast(context,
                type,
                cancelIntent,
                PendingIntent.FLAG_ONE_SHOT);


        // Uses the default notification sound and lights; the content intent fires on tap, and the
        // delete intent fires when the user clears the notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setWhen(when)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setSound(defaultUri)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setContentIntent(notifiIntent)
                .setDeleteIntent(cancelNotification);

        Notification notification=notificationBuilder.build();

        notificationManager.notify(type, notification);

    }

    public void cancelNotification(Context context){
        this.context=context.getApplicationContext();
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels only id 1, which matches a notification posted with type 1; other notifications
        // stay.
        notificationManager.cancel(1);
    }


}
