/*
 * Part of the stand-in REST server: the parking-space rental market.
 */
package com.smart.community.standin;

final class Parking {
    private Parking() {
    }

    static void register(StandInServer s) {
    }
}
