/*
 * Uploads a local file as multipart form data to the separate upload base URL and returns the
 * server's list of UploadedFile records through the callback. uploadImage first tries to compress
 * the image and falls back to the original path if compression throws IOException. Both routes end
 * in upload, which sends the file under the form field "file".
 */
package com.smart.community.owner.repository;

import android.content.Context;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.smart.community.common.model.Resp;
import com.smart.community.common.repository.BaseRepo;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadedFile;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadRepo extends BaseRepo<UploadRepo.UploadApi> {

    public UploadRepo() {
        // The second argument supplies the upload base URL from BuildConfigUtil, so these requests
        // do not use the host configured for the other repositories.
        super(UploadApi.class, BuildConfigUtil.getUploadUrl());
    }

    public void uploadImage(Context context, String path, SimpleCallback<List<UploadedFile>> callback) {
        try {
            // 上传前先压缩图片
            File file = new image.compress.core.ImageCompressBuilder(context).compressToFile(new File(path));
            upload(file.getPath(), callback);
        } catch (IOException e) {
            e.printStackTrace();
            // If compression fails, the uncompressed original is sent, so the upload still
            // happens.
            upload(path, callback);
        }
    }

    /**
     * Uploads the file at path as it is.
     */
    public void upload(String path, SimpleCallback<List<UploadedFile>> callback) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part carries the local file name, so a compressed copy is uploaded under the name
        // the compressor gave it.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        getService().uploadImage(body).enqueue(callback);
    }

    public interface UploadApi {

        @Multipart
        @POST("imgupload")
        Call<Resp<List<UploadedFile>>> uploadImage(@Part MultipartBody.Part body);
    }
}
