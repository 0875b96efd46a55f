/*
 * Collects a new household member's name, ID number, phone, identity and photo, then submits them
 * for the logged-in account's room. The photo passes through these steps: a HeadImgDialog choice,
 * a runtime permission, the camera or the gallery, and a crop step. onActivityResult then uploads
 * the cropped file through AddMemberViewModel, and the result returns through its LiveData to
 * showUploadResult. Submitting needs that upload to have finished, because addMember sends the
 * uploaded file's key. The loading dialog opened for the upload is closed by either the upload
 * result or showError.
 */
package com.smart.community.owner.mine;

import android.Manifest;
import android.app.Activity;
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
import com.pritania.android.architecture.utils.Util;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityAddMemberBinding;
import com.smart.community.owner.dialog.HeadImgDialog;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.helper.PhotoHelper;
import com.smart.community.owner.model.UploadedFile;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.util.List;

public class AddMemberActivity extends TopbarActivity {
    private ActivityAddMemberBinding binding;

    private AddMemberViewModel viewModel;
    /**
     * Supplies the logged-in account's room id when the form is submitted.
     */
    private AccountRepository userManager = new AccountRepository(this);
    /**
     * First file from the last successful upload. While it is null, submission is blocked.
     */
    private UploadedFile uploadResult;
    /**
     * 0 means no identity has been chosen yet. The family row sets 2 and the tenant row sets 3,
     * and that value is sent as the member's identity type.
     */
    private int identity = 0;

    private HeadImgDialog headImgDialog;
    /**
     * Choosing the album needs only storage permission; taking a photo needs both camera and
     * storage.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_member,
                null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(AddMemberViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        headImgDialog = new HeadImgDialog(this);
        headImgDialog.setListener(headImgListener);

        viewModel.getUploadData().observe(this, this::showUploadResult);

        viewModel.getError().observe(this, this::showError);
    }

    private void showUploadResult(List<UploadedFile> uploadRsBeans) {
        // A null or empty list is ignored, so any earlier photo is kept. Only the first file is
        // used.
        if (uploadRsBeans != null && uploadRsBeans.size() > 0) {
            uploadResult = uploadRsBeans.get(0);
            binding.photoEmptyLayout.setVisibility(View.GONE);
            binding.photoImage.setVisibility(View.VISIBLE);
            // The URL is used only for display; submission uses the file's key instead.
            Glide.with(this).load(uploadResult.url).into(binding.photoImage);
            DialogUtil.dismissDialog();
        }
    }

    /**
     * Errors close the loading dialog, so a failed upload does not leave it on screen.
     */
    private void showError(BaseViewModel.Error t) {
        DialogUtil.dismissDialog();
        if (t.getErrMsg() != null) ToastUtils.showMessage(this, t.getErrMsg());
        else
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));

    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("添加成员");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.re_family:
                // The two rows act as a radio pair: selecting one resets the other row's icon.
                binding.selectFamilyIcon.setImageResource(R.drawable.img_circle_select);
                binding.selectTenantIcon.setImageResource(R.drawable.img_circle_normal);
                identity = 2;
                break;
            case R.id.re_tenant:
                binding.selectFamilyIcon.setImageResource(R.drawable.img_circle_normal);
                binding.selectTenantIcon.setImageResource(R.drawable.img_circle_select);
                identity = 3;
                break;
            case R.id.re_upload_picture:
                headImgDialog.show();
                break;
            case R.id.tv_complete:
                // The checks run in this order and stop at the first failure, each with its own
                // toast: name, ID present, ID format, phone present, phone format, photo uploaded,
                // identity chosen.
                if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(binding.idNumInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入身份证号");
                    return;
                }
                if (!Util.isIdNumber(binding.idNumInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "身份证号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入手机号");
                    return;
                }
                if (!Util.isPhoneNumber(binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "手机号码格式不正确");
                    return;
                }
                if (uploadResult == null) {
                    ToastUtils.showMessage(this, "请上传头像");
                    return;
                }
                if (identity == 0) {
                    ToastUtils.showMessage(this, "请选择身份");
                    return;
                }
                // The room id comes from the stored login account. Every field is read again and
                // trimmed at this point.
                viewModel.addMember(this, userManager.findLoginAccount().getRoomId(), binding.nameInput.getText().toString().trim(), binding.idNumInput.getText().toString().trim(),
                        binding.phoneInput.getText().toString().trim(), identity, uploadResult.key);
                break;
        }
    }

    private void requestCameraPermission() {
        // RxPermissions emits true only when every requested permission is granted.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onCameraPermissionResult);
    }

    /**
     * onActivityResult routes results by these codes. The first two start image capture, and
     * UCROP_REQUEST_CODE carries the cropped result.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 10001;
    private static final int REQUEST_CODE_PICK_IMAGE = 10002;
    private static final int UCROP_REQUEST_CODE = 69;

    private void onCameraPermissionResult(Boolean isAuthor) {
        if (isAuthor) {
            // The photo is written to the external cache path under a fixed name. The
            // REQUEST_CODE_TAKE_PHOTO branch later reads it back through getTakePhotoFile.
            PhotoHelper.launchCamera(this, REQUEST_CODE_TAKE_PHOTO, PhotoHelper.getExternalCachePath(this),
                    "take_head_img.jpg");
        } else {
            ToastUtils.showMessage(this, "请打开摄像头和文件存储权限");
        }
    }

    private void requestStoragePermission() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onStoragePermissionResult);
    }

    private void onStoragePermissionResult(Boolean isAuthor) {
        if (isAuthor) {
            PhotoHelper.pickImage(this, REQUEST_CODE_PICK_IMAGE);
        } else {
            ToastUtils.showMessage(this, "请打开文件存储权限");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery or crop results do nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case UCROP_REQUEST_CODE:
                    //裁剪完成
                    Uri uri = UCrop.getOutput(data);
                    // The cropped image's URI is turned into a file path because uploadPic takes a
                    // path.
                    String realPath = FileUtil.getRealPathFromURI(this, uri);
                    // This dialog is closed again by showUploadResult on success or by showError
                    // on failure.
                    DialogUtil.showLoadingDialog(this, "照片上传中...");
                    viewModel.uploadPic(this, realPath);
                    break;
                case REQUEST_CODE_TAKE_PHOTO:
                    //拍照
                    Uri photoUri = Uri.fromFile(PhotoHelper.getTakePhotoFile(this));
                    PhotoHelper.startCrop(this, photoUri);
                    break;
                case REQUEST_CODE_PICK_IMAGE:
                    //从图库中获取图片
                    Uri imageUri = data.getData();
                    PhotoHelper.startCrop(this, imageUri);
                    break;
            }
        }
    }
}
