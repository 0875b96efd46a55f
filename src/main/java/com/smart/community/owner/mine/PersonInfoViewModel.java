/*
 * Holds the personal info screen's data as LiveData and runs its network calls through the upload
 * and owner repositories. Loading the profile posts the bean to personInfo. A face upload is a
 * two-step chain, file upload and then face registration by key, that ends by posting the URL to
 * faceUrlData.
 */
package com.smart.community.owner.mine;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.PersonInfoBean;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.repository.UploadRepo;

import java.util.List;

public class PersonInfoViewModel extends BaseViewModel {

    private UploadRepo uploadRepo;
    private OwnerRepo mineRepo;

    private String faceImgUrl;

    private final MutableLiveData<PersonInfoBean> personInfo = new MutableLiveData<>();
    private final MutableLiveData<String> faceUrlData = new MutableLiveData<>();

    public PersonInfoViewModel() {
        uploadRepo = new UploadRepo();
        mineRepo = new OwnerRepo();
    }


    public MutableLiveData<PersonInfoBean> getPersonInfoData() {
        return personInfo;
    }

    public MutableLiveData<String> getFaceUrlData() {
        return faceUrlData;
    }

    public void uploadFaceImgAndUrl(Context context, String url) {
        uploadRepo.uploadImage(context, url, new SimpleCallback<List<UploadedFile>>("upload_pic", this) {
            @Override
            public void onSuccess(List<UploadedFile> rs) {
                // Only the first uploaded file is used: its URL is kept for display, while its key
                // is what the face registration sends. A null or empty list gives a failure toast
                // and no second request.
                if(rs != null && rs.size() > 0) {
                    faceImgUrl = rs.get(0).url;
                    uploadFaceUrl(faceImgUrl, rs.get(0).key);
                } else {
                    ToastUtils.showMessage(context, "上传失败");
                }
            }
        });
    }

    /**
     * The server call receives only the key; the URL is posted to faceUrlData after success, so
     * the observer shows the already-hosted image.
     */
    public void uploadFaceUrl(String url, String key) {
        mineRepo.uploadFace(key, new SimpleCallback<Void>("upload_face_url", this) {
            @Override
            public void onSuccess(Void rs) {
                faceUrlData.setValue(url);
            }
        });
    }

    public void getPersonInfo() {
        mineRepo.getPersonInfo(new SimpleCallback<PersonInfoBean>("person_info", this) {
            @Override
            public void onSuccess(PersonInfoBean rs) {
                personInfo.setValue(rs);
            }
        });
    }

    /**
     * The caller supplies the callback, so the activity updates its own toggle state on success.
     */
    public void setDog(int state, SimpleCallback<Void> callback){
        mineRepo.updateHasDog(state,callback);
    }
}
