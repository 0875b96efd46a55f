package com.smart.community.owner.repository;

import android.content.Context;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadRsBean;

import d.Call;
import d.b.Multipart;
import d.b.POST;
import d.b.Part;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uses the separate upload base URL instead of the default one from BaseRepo.
 */
public class UploadRepo extends BaseRepo<UploadRepo.UploadApi> {

    public UploadRepo() {
        super(UploadApi.class, BuildConfigUtil.getUploadUrl());
    }

    public void uploadImage(Context context, String path, SimpleCallback<List<UploadRsBean>> callback) {
        try {
            // 上传前先压缩图片
            File file = new a.a.a.a_2(context).a(new File(path));
            // The form field is named "file" and the original file name is kept; the server reads
            // the image from that part.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            getService().uploadImage(body).enqueue(callback);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface UploadApi {

        @Multipart
        @POST("imgupload")
        Call<Resp<List<UploadRsBean>>> uploadImage(@Part MultipartBody.Part body);
    }
}
