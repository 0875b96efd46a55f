/*
 * Holds the registered push channels in static state guarded by the class lock and lets a
 * replaceable ChannelStrategy pick one when start is called. start switches channels,
 * unregistering the old one, then installs a Router as the listener, registers, and binds any
 * stored alias. stop unregisters the current channel. setAlias stores the alias and binds it at
 * once if a channel is active. The Router turns each channel event into an intent for the
 * configured TopPushIntentService.
 */
package com.ixnotia.toppush.core;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the registered push channels, lets the strategy pick one on start, and routes that
 * channel's messages to the intent service set with setIntentService.
 */
public class TopPushManager {
    /**
     * Keyed by platform name. Insertion order is kept, so the strategy's last fallback is the
     * first channel registered.
     */
    private static final Map<String, PushChannel> channels = new LinkedHashMap<>();
    private static ChannelStrategy strategy = new ChannelStrategy();
    private static Class<? extends TopPushIntentService> intentService;
    private static PushChannel current;
    /**
     * Kept across start and stop so that a later start binds it again.
     */
    private static String alias;

    /**
     * Picks the channel to use. The default prefers the phone maker's own channel (Huawei, Xiaomi,
     * Meizu) when it is registered, then the channel already in use, then GeTui, then the first.
     */
    public static class ChannelStrategy {
        public String selectChannel(Map<String, PushChannel> pushChannelMap, String currentSelectedChannelName) {
            if (pushChannelMap == null || pushChannelMap.isEmpty()) return null;
            String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
            // Brand checks come before the current channel, and they match a substring of the
            // lower-cased manufacturer. So a device whose maker matches a registered brand key
            // gets that key even when another channel is current.
            if (brand.contains("huawei") && pushChannelMap.containsKey("huawei")) return "huawei";
            if (brand.contains("xiaomi") && pushChannelMap.containsKey("mipush")) return "mipush";
            if (brand.contains("meizu") && pushChannelMap.containsKey("meizu")) return "meizu";
            if (currentSelectedChannelName != null && pushChannelMap.containsKey(currentSelectedChannelName))
                return currentSelectedChannelName;
            if (pushChannelMap.containsKey("getui")) return "getui";
            // The map is non-empty here, so next() always has an element.
            return pushChannelMap.keySet().iterator().next();
        }
    }

    public static synchronized void registerChannel(PushChannel channel) {
        // A second channel with the same platform replaces the first and keeps its original
        // position.
        channels.put(channel.getPlatform(), channel);
    }

    public static synchronized void setStrategy(ChannelStrategy channelStrategy) {
        // Null restores the default strategy, so start always has a strategy to call.
        strategy = channelStrategy == null ? new ChannelStrategy() : channelStrategy;
    }

    public static synchronized void setIntentService(Class<? extends TopPushIntentService> service) {
        intentService = service;
    }

    public static synchronized PushChannel getCurrentChannel() {
        return current;
    }

    /** Registers with the selected channel; an alias set earlier is bound now. */
    public static void start(Context context) {
        PushChannel selected;
        synchronized (TopPushManager.class) {
            // The strategy gets a copy, so it cannot change the registry. The current platform is
            // passed so the strategy can stay on the active channel.
            String name = strategy.selectChannel(new LinkedHashMap<>(channels), current == null ? null : current.getPlatform());
            selected = name == null ? null : channels.get(name);
            // When nothing is chosen, the current channel and its registration are left untouched.
            if (selected == null) return;
            // When switching, the old channel is unregistered first so it stops delivering to the
            // router.
            if (current != null && current != selected) current.unregisterPush(context);
            current = selected;
        }
        // Registration runs outside the lock. The router keeps the application context, so it
        // holds no activity.
        selected.setListener(new Router(context.getApplicationContext()));
        selected.registerPush(context);
        if (alias != null) selected.bindAlias2(context, alias);
    }

    public static void stop(Context context) {
        PushChannel c;
        synchronized (TopPushManager.class) {
            c = current;
            // Cleared under the lock before unregistering, so a concurrent start sees no current
            // channel.
            current = null;
        }
        if (c != null) c.unregisterPush(context);
    }

    public static void setAlias(Context context, String newAlias) {
        PushChannel c;
        synchronized (TopPushManager.class) {
            alias = newAlias;
            c = current;
        }
        // With no active channel the alias is only stored, and the next start binds it.
        if (c != null) c.bindAlias2(context, newAlias);
    }

    /** Sends each message of the channel to the intent service; without one the message is dropped. */
    private static class Router implements PushListener {
        private final Context appContext;

        Router(Context appContext) {
            this.appContext = appContext;
        }

        private void route(Context context, int kind, TopPushMessage message) {
            // Read on each event, so a change made with setIntentService applies to the next
            // message without restarting the channel.
            Class<? extends TopPushIntentService> service = intentService;
            if (service == null || message == null) return;
            // Channels may pass a null context; the application context stored at start is used
            // then.
            Context c = context != null ? context : appContext;
            c.startService(TopPushIntentService.buildIntent(c, service, kind, message));
        }

        @Override
        public void onNotificationArrived(Context context, TopPushMessage message) {
            route(context, TopPushIntentService.KIND_NOTIFICATION_ARRIVED, message);
        }

        @Override
        public void onNotificationClicked(Context context, TopPushMessage message) {
            route(context, TopPushIntentService.KIND_NOTIFICATION_CLICKED, message);
        }

        @Override
        public void onMessageReceived(Context context, TopPushMessage message) {
            route(context, TopPushIntentService.KIND_PASS_THROUGH, message);
        }
    }
}
