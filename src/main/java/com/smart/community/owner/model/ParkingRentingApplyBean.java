/*
 * Serializable rental application for a parking space. It holds the park and garage, the lessee
 * with plate, phone, face image and note, rentFee and mgtFee as floats, an int expiryDate, and
 * start and end times as strings.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

public class ParkingRentingApplyBean implements Serializable {
    public String id;
    public String parkNo;
    public String plateNo;
    public String lessee;
    public String createTime;
    public String faceImg;
    public float rentFee;
    public float mgtFee;
    public String phone;
    public String note;
    public String garageName;
    public int expiryDate;
    public String startTime;
    public String endTime;
}
