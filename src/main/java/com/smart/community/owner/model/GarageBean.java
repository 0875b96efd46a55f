/*
 * Garage id, name, number and project id, plus an isSelect flag that starts false.
 */
package com.smart.community.owner.model;

public class GarageBean {
    public String id;
    public String name;
    public String  garageNo;
    public boolean isSelect=false;
    public String projectId;
}
