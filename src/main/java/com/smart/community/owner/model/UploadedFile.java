/*
 * Exposes UploadRsBean's fields through getters. getState turns the String state into an int and
 * gives 0 for a null or empty value.
 */
package com.smart.community.owner.model;

import android.text.TextUtils;

/**
 * An uploaded file as the upload endpoint returns it: the UploadRsBean fields read through
 * getters. state 1 means the file was stored; key is what forms submit, url what the app shows.
 */
public class UploadedFile extends UploadRsBean {

    public int getState() {
        // Gson keeps a JSON number in the String field as its text, so "1" or "1.0" both mean 1.
        return TextUtils.isEmpty(state) ? 0 : (int) Double.parseDouble(state);
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }
}
