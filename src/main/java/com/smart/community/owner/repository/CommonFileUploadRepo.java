/*
 * Adds uploadFile, which passes the path and callback unchanged to the inherited upload.
 */
package com.smart.community.owner.repository;

import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.UploadedFile;

import java.util.List;

/**
 * The upload repository as the certification, compose and rent screens name it; they compress the
 * image themselves and upload the path as it is.
 */
public class CommonFileUploadRepo extends UploadRepo {

    public void uploadFile(String path, SimpleCallback<List<UploadedFile>> callback) {
        upload(path, callback);
    }
}
