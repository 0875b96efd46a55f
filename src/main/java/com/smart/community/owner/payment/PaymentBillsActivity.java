/*
 * Shows the arrears bill for one house or parking space, lets the user choose WeChat or Alipay,
 * asks the server for an order and hands that order to the matching pay SDK. The map passed in the
 * intent goes into the view model, which loads the bill and the pay account. The bill observer
 * fills the detail list, and the payResult observer starts the SDK as soon as an order arrives.
 * The SDK's outcome comes back through a broadcast receiver that lives from onCreate to onDestroy.
 * A success opens the result screen and finishes; anything else is shown as a toast, and the order
 * is kept for another try.
 */
package com.smart.community.owner.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.pritania.pay.sdk.PayExecutor;
import com.pritania.pay.sdk.alipay.AliPayExecutor.AliPayRequestBuilder;
import com.pritania.pay.sdk.wechat.WeChatPayExecutor.WeChatPayRequestBuilder;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.App;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityPaymentBillsBinding;
import com.smart.community.owner.model.Bill;
import com.smart.community.owner.model.PayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Map;

/**
 * The arrears bill of one house or parking space (from the payment home): its unpaid lines and
 * total, the pay method, and paying it through the WeChat or Alipay SDK. The result arrives as
 * the same broadcasts the prestore screen receives; an unpaid order is closed on back.
 */
public class PaymentBillsActivity extends BaseActivity2<ActivityPaymentBillsBinding, PaymentBillsViewModel> {
    /**
     * Amounts arrive in cents and are shown as yuan with two decimals, e.g. 12345 becomes
     * "123.45".
     */
    private static final DecimalFormat moneyFormat = new DecimalFormat("0.00");

    /**
     * Taken from the latest order in launchPay and passed to the result screen when the payment
     * succeeds.
     */
    private String payRecordId;

    /**
     * Rows for the bill's detail lines; the bill observer in observeViewModelError supplies their
     * data.
     */
    private BaseQuickAdapter<Bill.BillDetail, BaseViewHolder> detailAdapter = new BaseQuickAdapter<Bill.BillDetail, BaseViewHolder>(R.layout.item_dialog_bill_detail) {
        @Override
        protected void convert(BaseViewHolder holder, Bill.BillDetail item) {
            // The amount is in cents, e.g. 5000 is shown as "50.00".
            holder.setText(R.id.name, item.getName())
                    .setText(R.id.value, moneyFormat.format(item.getAmount() / 100f));
        }
    };

