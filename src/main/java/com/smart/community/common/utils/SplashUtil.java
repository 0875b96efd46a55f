/*
 * Decides whether to show the splash screen from a stored version code and flag; turnOffSplashFlag
 * records the current version so later checks read the stored flag.
 */
package com.smart.community.common.utils;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.pritania.android.architecture.utils.PreferenceUtil;

public final class SplashUtil {
    private SplashUtil() {}

    public static boolean shouldOpenSplash(boolean defShowSplah) {
        int versionCode = PreferenceUtil.getInt(PreferenceKeys.VERSION_CODE , 0);
        // 0, the default when nothing is stored, always opens it; e.g. stored 3 with current 5
        // returns the default, and once turnOffSplashFlag stores 5 it returns false.
        if (versionCode == 0) {
            return true;
        } else if (versionCode < BuildConfigUtil.getVersionCode()) {
            return defShowSplah;
        } else {
            return PreferenceUtil.getBoolean(PreferenceKeys.SHOW_SPLASH, defShowSplah);
        }
    }

    public static void turnOffSplashFlag() {
        int versionCode = PreferenceUtil.getInt(PreferenceKeys.VERSION_CODE, 0);
        if (versionCode < BuildConfigUtil.getVersionCode()) {
            PreferenceUtil.putInt(PreferenceKeys.VERSION_CODE, BuildConfigUtil.getVersionCode());
            PreferenceUtil.putBoolean(PreferenceKeys.SHOW_SPLASH, false);
        }
    }
}
