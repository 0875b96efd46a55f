/*
 * Holds the current user's profile for MineFragment: getPersonInfo asks OwnerRepo for it, and a
 * successful reply is published into personInfo, which the fragment observes.
 */
package com.smart.community.owner.main;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.model.PersonInfoBean;

public class MineViewModel extends BaseViewModel {

    private OwnerRepo mineRepo = new OwnerRepo();

    private final MutableLiveData<PersonInfoBean> personInfo = new MutableLiveData<>();

    public MutableLiveData<PersonInfoBean> getPersonInfoData() {
        return personInfo;
    }

    /**
     * Only onSuccess is overridden, so a failed request leaves the LiveData holding its previous
     * value.
     */
    public void getPersonInfo() {
        mineRepo.getPersonInfo(new SimpleCallback<PersonInfoBean>("person_info", this) {
            @Override
            public void onSuccess(PersonInfoBean data) {
                personInfo.setValue(data);
            }
        });
    }

}
