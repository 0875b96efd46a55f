/*
 * Wraps two OwnerRepo requests and publishes each successful result in its own LiveData: the
 * buildings of a community and the certificate of a house. Each SimpleCallback is given this view
 * model, and the activity observes getError alongside these two streams.
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.BuildingBean;
import com.smart.community.owner.model.HouseCertificateBean;
import com.smart.community.owner.repository.OwnerRepo;

import java.util.List;

public class HouseIdentifyViewModel extends BaseViewModel {

    private OwnerRepo mineRepo = new OwnerRepo();
    private final MutableLiveData<List<BuildingBean>> buildings = new MutableLiveData<>();
    private final MutableLiveData<HouseCertificateBean> houseCertificate = new MutableLiveData<>();

    public MutableLiveData<List<BuildingBean>> getBuildingData() {
        return buildings;
    }

    public MutableLiveData<HouseCertificateBean> getHouseCertificateData() {
        return houseCertificate;
    }

    /**
     * The community id is passed through unchanged. Each success replaces the value, so observers
     * fire again even for an identical list, which lets the dialog reopen on every tap.
     */
    public void getBuilding(String id) {
        mineRepo.getBuildings(id, new SimpleCallback<List<BuildingBean>>("building", this) {
            @Override
            public void onSuccess(List<BuildingBean> data) {
                buildings.setValue(data);
            }
        });
    }

    /**
     * On success the certificate is set once. Observers that attach later still receive this
     * latest value.
     */
    public void getHouseCertificate(String houseId) {
        mineRepo.getHouseCertificate(houseId, new SimpleCallback<HouseCertificateBean>("house_certificate", this) {
            @Override
            public void onSuccess(HouseCertificateBean data) {
                houseCertificate.setValue(data);
            }
        });
    }
}
