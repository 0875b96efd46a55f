/*
 * Holds the renewal form as LiveData shared with the activity's binding, and sends the computed
 * end date through MyHouseRepo.
 */
package com.smart.community.owner.mine.house;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

public class ReRentViewModel extends BaseViewModel {

    public final MutableLiveData<String> houseId = new MutableLiveData<>();
    public final MutableLiveData<String> residentId = new MutableLiveData<>();
    public final MutableLiveData<String> rentBegin = new MutableLiveData<>();
    public final MutableLiveData<String> rentEnd = new MutableLiveData<>();
    public final MutableLiveData<String> month = new MutableLiveData<>();
    public final MutableLiveData<String> reRentEnd = new MutableLiveData<>("--");

    private MyHouseRepo myHouseRepo = new MyHouseRepo();

    public void reRent(SimpleCallback callback) {
        String end = reRentEnd.getValue();
        if (end == null || end.isEmpty() || "--".equals(end)) {
            return;
        }
        // houseId and residentId are sent as currently held. The start date and month count are
        // not part of the request.
        myHouseRepo.reRent(houseId.getValue(), residentId.getValue(), end, callback);
    }
}
