/*
 * Serializable car record: id, plate, owner, contact phone, int type and state codes, and a bind
 * flag.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

public class MyCarSwipeBean implements Serializable {

    public String id;
    public String licensePlate;
    public String ownerName;
    public int type;
    public int state;
    public boolean bind;
    public String linkTel;
}
