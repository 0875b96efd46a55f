// Stand-in for the Intelligoo Bluetooth door SDK's LibDevModel (the doors are devices not present
// here). openDoor reaches only a door a test has put in range (AutoOpenService.addNearbyDevice);
// any other door never answers, so the callback reports the time-out code.
package com.intelligoo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LibDevModel {
    public static final int RESULT_OK = 0;
    public static final int RESULT_TIMEOUT = 48;
    public static final int RESULT_KEY_REFUSED = 14;
    public static final int ERROR_PARAMETER = -2;

    public String devSn;
    public String devMac;
    public int devType;
    public String eKey;
    public String cardno;

    /** Returns 0 when the request was sent, ERROR_PARAMETER when the model lacks serial, MAC or key. */
    public static int openDoor(Context context, LibDevModel model, final LibInterface.ManagerCallback callback) {
        if (model == null || isEmpty(model.devSn) || isEmpty(model.devMac) || isEmpty(model.eKey) || callback == null)
            return ERROR_PARAMETER;
        AutoOpenService.NearbyDevice door = AutoOpenService.findNearby(model.devSn, model.devMac);
        final int result;
        if (door == null) {
            result = RESULT_TIMEOUT;
        } else if (!door.acceptsKey(model.eKey)) {
            result = RESULT_KEY_REFUSED;
        } else {
            door.openCount++;
            result = RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.setResult(result, null);
            }
        });
        return 0;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
