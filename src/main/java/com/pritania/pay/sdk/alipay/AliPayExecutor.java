package com.pritania.pay.sdk.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.pritania.pay.sdk.PayExecutor;

import java.util.Map;

/**
 * Instances come only from AliPayRequestBuilder, since the constructor is private.
 */
public class AliPayExecutor implements PayExecutor {
    private Activity activity;
    private PayTask  payTask;
    private String   orderInfo;

    private AliPayExecutor(Activity activity) {
        payTask = new PayTask(activity);
        this.activity = activity;
    }

    @Override
    public void pay() {
        // An AsyncTask executes once, so each pay() creates a new task; payV2 runs in
        // doInBackground, off the main thread.
        new AlipayTask(activity, payTask, orderInfo).execute();
    }

    public static class AliPayRequestBuilder {

        private AliPayExecutor alipay;

        public AliPayRequestBuilder(Activity activity) {
            alipay = new AliPayExecutor(activity);
        }

        public AliPayRequestBuilder setOrderInfo(String orderInfo) {
            alipay.orderInfo = orderInfo;
            return this;
        }

        public PayExecutor build() {
            return alipay;
        }
    }

    public static class AlipayTask extends AsyncTask<Void, Void, Map<String, String>> {
        private Activity activity;
        private PayTask  payTask;
        private String   orderInfo;

        public AlipayTask(Activity activity, PayTask payTask, String orderInfo) {
            this.payTask = payTask;
            this.orderInfo = orderInfo;
            this.activity = activity;
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            Map<String, String> result = requestPayment(params);
            return result;
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            // Runs on the main thread after payV2 returns.
            broadcastResult(result);
        }

        protected Map<String, String> requestPayment(Void... params) {
            return payTask.payV2(orderInfo, true);
        }

        protected void broadcastResult(Map<String, String> result) {
            // Every result entry becomes a string extra. setPackage limits delivery to receivers
            // in this app.
            Intent intent = new Intent("com.pritania.android.ACTION_ALI_PAY");
            intent.setPackage(activity.getPackageName());
            for(Map.Entry<String, String> entry : result.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            activity.sendBroadcast(intent);
        }
    }
}
