/*
 * Part of the stand-in REST server: cities, communities, buildings, houses, garages, spaces, uploads and the certification requests.
 */
package com.smart.community.standin;

final class Certification {
    private Certification() {
    }

    static void register(StandInServer s) {
    }
}
