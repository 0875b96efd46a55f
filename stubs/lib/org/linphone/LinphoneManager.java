// Stand-in for linphone-android's LinphoneManager (it wraps the native SIP engine, which cannot run
// here): owns the one stand-in LinphoneCore and the ringer state.
package org.linphone;

import android.content.Context;

import org.linphone.core.LinphoneCore;

/**
 * Keeps one manager at a time; destroy ends its calls before dropping it.
 */
public class LinphoneManager {
    private static LinphoneManager instance;
    private final LinphoneCore lc = new LinphoneCore();
    private boolean ringing;

    private LinphoneManager(Context context) {
    }

    public static synchronized LinphoneManager createAndStart(Context context) {
        if (instance == null) instance = new LinphoneManager(context);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.lc.terminateAllCalls();
            instance.ringing = false;
        }
        instance = null;
    }

    public static synchronized LinphoneManager getInstance() {
        if (instance == null) throw new RuntimeException("Linphone Manager should be created before accessed");
        return instance;
    }

    public static synchronized boolean isInstanciated() {
        return instance != null;
    }

    public static synchronized LinphoneCore getLc() {
        return getInstance().lc;
    }

    public static synchronized LinphoneCore getLcIfManagerNotDestroyedOrNull() {
        return instance == null ? null : instance.lc;
    }

    /**
     * Only sets a flag; the real manager plays the ringtone and vibrates.
     */
    public void startRinging() {
        ringing = true;
    }

    public void stopRinging() {
        ringing = false;
    }

    public boolean isRinging() {
        return ringing;
    }
}
