/*
 * Part of the stand-in REST server: bills, prestore orders and payment records.
 */
package com.smart.community.standin;

final class Payments {
    private Payments() {
    }

    static void register(StandInServer s) {
    }
}
