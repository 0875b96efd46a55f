// Stand-in for the Alipay SDK's PayTask (alipaysdk-android 15.8.12): the served one, handed an order,
// fingerprints the device and calls Alipay's servers, and blocks under Robolectric; no Alipay app or
// Alipay account is here to pay with. So no payment is made: payV2 answers as Alipay does when the
// payment fails (resultStatus 4000), or 6001 (cancelled) for an empty order.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Runs off the main thread, as the real one must; returns resultStatus, memo and result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // showPayLoading is ignored; Alipay's PayTask shows a loading view during payment when it
        // is true.
        Map<String, String> result = new HashMap<>();
        boolean empty = TextUtils.isEmpty(orderInfo);
        result.put("resultStatus", empty ? "6001" : "4000");
        result.put("memo", empty ? "用户中途取消" : "系统繁忙，请稍后再试");
        result.put("result", "");
        return result;
    }
}
