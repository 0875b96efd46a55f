/*
 * Part of the stand-in REST server: the home tab, projects, announcements and messages.
 */
package com.smart.community.standin;

final class Home {
    private Home() {
    }

    static void register(StandInServer s) {
    }
}
