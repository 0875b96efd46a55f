/*
 * Lists the call states passed to call-state listeners, one constant per SIP core state of the
 * same name.
 */
package com.veltebex.vphone.config;

/**
 * Call states reported to DMCallStateListener; the names are those of the SIP core's call states,
 * so CallManager maps one to the other by name.
 */
public enum DMCallState {
    Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected,
    StreamsRunning, Error, CallEnd, CallReleased
}
