/*
 * Holds a house's detail fields as LiveData for the detail screen and wraps MyHouseRepo's house
 * detail, member list and delete calls. The screen must set houseId and role first. Every request
 * reads houseId, and the detail callback reads role to decide whether to copy the owner's details
 * out of the returned memberList.
 */
package com.smart.community.owner.mine.house;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;

import java.util.List;
import java.util.Map;

public class MyHouseDetailViewModel extends BaseViewModel {

    public final MutableLiveData<String> houseId = new MutableLiveData<>();
    public final MutableLiveData<String> projectName = new MutableLiveData<>();
    public final MutableLiveData<String> buildingName = new MutableLiveData<>();
    public final MutableLiveData<String> houseNo = new MutableLiveData<>();
    public final MutableLiveData<List<Map>> members = new MutableLiveData<>();
    public final MutableLiveData<String> ownerName = new MutableLiveData<>();
    public final MutableLiveData<String> ownerPhone = new MutableLiveData<>();
    public final MutableLiveData<String> ownerCardName = new MutableLiveData<>();
    public final MutableLiveData<String> ownerCardNo = new MutableLiveData<>();
    public final MutableLiveData<Integer> role = new MutableLiveData<>();

    private MyHouseRepo myHouseRepo = new MyHouseRepo();

    public void getMyHouseDetail() {
        myHouseRepo.getHouseInfo(houseId.getValue(), new SimpleCallback(this){

            @Override
            public void onSuccess(Object result) {
                applyHouseDetail((Map) result);
            }

            public void applyHouseDetail(Map data) {
                projectName.setValue((String) data.get("projectName"));
                buildingName.setValue((String) data.get("buildingName"));
                houseNo.setValue((String) data.get("houseNo"));

                // 非业主时从成员列表中取业主信息
                if (1 != role.getValue()) {
                    // role is unboxed in the check above, so it must be set. For roles other than
                    // 1, memberList must be present. The first member with identityType 1 fills
                    // the owner fields and ends the loop, so types 3, 1, 1 take the second entry.
                    List<Map> memberList = (List<Map>) data.get("memberList");
                    for (Map member : memberList) {
                        // Members without identityType are skipped rather than unboxed.
                        if (member.get("identityType") != null
                                && 1 == ((Double) member.get("identityType")).intValue()) {
                            ownerName.setValue((String) member.get("name"));
                            ownerPhone.setValue((String) member.get("phone"));
                            ownerCardName.setValue((String) member.get("cardTypeName"));
                            ownerCardNo.setValue((String) member.get("cardId"));
                            break;
                        }
                    }
                }
            }
        });
    }

    public void getMembers() {
        myHouseRepo.getMemberList(houseId.getValue(), new SimpleCallback(this){

            @Override
            public void onSuccess(Object data) {
                publishMembers((List<Map>) data);
            }

            public void publishMembers(List<Map> datas) {
                // Each call replaces the previous list, and the detail screen shows it with
                // setNewData.
                MyHouseDetailViewModel.this.members.setValue(datas);
            }
        });
    }

    public void removeMember(String residentId, SimpleCallback callback) {
        // The caller's callback goes straight to the repository, so the screen handles success
        // itself.
        myHouseRepo.deleteMember(houseId.getValue(), residentId, callback);
    }
}
