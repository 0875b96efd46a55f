/*
 * Fetches the message groups for a community and room through OwnerRepo and publishes them in a
 * LiveData that MyMessageActivity observes. Failure handling is left to SimpleCallback, which is
 * given this view model and the tag "message_group".
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.model.MessageGroupBean;

import java.util.List;

public class MyMessageViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();

    private final MutableLiveData<List<MessageGroupBean>> messageGroup = new MutableLiveData<>();

    public MutableLiveData<List<MessageGroupBean>> getMessageGroupData() {
        return messageGroup;
    }

    /**
     * Each call starts a new request, and each success replaces the published list.
     * LiveData.setValue must be called on the main thread, so onSuccess is expected to run there.
     */
    public void getMessageGroup(String communityId, String roomId) {
        mineRepo.getMessageGroups(communityId, roomId, new SimpleCallback<List<MessageGroupBean>>("message_group", this) {
            @Override
            public void onSuccess(List<MessageGroupBean> res) {
                messageGroup.setValue(res);
            }
        });
    }
}
