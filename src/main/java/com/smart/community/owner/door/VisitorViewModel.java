/*
 * Collects the visitor form as individual LiveData values and runs three requests through the
 * repositories: the visit-reason dictionary, the houses available to the user, and the guest pass.
 * Each SimpleCallback writes its result into a LiveData that the screen observes. Failures are
 * left to SimpleCallback, which receives this view model and the tag given. guest reads the form
 * at call time, so it should be called only after the user has filled it in.
 */
package com.smart.community.owner.door;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.DoorPasswordBean;
import com.smart.community.owner.repository.DictCodeRepo;
import com.smart.community.owner.repository.DoorRepo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds the visitor form (bound two-way by ActivityVisitorBinding) and requests a guest password
 * or ID-card authorization, the visit reasons and the user's houses.
 */
public class VisitorViewModel extends BaseViewModel {
    /** Shown by the binding for the start and end of the visit window, e.g. 2026-12-14 14:00. */
    public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /** Dictionary type of the visit reasons (dictCodes?type=). */
    private static final int DICT_TYPE_VISIT_REASON = 47;
    /** auth/house/or/park/list dataType 2: the houses the user is certified for. */
    private static final int DATA_TYPE_HOUSE = 2;

    public final MutableLiveData<String> visitorName = new MutableLiveData<>();
    public final MutableLiveData<String> visitorPhone = new MutableLiveData<>();
    public final MutableLiveData<String> visitorNum = new MutableLiveData<>();
    public final MutableLiveData<String> visitorLicence = new MutableLiveData<>();
    public final MutableLiveData<String> cardNo = new MutableLiveData<>();
    /**
     * Starts at "1" so a request carries a card type even if the user never chooses one.
     */
    public final MutableLiveData<String> cardType = new MutableLiveData<>("1");
    public final MutableLiveData<String> houseId = new MutableLiveData<>();
    public final MutableLiveData<String> houseName = new MutableLiveData<>();
    public final MutableLiveData<String> visitReason = new MutableLiveData<>();
    public final MutableLiveData<String> visitReasonCode = new MutableLiveData<>();
    public final MutableLiveData<String> countString = new MutableLiveData<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    public final MutableLiveData<Date> startTime = new MutableLiveData<>();
    public final MutableLiveData<Date> endTime = new MutableLiveData<>();
    public final MutableLiveData<List<Map<String, String>>> houseOrParkingList = new MutableLiveData<>();

    private final MutableLiveData<List<DictCode>> visitorReasonData = new MutableLiveData<>();
    private final MutableLiveData<DoorPasswordBean> doorPasswordData = new MutableLiveData<>();

    /**
     * Each view model creates its own repositories; they are not shared between screens.
     */
    private DoorRepo doorRepo = new DoorRepo();
    private DictCodeRepo dictCodeRepo = new DictCodeRepo();

    public MutableLiveData<List<DictCode>> getVisitorReasonData() {
        return visitorReasonData;
    }

    public MutableLiveData<DoorPasswordBean> getDoorPasswordData() {
        return doorPasswordData;
    }

    public void getVisitorReason() {
        // The null third argument is passed as is; the reasons end up in visitorReasonData.
        dictCodeRepo.fetchDictCodes(DICT_TYPE_VISIT_REASON, null, new SimpleCallback<List<DictCode>>("visit_reason", this) {
            @Override
            public void onSuccess(List<DictCode> data) {
                visitorReasonData.setValue(data);
            }
        });
    }

    public void getHouseOrParingSpaceList() {
        // App.projectId is read at call time, so the list belongs to whichever project is current
        // when this runs.
        doorRepo.fetchAuthHousesOrParks(App.projectId, DATA_TYPE_HOUSE, null, new SimpleCallback<List<Map>>("house_list", this) {
            @Override
            public void onSuccess(List<Map> data) {
                // The callback delivers raw Maps; the raw List cast puts them into the typed
                // LiveData without checking the entry types.
                houseOrParkingList.setValue((List) data);
            }
        });
    }

    /**
     * type 0 asks for a temporary password, 1 for an ID-card authorization; the reply (pwd, qrcode)
     * goes to getDoorPasswordData().
     */
    public void guest(int type) {
        // With no chosen start time, the window starts now in epoch milliseconds.
        long start = startTime.getValue() == null ? System.currentTimeMillis() : startTime.getValue().getTime();
        // With no end time, the end equals the start; for example, a start of 1000 gives an end of
        // 1000, which is a zero-length window.
        long end = endTime.getValue() == null ? start : endTime.getValue().getTime();
        // An unset count is sent as 0.
        int times = count.getValue() == null ? 0 : count.getValue();
        // All other form values are passed as they stand and may be null if the field was never
        // filled in.
        doorRepo.submitGuestPass(App.projectId, houseId.getValue(), visitorName.getValue(), visitorPhone.getValue(),
                visitorLicence.getValue(), visitorNum.getValue(), visitReasonCode.getValue(), start, end, times,
                cardNo.getValue(), type, cardType.getValue(),
                new SimpleCallback<DoorPasswordBean>("guest", this) {
                    @Override
                    public void onSuccess(DoorPasswordBean data) {
                        doorPasswordData.setValue(data);
                    }
                });
    }
}
