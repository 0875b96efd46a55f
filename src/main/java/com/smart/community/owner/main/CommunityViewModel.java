/*
 * Loads the data behind the home tab and exposes it as LiveData fields. A refresh begins with
 * requestUserInfo, whose callback settles App.projectId and then fires the community and
 * latest-announcement requests; each of those reads App.projectId at call time and does nothing
 * when it is null. The community callback can overwrite App.projectId and App.projectName again,
 * either with the server's id and name or with the values stored in ProjectPrefs. Push tags are
 * fetched separately for a given id and merged into one set.
 */
package com.smart.community.owner.main;

import androidx.collection.ArraySet;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.helper.ProjectPrefs;
import com.smart.community.owner.message.MessageRepo;
import com.smart.community.owner.model.PushTags;
import com.smart.community.owner.repository.HomeRepo;
import com.smart.community.owner.repository.UserRepo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the home tab state. App.projectId is shared with other screens and is rewritten by the user
 * info and community callbacks, so request order matters.
 */
public class CommunityViewModel extends BaseViewModel {
    public final MutableLiveData<String> location = new MutableLiveData<>("");
    public final MutableLiveData<String> msgCount = new MutableLiveData<>();

    public final MutableLiveData<Map> project = new MutableLiveData<>();//项目
    public final MutableLiveData<Map> user = new MutableLiveData<>();//用户信息
    public final MutableLiveData<List<Map>> announcements = new MutableLiveData<>();
    public final MutableLiveData<Set<String>> pushTags = new MutableLiveData<>();
    /**
     * Holds a placeholder text until handleLastAnnouncement replaces it with the first
     * announcement's title, or with an empty string when the list is null or empty.
     */
    public final MutableLiveData<String> latestAnnouncement = new MutableLiveData<>("暂无公告");

    private UserRepo userRepo;
    private HomeRepo communityRepo;
    private MessageRepo messageRepo;

    public CommunityViewModel() {
        userRepo = new UserRepo();
        communityRepo = new HomeRepo();
        messageRepo = new MessageRepo();
    }

    public MutableLiveData<String> getLocation() {
        return location;
    }


    public MutableLiveData<String> getMsgCount() {
        return msgCount;
    }

    public MutableLiveData<Set<String>> getPushTags() {
        return pushTags;
    }

    public void requestUserInfo() {
        // The whole home refresh starts here. Community info and announcements are only requested
        // after the user info arrives, because both need App.projectId.
        userRepo.getUserInfo(new SimpleCallback("user_info", this) {
            @Override
            public void onSuccess(Object data) {
                handleUserInfo((Map) data);
            }

            public void handleUserInfo(Map data) {
                // A missing "projectId" key leaves projectId null, which makes the code fall back
                // to the stored project id and name.
                App.projectId = (String) data.get("projectId");
                if (App.projectId == null){//没有认证信息的话，取sp中的个人信息
                    App.projectId = ProjectPrefs.getProjectId();
                    App.projectName = ProjectPrefs.getProjectName();
                }
                user.setValue(data);
                // Runs after projectId is set. If the fallback also gives null, both requests
                // return without doing anything.
                requestCommunityInfo();
                // requestLastAnnoucement also fills announcements, so this one call refreshes both
                // the list and the headline; requestAnnouncements is not used in this flow.
                requestLastAnnoucement();
            }
        });
    }

    /**
     * On a non-null result this publishes the map, shows its "name" and replaces App.projectName
     * and App.projectId with the returned "name" and "id", so later requests use the server's id
     * rather than the one from user info.
     */
    public void requestCommunityInfo() {
        if (App.projectId == null) {
            return;
        }
        communityRepo.fetchProjectIndex(App.projectId, new SimpleCallback("get_community", this) {
            @Override
            public void onSuccess(Object data) {
                handleCommunityInfo((Map) data);
            }

            public void handleCommunityInfo(Map data) {
                if (data != null) {
                    project.setValue(data);
                    location.setValue((String) data.get("name"));
                    App.projectName = (String) data.get("name");
                    App.projectId = (String) data.get("id");
                }else {//没有认证信息的话，取sp中的个人信息
                    // A null result first shows the notice text and then reloads the stored
                    // project; the notice stays only when no stored name exists, otherwise the
                    // stored name replaces it.
                    location.setValue("未完成信息认证");
                    App.projectId = ProjectPrefs.getProjectId();
                    App.projectName = ProjectPrefs.getProjectName();
                    if (App.projectName != null)
                        location.setValue(App.projectName);
                }
            }
        });
    }

    /**
     * Fetches the same list as requestLastAnnoucement but leaves latestAnnouncement untouched.
     */
    public void requestAnnouncements() {
        if (App.projectId == null) {
            return;
        }
        communityRepo.fetchAnnouncements(App.projectId, new SimpleCallback("get_announcements", this) {
            @Override
            public void onSuccess(Object data) {
                handleAnnouncements((List<Map>) data);
            }

            public void handleAnnouncements(List<Map> data) {
                announcements.setValue(data);
            }
        });
    }

    public void requestLastAnnoucement() {
        if (App.projectId == null)
            return;
        communityRepo.fetchAnnouncements(App.projectId, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                handleLastAnnouncement((List<Map>) data);
            }
            public void handleLastAnnouncement(List<Map> data) {
                announcements.setValue(data);
                // Only index 0 is read, so the order the server returns decides the headline; a
                // missing "title" key sets null.
                if (data != null && !data.isEmpty()) {
                    latestAnnouncement.setValue((String) data.get(0).get("title"));
                } else {
                    latestAnnouncement.setValue("");
                }
            }
        });
    }

    /**
     * Unlike the other requests, the id is not checked for null and App.projectId is not read.
     */
    public void requestPushTags(String id) {
        communityRepo.fetchPushTags(id, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                handlePushTags((PushTags) data);
            }

            public void handlePushTags(PushTags tag) {
                if (tag != null) {
                    // The set drops duplicates across the three sources, e.g. community tags [a,
                    // b], room tags [b] and user tag c give {a, b, c}; null sources are skipped,
                    // and a null PushTags keeps the previous value.
                    Set<String> s = new ArraySet<>();
                    if (tag.getCommunityTags() != null) {
                        s.addAll(tag.getCommunityTags());
                    }
                    if (tag.getRoomTags() != null) {
                        s.addAll(tag.getRoomTags());
                    }
                    if (tag.getUserTag() != null) {
                        s.add(tag.getUserTag());
                    }
                    pushTags.setValue(s);
                }
            }
        });
    }
}
