/*
 * Region model that holds only the district name, read through a getter.
 */
package com.smart.community.owner.model;

/**
 * A district of a city.
 */
public class Region {
    private String name;

    public String getName() {
        return name;
    }
}
