/*
 * Serializable details of one resident member: id, face image, name, phone, card id and an int
 * identity type.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

public class MemberDetailBean implements Serializable {
    public String  residentId;
    public String  faceImg;
    public String  name;
    public String  phone;
    public String  cardId;
    public int identityType;
}
