// Stand-in for liblinphone's LinphoneCore (the SIP/media engine is native and needs a SIP server,
// neither of which runs here). It holds calls in memory and tells its listeners of every change.
// What this side does (invite, accept, decline, hang up, mute, send) happens at once; what only
// the far end or the registrar can do is raised by a test through the "peer"/"registrar" methods
// below, never by the engine itself.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A call stays in the calls list until CallEnd or Error removes it. end() first checks that the
 * call is still listed, so hanging up a call that has already ended reports nothing. Listeners are
 * walked over a copy, so a callback may add or remove listeners without breaking the loop.
 */
public class LinphoneCore {
    private final List<DMVPhoneCoreListenerBase> listeners = new ArrayList<>();
    private final List<LinphoneCall> calls = new ArrayList<>();
    private boolean micMuted;
    private boolean speakerEnabled;
    private String identity;
    private boolean registered;

    public void addListener(DMVPhoneCoreListenerBase listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DMVPhoneCoreListenerBase listener) {
        listeners.remove(listener);
    }

    private List<DMVPhoneCoreListenerBase> copyListeners() {
        return new ArrayList<>(listeners);
    }

    private void setState(LinphoneCall call, LinphoneCall.State state, String message) {
        call.state = state;
        if (state == LinphoneCall.State.CallEnd || state == LinphoneCall.State.Error) calls.remove(call);
        // Listeners run on the caller's thread before the triggering method returns, whereas
        // liblinphone delivers these from its iterate loop.
        for (DMVPhoneCoreListenerBase l : copyListeners()) l.callState(this, call, state, message);
    }

    private void end(LinphoneCall call, String message) {
        if (!calls.contains(call)) return;
        setState(call, LinphoneCall.State.CallEnd, message);
        setState(call, LinphoneCall.State.CallReleased, message);
    }

    // ---- registration: sends REGISTER; only the registrar answers ----

    public void register(String user, String password, String domain, String port) {
        identity = "sip:" + user + "@" + domain;
        registered = false;
    }

    public void unregister() {
        identity = null;
        registered = false;
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getIdentity() {
        return identity;
    }

    /** No socket is opened by this stand-in, so the port is not used. */
    public void setSipPort(int port) {
    }

    // ---- calls this side makes or handles ----

    public LinphoneCall invite(String uri) {
        LinphoneCall call = new LinphoneCall(new LinphoneAddress(uri), LinphoneCall.Direction.Outgoing);
        calls.add(call);
        setState(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
        setState(call, LinphoneCall.State.OutgoingProgress, "Outgoing call in progress");
        return call;
    }

    public void acceptCall(LinphoneCall call) {
        if (call == null || !calls.contains(call) || call.state != LinphoneCall.State.IncomingReceived) return;
        setState(call, LinphoneCall.State.Connected, "Connected");
        setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
    }

    public void declineCall(LinphoneCall call) {
        end(call, "Call declined");
    }

    public void terminateCall(LinphoneCall call) {
        end(call, "Call terminated");
    }

    public void terminateAllCalls() {
        for (LinphoneCall c : new ArrayList<>(calls)) end(c, "Call terminated");
    }

    public int getCallsNb() {
        return calls.size();
    }

    public List<LinphoneCall> getCalls() {
        return new ArrayList<>(calls);
    }

    public LinphoneCall getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    public void muteMic(boolean mute) {
        micMuted = mute;
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    public void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    // DTMF, messages and video go to a far end that is not here, so they go nowhere; no audio is
    // processed here, so echo cancellation has nothing to act on.
    public void enableEchoCancellation(boolean enable) {
    }

    public void sendDtmf(LinphoneCall call, int dtmf) {
    }

    public void sendTextMessage(String to, String text) {
    }

    public void setVideoWindow(Object window) {
    }

    public void setPreviewWindow(Object window) {
    }

    /** No video is decoded by this stand-in, so there is never a frame to save: returns -1. */
    public int takeSnapshot(LinphoneCall call, String path) {
        return -1;
    }

    // ---- what only the registrar or the far end can do (raised by tests) ----

    public void registrarAnswer(boolean ok, String message) {
        if (identity == null) return;
        registered = ok;
        for (DMVPhoneCoreListenerBase l : copyListeners()) l.registrationState(this, ok, message);
    }

    public LinphoneCall peerCalls(String fromUri) {
        LinphoneCall call = new LinphoneCall(new LinphoneAddress(fromUri), LinphoneCall.Direction.Incoming);
        calls.add(call);
        setState(call, LinphoneCall.State.IncomingReceived, "Incoming call");
        return call;
    }

    public void peerHangsUp(LinphoneCall call) {
        end(call, "Call ended by peer");
    }
}
