/*
 * Serializable parking list: an authNum count plus parks, each with an id, number, garage name,
 * int state, delId and reason.
 */
package com.smart.community.owner.model;

import java.io.Serializable;
import java.util.List;

public class MyParkingBean implements Serializable {
    public int authNum;
    public List<ParkList> parks;

    public static class ParkList implements Serializable{
        public String id;
        public String parkNo;
        public String garageName;
        public int state;
        public String delId;
        public String reason;
    }
}
