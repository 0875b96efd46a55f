/*
 * Serializable area name with the door devices in it, each device only an id and a name.
 */
package com.smart.community.owner.model;

import java.io.Serializable;
import java.util.List;

public class OpenDoorBean implements Serializable {
    public String area;
    public List<Device> device;

    public static class Device implements Serializable{
        public String id;
        public String name;
    }
}
