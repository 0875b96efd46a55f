/*
 * Two strings: the validCodeImage content and the session value that comes with it, each exposed
 * only through a plain getter and setter.
 */
package com.smart.community.owner.model;

public class GraphCode {
    private String validCodeImage;
    private String session;

    public String getValidCodeImage() {
        return validCodeImage;
    }

    public void setValidCodeImage(String validCodeImage) {
        this.validCodeImage = validCodeImage;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
