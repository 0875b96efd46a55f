/*
 * Part of the stand-in REST server: the Mine tab: personal data, houses, members, spaces, cars and settings.
 */
package com.smart.community.standin;

final class Mine {
    private Mine() {
    }

    static void register(StandInServer s) {
    }
}
