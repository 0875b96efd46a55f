package com.ixnotia.toppush.core;

import android.content.BroadcastReceiver;

/**
 * 接收推送消息
 */
public abstract class TopPushMessageReceiver extends BroadcastReceiver {

}
