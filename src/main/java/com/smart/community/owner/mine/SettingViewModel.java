/*
 * Keeps the latest app version the server reports in latestVersion. checkUpdate asks OwnerRepo for
 * it and, on success, publishes the reply so SettingActivity can compare it with the installed
 * version.
 */
package com.smart.community.owner.mine;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UpdateBean;
import com.smart.community.owner.repository.OwnerRepo;

/**
 * 设置: the latest app version from the server (appVersion/latest).
 */
public class SettingViewModel extends BaseViewModel {
    public final MutableLiveData<UpdateBean> latestVersion = new MutableLiveData<>();

    private OwnerRepo mineRepo = new OwnerRepo();

    public void checkUpdate() {
        mineRepo.getLatestVersion(new SimpleCallback<UpdateBean>("check_update", this) {
            @Override
            public void onSuccess(UpdateBean data) {
                // A null reply is published as it is, and showUpdate treats it as "no update".
                latestVersion.setValue(data);
            }
        });
    }
}
