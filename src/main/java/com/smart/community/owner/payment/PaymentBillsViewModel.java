/*
 * Holds the arrears bill screen's state and its server calls. requestBill turns the raw bill map
 * into a Bill and derives the display strings. requestAccount switches payType and loads that
 * account. requestPayment submits an order, and the activity observes it and starts the SDK.
 * payResult is the one pending order: requestPayment sets it, while close() or a successful
 * payment clears it.
 */
package com.smart.community.owner.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.model.Bill;
import com.smart.community.owner.model.PayResult;
import com.smart.community.owner.repository.PaymentRepo;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * State of the arrears bill form that ActivityPaymentBillsBinding shows: the pay method and
 * account, the target (house or parking space), the latest discount activity, the remark and the
 * amounts (as display text). The bill comes from pay/arrearage/detail, the order from
 * pay/arrearage/payment.
 */
public class PaymentBillsViewModel extends BaseViewModel {
    /**
     * Formats cents as two-decimal yuan.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");

    /**
     * Starts with the house icon until requestBill picks one by target type.
     */
    public final MutableLiveData<Integer> targetLogo = new MutableLiveData<>(R.drawable.ic_property_arrears);
    public final MutableLiveData<String> payTypeName = new MutableLiveData<>();
    public final MutableLiveData<String> payAccount = new MutableLiveData<>();
    public final MutableLiveData<String> targetInfoTitle = new MutableLiveData<>();
    public final MutableLiveData<String> targetInfo = new MutableLiveData<>();
    public final MutableLiveData<String> latestActivityType = new MutableLiveData<>();
    public final MutableLiveData<String> latestActivityContent = new MutableLiveData<>();
    public final MutableLiveData<String> remark = new MutableLiveData<>();
    public final MutableLiveData<String> billTotal = new MutableLiveData<>();
    public final MutableLiveData<String> discountAmount = new MutableLiveData<>();
    public final MutableLiveData<String> totalAmount = new MutableLiveData<>();

    // 选择的缴费对象 (targetType Double, targetId, parentName, targetNo)
    public final MutableLiveData<Map> itemData = new MutableLiveData<>();
    public final MutableLiveData<Bill> bill = new MutableLiveData<>();
    // 2|微信，3|支付宝
    public final MutableLiveData<Integer> payType = new MutableLiveData<>(3);
    /**
     * Non-null means an order exists that has been neither paid nor closed.
     */
    public final MutableLiveData<PayResult> payResult = new MutableLiveData<>();

    private PaymentRepo repo = new PaymentRepo();

    /**
     * targetType must be a Double in itemData; a missing key or another number type fails here.
     * itemData must already be set.
     */
    private int targetType() {
        return ((Double) itemData.getValue().get("targetType")).intValue();
    }

    public void requestBill() {
        int type = targetType();
        // type is captured so the callback uses the value from the time of the request.
        repo.getArrearageDetail(App.projectId, type, (String) itemData.getValue().get("targetId"), new SimpleCallback<Map>("arrearage_detail", this) {
            @Override
            public void onSuccess(Map map) {
                // Converts the untyped map into a Bill by way of a Gson JSON tree.
                Bill b = new Gson().fromJson(new Gson().toJsonTree(map), Bill.class);
                // Type 1 is treated as a house, and any other value as a parking space.
                targetLogo.setValue(1 == type ? R.drawable.ic_property_arrears : R.drawable.ic_parking_arrears);
                payTypeName.setValue(1 == type ? "房屋欠费" : "车位欠费");
                targetInfoTitle.setValue(1 == type ? "缴费房屋" : "缴费车位");
                targetInfo.setValue(App.projectName + " " + itemData.getValue().get("parentName") + " " + itemData.getValue().get("targetNo"));
                // The activity type is set only when discount info exists, so an earlier value can
                // remain. The content on the next line is cleared to null instead.
                if (b.getDiscountInfo() != null) {
                    latestActivityType.setValue(1 == b.getDiscountInfo().getType() ? "预存优惠" : "普通优惠");
                }
                latestActivityContent.setValue(b.getDiscountInfo() != null ? b.getDiscountInfo().getName() : null);
                billTotal.setValue(DF.format(b.getAmount() / 100F));
                discountAmount.setValue(DF.format(b.getDiscount() / 100F));
                // The payable total is the amount minus the discount, e.g. 12000 and 1500 give
                // "105.00".
                totalAmount.setValue(DF.format((b.getAmount() - b.getDiscount()) / 100F));
                // Set last, so observers see the display fields already filled.
                bill.setValue(b);
            }
        });
    }

    /**
     * Switches the pay type, loads its account, and closes an unpaid order of the other type.
     */
    public void requestAccount(int type) {
        // payType changes at once, before the account reply arrives.
        payType.setValue(type);
        repo.getAccount(App.projectId, type, new SimpleCallback<String>("pay_account", this) {
            @Override
            public void onSuccess(String s) {
                payAccount.setValue(s);
            }
        });
        // Runs after the switch, so an order made for the old type is dropped. On the first call
        // there is none.
        close();
    }

    public void requestPayment() {
        Bill b = bill.getValue();
        // Sends the amount minus the discount in cents, or 0 if the bill has not loaded yet.
        repo.submitArrearagePayment(targetType(), b == null ? 0 : b.getAmount() - b.getDiscount(), App.projectId, remark.getValue(),
                payType.getValue(), (String) itemData.getValue().get("targetId"), new SimpleCallback<PayResult>("arrearage_payment", this) {
                    @Override
                    public void onSuccess(PayResult result) {
                        // The activity observes this and starts the pay SDK.
                        payResult.setValue(result);
                    }
                });
    }

    /** Closes the unpaid order, if any; the reply is not waited for. */
    public void close() {
        PayResult result = payResult.getValue();
        if (result != null) {
            // Cleared before the request, so a repeated close() sends nothing. Observers receive
            // the null.
            payResult.setValue(null);
            repo.closeRecord(result.getPayRecordId(), new SimpleCallback(this) {
                @Override
                public void onSuccess(Object o) {
                }
            });
        }
    }
}
