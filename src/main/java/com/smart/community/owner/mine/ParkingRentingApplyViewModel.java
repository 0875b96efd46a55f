/*
 * Fetches the owner's lease applications through OwnerRepo and publishes them in a LiveData
 * observed by ParkingRentingApplyActivity. Failures are handled by SimpleCallback under the tag
 * "parking_renting_apply".
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.model.ParkingRentingApplyBean;

import java.util.List;

public class ParkingRentingApplyViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();

    private final MutableLiveData<List<ParkingRentingApplyBean>> parkingRentingApplyData = new MutableLiveData<>();

    public MutableLiveData<List<ParkingRentingApplyBean>> getParkingRentingApplyData() {
        return parkingRentingApplyData;
    }

    /**
     * Takes no arguments, unlike the other fetches here. Each success replaces the published list.
     */
    public void getParkingRentingApply() {
        mineRepo.getRentingApplies(new SimpleCallback<List<ParkingRentingApplyBean>>("parking_renting_apply", this) {
            @Override
            public void onSuccess(List<ParkingRentingApplyBean> res) {
                parkingRentingApplyData.setValue(res);
            }
        });
    }
}
