/*
 * Holds the house list and the pending-application count as LiveData and fetches both through
 * MyHouseRepo. One getMyHouseList call issues two independent requests, so either value may update
 * first.
 */
package com.smart.community.owner.mine.house;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

import java.util.List;
import java.util.Map;

public class MyHouseListViewModel extends BaseViewModel {
    public final MutableLiveData<String> applyCount = new MutableLiveData<>();
    public final MutableLiveData<List<Map>> houseList = new MutableLiveData<>();

    private MyHouseRepo myHouseRepo = new MyHouseRepo();

    /**
     * Both filters are passed as null, so the list is requested without a project or status
     * filter.
     */
    public void getMyHouseList() {
        myHouseRepo.getHouseList(null, null, new SimpleCallback<List<Map>>(this) {
            @Override
            public void onSuccess(List<Map> data) {
                setHouseList(data);
            }

            public void setHouseList(List<Map> data) {
                houseList.setValue(data);
            }
        });
        getApplyCount();
    }

    public void deleteHouseId(String houseId, SimpleCallback callback) {
        myHouseRepo.deleteHouse(houseId, callback);
    }

    public void getApplyCount() {
        myHouseRepo.getApplyCount(new SimpleCallback<Integer>(MyHouseListViewModel.this) {
            @Override
            public void onSuccess(Integer data) {
                setApplyCount(data);
            }

            public void setApplyCount(Integer data) {
                // A null or zero count is published as null rather than "0", so observers see no
                // value when nothing is pending. A positive count is published as its decimal
                // text.
                if (data != null && data > 0) {
                    applyCount.setValue(data.toString());
                } else {
                    applyCount.setValue(null);
                }
            }
        });
    }
}
