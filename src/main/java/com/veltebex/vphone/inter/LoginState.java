/*
 * Persists two flags, initialisation and login, in the default shared preferences through
 * PrefsHelper, and combines them into an error code for callers to check before other operations.
 */
package com.veltebex.vphone.inter;

import android.content.Context;

import com.veltebex.vphone.utils.PrefsHelper;
import com.veltebex.vphone.utils.Logger2;

public class LoginState {
    static private boolean initialized;

    /**
     * 设置是否初始化完成
     */
    public static void setInitialized(boolean isInitialized, Context dmContext_) {
        // Stored in preferences, so the flag survives process restarts until it is set again.
        PrefsHelper.putDefaultPref("dm_pref_initialization", isInitialized, dmContext_);
    }

    /**
     * 获取是否初始化完成
     */
    public static boolean isInitialized(Context dmContext_) {
        return PrefsHelper.getDefaultBoolean("dm_pref_initialization", false, dmContext_);
    }

    public static void setLoggedIn(boolean isLoggedIn, Context dmContext_) {
        PrefsHelper.putDefaultPref("dm_isloginsuccess", isLoggedIn, dmContext_);
    }

    public static boolean isLoggedIn(Context dmContext_) {
        return PrefsHelper.getDefaultBoolean("dm_isloginsuccess", false, dmContext_);
    }

    /**
     * 调用其他接口前调用，根据状态返回可以使用的errorcode
     */
    public static int checkLoginState(Context dmContext_) {
        // Initialisation is checked first, so 805 is returned even when the logged-in flag is
        // true; 806 is returned only when initialised but not logged in, and 0 only when both
        // flags are set.
        if (!isInitialized(dmContext_)) {
            Logger2.error("DMGlobalValue", "Please init sdk first!");
            return 805;
        } else {
            if (!isLoggedIn(dmContext_)) {
                Logger2.error("DMGlobalValue", "Please login first!");
                return 806;
            }
        }
        return 0;
    }

}
