/*
 * Personal info screen that shows the owner's name, ID number, pet status and face photo. It lets
 * the pet status be toggled, and lets a face photo be taken or picked, cropped and uploaded. Data
 * arrives through the view model's LiveData: onResume shows a loading dialog and requests the
 * profile, which lands in showPersonInfo. A finished upload lands in showFaceImage and failures
 * land in showError, and each of these three handlers dismisses the loading dialog. The photo path
 * runs from the dialog listener to a permission request, then camera or picker, then crop, then
 * upload, chained through onActivityResult by request code.
 */
package com.smart.community.owner.mine;

import android.Manifest;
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
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.certification.CompletePersonalInfoActivity;
import com.smart.community.owner.databinding.ActivityPersonInfoBinding;
import com.smart.community.owner.dialog.HeadImgDialog;
import com.smart.community.owner.helper.PhotoHelper;
import com.smart.community.owner.model.PersonInfoBean;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yalantis.ucrop.UCrop;

public class PersonInfoActivity extends TopbarActivity {
    private ActivityPersonInfoBinding binding;
    private PersonInfoViewModel viewModel;

    private PersonInfoBean personInfo;
    /**
     * Latest known face image URL, taken from the profile and replaced after an upload; it is
     * passed to FacePhotoActivity when the photo is tapped.
     */
    private String faceImg;
    private HeadImgDialog headImgDialog;
    private int dogState = 0;  //有无宠物 0 没有 1 有

