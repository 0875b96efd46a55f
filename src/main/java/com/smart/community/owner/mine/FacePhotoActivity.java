/*
 * Shows the user's face photo and lets them replace it by picking or shooting an image, cropping
 * it and uploading it. The starting image path comes from the extra_img extra that start sets.
 * Tapping re-upload opens HeadImgDialog, whose choice triggers a permission request and then
 * either the gallery or the camera. Both results go through UCrop, the cropped file is uploaded by
 * the view model, and its face URL LiveData then drives the displayed image. A loading dialog
 * spans the upload and is closed by either the URL observer or the error observer.
 */
package com.smart.community.owner.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.pritania.android.architecture.utils.FileUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityFacePhotoBinding;
import com.smart.community.owner.dialog.HeadImgDialog;
import com.smart.community.owner.helper.PhotoHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yalantis.ucrop.UCrop;

import rx.functions.Action1;

/**
 * 人脸照片
 */

public class FacePhotoActivity extends TopbarActivity {

    private ActivityFacePhotoBinding binding;
    private FacePhotoViewModel viewModel;
    private HeadImgDialog headImgDialog;
    private String imagePath;

    /**
     * Entry point for callers; an empty or missing path leaves the photo view unloaded.
     */
    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, FacePhotoActivity.class);
        intent.putExtra("extra_img", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_face_photo, null, false);
        setContentView(binding.getRoot());

        initTopbar();
        viewModel = ViewModelProviders.of(this).get(FacePhotoViewModel.class);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);

        imagePath = getIntent().getStringExtra("extra_img");

        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).into(binding.photoView);
        }

        // The dialog is built once and reused; its listener only routes to the permission requests
        // below.
        headImgDialog = new HeadImgDialog(this);
        headImgDialog.setListener(headImgListener);

        viewModel.getFaceUrlData().observe(this, this::showFaceUrl);
        viewModel.getError().observe(this, this::showError);
    }

    /**
     * Runs once the upload yields a URL; it closes the upload dialog and shows the image from that
     * URL rather than from the local file.
     */
    private void showFaceUrl(String faceUrl) {
        DialogUtil.dismissDialog();

        Glide.with(FacePhotoActivity.this).load(faceUrl)
                .into(binding.photoView);
    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();

        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        }
        else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("人脸照片");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_re_upload:

                headImgDialog.show();
                break;
        }
    }

    HeadImgDialog.HeadImgDialogListener headImgListener = new HeadImgDialog.HeadImgDialogListener() {
        @Override
        public void onChooseAlbum() {
            requestStoragePermission();
        }

        @Override
        public void onTakePhoto() {
            requestCameraPermission();
        }
    };

    private void requestCameraPermission() {
        // RxPermissions emits true only when all requested permissions are granted, so taking a
        // photo needs both camera and storage access.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Action1<Boolean>) granted -> {
                    onCameraPermissionResult(granted);
                });
    }

    /**
     * The camera writes take_head_img.jpg under the external cache path, and the 10001 result
     * branch reads the photo back through PhotoHelper.getTakePhotoFile rather than from the
     * returned intent.
     */
    private void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            // 10001: 拍照请求码
            PhotoHelper.launchCamera(FacePhotoActivity.this, 10001,
                    PhotoHelper.getExternalCachePath(this), "take_head_img.jpg");
        }
        else {
            ToastUtils.showMessage(this, "请打开摄像头和文件存储权限");
        }
    }

    private void requestStoragePermission() {
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Action1<Boolean>) granted -> {
                    onStoragePermissionResult(granted);
                });
    }

    private void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            // 10002: 相册请求码
            PhotoHelper.pickImage(this, 10002);
        }
        else {
            ToastUtils.showMessage(this, "请打开文件存储权限");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or crop, are ignored, so no
        // crop or upload starts.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // The crop result is the last step: its output URI becomes a file path and is
                    // uploaded, and the dialog opened here is closed by showFaceUrl or showError.
                    String filePath = FileUtil.getRealPathFromURI(this, UCrop.getOutput(data));

                    DialogUtil.showLoadingDialog(this, "照片上传中...");
                    viewModel.uploadFaceImgAndUrl(this, filePath);
                    break;
                case 10002: // 相册
                    // The gallery returns the picked image's URI in the result intent, and it goes
                    // straight to cropping.
                    Uri originalUri = data.getData();
                    PhotoHelper.startCrop(this, originalUri);
                    break;
                case 10001: // 拍照
                    // The URI is built from the file the camera was told to write and is not read
                    // from data.
                    Uri cameraUri = Uri.fromFile(PhotoHelper.getTakePhotoFile(this));
                    PhotoHelper.startCrop(this, cameraUri);
                    break;
            }
        }
    }
}
