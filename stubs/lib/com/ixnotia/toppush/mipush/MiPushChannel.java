// Stand-in for the maker's Xiaomi push channel (it wraps the Xiaomi push SDK and the vendor's push service,
// neither of which is present here): registering reaches no vendor service, so no token and no
// message ever arrives through this channel; the alias is only kept.
package com.ixnotia.toppush.mipush;

import android.content.Context;

import com.ixnotia.toppush.core.PushChannel;
import com.ixnotia.toppush.core.PushListener;

public class MiPushChannel implements PushChannel {
    public static final String TAG = "mipush";
    private PushListener listener;
    private String alias;
    private boolean registered;

    public MiPushChannel(Context context) {
    }

    @Override
    public String getPlatform() {
        return TAG;
    }

    @Override
    public void registerPush(Context context) {
        registered = true;
    }

    @Override
    public void bindAlias2(Context context, String alias) {
        this.alias = alias;
    }

    @Override
    public void setListener(PushListener listener) {
        this.listener = listener;
    }

    @Override
    public void unregisterPush(Context context) {
        registered = false;
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getAlias() {
        return alias;
    }
}
