/*
 * Uploads a local image, then sends the first uploaded file's key to the owner service, and
 * publishes that file's url through faceUrlData only after the second call succeeds. The two
 * requests are chained inside the first SimpleCallback, so a failed or empty upload never reaches
 * uploadFace. Each callback is given this view model.
 */
package com.smart.community.owner.mine;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.repository.UploadRepo;

import java.util.List;

public class FacePhotoViewModel extends BaseViewModel {

    private UploadRepo uploadRepo = new UploadRepo();
    private OwnerRepo mineRepo = new OwnerRepo();
    private String faceImgUrl;
    private final MutableLiveData<String> faceUrlData = new MutableLiveData<>();

    public MutableLiveData<String> getFaceUrlData() {
        return faceUrlData;
    }

    /**
     * Only the first entry of the upload result is used. Its url is kept in faceImgUrl and passed
     * on as the value to publish, and its key is what goes to the server. A null or empty list
     * shows a toast and stops the chain.
     */
    public void uploadFaceImgAndUrl(Context context, String path) {
        uploadRepo.uploadImage(context, path, new SimpleCallback<List<UploadedFile>>("upload_pic", this) {
            @Override
            public void onSuccess(List<UploadedFile> data) {
                if (null != data && data.size() > 0) {
                    faceImgUrl = data.get(0).url;
                    //上传到自己的服务器
                    uploadFaceUrl(faceImgUrl, data.get(0).key);
                } else
                    ToastUtils.showMessage(context, "上传失败");
            }
        });
    }

    /**
     * Only the second argument is sent through OwnerRepo. The first is echoed into faceUrlData on
     * success, so observers of uploadFaceImgAndUrl receive the url, not the key.
     */
    public void uploadFaceUrl(String filePath, String netUrl) {
        mineRepo.uploadFace(netUrl, new SimpleCallback<Void>("upload_face_url", this) {
            @Override
            public void onSuccess(Void data) {
                faceUrlData.setValue(filePath);
            }
        });
    }
}
