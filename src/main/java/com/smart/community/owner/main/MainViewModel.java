/*
 * Fetches the video intercom account through DoorRepo and posts it to videoAccountData, where the
 * observer in MainActivity uses it to log in to the video phone server.
 */
package com.smart.community.owner.main;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.VideoAccountBean;
import com.smart.community.owner.repository.DoorRepo;

public class MainViewModel extends BaseViewModel {
    private DoorRepo doorRepo;

    private final MutableLiveData<VideoAccountBean> videoAccountData = new MutableLiveData<>();

    public MainViewModel() {
        doorRepo = new DoorRepo();
    }

    public MutableLiveData<VideoAccountBean> getVideoAccountData() {
        return videoAccountData;
    }

    /**
     * Called after audio and camera permissions are granted, at start or on each refresh
     * broadcast; every success posts a new value, so the login runs again.
     */
    public void getVideoAccount() {
        doorRepo.fetchVideoAccount(new SimpleCallback("video_account", this) {
            @Override
            public void onSuccess(Object data) {
                handleVideoAccount((VideoAccountBean) data);
            }

            public void handleVideoAccount(VideoAccountBean data) {
                videoAccountData.setValue(data);
            }
        });
    }
}
