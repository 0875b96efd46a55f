// Stand-in for the Intelligoo Bluetooth door SDK's AutoOpenService (the doors are Bluetooth devices
// not present here). A scan finds only the doors a test has put in range with addNearbyDevice;
// with none, the scan reports an empty list.
package com.intelligoo.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoOpenService extends Service {

    /** A door within Bluetooth range. */
    public static class NearbyDevice {
        public final String devSn;
        public final String devMac;
        public final int rssi;
        private final String eKey;
        public int openCount;

        NearbyDevice(String devSn, String devMac, int rssi, String eKey) {
            this.devSn = devSn;
            this.devMac = devMac;
            this.rssi = rssi;
            this.eKey = eKey;
        }

        boolean acceptsKey(String key) {
            return eKey == null || eKey.equals(key);
        }
    }

    private static final List<NearbyDevice> nearby = new ArrayList<>();

    /** eKey: the key the door accepts (null accepts any). */
    public static synchronized NearbyDevice addNearbyDevice(String devSn, String devMac, int rssi, String eKey) {
        NearbyDevice d = new NearbyDevice(devSn, devMac, rssi, eKey);
        nearby.add(d);
        return d;
    }

    public static synchronized void clearNearbyDevices() {
        nearby.clear();
    }

    static synchronized NearbyDevice findNearby(String devSn, String devMac) {
        for (NearbyDevice d : nearby) {
            if (d.devSn.equals(devSn) && (d.devMac == null || d.devMac.equalsIgnoreCase(devMac))) return d;
        }
        return null;
    }

    /** Scans once and reports the doors in range to the callback on the main thread. */
    public static void startBackgroudMode(Context context, final ScanCallBackSort callback) {
        final ArrayList<Map<String, Integer>> found = new ArrayList<>();
        synchronized (AutoOpenService.class) {
            for (NearbyDevice d : nearby) {
                Map<String, Integer> m = new HashMap<>();
                m.put(d.devSn, d.rssi);
                found.add(m);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Map<String, Integer> m : found) {
                    for (Map.Entry<String, Integer> e : m.entrySet()) callback.onScanResultAtOnce(e.getKey(), e.getValue());
                }
                callback.onScanResult(found);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
