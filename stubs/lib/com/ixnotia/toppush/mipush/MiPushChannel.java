// Stand-in for the maker's Xiaomi push channel (it wraps the Xiaomi push SDK and the vendor's push service,
// neither of which is present here): registering reaches no vendor service, so no token and no
// message ever arrives through this channel.
package com.ixnotia.toppush.mipush;

import android.content.Context;

import com.ixnotia.toppush.core.PushChannel;
import com.ixnotia.toppush.core.PushListener;

public class MiPushChannel implements PushChannel {
    public static final String TAG = "mipush";

    public MiPushChannel(Context context) {
    }

    @Override
    public String getPlatform() {
        return TAG;
    }

    @Override
    public void registerPush(Context context) {
    }

    @Override
    public void bindAlias2(Context context, String alias) {
    }

    @Override
    public void setListener(PushListener listener) {
    }

    @Override
    public void unregisterPush(Context context) {
    }
}
