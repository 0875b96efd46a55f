/*
 * Implements PushChannel on the GeTui PushManager singleton, identifying itself as the getui
 * platform. The listener lives in a static field so GeTuiMessageIntentService, which the SDK
 * creates itself, can reach it; events arriving before setListener are dropped.
 */
package com.ixnotia.toppush.getui;

import android.content.Context;

import com.veltebex.vphone.utils.Logger2;
import com.igexin.sdk.PushManager;
import com.ixnotia.toppush.core.PushChannel;
import com.ixnotia.toppush.core.PushListener;

/**
 * 个推推送渠道的实现
 */
public class GeTuiPushChannel implements PushChannel {
    public static final String TAG = "getui";
    /**
     * Shared by all instances, so a later setListener replaces the listener for every one of them.
     */
    public static PushListener listener;

    @Override
    public String getPlatform() {
        return TAG;
    }

    /**
     * 注册个推的选项
     */
    @Override
    public void registerPush(Context context) {
        Logger2.error(TAG, "getui registerPush");
        // The SDK is initialized before the intent service that receives its callbacks is
        // registered.
        PushManager.getInstance().initialize(context, null);
        PushManager.getInstance().registerPushIntentService(context, GeTuiMessageIntentService.class);
    }

    @Override
    public void bindAlias2(Context context, String alias) {
        PushManager.getInstance().bindAlias(context, alias);
    }

    @Override
    public void setListener(PushListener listener) {
        GeTuiPushChannel.listener = listener;
    }

    @Override
    public void unregisterPush(Context context) {
        Logger2.error(TAG, "getui unRegisterPush");
        // Stops the SDK service; the static listener is left in place.
        PushManager.getInstance().stopService(context);
    }
}
