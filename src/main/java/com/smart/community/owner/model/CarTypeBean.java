/*
 * A car type: its display name, its int code and an isSelect flag initialised to false.
 */
package com.smart.community.owner.model;

public class CarTypeBean {
    public String name;
    public int type;
    public boolean isSelect=false;
}
