/*
 * Sends the owner's approve-or-reject decision on a parking rental applicant to the owner
 * repository. Once the request succeeds, it shows a toast that matches the decision and closes the
 * calling screen.
 */
package com.smart.community.owner.mine;

import android.app.Activity;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.OwnerRepo;

public class ParkingRentingDetailViewModel extends BaseViewModel {

    private OwnerRepo mineRepo;

    public ParkingRentingDetailViewModel() {
        mineRepo = new OwnerRepo();
    }
    /**
     * isAgree both goes into the request and picks the success toast; the activity is finished
     * only from onSuccess.
     */
    public void parkingRentingAgree(Activity activity, String id, boolean isAgree) {
        mineRepo.approveLessee(id, isAgree, new SimpleCallback<Void>("parking_renting_agree", this) {
            @Override
            public void onSuccess(Void rs) {
                if(isAgree) {
                    ToastUtils.showMessage(activity, "同意成功");
                } else {
                    ToastUtils.showMessage(activity, "拒绝成功");
                }
                activity.finish();
            }
        });
    }
}
