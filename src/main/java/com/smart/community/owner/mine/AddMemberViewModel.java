/*
 * Uploads a member photo and adds a member through the repositories. uploadPic publishes the
 * returned file list on uploadData. AddMemberActivity observes it to show the photo and keep its
 * key. addMember sends the form with that key and, on success, shows a toast and finishes the
 * given activity. Each request is tagged and tied to this view model through SimpleCallback.
 */
package com.smart.community.owner.mine;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.repository.UploadRepo;

import java.util.List;

public class AddMemberViewModel extends BaseViewModel {
    private UploadRepo uploadRepo = new UploadRepo();
    /**
     * Holds the latest successful upload result; the activity uses only the first element.
     */
    private final MutableLiveData<List<UploadedFile>> uploadData = new MutableLiveData<>();
    private OwnerRepo mineRepo = new OwnerRepo();

    public MutableLiveData<List<UploadedFile>> getUploadData() {
        return uploadData;
    }

    public void uploadPic(Context context, String path) {
        uploadRepo.uploadImage(context, path, new SimpleCallback<List<UploadedFile>>("upload_pic", this) {
            @Override
            public void onSuccess(List<UploadedFile> data) {
                handleUploadSuccess(data);
            }

            public void handleUploadSuccess(List<UploadedFile> data) {
                // Each successful upload replaces the previous value, and observers receive the
                // new list.
                uploadData.setValue(data);
            }
        });
    }

    /**
     * houseId is the account's room id. identityType is 2 or 3, from the activity's selection.
     * photoKey is the uploaded file's key.
     */
    public void addMember(final Activity activity, String houseId, String name, String idNumber, String phone, int identityType, String photoKey) {
        mineRepo.addMember(houseId, name, idNumber, phone, identityType, photoKey, new SimpleCallback<Void>("add_member", this) {
            @Override
            public void onSuccess(Void data) {
                handleAddSuccess(data);
            }

            public void handleAddSuccess(Void none) {
                ToastUtils.showMessage(activity, "添加成员成功");
                activity.finish();
            }
        });
    }
}
