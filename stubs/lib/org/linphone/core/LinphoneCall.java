// Stand-in for liblinphone's LinphoneCall (the SIP engine is native and cannot run here):
// a call held in memory by the stand-in LinphoneCore, with its state.
package org.linphone.core;

public class LinphoneCall {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected,
        StreamsRunning, Error, CallEnd, CallReleased
    }

    public enum Direction { Incoming, Outgoing }

    private final LinphoneAddress remoteAddress;
    private final Direction direction;
    State state = State.Idle;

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
}
