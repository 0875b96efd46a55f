/*
 * Static facade that forwards each call unchanged to the CallManager singleton, so callers such as
 * CallDataManager reach it without holding the instance.
 */
package com.veltebex.vphone.inter;

import android.content.Context;

import com.veltebex.vphone.entity.VideoDeviceEntity;

import org.linphone.core.LinphoneCall;

/**
 * Holds no state; every method is a one-line pass-through.
 */
public class CallDelegate {
    public static void dispatchCallCode(int code) {
        CallManager.getInstance().dispatchCallCode(code);
    }

    public static void openVideoDevice(VideoDeviceEntity entity_) {
        CallManager.getInstance().openVideoDevice(entity_);
    }

    public static void dialNumber(String dialingNumber, Context context){
        CallManager.getInstance().dialNumber(dialingNumber, context);
    }

    public static void onCallStateChanged(LinphoneCall.State st, String dialingNumber) {
        CallManager.getInstance().onCallStateChanged(st, dialingNumber);
    }

    public static void sendCallCommand(int cmd) {
        CallManager.getInstance().sendCallCommand(cmd);
    }
}
