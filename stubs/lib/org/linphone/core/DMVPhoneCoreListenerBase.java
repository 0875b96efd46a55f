// Stand-in for the intercom vendor's DMVPhoneCoreListenerBase (part of its native linphone build,
// which cannot run here): an adapter whose methods the stand-in LinphoneCore calls; override what you need.
package org.linphone.core;

/**
 * Every callback does nothing, so an unhandled event is dropped.
 */
public class DMVPhoneCoreListenerBase {
    public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
    }

    /** ok is the registrar's answer to a REGISTER sent by {@link LinphoneCore#register}. */
    public void registrationState(LinphoneCore lc, boolean ok, String message) {
    }

    public void messageReceived(LinphoneCore lc, String from, String text) {
    }

    public void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
    }
}
