/*
 * Loads a community's car list into a LiveData that the car screen observes. Delete requests go to
 * OwnerRepo with the caller's own callback. A delete does not touch myCars, so the screen updates
 * its own list reference.
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.MyCarSwipeBean;
import com.smart.community.owner.repository.OwnerRepo;

import java.util.List;

public class MyCarViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();
    private final MutableLiveData<List<MyCarSwipeBean>> myCars = new MutableLiveData<>();

    public MutableLiveData<List<MyCarSwipeBean>> getMyCarData() {
        return myCars;
    }

    public void getMyCar(String communityId) {
        mineRepo.getMyCars(communityId, new SimpleCallback<List<MyCarSwipeBean>>("my_car", this) {
            @Override
            public void onSuccess(List<MyCarSwipeBean> data) {
                // The list reaches observers only through postMyCars.
                postMyCars(data);
            }
        });
    }

    private void postMyCars(List<MyCarSwipeBean> carList) {
        // Uses setValue, which LiveData allows only on the main thread.
        myCars.setValue(carList);
    }

    public void deleteCar(String carId, SimpleCallback<Void> callback) {
        mineRepo.deleteCar(carId, callback);
    }
}
