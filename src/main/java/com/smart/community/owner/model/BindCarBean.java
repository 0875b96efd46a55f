package com.smart.community.owner.model;

/**
 * A car name plus an isSelect flag that starts false.
 */
public class BindCarBean {
    public String name;
    public boolean isSelect;
}
