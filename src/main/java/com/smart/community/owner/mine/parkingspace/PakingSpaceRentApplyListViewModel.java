/*
 * Fetches the lessee approval list through ParkingSpaceRepo and publishes the returned list
 * unchanged in datas; each call to getRentApplyList starts a new load.
 */
package com.smart.community.owner.mine.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

import java.util.List;
import java.util.Map;

public class PakingSpaceRentApplyListViewModel extends BaseViewModel{

    private ParkingSpaceRepo myParkingSpaceRepo = new ParkingSpaceRepo();

    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();

    public void getRentApplyList(){
        myParkingSpaceRepo.getLesseeApproveList(new SimpleCallback(this) {
            @Override
            public void onSuccess(Object result) {
                List<Map> datas = (List)result;
                handleRentApplies(datas);
            }

            public void handleRentApplies(List<Map> datas){
                // Qualified with the outer class because the parameter named datas shadows the
                // LiveData field.
                PakingSpaceRentApplyListViewModel.this.datas.setValue(datas);
            }
        });
    }

}
