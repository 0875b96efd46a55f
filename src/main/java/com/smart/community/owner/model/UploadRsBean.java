/*
 * Holds an upload response as three strings: state, url, key.
 */
package com.smart.community.owner.model;

public class UploadRsBean {
    public String state;
    public String url;
    public String key;
}
