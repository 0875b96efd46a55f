/*
 * Holds the category list for the group screen. getMessageGroups asks MessageRepo for the
 * project's groups, and on success it publishes the list through datas, which MessageGroupActivity
 * observes.
 */
package com.smart.community.owner.message;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;

import java.util.List;
import java.util.Map;

/**
 * [业主版] 消息分组
 */
public class MessageGroupViewModel extends BaseViewModel {

    /**
     * Replaced as a whole on each successful fetch, with nothing merged.
     */
    public final MutableLiveData<List<Map>> datas = new MutableLiveData<>();

    private MessageRepo messageRepo = new MessageRepo();

    /**
     * 查找消息分组
     */
    public void getMessageGroups() {
        // App.projectId is sent as the projectId path value of the group request.
        messageRepo.fetchGroups(App.projectId, new SimpleCallback<List<Map>>(this) {
            @Override
            public void onSuccess(List<Map> data) {
                setGroups(data);
            }
        });
    }

    /**
     * 设置消息分组
     */
    private void setGroups(List<Map> data) {
        // Only onSuccess reaches this method, so a failed fetch leaves the previous list in place.
        datas.setValue(data);
    }
}
