/*
 * Part of the stand-in REST server: doors, visitor passes and the video-intercom account.
 */
package com.smart.community.standin;

final class Doors {
    private Doors() {
    }

    static void register(StandInServer s) {
    }
}
