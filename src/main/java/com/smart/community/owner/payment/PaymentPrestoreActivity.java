/*
 * Runs the fee prepayment screen: the user picks a number of months (a preset radio button or a
 * typed count), toggles the cost items to pay, chooses WeChat Pay or Alipay, and pays. Month and
 * item changes go to the view model, which refreshes the quote and publishes the cost list and the
 * pay order through LiveData observed here. A pay order starts the matching payment SDK in
 * launchPay, and the outcome comes back as a broadcast to payResultReceiver. launchPay stores
 * payRecordId before paying, so the receiver can pass it on to the result screen.
 */
package com.smart.community.owner.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.pay.sdk.PayExecutor;
import com.pritania.pay.sdk.alipay.AliPayExecutor.AliPayRequestBuilder;
import com.pritania.pay.sdk.wechat.WeChatPayExecutor.WeChatPayRequestBuilder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.App;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityPaymentPrestoreBinding;
import com.smart.community.owner.model.Discount;
import com.smart.community.owner.model.PayResult;
import com.smart.community.owner.model.PrestoreInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class PaymentPrestoreActivity extends BaseActivity2<ActivityPaymentPrestoreBinding, PaymentPrestoreViewModel> {

    /**
     * Pattern "0.00" always gives two decimals and at least one integer digit, so a value of 5
     * minor units, divided by 100, shows as "0.05".
     */
    private static final DecimalFormat moneyFormat = new DecimalFormat("0.00");

    /**
     * Set by launchPay from the current pay order and read by payResultReceiver when it opens the
     * result screen, so it belongs to the most recent launch.
     */
    private String payRecordId;

    /**
     * Binds one cost-type row from a raw map. Money fields are divided by 100 before formatting,
     * so an amount of 12345.0 shows as "123.45".
     */
    private BaseQuickAdapter<Map, BaseViewHolder> costAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_cost_type) {
        @Override
        protected void convert(BaseViewHolder holder, Map cost) {
            // The casts need the map to hold Double values under these keys; a missing key gives
            // null, which falls back to "0.00" or hides the discount row.
            Double amount = (Double) cost.get("amount");
            Map normalDiscount = (Map) cost.get("normalDiscount");
            Map prestoreDiscount = (Map) cost.get("prestoreDiscount");
            Double unPayUpCost = (Double) cost.get("unPayUpCost");
            // Every row shows the same month count, read from the view model, and the check mark
            // is redrawn from the view model's selection, not from any state held by the row.
            holder.setText(R.id.title, (String) cost.get("name"))
                    .setText(R.id.fee, amount != null ? moneyFormat.format(amount / 100) : "0.00")
                    .setText(R.id.month, String.valueOf(getViewModel().month.getValue()))
                    .setImageResource(R.id.check_mark, getViewModel().isCostSelected(cost) ? R.drawable.img_circle_select : R.drawable.img_circle_normal)
                    .setText(R.id.normal_discount, normalDiscount != null ? (String) normalDiscount.get("name") : "")
                    .setGone(R.id.normal_discount_layout, normalDiscount != null)
                    .setText(R.id.prestore_discount, prestoreDiscount != null ? (String) prestoreDiscount.get("name") : "")
                    .setGone(R.id.prestore_discount_layout, prestoreDiscount != null)
                    .setText(R.id.bill, unPayUpCost != null ? moneyFormat.format(unPayUpCost / 100) : "0.00");
        }
    };

    /**
     * Formats bill detail items; dividing by the float 100f turns 1999 into 19.99, shown as
     * "19.99".
     */
    private BaseQuickAdapter<PrestoreInfo.Item, BaseViewHolder> billDetailAdapter = new BaseQuickAdapter<PrestoreInfo.Item, BaseViewHolder>(R.layout.item_dialog_bill_detail) {
        @Override
        protected void convert(BaseViewHolder holder, PrestoreInfo.Item item) {
            holder.setText(R.id.name, item.getName())
                    .setText(R.id.value, moneyFormat.format(item.getAmount() / 100f));
        }
    };

    /**
     * Type 1 gets the prestore tag image and type 2 the normal one; any other type sets neither
     * image nor title.
     */
    private BaseQuickAdapter<Discount, BaseViewHolder> discountAdapter = new BaseQuickAdapter<Discount, BaseViewHolder>(R.layout.recycler_item_discount) {
        @Override
        protected void convert(BaseViewHolder holder, Discount discount) {
            if (discount.getType() == 1) {
                holder.setBackgroundRes(R.id.tag, R.drawable.icon_discount_prestore);
                holder.setText(R.id.title, discount.getName());
            } else if (discount.getType() == 2) {
                holder.setBackgroundRes(R.id.tag, R.drawable.icon_discount_normal);
                holder.setText(R.id.title, discount.getName());
            }
        }
    };

    /**
     * Handles both SDK outcomes. Success or a pending Alipay order opens PaymentResultActivity and
     * finishes this screen; every other outcome only shows a toast and keeps the screen open so
     * the user can try again.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the loading dialog first, whatever the outcome.
            DialogUtil.dismissDialog();
            String action = intent.getAction();
            if ("com.pritania.android.ACTION_WX_PAY".equals(action)) {
                Bundle extras = intent.getExtras();
                // Rebuilds the WeChat SDK response from the broadcast extras so its errCode and
                // errStr can be read.
                BaseResp response = new PayResp();
                response.fromBundle(extras);
                // errCode 0 is success, -1 shows the SDK's own error text, and any other code is
                // treated as a cancel.
                if (0 == response.errCode) {
                    PaymentResultActivity.start(PaymentPrestoreActivity.this, payRecordId,
                            getViewModel().totalAmount.getValue(), "支付成功");
                    finish();
                } else if (-1 == response.errCode) {
                    ToastUtils.showMessage(getApplicationContext(), response.errStr);
                } else {
                    ToastUtils.showMessage(getApplicationContext(), "支付取消");
                }
            } else if ("com.pritania.android.ACTION_ALI_PAY".equals(action)) {
                // The memo text is used only as the toast for a status none of the branches below
                // match.
                String message = intent.getStringExtra("memo");
                String resultStatus = intent.getStringExtra("resultStatus");
                intent.getStringExtra("result");
                // Each known resultStatus string maps to a fixed toast, except 9000, which opens
                // the result screen with the total from the view model.
                if ("4000".equals(resultStatus)) {
                    ToastUtils.showMessage(getApplicationContext(), "订单支付失败");
                } else if ("5000".equals(resultStatus)) {
                    ToastUtils.showMessage(getApplicationContext(), "重复请求");
                } else if ("6001".equals(resultStatus)) {
                    ToastUtils.showMessage(getApplicationContext(), "支付取消");
                } else if ("6002".equals(resultStatus)) {
                    ToastUtils.showMessage(getApplicationContext(), "网络连接出错");
                } else if ("9000".equals(resultStatus)) {
                    PaymentResultActivity.start(PaymentPrestoreActivity.this, payRecordId,
                            getViewModel().totalAmount.getValue(), "支付成功");
                    finish();
                } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
                    PaymentResultActivity.start(PaymentPrestoreActivity.this, payRecordId,
                            null, "订单处理中，请查询订单列表中订单的支付状态");
                    finish();
                } else {
                    ToastUtils.showMessage(getApplicationContext(), message);
                }
            }
        }
    };

    /**
     * The map must be a Serializable implementation, or the cast below throws ClassCastException;
     * handleIntent reads it back under the same key.
     */
    public static void start(Context context, Map item) {
        Intent intent = IntentUtil.createIntent(context, PaymentPrestoreActivity.class);
        intent.putExtra("EXTRA_ITEM_DATA", (Serializable) item);
        context.startActivity(intent);
    }

    @Override
    protected Class<PaymentPrestoreViewModel> getViewModelClass() {
        return PaymentPrestoreViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityPaymentPrestoreBinding binding, PaymentPrestoreViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // All listeners and the adapter are attached here; the cost list itself arrives later
        // through the costList observer.
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().latestActivityLayout.setOnClickListener(this::openDiscountList);
        getBinding().monthRadioGroup.setOnCheckedChangeListener(this::onMonthRadioChanged);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.left_right_margin_20_divider)
                .build());
        getBinding().recyclerView.setAdapter(costAdapter);
        costAdapter.setOnItemClickListener(this::onCostItemClicked);
        getBinding().button.setOnClickListener(this::onPayClicked);
    }

    private void openDiscountList(View view) {
        DiscountListActivity.start(this, getViewModel().activityList.getValue());
    }

    /**
     * Maps each preset button to a month count of 1, 3, 6 or 12. The month is stored before the
     * quote is requested, and the custom field is emptied afterwards, which notifies
     * onSelfDefineMonthChanged with an empty value. An id that no case matches, such as the -1
     * sent by clearCheck, does nothing.
     */
    private void onMonthRadioChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.one_month:
                // Acts only when the button is actually checked.
                if (getBinding().oneMonth.isChecked()) {
                    getViewModel().month.setValue(1);
                    getViewModel().requestPrestoreInfo();
                    getViewModel().selfDefineMonth.setValue("");
                }
                break;
            case R.id.three_months:
                if (getBinding().threeMonths.isChecked()) {
                    getViewModel().month.setValue(3);
                    getViewModel().requestPrestoreInfo();
                    getViewModel().selfDefineMonth.setValue("");
                }
                break;
            case R.id.half_a_year:
                if (getBinding().halfAYear.isChecked()) {
                    getViewModel().month.setValue(6);
                    getViewModel().requestPrestoreInfo();
                    getViewModel().selfDefineMonth.setValue("");
                }
                break;
            case R.id.one_year:
                if (getBinding().oneYear.isChecked()) {
                    getViewModel().month.setValue(12);
                    getViewModel().requestPrestoreInfo();
                    getViewModel().selfDefineMonth.setValue("");
                }
                break;
        }
    }

    /**
     * Toggles the tapped cost in the view model's selection.
     */
    private void onCostItemClicked(BaseQuickAdapter adapter, View view, int position) {
        Map cost = costAdapter.getItem(position);
        if (getViewModel().isCostSelected(cost)) {
            getViewModel().removeSelectCost(cost);
        } else {
            getViewModel().addSelectCost(cost);
        }
        // Redraws only the tapped row, so convert reads the new selection state for its check
        // mark.
        costAdapter.notifyItemChanged(position);
    }

    /**
     * Without a network nothing is requested and only a toast is shown.
     */
    private void onPayClicked(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            // Pay type 2 is WeChat and 3 is Alipay; an order already fetched for the chosen type
            // is launched again without a new request.
            if (getViewModel().payType.getValue() == 2 && getViewModel().payResultWechat.getValue() != null) {
                launchPay(getViewModel().payResultWechat.getValue());
            } else if (getViewModel().payType.getValue() == 3 && getViewModel().payResultAlipay.getValue() != null) {
                launchPay(getViewModel().payResultAlipay.getValue());
            } else {
                // The dialog stays up until launchPay or an observer dismisses it.
                DialogUtil.showLoadingDialog(this, null);
                getViewModel().requestPrestore();
            }
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Reads back the map put by start and stores it before both requests are made.
        Map data = (Map) intent.getSerializableExtra("EXTRA_ITEM_DATA");
        getViewModel().itemData.setValue(data);
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().requestPrestoreInfo();
            getViewModel().requestAliPayAccount();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // super runs first so the base error observers are in place; LiveData also sends any
        // current value to these observers at once.
        getViewModel().selfDefineMonth.observe(this, this::onSelfDefineMonthChanged);
        getViewModel().costList.observe(this, this::onCostListChanged);
        getViewModel().payResultWechat.observe(this, this::onWechatPayResult);
        getViewModel().payResultAlipay.observe(this, this::onAlipayPayResult);
    }

    /**
     * A non-empty value is a custom month count: the preset radio buttons are cleared and the
     * quote is refreshed for it. The field takes digits only, so Integer.valueOf parses it. An
     * empty value with no pay type checked falls back to one month. That writes "1" back, which
     * calls this observer again through the non-empty branch.
     */
    private void onSelfDefineMonthChanged(String month) {
        DialogUtil.dismissDialog();
        if (!TextUtils.isEmpty(month)) {
            getBinding().monthRadioGroup.clearCheck();
            getViewModel().month.setValue(Integer.valueOf(month));
            getViewModel().requestPrestoreInfo();
        } else if (getBinding().payTypeRadioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            getViewModel().month.setValue(1);
            getViewModel().selfDefineMonth.setValue("1");
            getViewModel().requestPrestoreInfo();
        }
    }

    /**
     * Replaces the whole list, so rows are rebound and their check marks redrawn from the current
     * selection.
     */
    private void onCostListChanged(List<Map> costList) {
        DialogUtil.dismissDialog();
        costAdapter.setNewData(costList);
    }

    /**
     * Null values are ignored, so only a real order starts a payment.
     */
    private void onWechatPayResult(PayResult result) {
        if (result != null) {
            launchPay(result);
        }
    }

    private void onAlipayPayResult(PayResult result) {
        if (result != null) {
            launchPay(result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pritania.android.ACTION_WX_PAY");
        filter.addAction("com.pritania.android.ACTION_ALI_PAY");
        // Registered in onCreate, before any payment can start; RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Takes a View, so it can serve as a click handler. It does nothing when Alipay is already
     * checked, which avoids requesting the account again.
     */
    public void onAliPayItemClicked(View view) {
        if (getBinding().payTypeRadioGroup.getCheckedRadioButtonId() != R.id.alipay) {
            getBinding().payTypeRadioGroup.check(R.id.alipay);
            getViewModel().requestAliPayAccount();
        }
    }

    /**
     * Same guard as the Alipay handler, so the WeChat account is requested only when the choice
     * changes.
     */
    public void onWechatItemClicked(View view) {
        if (getBinding().payTypeRadioGroup.getCheckedRadioButtonId() != R.id.wechat) {
            getBinding().payTypeRadioGroup.check(R.id.wechat);
            getViewModel().requestWeChatAccount();
        }
    }

    /**
     * The view model's current payType picks the SDK: 2 reads the WeChat fields from the tradeInfo
     * map, and 3 passes tradeInfo as the Alipay order string.
     */
    private void launchPay(PayResult result) {
        DialogUtil.dismissDialog();
        if (result == null) {
            return;
        }
        // Stored before pay() so the result broadcast can report this record.
        payRecordId = result.getPayRecordId();
        PayExecutor executor = null;
        if (2 == getViewModel().payType.getValue()) {
            Map info = (Map) result.getTradeInfo();
            executor = new WeChatPayRequestBuilder(this)
                    .setAppId((String) info.get("appid"))
                    .setPackageValue((String) info.get("package"))
                    .setSign((String) info.get("sign"))
                    .setPartnerId((String) info.get("partnerid"))
                    .setNonceStr((String) info.get("noncestr"))
                    .setTimeStamp((String) info.get("timestamp"))
                    .setPrepayId((String) info.get("prepayid")).build();
            // Keeps the app id from this order in a shared static field on App.
            App.payAppId = (String) info.get("appid");
        } else if (3 == getViewModel().payType.getValue()) {
            executor = new AliPayRequestBuilder(PaymentPrestoreActivity.this)
                    .setOrderInfo((String) result.getTradeInfo())
                    .build();
        }
        // Any other pay type leaves executor null, so nothing is launched.
        if (executor != null) {
            executor.pay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    public void onBackPressed() {
        // The view model is closed before the normal back handling finishes the activity.
        getViewModel().close();
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_prestore;
    }
}
