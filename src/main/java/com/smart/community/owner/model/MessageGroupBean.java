/*
 * One message summary with its time strings, int msgType and readStatus codes, and noReadCount as
 * an unread count.
 */
package com.smart.community.owner.model;

public class MessageGroupBean {
    public String day;
    public String msgId;
    public int msgType;
    public String time;
    public int noReadCount;
    public String createTime;
    public String title;
    public int readStatus;
}
