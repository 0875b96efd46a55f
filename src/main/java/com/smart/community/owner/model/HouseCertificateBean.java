/*
 * Data for a house certification: the city, project, building and house identifiers, the person's
 * name and card id, an int identity type and a certificate id.
 */
package com.smart.community.owner.model;

public class HouseCertificateBean {
    public String cityCode;
    public String cityName;
    public String projectName;
    public String projectId;
    public String buildingName;
    public String buildingId;
    public String houseNo;
    public String name;
    public String cardId;
    public int identityType;
    public String certificateId;
}
