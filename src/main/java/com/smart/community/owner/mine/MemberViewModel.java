/*
 * Runs the member requests for a house through OwnerRepo and puts each result into its own
 * LiveData: family, tenant and waiting-for-review lists. Both member loaders call the same
 * getMembers and differ only in the LiveData they fill. The identityType the caller passes
 * therefore decides which members end up in which list.
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.MemberSwipeBean;
import com.smart.community.owner.model.MemberWaitAuditingSwipeBean;
import com.smart.community.owner.repository.OwnerRepo;

import java.util.List;

/**
 * Members of the current house by tab: family (identityType 2), tenants (3) and applications still
 * waiting for review.
 */
public class MemberViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();

    private final MutableLiveData<List<MemberSwipeBean>> familyMembers = new MutableLiveData<>();
    private final MutableLiveData<List<MemberSwipeBean>> tenantMembers = new MutableLiveData<>();
    private final MutableLiveData<List<MemberWaitAuditingSwipeBean>> waitAuditingMembers = new MutableLiveData<>();

    public MutableLiveData<List<MemberSwipeBean>> getFamilyMemberData() {
        return familyMembers;
    }

    public MutableLiveData<List<MemberSwipeBean>> getTenantMemberData() {
        return tenantMembers;
    }

    public MutableLiveData<List<MemberWaitAuditingSwipeBean>> getWaitAuditingMemberData() {
        return waitAuditingMembers;
    }

    public void getFamilyMember(String houseId, int identityType) {
        // identityType is passed through unchecked; calling this with the tenant type would put
        // tenants into the family list.
        mineRepo.getMembers(houseId, identityType, new SimpleCallback<List<MemberSwipeBean>>("member_list", this) {
            @Override
            public void onSuccess(List<MemberSwipeBean> data) {
                familyMembers.setValue(data);
            }
        });
    }

    public void getTenantMember(String houseId, int identityType) {
        mineRepo.getMembers(houseId, identityType, new SimpleCallback<List<MemberSwipeBean>>("member_list", this) {
            @Override
            public void onSuccess(List<MemberSwipeBean> data) {
                tenantMembers.setValue(data);
            }
        });
    }

    public void getWaitAuditingMember(String houseId) {
        // Uses a separate request that takes no identity type.
        mineRepo.getUncheckedMembers(houseId, new SimpleCallback<List<MemberWaitAuditingSwipeBean>>("member_list", this) {
            @Override
            public void onSuccess(List<MemberWaitAuditingSwipeBean> data) {
                waitAuditingMembers.setValue(data);
            }
        });
    }

    /** The caller's callback handles success (it removes the row itself). */
    public void deleteMember(String houseId, String residentId, SimpleCallback<Void> callback) {
        // No LiveData is updated here, so the lists stay unchanged until reloaded or edited by the
        // caller.
        mineRepo.deleteMember(houseId, residentId, callback);
    }
}
