/*
 * Holds the state of the parking space detail screen. The activity sets parkingSpaceId before
 * loading. Each successful reply is turned into rows, kept raw in data, and its state code is kept
 * in state. stopRent and cancelRent only forward the stored id to ParkingSpaceRepo with the
 * activity's callback; cancelRent also sends the listing id from the last reply.
 */
package com.smart.community.owner.mine.parkingspace;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.MultipleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads one of my parking spaces (park/info) into detail rows; state ("2" vacant … "5" renting)
 * drives which buttons the binding shows.
 */
public class MyParkingSpaceDetailViewModel extends BaseViewModel {
    /**
     * Indexed by the numeric state code: "0" gives the first entry, "2" the third and "7" the
     * last.
     */
    private static final String[] STATE_NAMES = {"待审核", "审核未通过", "空置", "自用", "出租", "承租中", "承租停止", "承租过期"};

    public final MutableLiveData<String> parkingSpaceId = new MutableLiveData<>();
    public final MutableLiveData<String> state = new MutableLiveData<>();
    /**
     * The raw reply, which the activity reads for projectId and for the renewal screen, and which
     * cancelRent reads for publishInfo.
     */
    public final MutableLiveData<Map> data = new MutableLiveData<>();
    public final MutableLiveData<List<MultipleItem>> datas = new MutableLiveData<>();

    private ParkingSpaceRepo repo = new ParkingSpaceRepo();

    public void loadDetail() {
        repo.getParkingSpaceInfo(parkingSpaceId.getValue(), new SimpleCallback<Map>("parking_spaces_detail", this) {
            @Override
            public void onSuccess(Map body) {
                showDetail(body);
            }
        });
    }

    private void showDetail(Map body) {
        // The state code is kept as text, both shown by name in the rows and published for the
        // binding.
        String s = (String) body.get("state");
        List<MultipleItem> items = new ArrayList<>();
        items.add(new MultipleItem("车位信息"));
        items.add(new MultipleItem("所属小区", (String) body.get("projectName")));
        items.add(new MultipleItem("所属车库", (String) body.get("garageName")));
        items.add(new MultipleItem("车位编号", (String) body.get("parkNo")));
        items.add(new MultipleItem("车位状态", stateName(s)));
        // The tenant group is added only when the reply carries rentoutInfo; otherwise the list
        // ends with the space rows.
        Map rentoutInfo = (Map) body.get("rentoutInfo");
        if (rentoutInfo != null) {
            items.add(new MultipleItem("出租信息"));
            items.add(new MultipleItem("承租人", (String) rentoutInfo.get("lessee")));
            items.add(new MultipleItem("手机号", (String) rentoutInfo.get("phone")));
            items.add(new MultipleItem("车牌号", (String) rentoutInfo.get("plateNo")));
            items.add(new MultipleItem("备注", (String) rentoutInfo.get("note")));
        }
        // data is set before datas and state, so the raw reply is already in place when observers
        // of the rows or the state run.
        data.setValue(body);
        datas.setValue(items);
        state.setValue(s);
    }

    private static String stateName(String s) {
        // A null, non-numeric or out-of-range code falls back to the code itself. For example, "3"
        // gives the fourth name, "9" stays "9" and null stays null.
        try {
            return STATE_NAMES[Integer.parseInt(s)];
        } catch (RuntimeException e) {
            return s;
        }
    }

    public void stopRent(SimpleCallback callback) {
        repo.stopRent(parkingSpaceId.getValue(), callback);
    }

    /** Withdraws the published rent-out listing of this space. */
    public void cancelRent(SimpleCallback callback) {
        // With no loaded reply, or no publishInfo in it, the listing id passed on is null.
        Map publishInfo = data.getValue() == null ? null : (Map) data.getValue().get("publishInfo");
        repo.cancelRent(parkingSpaceId.getValue(), publishInfo == null ? null : (String) publishInfo.get("id"), callback);
    }
}
