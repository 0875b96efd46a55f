// Stand-in for liblinphone's LinphoneCall (the SIP engine is native and cannot run here):
// a call held in memory by the stand-in LinphoneCore, with its state and the messages sent to the peer.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public class LinphoneCall {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected,
        StreamsRunning, Error, CallEnd, CallReleased
    }

    public enum Direction { Incoming, Outgoing }

    private final LinphoneAddress remoteAddress;
    private final Direction direction;
    State state = State.Idle;
    /** What this side sent to the peer during the call (DTMF as "dtmf:N", INFO/text as given). */
    final List<String> sentToPeer = new ArrayList<>();

    LinphoneCall(LinphoneAddress remoteAddress, Direction direction) {
        this.remoteAddress = remoteAddress;
        this.direction = direction;
    }

    public LinphoneAddress getRemoteAddress() {
        return remoteAddress;
    }

    public String getRemoteContact() {
        return remoteAddress.asStringUriOnly();
    }

    public State getState() {
        return state;
    }

    public Direction getDirection() {
        return direction;
    }

    public List<String> getSentToPeer() {
        return new ArrayList<>(sentToPeer);
    }
}
