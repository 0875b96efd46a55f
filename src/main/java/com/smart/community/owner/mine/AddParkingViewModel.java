/*
 * Runs the garage, add, update and delete requests for parking spaces through OwnerRepo. Garage
 * lists are published on garageData for AddParkingActivity to show in its picker. On success, the
 * add, update and delete callbacks each close the shared loading dialog, show a toast and finish
 * the given activity. Each request is tagged and passed this view model through SimpleCallback.
 */
package com.smart.community.owner.mine;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.model.GarageBean;
import com.smart.community.owner.repository.OwnerRepo;

import java.util.List;

public class AddParkingViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();
    /**
     * Latest garage list. Each successful getGarage overwrites it, and the activity then reopens
     * its picker.
     */
    private final MutableLiveData<List<GarageBean>> garageData = new MutableLiveData<>();

    public MutableLiveData<List<GarageBean>> getGarageData() {
        return garageData;
    }

    public void getGarage(String communityId) {
        // This request does not touch the loading dialog; the activity's observer dismisses it
        // when the list arrives.
        mineRepo.getGarages(communityId, new SimpleCallback<List<GarageBean>>("garage", this) {
            @Override
            public void onSuccess(List<GarageBean> data) {
                handleGarageLoaded(data);
            }

            public void handleGarageLoaded(List<GarageBean> data) {
                garageData.setValue(data);
            }
        });
    }

    public void addParking(final Activity activity, String communityId, String garageId, String parkNo) {
        mineRepo.addParkingSpace(communityId, garageId, parkNo, new SimpleCallback<Void>("add_parking", this) {
            @Override
            public void onSuccess(Void data) {
                handleAddSuccess(data);
            }

            public void handleAddSuccess(Void none) {
                DialogUtil.dismissDialog();
                ToastUtils.showMessage(activity, "添加车位成功");
                activity.finish();
            }
        });
    }

    /**
     * id is the parking's delId from AddParkingActivity. communityId and garageId come from the
     * account and the selected garage.
     */
    public void updateParking(final Activity activity, String communityId, String garageId, String parkNo, String id) {
        mineRepo.updateParkingSpace(communityId, garageId, parkNo, id, new SimpleCallback<Void>("update_parking", this) {
            @Override
            public void onSuccess(Void data) {
                handleUpdateSuccess(data);
            }

            public void handleUpdateSuccess(Void none) {
                DialogUtil.dismissDialog();
                ToastUtils.showMessage(activity, "添加车位成功");
                activity.finish();
            }
        });
    }

    /**
     * AddParkingActivity passes parking.id as the first argument and parking.delId as id.
     */
    public void deleteParking(final Activity activity, String communityId, String id) {
        mineRepo.deleteParkingRent(communityId, id, new SimpleCallback<Void>("delete_parking", this) {
            @Override
            public void onSuccess(Void data) {
                handleAddSuccess(data);
            }

            public void handleAddSuccess(Void none) {
                // Closes the loading dialog that the confirm listener opened, before the activity
                // finishes.
                DialogUtil.dismissDialog();
                ToastUtils.showMessage(activity, "删除车位成功");
                activity.finish();
            }
        });
    }

}
