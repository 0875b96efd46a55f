/*
 * Holds the values bound by the result layout; fromPark starts false so reads before initData
 * still get a non-null value.
 */
package com.smart.community.owner.payment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

public class PaymentResultViewModel extends BaseViewModel {
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> amount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fromPark = new MutableLiveData<>(false);
}
