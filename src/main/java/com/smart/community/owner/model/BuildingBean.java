/*
 * Building name, building and project ids, unit number, and an isSelect flag initialised to false.
 */
package com.smart.community.owner.model;

public class BuildingBean {
    public String buildName;
    public String buildingId;
    public String projectId;
    public String unitNo;
    public boolean isSelect=false;
}
