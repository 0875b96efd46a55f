/*
 * Fetches the current user's info through UserRepo and publishes the raw result map in user, which
 * Welcome observes to route after launch. SimpleCallback gets a tag and this view model, and only
 * its success path is overridden here.
 */
package com.smart.community.owner.welcome;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.UserRepo;

import java.util.Map;

public class WelcomeViewModel extends BaseViewModel{
    public final MutableLiveData<Map> user = new MutableLiveData<>();
    private UserRepo userRepo = new UserRepo();
    public void getUserInfo() {
        userRepo.getUserInfo(new SimpleCallback("user_info", this) {
            @Override
            public void onSuccess(Object result) {
                updateUser((Map) result);
            }
        });
    }
    private void updateUser(Map result) {
        // setValue is LiveData's main-thread setter, and it notifies observers such as Welcome's
        // handleUserInfo.
        user.setValue(result);
    }
}
