/*
 * Fetches paged message lists, marks messages as read and deletes one message, all through one
 * OwnerRepo instance. A first-page load and a load-more go to two separate LiveData streams, so
 * the screen can tell a replacement from an appended page. Both list requests tag their callback
 * "message_list". Read-all success goes out through one optional listener rather than LiveData.
 * Delete passes the caller's callback straight to the repository.
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.MessageSwipeBean;
import com.smart.community.owner.repository.OwnerRepo;

public class MessageViewModel extends BaseViewModel {
    private OwnerRepo mineRepo = new OwnerRepo();
    /**
     * Written only by getMessageList; LiveData keeps the last value, so an observer that registers
     * after a load still receives it.
     */
    private MutableLiveData<MessageSwipeBean> messageList = new MutableLiveData<>();
    /**
     * Kept apart from messageList so a page fetched by load-more is never taken for a fresh first
     * page.
     */
    private MutableLiveData<MessageSwipeBean> messageListLoadMore = new MutableLiveData<>();
    /**
     * Only one listener is held; setting another replaces it, and while it is null a read-all
     * success is dropped.
     */
    private ReadAllListener onReadAllListener;

    public MutableLiveData<MessageSwipeBean> getMessageListData() {
        return messageList;
    }

    public MutableLiveData<MessageSwipeBean> getMessageListLoadMoreData() {
        return messageListLoadMore;
    }

    /**
     * pageOrder and pageSize are passed through unchanged and the result lands in messageList; the
     * callback is bound to this view model.
     */
    public void getMessageList(String communityId, String type, int pageOrder, int pageSize, int sighType) {
        mineRepo.getMessages(communityId, type, pageOrder, pageSize, sighType, new SimpleCallback<MessageSwipeBean>("message_list", this) {
            @Override
            public void onSuccess(MessageSwipeBean data) {
                updateMessageList(data);
            }
        });
    }

    public void getMessageListLoadMore(String communityId, String type, int pageOrder, int pageSize, int sighType) {
        mineRepo.getMessages(communityId, type, pageOrder, pageSize, sighType, new SimpleCallback<MessageSwipeBean>("message_list", this) {
            @Override
            public void onSuccess(MessageSwipeBean data) {
                updateMessageListLoadMore(data);
            }
        });
    }

    private void updateMessageList(MessageSwipeBean data) {
        // Uses setValue, which LiveData allows only on the main thread, so this relies on the
        // callback arriving there.
        messageList.setValue(data);
    }

    private void updateMessageListLoadMore(MessageSwipeBean data) {
        messageListLoadMore.setValue(data);
    }

    /**
     * No LiveData carries this result, so a screen must call setOnReadAllListener before this or
     * the success goes unseen.
     */
    public void readAll(String communityId, String type, int signType) {
        mineRepo.readAllMessages(communityId, type, signType, new SimpleCallback<Void>("read_all", this) {
            @Override
            public void onSuccess(Void data) {
                onReadAllDone(data);
            }
        });
    }

    private void onReadAllDone(Void data) {
        if (onReadAllListener != null)
            onReadAllListener.onReadAllSuccess();
    }

    public interface ReadAllListener {
        void onReadAllSuccess();
    }

    public void setOnReadAllListener(ReadAllListener onReadAllListener) {
        this.onReadAllListener = onReadAllListener;
    }

    /**
     * The caller's callback receives the outcome; this view model keeps no state about deleted
     * messages.
     */
    public void deleteMessage(String id, SimpleCallback<Void> callback) {
        mineRepo.deleteMessage(id, callback);
    }
}
