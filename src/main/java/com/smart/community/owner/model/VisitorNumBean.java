/*
 * One visitor count option: display text, int value, selection flag.
 */
package com.smart.community.owner.model;

/**
 * 访客人数
 */
public class VisitorNumBean {
    public String num;
    public int numValue;
    public boolean isSelect =false;
}
