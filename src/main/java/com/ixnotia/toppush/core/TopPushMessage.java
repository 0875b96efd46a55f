/*
 * Plain serializable holder for one push message, so it can travel as an intent extra from
 * TopPushManager to TopPushIntentService. All fields may be null, and toString prints them as the
 * text null.
 */
package com.ixnotia.toppush.core;

import java.io.Serializable;

/**
 * One push delivered by a channel; platform names the channel it came through.
 */
public class TopPushMessage implements Serializable {
    private String platform;
    private String title;
    private String content;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Prints title and content in full.
     */
    @Override
    public String toString() {
        return "TopPushMessage{platform='" + platform + "', title='" + title + "', content='" + content + "'}";
    }
}