    /**
     * The album needs only storage permission, while the camera needs camera plus storage; each
     * grant leads to an activity result handled in onActivityResult.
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

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_person_info, null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(PersonInfoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        headImgDialog = new HeadImgDialog(this);
        headImgDialog.setListener(headImgListener);

        viewModel.getPersonInfoData().observe(this, this::showPersonInfo);

        binding.dogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sends the opposite of the current state. dogState and the tab styling
                // change only inside onSuccess, so the screen keeps the old state until the server
                // accepts the change. A highlighted tab1 means state 1 and a highlighted tab2
                // means state 0.
                switch (dogState) {
                    case 0:
                        viewModel.setDog(1, new SimpleCallback<Void>("set_dog", viewModel) {
                            @Override
                            public void onSuccess(Void rs) {
                                ToastUtils.showMessage(PersonInfoActivity.this,"设置成功");
                                dogState = 1;
                                binding.tab1Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_bg);
                                binding.tab2Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_white_bg);
                                binding.tab1Layout.setTextColor(getResources().getColor(com.veltebex.vphone.R.color.white));
                                binding.tab2Layout.setTextColor(getResources().getColor(R.color.color_41B9AC));
                            }
                        });
                        break;
                    case 1:
                        viewModel.setDog(0, new SimpleCallback<Void>("set_dog", viewModel) {
                            @Override
                            public void onSuccess(Void rs) {
                                ToastUtils.showMessage(PersonInfoActivity.this,"设置成功");
                                dogState = 0;
                                binding.tab2Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_bg);
                                binding.tab1Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_white_bg);
                                binding.tab2Layout.setTextColor(getResources().getColor(com.veltebex.vphone.R.color.white));
                                binding.tab1Layout.setTextColor(getResources().getColor(R.color.color_41B9AC));
                            }
                        });
                        break;
                }
            }
        });
        viewModel.getFaceUrlData().observe(this, this::showFaceImage);
        viewModel.getError().observe(this, this::showError);
    }

    /**
     * Runs for every profile the view model delivers, including each reload from onResume, so it
     * resets all fields rather than merging into them.
     */
    private void showPersonInfo(PersonInfoBean info) {
        DialogUtil.dismissDialog();

        personInfo = info;
        faceImg = personInfo.faceImg;
        binding.nameText.setText(!TextUtils.isEmpty(personInfo.name) ? personInfo.name : "--");
        binding.idText.setText(!TextUtils.isEmpty(personInfo.cardId) ? personInfo.cardId : "--");

        // Syncs dogState with the server value so the next toggle sends the correct opposite; a
        // hasDog other than 0 or 1 leaves both the tabs and dogState as they were.
        switch (personInfo.hasDog) {
            case 0:
                binding.tab2Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_bg);
                binding.tab1Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_white_bg);
                binding.tab2Layout.setTextColor(getResources().getColor(com.veltebex.vphone.R.color.white));
                binding.tab1Layout.setTextColor(getResources().getColor(R.color.color_41B9AC));
                dogState = 0;
                break;
            case 1:
                binding.tab1Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_bg);
                binding.tab2Layout.setBackgroundResource(R.drawable.shape_dog_tab_item_white_bg);
                binding.tab1Layout.setTextColor(getResources().getColor(com.veltebex.vphone.R.color.white));
                binding.tab2Layout.setTextColor(getResources().getColor(R.color.color_41B9AC));
                dogState = 1;
                break;
        }


        // An empty face URL shows the placeholder layout, whose click opens the photo dialog;
        // otherwise Glide loads the URL into the image view, whose click opens the full photo.
        if(TextUtils.isEmpty(personInfo.faceImg)) {
            binding.photoEmptyLayout.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.GONE);
        } else {
            binding.photoEmptyLayout.setVisibility(View.GONE);
            binding.photoImage.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(personInfo.faceImg)
                    .into(binding.photoImage);
        }

        // Only a profile with personCertificate 0 gets the right button that opens
        // CompletePersonalInfoActivity; any other value clears the button text.
        if(info.personCertificate == 0) {
            setRightButtonText("完善信息");
        } else {
            setRightButtonText(null);
        }
    }

    /**
     * The URL arrives only after both the file upload and the face registration succeed; faceImg
     * is updated so the next tap on the photo opens the new image.
     */
    private void showFaceImage(String url) {
        DialogUtil.dismissDialog();
        faceImg = url;
        binding.photoEmptyLayout.setVisibility(View.GONE);
        binding.photoImage.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(faceImg)
                .into(binding.photoImage);
    }

    /**
     * Dismisses the loading dialog, then shows the server message, or the generic error string
     * when that message is null.
     */
    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if(error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("个人信息");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    /**
     * The profile is reloaded on every resume, so returning from CompletePersonalInfoActivity,
     * FacePhotoActivity, the camera, the picker or the cropper refreshes the shown data.
     */
    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.showLoadingDialog(this, "正在加载...");
        viewModel.getPersonInfo();
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        CompletePersonalInfoActivity.launch(this, 5);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            // The image view is visible only when a face URL exists, so the full-photo screen gets
            // the current faceImg; the empty layout instead offers to add a new photo.
            case R.id.iv_photo: {
                FacePhotoActivity.start(this, faceImg);
                break;
            }
            case R.id.ll_photo_empty: {
                headImgDialog.show();
                break;
            }
        }
    }

    private void requestCameraPermission() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onCameraPermissionResult);
    }

    /**
     * RxPermissions reports true only when every requested permission is granted; onActivityResult
     * later reads the shot back through PhotoHelper.getTakePhotoFile.
     */
    private void onCameraPermissionResult(Boolean granted) {
        if(granted) {
            // 10001: take photo request
            PhotoHelper.launchCamera(this, 10001, PhotoHelper.getExternalCachePath(this), "take_head_img.jpg");
        } else {
            ToastUtils.showMessage(this, "请打开摄像头和文件存储权限");
        }
    }

    private void requestStoragePermission() {
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onStoragePermissionResult);
    }

    private void onStoragePermissionResult(Boolean granted) {
        if(granted) {
            // 10002: pick photo request
            PhotoHelper.pickImage(this, 10002);
        } else {
            ToastUtils.showMessage(this, "请打开文件存储权限");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Camera and picker results both go to the
        // cropper, and only the crop result, resolved to a real file path, is uploaded, under a
        // loading dialog that showFaceImage or showError closes.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10001: {
                    Uri uri = Uri.fromFile(PhotoHelper.getTakePhotoFile(this));
                    PhotoHelper.startCrop(this, uri);
                    break;
                }
                case 10002: {
                    // The picker returns the chosen image's URI as the result intent's data.
                    Uri uri = data.getData();
                    PhotoHelper.startCrop(this, uri);
                    break;
                }
                case UCrop.REQUEST_CROP: {
                    Uri uri = UCrop.getOutput(data);
                    String realPath = FileUtil.getRealPathFromURI(this, uri);
                    DialogUtil.showLoadingDialog(this, "照片上传中...");
                    viewModel.uploadFaceImgAndUrl(this, realPath);
                    break;
                }
            }
        }
    }

}
