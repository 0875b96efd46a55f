package com.smart.community.owner.payment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

/**
 * State of the arrears bill form that ActivityPaymentBillsBinding shows: the pay method and
 * account, the target (house or parking space), the latest discount activity, the remark and the
 * amounts (as display text).
 */
public class PaymentBillsViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> targetLogo = new MutableLiveData<>();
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
}
