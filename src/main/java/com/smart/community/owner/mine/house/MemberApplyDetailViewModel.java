/*
 * Holds a pending membership application's fields as LiveData for the data-bound review screen.
 * The application is keyed by certificateId. getMemberApplyDetail() fetches the unchecked
 * application for that id through MyHouseRepo. It copies each key of the returned map into its
 * field and derives roleName from identityType. approve() sends the review decision for the same
 * id, with an optional reason, and leaves the result to the caller's callback. The Activity must
 * set certificateId before calling either method.
 */
package com.smart.community.owner.mine.house;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

import java.util.Map;

public class MemberApplyDetailViewModel extends BaseViewModel {
    /**
     * Both the fetch and the review decision read this at call time, so it must be set first.
     */
    public final MutableLiveData<String> certificateId = new MutableLiveData<>();

    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> cardType = new MutableLiveData<>();
    public final MutableLiveData<String> cardId = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * Holds the numeric identity code; roleName holds its display label.
     */
    public final MutableLiveData<Integer> identityType = new MutableLiveData<>();
    public final MutableLiveData<String> roleName = new MutableLiveData<>();
    public final MutableLiveData<String> projectName = new MutableLiveData<>();
    public final MutableLiveData<String> buildingName = new MutableLiveData<>();
    public final MutableLiveData<String> houseNo = new MutableLiveData<>();
    public final MutableLiveData<String> submitTime = new MutableLiveData<>();
    public final MutableLiveData<String> rentalTime = new MutableLiveData<>();
    public final MutableLiveData<String> rentalEndTime = new MutableLiveData<>();
    public final MutableLiveData<String> faceImg = new MutableLiveData<>();
    public final MutableLiveData<String> cardFrontImg = new MutableLiveData<>();
    public final MutableLiveData<String> cardBackImg = new MutableLiveData<>();
    public final MutableLiveData<String> familyRelation = new MutableLiveData<>();

    private MyHouseRepo myHouseRepo = new MyHouseRepo();


    public void getMemberApplyDetail() {
        // Fetches the application that has not been reviewed yet for the stored certificate id.
        myHouseRepo.getUncheckDetail(this.certificateId.getValue(), new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                // The response is treated as an untyped Map, and each field is read by its server
                // key.
                fillMemberApplyDetail((Map) data);
            }

            public void fillMemberApplyDetail(Map data) {
                name.setValue((String)data.get("name"));
                cardType.setValue((String)data.get("cardType"));
                cardId.setValue((String)data.get("cardId"));
                phone.setValue((String)data.get("phone"));
                // The code arrives as a Double and is truncated with intValue(), so 1.0 becomes 1.
                identityType.setValue(((Double)data.get("identityType")).intValue());
                projectName.setValue((String)data.get("projectName"));
                buildingName.setValue((String)data.get("buildingName"));
                houseNo.setValue((String)data.get("houseNo"));
                submitTime.setValue((String)data.get("submitTime"));
                rentalTime.setValue((String)data.get("rentalTime"));
                rentalEndTime.setValue((String)data.get("rentalEndTime"));
                faceImg.setValue((String)data.get("faceImg"));
                // The card images and faceImg are stored as the URLs the Activity passes to its
                // image preview.
                cardFrontImg.setValue((String)data.get("cardFrontImg"));
                cardBackImg.setValue((String)data.get("cardBackImg"));
                familyRelation.setValue((String)data.get("familyRelation"));


                if (identityType.getValue() != null) {
                    // Codes 1, 2 and 3 get owner, family member and tenant labels; any other code
                    // leaves roleName unchanged.
                    switch (identityType.getValue()) {
                        case 1:
                            roleName.setValue("业主");
                            break;
                        case 2:
                            roleName.setValue("家属");
                            break;
                        case 3:
                            roleName.setValue("租客");
                            break;
                    }
                }

            }
        });
    }


    /**
     * The callers in this document pass 2 to approve with a null reason, and 1 to reject with the
     * reason the user typed.
     */
    public void approve(int approveResult, String refuseReason, SimpleCallback cb) {
        myHouseRepo.checkMember(this.certificateId.getValue(), approveResult, refuseReason, cb);
    }

}
