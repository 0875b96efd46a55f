// Stand-in for linphone mediastreamer's Version helper (part of the native SIP engine build):
// compares the running Android SDK level.
package org.linphone.mediastream;

import android.os.Build;

/**
 * True when SDK_INT reaches value.
 */
public class Version {
    public static boolean sdkAboveOrEqual(int value) {
        return Build.VERSION.SDK_INT >= value;
    }
}
