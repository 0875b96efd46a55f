/*
 * Contract for one push provider: report its platform name, register the device, bind an alias,
 * attach a listener, and unregister.
 */
package com.ixnotia.toppush.core;

import android.content.Context;

/**
 * 推送渠道
 */
public interface PushChannel {

    String getPlatform();

    void registerPush(Context context);

    void bindAlias2(Context context, final String alias);

    void setListener(PushListener listener);

    void unregisterPush(Context context);
}
