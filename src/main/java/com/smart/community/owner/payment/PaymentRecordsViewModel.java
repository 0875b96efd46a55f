/*
 * Holds the owner's payment record list for the current project; each requestRecords call replaces
 * the whole list on success.
 */
package com.smart.community.owner.payment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.model.PaymentRecord;
import com.smart.community.owner.repository.PaymentRepo;

import java.util.List;

public class PaymentRecordsViewModel extends BaseViewModel {
    private final MutableLiveData<List<PaymentRecord>> datas = new MutableLiveData<>();

    private PaymentRepo repo = new PaymentRepo();

    public MutableLiveData<List<PaymentRecord>> getDatas() {
        return datas;
    }

    /**
     * Not paged: every refresh loads the full list again for App.projectId.
     */
    public void requestRecords() {
        repo.getPaymentRecords(App.projectId, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object o) {
                List<PaymentRecord> items = (List<PaymentRecord>) o;
                onRecordsLoaded(items);
            }

            public void onRecordsLoaded(List<PaymentRecord> items) {
                datas.setValue(items);
            }
        });
    }
}
