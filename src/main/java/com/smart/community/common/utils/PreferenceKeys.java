/*
 * Preference key names for the stored version code and splash flag read by SplashUtil.
 */
package com.smart.community.common.utils;

public final class PreferenceKeys {
    public static final String VERSION_CODE = "pref_key_version_code";
    public static final String SHOW_SPLASH = "pref_key_show_splash";
    private PreferenceKeys() {}
}
