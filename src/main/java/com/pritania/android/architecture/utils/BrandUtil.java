/*
 * Compares an enum constant's name with the device brand and manufacturer.
 */
package com.pritania.android.architecture.utils;

import android.os.Build;

/**
 * Tells the device maker, for maker-specific workarounds.
 */
public final class BrandUtil {
    public enum BRAND {
        SAMSUNG
    }

    private BrandUtil() {}

    public static boolean checkBrand(BRAND brand) {
        // Case-insensitive on either field, so SAMSUNG matches samsung; a null field simply fails
        // its comparison.
        return brand.name().equalsIgnoreCase(Build.BRAND) || brand.name().equalsIgnoreCase(Build.MANUFACTURER);
    }
}
