/*
 * Part of the stand-in REST server: complaints and repair requests.
 */
package com.smart.community.standin;

final class WorkOrders {
    private WorkOrders() {
    }

    static void register(StandInServer s) {
    }
}
