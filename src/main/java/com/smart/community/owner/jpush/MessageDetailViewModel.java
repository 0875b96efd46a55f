/*
 * Fetches one message by the id held in msgId and publishes the result through message, which the
 * activity observes.
 */
package com.smart.community.owner.jpush;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.Message;
import com.smart.community.owner.repository.MessageRepo;

/**
 * Loads one announcement or message by id (GET message/{messageId}).
 */
public class MessageDetailViewModel extends BaseViewModel {
    public final MutableLiveData<String> msgId = new MutableLiveData<>();
    public final MutableLiveData<Message> message = new MutableLiveData<>();

    private MessageRepo repo = new MessageRepo();

    public void loadMessage() {
        // msgId is read at call time, so it must already be set; a null id is passed on as is.
        repo.fetchMessage(msgId.getValue(), new SimpleCallback<Message>("message_detail", this) {
            @Override
            public void onSuccess(Message data) {
                message.setValue(data);
            }
        });
    }
}
