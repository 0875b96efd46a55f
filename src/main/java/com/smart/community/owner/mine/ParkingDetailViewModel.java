/*
 * Sends the two requests that end a parking lease. On success it closes the loading dialog, shows
 * a toast and finishes the activity passed in. stopParking goes through OwnerRepo.stopParkingRent
 * with the space id, and stopRent goes through ParkingSpaceRepo.cancelParkingRent with the space
 * id and a rent id. Unlike the other view models here, it publishes no data LiveData and acts
 * directly on the given activity.
 */
package com.smart.community.owner.mine;

import android.app.Activity;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.repository.ParkingSpaceRepo;

public class ParkingDetailViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();
    private ParkingSpaceRepo parkingSpaceRepo = new ParkingSpaceRepo();

    /**
     * The activity is captured by the callback and used only when a successful response arrives.
     */
    public void stopParking(final Activity activity, String parkingId) {
        mineRepo.stopParkingRent(parkingId, new SimpleCallback<Void>("stop_parking", this) {

            @Override
            public void onSuccess(Void res) {
                DialogUtil.dismissDialog();
                ToastUtils.showMessage(activity,"停止租赁成功");
                activity.finish();
            }
        });
    }

    /**
     * ParkingDetailActivity passes the ParkList delId as rentId.
     */
    public void stopRent(final Activity activity,String parkingId,String rentId) {
        parkingSpaceRepo.cancelParkingRent(parkingId, rentId, new SimpleCallback<Void>("stop_rent", this) {

            @Override
            public void onSuccess(Void res) {
                DialogUtil.dismissDialog();
                ToastUtils.showMessage(activity,"取消租赁成功");
                activity.finish();
            }
        });
    }
}
