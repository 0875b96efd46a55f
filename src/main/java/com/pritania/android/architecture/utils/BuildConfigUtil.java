/*
 * Copies the static fields of the app's generated BuildConfig class, found by reflection from the
 * package name, into a static map. The typed getters only read that map. Until getAllValues has
 * run, each getter returns its empty value: false, null or 0.
 */
package com.pritania.android.architecture.utils;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the app's BuildConfig (class "<application id>.BuildConfig") by reflection, so the library
 * needs no compile-time link to the app. getAllValues must run before the getters.
 */
public final class BuildConfigUtil {
    /**
     * Filled by getAllValues and returned as is, so callers of getAllValues receive this live
     * shared map.
     */
    private static final Map<String, Object> sValues = new HashMap<>();

    private BuildConfigUtil() {}

    public static Map<String, Object> getAllValues(Context context) {
        try {
            // The package name is used as the class prefix, so this finds the class only when
            // BuildConfig lives in that package.
            Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
            for (Field field : clazz.getDeclaredFields()) {
                // Only static fields are copied, each keyed by its field name.
                if (Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    sValues.put(field.getName(), field.get(null));
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            // A missing or unreadable class fails loudly instead of leaving the getters on their
            // empty values.
            throw new IllegalStateException("BuildConfig not readable", e);
        }
        return sValues;
    }

    public static boolean isDebug() {
        return Boolean.TRUE.equals(sValues.get("DEBUG"));
    }

    public static String getApplicationId() {
        return (String) sValues.get("APPLICATION_ID");
    }

    public static int getVersionCode() {
        Object code = sValues.get("VERSION_CODE");
        // 0 when the field is absent or getAllValues has not run.
        return code == null ? 0 : (Integer) code;
    }

    public static String getApiUrl() {
        return (String) sValues.get("API_URL");
    }

    public static String getCommonUrl() {
        return (String) sValues.get("COMMON_URL");
    }

    public static String getUploadUrl() {
        return (String) sValues.get("UPLOAD_URL");
    }

    public static String getBaseUrl() {
        return (String) sValues.get("BASE_URL");
    }
}
