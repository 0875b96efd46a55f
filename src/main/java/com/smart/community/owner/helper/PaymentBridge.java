/*
 * Connects a cached Flutter engine to native payment, login and navigation code over one method
 * channel. initFlutterEngine starts the Dart entrypoint, installs handleMethodCall on the channel,
 * caches the engine and registers a receiver for WeChat Pay and Alipay result broadcasts. It must
 * run before setInitRoute or sendPayResult, because the static channel is only assigned there. A
 * payment request from Dart goes to startPay; the SDK later broadcasts its outcome, the receiver
 * maps that to a flag and a message, and sendPayResult pushes them to Dart as onPayResultReceived.
 */
package com.smart.community.owner.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.pay.sdk.PayExecutor;
import com.pritania.pay.sdk.alipay.AliPayExecutor;
import com.pritania.pay.sdk.wechat.WeChatPayExecutor;
import com.smart.community.owner.database.Account;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.payment.PaymentResultActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Map;

public class PaymentBridge {

    /**
     * Shared by every static method; it stays null until initFlutterEngine runs and is replaced if
     * that method runs again.
     */
    private static MethodChannel channel;

    /**
     * The handler lambda keeps this context for every later call, so the context must be an
     * Activity for aliPay to start and a LifecycleOwner for exitToLoginPage to work.
     */
    public static void initFlutterEngine(Context context) {
        FlutterEngine flutterEngine = new FlutterEngine(context);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        channel = new MethodChannel(flutterEngine.getDartExecutor(), "community/method_channel");
        channel.setMethodCallHandler((call, result) -> {
            handleMethodCall(context, call, result);
        });
        FlutterEngineCache.getInstance().put("default_engin_id", flutterEngine);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pritania.android.ACTION_WX_PAY");
        intentFilter.addAction("com.pritania.android.ACTION_ALI_PAY");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app. Pair this
        // registration with unregisterPayReceiver on the same context.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Only getToken, isAlipayInstalled and getBaseUrl answer through result, and unknown methods
     * get notImplemented. Payment outcomes reach Dart later through sendPayResult instead.
     */
    private static void handleMethodCall(Context context, MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getToken":
                result.success(getToken());
                break;
            case "wechatPay":
                startPay(context, 2, call.arguments);
                break;
            case "aliPay":
                startPay(context, 3, call.arguments);
                break;
            case "openAlipayApp":
                Intent intent = new Intent();
                // The arguments are joined in as text, so a String id ends up as the appId query
                // value.
                intent.setData(Uri.parse("alipays://platformapi/startapp?appId=" + call.arguments));
                // A new task is needed when the context is not an Activity, because starting an
                // activity from such a context requires one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "isAlipayInstalled":
                result.success(isAlipayInstalled(context));
                break;
            case "getBaseUrl":
                result.success(BuildConfigUtil.getBaseUrl());
                break;
            case "exitToLoginPage":
                exitToLogin(context);
                break;
            case "openPayResult":
                openPaymentResult(context, call.arguments);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    public static void setInitRoute(String routeName) {
        channel.invokeMethod("setInitRoute", routeName);
    }

    public static void unregisterPayReceiver(Context context) {
        context.unregisterReceiver(receiver);
    }

    /**
     * Turns each SDK result broadcast into a single sendPayResult call; actions other than the two
     * registered ones are ignored.
     */
    private static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.pritania.android.ACTION_WX_PAY".equals(action)) {
                Bundle resultBundle = intent.getExtras();
                final BaseResp response = new PayResp();
                response.fromBundle(resultBundle);
                boolean success = false;
                String message = "";
                // errCode 0 counts as success, -1 passes the SDK's errStr through as the message,
                // and every other code is reported with the cancel message, -2 for example.
                if (response.errCode == 0) {
                    success = true;
                    message = "支付成功";
                } else if (-1 == response.errCode) {
                    success = false;
                    message = response.errStr;
                } else {
                    success = false;
                    message = "支付取消";
                }
                sendPayResult(success, message);
            } else if ("com.pritania.android.ACTION_ALI_PAY".equals(action)) {

                String memo = intent.getStringExtra("memo"); // 提示信息
                String resultStatus = intent.getStringExtra("resultStatus");
                String result = intent.getStringExtra("result");

                // resultStatus is compared as text. 8000 and 6004 are reported as success with a
                // still-processing message, and any status not listed falls back to the memo
                // extra.
                if ("4000".equals(resultStatus)) {
                    sendPayResult(false, "订单支付失败");
                } else if ("5000".equals(resultStatus)) {
                    sendPayResult(false, "重复请求");
                } else if ("6001".equals(resultStatus)) {
                    sendPayResult(false, "支付取消");
                } else if ("6002".equals(resultStatus)) {
                    sendPayResult(false, "网络连接出错");
                } else if ("9000".equals(resultStatus)) {
                    sendPayResult(true, "支付成功");
                } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
                    sendPayResult(true, "订单处理中，请查询订单列表中订单的支付状态");
                } else {
                    sendPayResult(false, memo);
                }
            }
        }
    };

    /**
     * Both values travel to Dart as one map under the keys success and message.
     */
    public static void sendPayResult(boolean success, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("success", success);
        map.put("message", message);
        channel.invokeMethod("onPayResultReceived", map);
    }

    /**
     * Opens the default Realm directly rather than through RealmManager, and picks the newest
     * login=true account the same way AccountRepository.findLoginAccount does. Null reaches Dart
     * when nobody is logged in or the realm is closed.
     */
    private static String getToken() {
        Realm realm = Realm.getDefaultInstance();
        Account account = null;
        if (realm != null && !realm.isClosed()) {
            RealmQuery<Account> query = realm.where(Account.class).equalTo("login", true).sort("timestamp", Sort.DESCENDING);
            account = query.findFirst();
        }
        return account != null ? account.getToken() : null;
    }

    // payType 2 is WeChat Pay, 3 is Alipay
    private static void startPay(Context context, int payType, Object arguments) {
        // WeChat arguments must be a map of String values under the keys below, while Alipay
        // arguments are the order string itself. Any other payType, or Alipay with a non-Activity
        // context, leaves executor null, so no payment starts.
        PayExecutor executor = null;
        if (2 == payType) {
            Map<String, Object> weChatParams = (Map<String, Object>)arguments;
            executor = new WeChatPayExecutor.WeChatPayRequestBuilder(context)
                    .setAppId((String)weChatParams.get("appid"))
                    .setPackageValue((String)weChatParams.get("package"))
                    .setSign((String)weChatParams.get("sign"))
                    .setPartnerId((String)weChatParams.get("partnerid"))
                    .setNonceStr((String)weChatParams.get("noncestr"))
                    .setTimeStamp((String)weChatParams.get("timestamp"))
                    .setPrepayId((String)weChatParams.get("prepayid"))
                    .build();
        } else if (3 == payType) {
            if (context instanceof Activity) {
                executor = new AliPayExecutor.AliPayRequestBuilder((Activity)context)
                        .setOrderInfo((String)arguments)
                        .build();
            }
        }
        if (executor != null) {
            executor.pay();
        }
    }

    private static void exitToLogin(Context context) {
        // Marks the account logged out and clears the cached project, then reopens MainActivity
        // through IntentUtil.createClearTopIntent.
        AccountRepository accountRepository = new AccountRepository((LifecycleOwner) context);
        accountRepository.logout();

        context.startActivity(IntentUtil.createClearTopIntent(context, MainActivity.class));
    }

    public static boolean isAlipayInstalled(Context context) {
        // True when some installed activity resolves the alipays scheme; nothing is started.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void openPaymentResult(Context context, Object arguments) {
        // The arguments must be a map whose payRecordId, amount, message and title entries are
        // Strings.
        Map<String, Object> params = (Map<String, Object>)arguments;
        PaymentResultActivity.startWithPark(context, (String)params.get("payRecordId"), (String)params.get("amount"), (String)params.get("message"), true, (String)params.get("title"));
    }

}
