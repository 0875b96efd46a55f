/*
 * Holds one house member's fields as LiveData for the data-bound layout, plus the house and
 * resident ids that identify the member. getMemberDetail() asks MyHouseRepo for the member by
 * those ids and copies the map it returns into the fields. It also derives roleName from the
 * numeric role. removeMember() sends a delete for the same ids and leaves the result to the
 * caller's callback. The Activity must set both ids before calling either method.
 */
package com.smart.community.owner.mine.house;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

import java.util.Map;

public class HouseMemberDetailViewModel extends BaseViewModel {
    /**
     * Both ids are read at call time by getMemberDetail() and removeMember(), so they must be set
     * first.
     */
    public final MutableLiveData<String> houseId = new MutableLiveData<>();
    public final MutableLiveData<String> residentId = new MutableLiveData<>();

    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> cardType = new MutableLiveData<>();
    public final MutableLiveData<String> cardTypeName = new MutableLiveData<>();
    public final MutableLiveData<String> cardId = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * Holds the numeric identity type; roleName holds its display label.
     */
    public final MutableLiveData<Integer> role = new MutableLiveData<>();
    public final MutableLiveData<String> roleName = new MutableLiveData<>();
    public final MutableLiveData<String> relation = new MutableLiveData<>();
    /**
     * Rental start and end are kept as the server's strings and passed unchanged to the re-rent
     * screen.
     */
    public final MutableLiveData<String> rentalTime = new MutableLiveData<>();
    public final MutableLiveData<String> rentalEndTime = new MutableLiveData<>();
    public final MutableLiveData<String> avatar = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasDog = new MutableLiveData<>();

    private MyHouseRepo myHouseRepo = new MyHouseRepo();

    public void getMemberDetail() {
        myHouseRepo.getMemberDetail(houseId.getValue(), residentId.getValue(), new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                // The response is treated as an untyped Map, and each field is read by its server
                // key.
                fillMemberDetail((Map) data);
            }

            public void fillMemberDetail(Map data) {
                name.setValue((String)data.get("name"));
                cardId.setValue((String)data.get("cardId"));
                phone.setValue((String)data.get("phone"));
                // Numbers in the map are read as Double and truncated with intValue(), so 3.0
                // becomes 3.
                role.setValue(((Double)data.get("identityType")).intValue());
                avatar.setValue((String)data.get("faceImg"));
                cardType.setValue((String)data.get("cardType"));
                cardTypeName.setValue((String)data.get("cardTypeName"));
                relation.setValue((String)data.get("familyRelationName"));
                rentalTime.setValue((String)data.get("rentalTime"));
                rentalEndTime.setValue((String)data.get("rentalEndTime"));
                // haveDog equal to 1 means true; any other number means false.
                hasDog.setValue(1 ==((Double)data.get("haveDog")).intValue());

                // Codes 1, 2 and 3 get owner, family member and tenant labels; any other code
                // leaves roleName at its previous value.
                switch (role.getValue()) {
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
        });
    }

    /**
     * The caller's callback handles the delete result; this method adds no handling of its own.
     */
    public void removeMember(SimpleCallback cb) {
        myHouseRepo.deleteMember(houseId.getValue(), residentId.getValue(), cb);
    }
}
