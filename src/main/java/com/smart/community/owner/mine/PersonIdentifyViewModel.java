/*
 * View model for owner certification whose two methods forward to the owner repository, one with a
 * callback supplied by the caller and one with its own.
 */
package com.smart.community.owner.mine;

import android.app.Activity;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.repository.OwnerRepo;

public class PersonIdentifyViewModel extends BaseViewModel {

    private OwnerRepo mineRepo;

    public PersonIdentifyViewModel() {
        mineRepo = new OwnerRepo();
    }

    /**
     * Every argument, including the caller's callback, is passed on unchanged, so the caller
     * decides what happens on success.
     */
    public void houseIdentify(String certificateId, String projectId, String buildingId, String houseNo, int identityType, String name, String cardId, boolean houseDefault, SimpleCallback callback) {
        mineRepo.certifyHouse(certificateId, projectId, buildingId, houseNo, identityType, name, cardId, houseDefault, callback);
    }

    /**
     * On success this shows a toast on the given activity and closes the loading dialog the caller
     * opened before calling.
     */
    public void personIdentify(Activity activity, String roomId, String trueName, String card) {
        mineRepo.certifyPerson(roomId, trueName, card, new SimpleCallback<Void>("person_identify", this) {
            @Override
            public void onSuccess(Void rs) {
                ToastUtils.showMessage(activity, "成功");
                DialogUtil.dismissDialog();
            }
        });
    }
}
