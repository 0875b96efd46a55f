/*
 * A member submission awaiting audit. It holds project, building and house ids with their names,
 * plus the applicant's name, phone, card id, int identity type, certificate id and a string
 * submitTime.
 */
package com.smart.community.owner.model;

public class MemberWaitAuditingSwipeBean {
    public String  projectName;
    public String  projectId;
    public String  buildingName;
    public String  buildingId;
    public String  houseNo;
    public String  houseId;
    public String  name;
    public String  phone;
    public String  cardId;
    public int identityType;
    public String certificateId;
    public String submitTime;
}
