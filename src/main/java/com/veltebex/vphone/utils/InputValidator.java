/*
 * Checks push aliases against one fixed pattern.
 */
package com.veltebex.vphone.utils;

import java.util.regex.Pattern;

/**
 * Checks values before they are handed to the vendor push services.
 */
public class InputValidator {
    /** 1 to 40 letters, digits or _ - @ . # (the common subset the push vendors accept for aliases). */
    private static final Pattern ALIAS = Pattern.compile("^[A-Za-z0-9_\\-@.#]{1,40}$");

    /**
     * Null gives false before the regex runs; matches() needs the whole string to fit, so
     * "user.01" passes while "", "a b" and any 41-character string fail.
     */
    public static boolean isValidAlias(String alias) {
        return alias != null && ALIAS.matcher(alias).matches();
    }
}
