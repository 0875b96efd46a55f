/*
 * Short member summary: name, resident id, face image and phone.
 */
package com.smart.community.owner.model;

public class MemberSwipeBean {
    public String name;
    public String residentId;
    public String faceImg;
    public String phone;
}
