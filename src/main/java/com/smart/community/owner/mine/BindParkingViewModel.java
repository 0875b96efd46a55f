/*
 * Holds the parking list for BindParkingActivity: getParkingList asks OwnerRepo for it and, on
 * success, publishes the result through the LiveData that getParkingListData returns.
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.BindParkingBean;
import com.smart.community.owner.repository.OwnerRepo;

import java.util.List;

/**
 * 绑定车位
 * <p>
 */

public class BindParkingViewModel extends BaseViewModel {

    private OwnerRepo mineRepo = new OwnerRepo();
    private final MutableLiveData<List<BindParkingBean>> parkingList = new MutableLiveData();

    public MutableLiveData<List<BindParkingBean>> getParkingListData() {
        return parkingList;
    }

    public void getParkingList() {

        mineRepo.getBindParkingList(new SimpleCallback<List<BindParkingBean>>("get_parking_list", this) {
            @Override
            public void onSuccess(List<BindParkingBean> obj) {
                // setValue is the main-thread setter, so this callback has to run on the main
                // thread; observers receive this same list object.
                parkingList.setValue(obj);
            }
        });
    }
}
