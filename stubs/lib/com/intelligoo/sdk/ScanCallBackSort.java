// Stand-in for the Intelligoo Bluetooth door SDK's scan callback (the doors are devices not present here).
package com.intelligoo.sdk;

import java.util.ArrayList;
import java.util.Map;

public interface ScanCallBackSort {
    void onScanResultAtOnce(String devSn, int rssi);

    /** One map per device found: device name (short serial) to signal strength in dBm. */
    void onScanResult(ArrayList<Map<String, Integer>> result);
}
