/*
 * Loads the project list from UserRepo into projects, which SwitchProjectActivity observes, and
 * passes switch requests to UserRepo. switchProject takes the caller's callback so the activity
 * handles a successful switch itself.
 */
package com.smart.community.owner.main;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.UserRepo;

import java.util.List;
import java.util.Map;

public class SwitchProjectViewModel extends BaseViewModel {

    public final MutableLiveData<List<Map>> projects = new MutableLiveData<>();

    private UserRepo userRepo = new UserRepo();

    public void getProjectList() {
        userRepo.getProjectList(new SimpleCallback<List<Map>>(this) {
            @Override
            public void onSuccess(List<Map> data) {
                // The list is published only on success; a failed request leaves the previous list
                // in place.
                projects.setValue(data);
            }
        });
    }

    /**
     * The result goes only to the supplied callback; this view model keeps no state about the
     * switch.
     */
    public void switchProject(String communityId, SimpleCallback simpleCallback) {
        userRepo.changeProject(communityId, simpleCallback);
    }
}
