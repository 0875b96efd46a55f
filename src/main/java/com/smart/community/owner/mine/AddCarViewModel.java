/*
 * Sends add and update requests for a car through OwnerRepo. On success, each shows a toast and
 * finishes the activity it was given, so the calling screen closes only after the request
 * succeeds. Each callback is built with a tag and this view model.
 */
package com.smart.community.owner.mine;

import android.app.Activity;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.AddCarParkingBean;
import com.smart.community.owner.repository.OwnerRepo;

import java.util.List;

public class AddCarViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();

    public void addCar(final Activity activity, String carNum, List<AddCarParkingBean> parkings) {
        mineRepo.addCar(carNum, parkings, new SimpleCallback<Void>("add_car", this) {
            @Override
            public void onSuccess(Void data) {
                handleAddSuccess(data);
            }

            public void handleAddSuccess(Void none) {
                ToastUtils.showMessage(activity, "添加车辆成功");
                activity.finish();
            }
        });
    }

    /**
     * When AddCarActivity calls this, the first argument is the car's id, not a plate. The parks
     * list may be empty.
     */
    public void updateCar(final Activity activity, String carNum, List<AddCarParkingBean> parks) {
        mineRepo.bindParks(carNum, parks, new SimpleCallback<Void>("update_car", this) {
            @Override
            public void onSuccess(Void data) {
                handleUpdateSuccess(data);
            }

            public void handleUpdateSuccess(Void none) {
                ToastUtils.showMessage(activity, "更新车辆成功");
                activity.finish();
            }
        });
    }
}
