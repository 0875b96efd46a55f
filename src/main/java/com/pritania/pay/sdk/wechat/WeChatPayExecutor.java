package com.pritania.pay.sdk.wechat;

import android.content.Context;

import com.pritania.pay.sdk.PayExecutor;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WeChatPayExecutor implements PayExecutor {
    private IWXAPI  api;
    private PayReq  request;

    private WeChatPayExecutor(Context context) {
        // Created with a null app id; the id travels only in the request.
        api = WXAPIFactory.createWXAPI(context, null);
        request = new PayReq();
    }

    @Override
    public void pay() {
        // Sends whatever the builder set; nothing is checked here.
        api.sendReq(request);
    }

    /**
     * build() returns the same object each time, so later setter calls still change it.
     */
    public static class WeChatPayRequestBuilder {
        private WeChatPayExecutor wxpay;

        public WeChatPayRequestBuilder(Context context) {
            wxpay = new WeChatPayExecutor(context);
        }

        public WeChatPayRequestBuilder setAppId(String appId) {
            wxpay.request.appId = appId;
            return this;
        }

        public WeChatPayRequestBuilder setPartnerId(String partnerId) {
            wxpay.request.partnerId = partnerId;
            return this;
        }

        public WeChatPayRequestBuilder setPrepayId(String prepayId) {
            wxpay.request.prepayId = prepayId;
            return this;
        }

        public WeChatPayRequestBuilder setPackageValue(String packageValue) {
            // The default applies only when the setter is called with null; if the setter is never
            // called, the field stays unset.
            wxpay.request.packageValue = packageValue == null ? "Sign=WXPay" : packageValue;
            return this;
        }

        public WeChatPayRequestBuilder setNonceStr(String nonceStr) {
            wxpay.request.nonceStr = nonceStr;
            return this;
        }

        public WeChatPayRequestBuilder setTimeStamp(String timeStamp) {
            wxpay.request.timeStamp = timeStamp;
            return this;
        }

        public WeChatPayRequestBuilder setSign(String sign) {
            wxpay.request.sign = sign;
            return this;
        }

        public PayExecutor build() {
            return wxpay;
        }
    }
}
