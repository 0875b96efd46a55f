/*
 * Holds the house being edited and its member list, and turns a forwarding choice into a save
 * followed by a reload. setCallForward sends the house's targetId, buildId and houseNo, together
 * with the chosen resident, to the repository. On success it calls getMembers(true), which fetches
 * the members for targetId and publishes them.
 */
package com.smart.community.owner.door;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.DoorRepo;

import java.util.List;
import java.util.Map;

public class CallForwardSettingsViewModel extends BaseViewModel {
    public final MutableLiveData<Map> house = new MutableLiveData<>();
    public final MutableLiveData<String> houseName = new MutableLiveData<>();
    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();
    /**
     * Starts at false so observers get a non-null value before any load.
     */
    public final MutableLiveData<Boolean> refreshVideoAccount = new MutableLiveData<>(false);
    private DoorRepo doorRepo = new DoorRepo();

    public void setCallForward(final String residentId, final String phone) {
        Map house = this.house.getValue();
        String targetId = (String) house.get("targetId");
        String buildId = (String) house.get("buildId");
        String houseNo = (String) house.get("houseNo");
        doorRepo.setCallForward(targetId, residentId, phone, buildId, houseNo, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                onCallForwardSaved((Map) data);
            }

            public void onCallForwardSaved(Map data) {
                // true flags this reload as caused by a save, which makes the activity send its
                // refresh broadcast.
                getMembers(true);
            }
        });
    }

    public void getMembers(final boolean refresh) {
        String targetId = (String) house.getValue().get("targetId");
        doorRepo.fetchMembers(targetId, true, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                onMembersLoaded((List<Map>) data);
            }

            public void onMembersLoaded(List<Map> datas) {
                // The list is published before the flag, so the screen shows the new members
                // before the broadcast goes out.
                CallForwardSettingsViewModel.this.datas.setValue(datas);
                refreshVideoAccount.setValue(refresh);
            }
        });
    }
}
