// Stand-in for liblinphone's LinphoneAddress (the SIP engine is native and cannot run here):
// a parsed "sip:user@domain:port" address.
package org.linphone.core;

/**
 * Splits at the first '@' only; any port stays part of the domain.
 */
public class LinphoneAddress {
    private final String userName;
    private final String domain;

    public LinphoneAddress(String uri) {
        String s = uri.startsWith("sip:") ? uri.substring(4) : uri;
        int at = s.indexOf('@');
        userName = at < 0 ? s : s.substring(0, at);
        domain = at < 0 ? "" : s.substring(at + 1);
    }

    public String getUserName() {
        return userName;
    }

    public String asStringUriOnly() {
        return "sip:" + userName + (domain.isEmpty() ? "" : "@" + domain);
    }

    @Override
    public String toString() {
        return asStringUriOnly();
    }
}
