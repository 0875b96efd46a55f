/*
 * Loads the user's parking spaces through ParkingSpaceRepo and splits the response into two
 * LiveData values the list screen observes: applyCount from authNum and parkingSpaceList from
 * parks. Deletes go straight to the repo with the caller's callback.
 */
package com.smart.community.owner.mine.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

import java.util.List;
import java.util.Map;

public class MyParkingSpaceListViewModel extends BaseViewModel {

    public final MutableLiveData<String> applyCount = new MutableLiveData<>();
    public final MutableLiveData<List<Map>> parkingSpaceList = new MutableLiveData<>();

    private ParkingSpaceRepo myParkingSpaceRepo = new ParkingSpaceRepo();

    public void getMyParkingSpaceList() {
        myParkingSpaceRepo.getMyParkingSpaces(new SimpleCallback(this) {
            @Override
            public void onSuccess(Object result) {
                Map resultMap = (Map) result;
                handleParkingSpaces(resultMap);
            }

            public void handleParkingSpaces(Map resultMap) {
                Double authNum = (Double) resultMap.get("authNum");
                // Only a positive whole part is published: authNum 3.0 gives "3", while a missing
                // value, 0.0 or 0.7 (intValue 0) sets null.
                if (authNum != null && authNum.intValue() > 0) {
                    applyCount.setValue(String.valueOf(authNum.intValue()));
                } else {
                    applyCount.setValue(null);
                }

                // Show myParkingSpaces
                List parkingSpaceList = (List) resultMap.get("parks");

                // The outer-class qualifier is needed because the local parkingSpaceList variable
                // shadows the field.
                MyParkingSpaceListViewModel.this.parkingSpaceList.setValue(parkingSpaceList);
            }
        });
    }

    public void deleteParkingSpace(String parkingSpaceId, String delId, SimpleCallback callback) {
        myParkingSpaceRepo.deleteParkingSpace(parkingSpaceId, delId, callback);
    }
}
