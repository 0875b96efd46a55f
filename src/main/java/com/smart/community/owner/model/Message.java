/*
 * Read-only message model. Title, time and content have getters only, and time is returned as the
 * text it holds, with no parsing.
 */
package com.smart.community.owner.model;

/**
 * One message as the message detail endpoint returns it; time is already formatted text.
 */
public class Message {
    private String title;
    private String time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
