/*
 * Serializable resident profile with public fields. name, cardId and cardTypeName start as "--"
 * instead of null, and the count fields are kept as strings.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

public class PersonInfoBean implements Serializable {
    public String residentId;
    public String faceImg;
    public String name="--";
    public String phone;
    public int personCertificate;
    public String vehicleCount;
    public String houseCount;
    public String messageCount;
    public String cardId="--";
    public String parkCount;
    /**  证件类型 */
    public String cardType;
    public int hasDog;
    public String cardTypeName ="--";

}
