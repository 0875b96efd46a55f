/*
 * Serializable pair of a project id and a park id, so it can travel as an Intent extra.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

public class AddCarParkingBean implements Serializable {
    public String projectId;
    public String parkId;
}
