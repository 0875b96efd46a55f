package com.smart.community.owner;

import android.app.Application;

import com.pritania.android.architecture.GlobalConfig;
import com.smart.community.common.realm.RealmInitializer;
import com.smart.community.owner.realm.DBUpdateHelper;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.inter.PushManager2;

/**
 * The application. Besides starting the libraries it holds the process-wide current values:
 * projectId is the current project's id and projectName its name (set by the home tab and
 * SwitchProjectActivity, null until then); payAppId is the WeChat app id of the last payment.
 */
public class App extends Application {
    public static String projectId;
    public static String projectName;
    public static String payAppId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences, network state and BuildConfig values must be ready before any screen runs.
        GlobalConfig.init(this);
        RealmInitializer.init(this, new DBUpdateHelper());
        // Video door-phone SDK, then the push channels.
        DMVPhoneModel.initDMVPhoneSDK(this);
        PushManager2.startPush(this);
    }
}
