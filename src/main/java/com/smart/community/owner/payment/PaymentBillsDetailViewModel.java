/*
 * Holds the display fields of one payment record. The activity fills most of them from the record
 * it received; requestDetail adds the order number and remark from the server.
 */
package com.smart.community.owner.payment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.PaymentRepo;

import java.util.Map;

/**
 * One payment record for ActivityPaymentBillsDetailBinding: billType 1 house / 2 parking, type 1
 * arrears / else prestore; the order number and remark come from pay/record/detail.
 */
public class PaymentBillsDetailViewModel extends BaseViewModel {
    public final MutableLiveData<String> targetName = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();
    public final MutableLiveData<String> remark = new MutableLiveData<>();
    public final MutableLiveData<String> orderId = new MutableLiveData<>();
    public final MutableLiveData<String> time = new MutableLiveData<>();
    public final MutableLiveData<Integer> type = new MutableLiveData<>();
    public final MutableLiveData<Integer> billType = new MutableLiveData<>();

    private PaymentRepo repo = new PaymentRepo();

    public void requestDetail(String recordId) {
        // Sends the record type along with the id, using 0 when type has not been set yet.
        repo.getRecordDetail(recordId, type.getValue() == null ? 0 : type.getValue(), new SimpleCallback<Map>("record_detail", this) {
            @Override
            public void onSuccess(Map data) {
                // A null reply or a missing key leaves the current fields unchanged.
                if (data == null) return;
                // Non-string values are turned into text with String.valueOf.
                if (data.get("orderId") != null) orderId.setValue(String.valueOf(data.get("orderId")));
                if (data.get("remark") != null) remark.setValue(String.valueOf(data.get("remark")));
            }
        });
    }
}