    /**
     * Handles both pay actions registered in onCreate and turns each SDK status into one message
     * string.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismisses the loading dialog whatever the outcome.
            DialogUtil.dismissDialog();
            String message;
            // The WeChat extras are rebuilt into a PayResp. Code 0 is success, -1 shows the SDK's
            // errStr, and any other code is treated as a cancel.
            if ("com.pritania.android.ACTION_WX_PAY".equals(intent.getAction())) {
                BaseResp response = new PayResp();
                response.fromBundle(intent.getExtras());
                message = 0 == response.errCode ? "支付成功" : -1 == response.errCode ? response.errStr : "支付取消";
            } else {
                // Alipay statuses are mapped to fixed texts; an unlisted status falls back to the
                // "memo" extra.
                String status = intent.getStringExtra("resultStatus");
                message = "9000".equals(status) ? "支付成功" : "4000".equals(status) ? "订单支付失败"
                        : "5000".equals(status) ? "重复请求" : "6001".equals(status) ? "支付取消"
                        : "6002".equals(status) ? "网络连接出错" : intent.getStringExtra("memo");
            }
            // Success is detected by comparing the message text, so both branches must produce
            // exactly this string.
            if ("支付成功".equals(message)) {
                // Clearing the order means a later close() finds nothing, so a paid order is never
                // closed. The observer then calls launchPay(null), which only dismisses the
                // dialog.
                getViewModel().payResult.setValue(null);
                // Passes the record id and the total as display text, not as cents.
                PaymentResultActivity.start(PaymentBillsActivity.this, payRecordId, getViewModel().totalAmount.getValue(), message);
                finish();
            } else {
                // On failure payResult still holds the order, so pressing pay again reuses it
                // instead of creating a new one.
                ToastUtils.showMessage(getApplicationContext(), message);
            }
        }
    };

    /**
     * The row map from the payment home travels as a Serializable extra; the cast throws if that
     * map's class is not Serializable.
     */
    public static void start(Context context, Map item) {
        Intent intent = IntentUtil.createIntent(context, PaymentBillsActivity.class);
        intent.putExtra("EXTRA_ITEM_DATA", (Serializable) item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so results still arrive while this
        // screen is paused behind the pay app.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pritania.android.ACTION_WX_PAY");
        filter.addAction("com.pritania.android.ACTION_ALI_PAY");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_bills;
    }

    @Override
    protected Class<PaymentBillsViewModel> getViewModelClass() {
        return PaymentBillsViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityPaymentBillsBinding binding, PaymentBillsViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // itemData must be set before requestBill, which reads targetType and targetId from it.
        getViewModel().itemData.setValue((Map) intent.getSerializableExtra("EXTRA_ITEM_DATA"));
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            // The loading dialog is dismissed by the bill observer once the bill arrives.
            getViewModel().requestBill();
            // Loads the Alipay account (3) to match the view model's default payType and the tab
            // checked in initView.
            getViewModel().requestAccount(3);
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        // Pre-checks Alipay so the UI agrees with payType's default of 3.
        getBinding().tabGroup.check(R.id.alipay);
        getBinding().billList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().billList.setAdapter(detailAdapter);
        getBinding().payButton.setOnClickListener(this::onPayClicked);
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // The data observers are attached here, after the base error observation.
        getViewModel().bill.observe(this, bill -> {
            DialogUtil.dismissDialog();
            detailAdapter.setNewData(bill.getDetails());
        });
        // A new order starts the SDK at once. The null set on success or on close() is ignored by
        // launchPay.
        getViewModel().payResult.observe(this, this::launchPay);
    }

    public void onAliPayItemClicked(View view) {
        // Reloads only on a real change. requestAccount also closes any pending order, which was
        // made for the other pay type.
        if (getViewModel().payType.getValue() != 3) {
            getViewModel().requestAccount(3);
        }
    }

    public void onWechatItemClicked(View view) {
        if (getViewModel().payType.getValue() != 2) {
            getViewModel().requestAccount(2);
        }
    }

    private void onPayClicked(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            // Reuses the pending order instead of submitting a second one.
            if (getViewModel().payResult.getValue() != null) {
                launchPay(getViewModel().payResult.getValue());
            } else {
                DialogUtil.showLoadingDialog(this, null);
                // The order comes back through the payResult observer, which calls launchPay.
                getViewModel().requestPayment();
            }
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    /** Hands the server's order to the SDK of the chosen pay type (2 WeChat, 3 Alipay). */
    private void launchPay(PayResult result) {
        // Dismisses the dialog shown in onPayClicked or handleIntent.
        DialogUtil.dismissDialog();
        if (result == null) {
            return;
        }
        // Remembered so the broadcast receiver can pass it to the result screen.
        payRecordId = result.getPayRecordId();
        PayExecutor executor;
        // payType is read at launch time. It still matches the order because switching type closes
        // any pending order through requestAccount.
        if (2 == getViewModel().payType.getValue()) {
            // For WeChat the trade info is a map of request fields; for Alipay it is one order
            // string. Any other shape fails the cast.
            Map info = (Map) result.getTradeInfo();
            executor = new WeChatPayRequestBuilder(this)
                    .setAppId((String) info.get("appid"))
                    .setPackageValue((String) info.get("package"))
                    .setSign((String) info.get("sign"))
                    .setPartnerId((String) info.get("partnerid"))
                    .setNonceStr((String) info.get("noncestr"))
                    .setTimeStamp((String) info.get("timestamp"))
                    .setPrepayId((String) info.get("prepayid")).build();
            App.payAppId = (String) info.get("appid");
        } else {
            executor = new AliPayRequestBuilder(this).setOrderInfo((String) result.getTradeInfo()).build();
        }
        // The outcome is not returned here; it arrives later at payResultReceiver.
        executor.pay();
    }

    @Override
    public void onBackPressed() {
        // Closes an unpaid order before leaving. The top bar's left button also routes here.
        getViewModel().close();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(payResultReceiver);
    }
}
