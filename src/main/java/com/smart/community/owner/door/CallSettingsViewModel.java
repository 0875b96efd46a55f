/*
 * Builds the call settings list from two requests made in sequence: first the authorized
 * buildings, then the authorized houses or parking spaces. getBuildingList starts a new list, adds
 * a header and one switch row per building, then calls getHouseOrParingSpaceList. That method
 * appends a header and one row per house, then publishes the list. Saving a building's video
 * switch triggers a full reload.
 */
package com.smart.community.owner.door;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.repository.DoorRepo;
import com.smart.community.owner.model.MultipleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CallSettingsViewModel extends BaseViewModel {
    public final MutableLiveData<List<MultipleItem<Map>>> datas = new MutableLiveData<>();
    private DoorRepo doorRepo = new DoorRepo();
    /**
     * Shared list filled across both callbacks; reloads replace it with a new list before refilling.
     */
    private List<MultipleItem<Map>> items = new ArrayList<>();

    public void getBuildingList() {
        doorRepo.fetchBuildAuth(App.projectId, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                onBuildingsLoaded((List<Map>) data);
            }

            public void onBuildingsLoaded(List<Map> buildings) {
                items = new ArrayList<>();
                // With no buildings only the house request fills the list.
                if (buildings != null && !buildings.isEmpty()) {
                    items.add(new MultipleItem("APP视频接听"));

                    for (Map buildingItem : buildings) {
                        // openSet carries the building's current switch state; a null or missing
                        // value shows as off.
                        Boolean acceptVideoIncome = (Boolean) buildingItem.get("openSet");

                        // The row title is the building name plus "门禁", e.g. name "A" gives "A门禁".
                        // The raw building map is kept as the row's data for the tap handler.
                        MultipleItem item = new MultipleItem(
                                buildingItem.get("name") + "门禁",
                                acceptVideoIncome != null ? acceptVideoIncome : false,
                                buildingItem);
                        items.add(item);
                    }
                }

                // Houses are fetched only after buildings succeed, so a list loaded this way puts
                // buildings first. E.g. two buildings and one house give header, building,
                // building, header, house: five rows.
                getHouseOrParingSpaceList();
            }
        });
    }

    /**
     * Appends to the current list instead of starting a new one, so it relies on getBuildingList
     * having just reset it.
     */
    public void getHouseOrParingSpaceList() {
        doorRepo.fetchAuthHousesOrParks(App.projectId, 2, true, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                onHousesLoaded((List<Map>) data);
            }

            public void onHousesLoaded(List<Map> datas) {
                if (datas != null && !datas.isEmpty()) {
                    items.add(new MultipleItem("电话语音接听"));

                    for (Map item : datas) {
                        // The row content is the forwarding phone, which may be null when none is
                        // set. The house map is kept so that tapping the row can open
                        // CallForwardSettingsActivity.
                        MultipleItem multipleItem = new MultipleItem(
                                item.get("parentName") + "-" + item.get("targetNo"),
                                (String) item.get("callForwardPhone"),
                                item);
                        items.add(multipleItem);
                    }
                }


                // Publishes a new list instance on every load.
                CallSettingsViewModel.this.datas.setValue(items);
            }
        });
    }

    public void setVideoIncome(final String buildingId, boolean open) {
        doorRepo.setVideoIntercom(buildingId, open, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                // Reloads everything so the switch reflects the saved state rather than a local
                // toggle.
                getBuildingList();
            }
        });
    }

    public void getDeviceSnList(String targetId, SimpleCallback<List<String>> callback) {
        // Passes the caller's callback straight through, so the activity handles the serial list
        // itself.
        doorRepo.fetchDeviceSns(targetId, callback);
    }
}
