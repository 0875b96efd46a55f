/*
 * Plain holder for an account name and password string pair.
 */
package com.smart.community.owner.model;

/**
 * 视频账号
 */
public class VideoAccountBean {
    public String account;
    public String passwd;
}
