/*
 * Fetches the owner's parking summary for a community through OwnerRepo and publishes it in a
 * LiveData that MyParkingActivity observes. Failures go to SimpleCallback under the tag
 * "my_parking".
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.model.MyParkingBean;

public class MyParkingViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();

    private final MutableLiveData<MyParkingBean> myParkingData = new MutableLiveData<>();

    public MutableLiveData<MyParkingBean> getMyParkingData() {
        return myParkingData;
    }

    /**
     * Each call issues a new request, and each success replaces the published value, which
     * triggers the activity's showParkingInfo.
     */
    public void getMyParking(String communityId) {
        mineRepo.getMyParking(communityId, new SimpleCallback<MyParkingBean>("my_parking", this) {
            @Override
            public void onSuccess(MyParkingBean res) {
                myParkingData.setValue(res);
            }
        });
    }
}
