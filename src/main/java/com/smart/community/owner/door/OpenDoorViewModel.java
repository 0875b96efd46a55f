/*
 * Fetches the door list through DoorRepo and publishes it in openDoorList, and forwards remote
 * open requests to the same repo. The list request wraps the result in a SimpleCallback tagged
 * "open_door_list" that stores the data. openDoor passes the caller's callback through unchanged,
 * so the caller handles its outcome.
 */
package com.smart.community.owner.door;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.DoorRepo;
import com.smart.community.owner.model.OpenDoorBean;

import java.util.List;

public class OpenDoorViewModel extends BaseViewModel {

    private DoorRepo doorRepo = new DoorRepo();

    private final MutableLiveData<List<OpenDoorBean>> openDoorList = new MutableLiveData<>();

    public MutableLiveData<List<OpenDoorBean>> getOpenDoorListData() {
        return openDoorList;
    }

    /**
     * roomId may be null, as OpenDoorActivity passes. Failures are reported through the base view
     * model's error data, not through openDoorList.
     */
    public void getOpenDoorList(String projectId, String roomId) {
        doorRepo.fetchRemoteOpenList(projectId, roomId, new SimpleCallback<List<OpenDoorBean>>("open_door_list", this) {
            @Override
            public void onSuccess(List<OpenDoorBean> data) {
                // setValue must be called on the main thread, so this relies on the callback being
                // delivered there.
                OpenDoorViewModel.this.openDoorList.setValue(data);
            }
        });
    }

    public void openDoor(String projectId, String reserve, SimpleCallback<Void> callback) {
        doorRepo.remoteOpenDoor(projectId, reserve, callback);
    }
}
