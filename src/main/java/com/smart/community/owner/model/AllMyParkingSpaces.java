/*
 * Gson target for a response whose "parks" array fills items; items stays null when that key is
 * absent.
 */
package com.smart.community.owner.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllMyParkingSpaces {

    @SerializedName("parks")
    private List<ParkingSpace> items;

    public List<ParkingSpace> getItems() {
        return items;
    }

    public void setItems(List<ParkingSpace> items) {
        this.items = items;
    }

}
