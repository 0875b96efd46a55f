/*
 * Serializable house record linking project, building and house ids and names with a certificate.
 * It also holds the holder's name, card id and identity type, an int certificateStatus, and
 * houseDefault for the default house.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

public class MyHouseSwipeBean implements Serializable {
    public String projectId;
    public String projectName;
    public String buildingId;
    public String buildingName;
    public String houseId;
    public String houseNo;
    public String certificateId;
    public String name;
    public String cardId;
    public int identityType;
    public int certificateStatus;
    public boolean houseDefault;
}
