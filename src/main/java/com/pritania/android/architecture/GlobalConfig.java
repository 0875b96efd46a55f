/*
 * Holds library-wide settings. Once init receives the Application, logging is on only for debug
 * builds, the log tag is the application id, and the network and preference helpers are set up.
 */
package com.pritania.android.architecture;

import android.app.Application;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.pritania.android.architecture.utils.Logger;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.PreferenceUtil;

/**
 * Global configuration for the lib
 *
 */
public final class GlobalConfig {
    /**
     * Default tag, returned until init replaces it with the application id.
     */
    private static String sLogTag = "smart_community";

    private GlobalConfig() {}

    public static void init(Application app) {
        BuildConfigUtil.getAllValues(app);
        Logger.setEnable(BuildConfigUtil.isDebug());
        sLogTag = BuildConfigUtil.getApplicationId();
        NetworkUtil.init(app);
        // 初始化sharedpreference文件
        PreferenceUtil.init(app);
    }

    /**
     * 获取全局log tag
     */
    public static String getLogTag() {
        return sLogTag;
    }
}
