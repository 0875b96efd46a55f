/*
 * Loads the user's houses into a LiveData and deletes one by houseId. Delete success is reported
 * through a single optional listener instead of LiveData. Unlike the car load, getMyHouse takes no
 * community or account argument. A successful delete leaves myHouses unchanged, so the screen
 * removes the row itself.
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.MyHouseSwipeBean;
import com.smart.community.owner.repository.OwnerRepo;

import java.util.List;

public class MyHouseViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();
    private final MutableLiveData<List<MyHouseSwipeBean>> myHouses = new MutableLiveData<>();
    /**
     * Only one listener is held; while it is null a delete success is dropped. The view model
     * keeps it across activity rotations until a new one is set.
     */
    private DeleteHouseListener onDeleteHouseListener;

    public MutableLiveData<List<MyHouseSwipeBean>> getMyHouseData() {
        return myHouses;
    }

    public void getMyHouse() {
        mineRepo.getMyHouses(new SimpleCallback<List<MyHouseSwipeBean>>("my_house", this) {
            @Override
            public void onSuccess(List<MyHouseSwipeBean> data) {
                postMyHouses(data);
            }
        });
    }

    private void postMyHouses(List<MyHouseSwipeBean> houseList) {
        // Uses setValue, which LiveData allows only on the main thread.
        myHouses.setValue(houseList);
    }

    public void deleteHouse(String houseId) {
        mineRepo.deleteHouse(houseId, new SimpleCallback<Void>("delete_my_house", this) {
            @Override
            public void onSuccess(Void data) {
                onDeleteSuccess(data);
            }
        });
    }

    /**
     * The Void result is ignored; only the listener is notified.
     */
    private void onDeleteSuccess(Void data) {
        if (onDeleteHouseListener != null)
            onDeleteHouseListener.onDeleteHouseSuccess();
    }

    public interface DeleteHouseListener {
        void onDeleteHouseSuccess();
    }

    public void setOnDeleteHouseListener(DeleteHouseListener onDeleteHouseListener) {
        this.onDeleteHouseListener = onDeleteHouseListener;
    }
}
