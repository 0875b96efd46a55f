// Stand-in for the Intelligoo Bluetooth door SDK's callback holder (the doors are devices not present here).
package com.intelligoo.sdk;

import android.os.Bundle;

public class LibInterface {
    public interface ManagerCallback {
        /** result 0 = opened; 48 = no answer from the door (time-out); other values = refused. */
        void setResult(int result, Bundle bundle);
    }
}
