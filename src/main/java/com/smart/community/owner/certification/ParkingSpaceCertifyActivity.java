/*
 * Runs the parking space certification form. The user picks a community, a garage and a parking
 * space on other screens, chooses a card type, takes or picks three photos, and submits. Selection
 * screens, the camera and the gallery all return through onActivityResult, which writes the chosen
 * values into the shared ParkingSpaceCertifyViewModel that the layout binds to. Each photo is
 * compressed in the background and then uploaded, and the returned key goes into the view model
 * field named by uploadTag; that change closes the loading dialog. Submit creates a new
 * certification, or updates the existing record when the screen was opened with one that holds a
 * delId.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.pritania.android.architecture.utils.BrandUtil;
import com.pritania.android.architecture.utils.FileUtil;
import com.pritania.android.architecture.utils.ImageUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.widget.BottomSheetListDialog;
import com.smart.community.owner.App;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityParkingSpaceCertifyBinding;
import com.smart.community.owner.model.Community;
import com.smart.community.owner.model.UploadedFile;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ParkingSpaceCertifyActivity extends BaseActivity2<ActivityParkingSpaceCertifyBinding, ParkingSpaceCertifyViewModel> {

    /**
     * Request codes that route onActivityResult to the matching branch, so they must stay distinct
     * from one another.
     */
    private static final int REQUEST_SELECT_PROJECT = 1;
    private static final int REQUEST_SELECT_GARAGE = 3;
    private static final int REQUEST_SELECT_PARKING_SPACE = 5;
    private static final int REQUEST_CAMERA = 257;
    private static final int REQUEST_GALLERY = 258;

    /**
     * Names which photo field is being filled. It is set before the picker opens and read again
     * when the camera returns and when the upload finishes, so it is saved across recreation.
     */
    private String uploadTag;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static void start(Context context) {
        Intent intent = new Intent(context, ParkingSpaceCertifyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the record as a Serializable extra, which handleIntent reads back to prefill the
     * form; a map that is not Serializable fails this cast.
     */
    public static void startForEdit(Context context, Map parkingSpaceDetail) {
        Intent intent = new Intent(context, ParkingSpaceCertifyActivity.class);
        intent.putExtra("EXTRA_PARKING_SPACE", (Serializable) parkingSpaceDetail);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_space_certify;
    }

    @Override
    protected Class<ParkingSpaceCertifyViewModel> getViewModelClass() {
        return ParkingSpaceCertifyViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityParkingSpaceCertifyBinding binding, ParkingSpaceCertifyViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);

        // The view names don't match their handlers, for example typeItem opens parking space
        // selection. Keep each listener paired with its handler, not with the view name.
        getBinding().mboundView4.setOnClickListener(this::onSelectCommunityClick);
        getBinding().mboundView5.setOnClickListener(this::onSelectProjectClick);
        getBinding().typeItem.setOnClickListener(this::onSelectGarageClick);

        getBinding().idCardItem.setOnClickListener(this::onCardTypeClick);
        getBinding().mboundView2.setOnClickListener(this::onFaceImageClick);
        getBinding().ownerItem.setOnClickListener(this::onCardFrontClick);
        getBinding().areaItem.setOnClickListener(this::onCardBackClick);

        getBinding().mboundView10.setOnClickListener(this::onSubmitClick);

        // Defaults the community to the app-wide project before the personal data loads. The
        // garage starts empty, so the parking space picker stays blocked until a garage is chosen.
        getViewModel().projectId.setValue(App.projectId);
        getViewModel().projectName.setValue(App.projectName);

        // Loads the owner's saved name, card and photos from the server; the view model also
        // caches them under their card type for later switching.
        getViewModel().getPersonalData();
    }

    private void onSelectCommunityClick(View view) {
        SelectCommunityActivity.start(this, REQUEST_SELECT_PROJECT);
    }

    private void onSelectProjectClick(View view) {
        // Opens the garage list for the chosen community and returns under REQUEST_SELECT_GARAGE;
        // with no community it only shows a message.
        if (getViewModel().projectId.getValue() == null) {
            ToastUtils.showMessage(this, "请先选择小区");
        } else {
            SelectTargetActivity.start(this, 2, getViewModel().projectId.getValue(), REQUEST_SELECT_GARAGE);
        }
    }

    private void onSelectGarageClick(View view) {
        // Opens the parking space list for the chosen garage and returns under
        // REQUEST_SELECT_PARKING_SPACE; with no garage it only shows a message.
        if (getViewModel().garageId.getValue() == null) {
            ToastUtils.showMessage(this, "请先选择车库");
        } else {
            SelectTargetActivity.start(this, 4, getViewModel().garageId.getValue(), REQUEST_SELECT_PARKING_SPACE);
        }
    }

    private void onCardTypeClick(View view) {
        showCardTypeDialog();
    }

    /**
     * The tag passed here must match a case in handleUploadResult, or the uploaded key is dropped.
     */
    private void onFaceImageClick(View view) {
        showImageSourceDialog("REQ_TAG_FACE_IMAGE_UPLOAD");
    }

    private void onCardFrontClick(View view) {
        showImageSourceDialog("REQ_TAG_CARD_FRONT_UPLOAD");
    }

    private void onCardBackClick(View view) {
        showImageSourceDialog("REQ_TAG_CARD_BACK_UPLOAD");
    }

    private void onSubmitClick(View view) {
        // Submits only when a network is available. The loading dialog shown below is closed in
        // onSuccess before the result screen opens and this screen finishes.
        if (NetworkUtil.isNetworkAvailable()) {
            SimpleCallback<Object> callback = new SimpleCallback<Object>(getViewModel()) {

                @Override
                public void onSuccess(Object result) {
                    DialogUtil.dismissDialog();
                    CertifyResultActivity.launch(ParkingSpaceCertifyActivity.this, "车位认证", "认证信息已提交，请耐心等待审核！");
                    finish();
                }
            };

            DialogUtil.showLoadingDialog(this, "");
            // delId is set only by loadData from an edit extra. A null value means a new
            // certification, and any other value updates the existing record.
            if(getViewModel().delId.getValue() == null) {
                getViewModel().parkingSpaceCertify(callback);
            } else {
                getViewModel().updateParkingSpace(callback);
            }
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // Any change to an image field, whether from an upload, a card type switch or a data load,
        // closes an open loading dialog; this is how a finished upload clears its dialog.
        getViewModel().faceImage.observe(this, ParkingSpaceCertifyActivity::onFaceImageChanged);
        getViewModel().cardFrontImage.observe(this, ParkingSpaceCertifyActivity::onCardFrontChanged);
        getViewModel().cardBackImage.observe(this, ParkingSpaceCertifyActivity::onCardBackChanged);
    }

    private static void onFaceImageChanged(String keyOfUploadedImage) {
        DialogUtil.dismissDialog();
    }

    private static void onCardFrontChanged(String keyOfUploadedImage) {
        DialogUtil.dismissDialog();
    }

    private static void onCardBackChanged(String keyOfUploadedImage) {
        DialogUtil.dismissDialog();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The extra is present only when the screen is opened through startForEdit; a plain start
        // leaves the form as initView and the personal data set it.
        Map parkingSpaceDetail = (Map) intent.getSerializableExtra("EXTRA_PARKING_SPACE");
        if (parkingSpaceDetail != null) {
            getViewModel().loadData(parkingSpaceDetail);
        }
    }

    private void showCardTypeDialog() {
        List<String> types = new ArrayList<>();
        Collections.addAll(types, "身份证", "护照");

        new BottomSheetListDialog.Builder(this)
                .setItems(types, this::onCardTypeSelected)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .create()
                .show();
    }

    private void onCardTypeSelected(Dialog dialog, int which) {
        // The first list item maps to card type "1" and any other item to "3". The switch then
        // restores the card number and photos cached for that type; a type that was never loaded
        // or uploaded gets null, which clears those fields.
        getViewModel().cardType.setValue(which == 0 ? "1" : "3");

        getViewModel().cardId.setValue(getViewModel().cardIdMap.get(getViewModel().cardType.getValue()));
        getViewModel().cardFrontImage.setValue(getViewModel().cardFrontImageMap.get(getViewModel().cardType.getValue()));
        getViewModel().cardBackImage.setValue(getViewModel().cardBackImageMap.get(getViewModel().cardType.getValue()));
    }

    private void showImageSourceDialog(String tag) {
        // Stored before the dialog opens, so the camera file name and the upload target both
        // follow the photo field that was tapped.
        uploadTag = tag;
        List<String> sources = new ArrayList<>();
        Collections.addAll(sources, "拍照", "从相册选择");

        new BottomSheetListDialog.Builder(this)
                .setItems(sources, this::onImageSourceSelected)
                .setCancelButton("取消", null)
                .create()
                .show();
    }

    private void onImageSourceSelected(Dialog dialog, int which) {
        // Index 0 asks for camera permission and any other index asks for storage permission;
        // ParkingSpacePermissionHelper handles the outcome.
        if (which == 0) {
            ParkingSpacePermissionHelper.requestCameraPermission(this);
        } else {
            ParkingSpacePermissionHelper.requestStoragePermission(this);
        }
    }

    /**
     * The three camera variants show the same text, and so do the three storage variants below.
     */
    void showCameraPermissionRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionRetryRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionSettingsRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showStoragePermissionRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStoragePermissionRetryRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStoragePermissionSettingsRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void launchCamera() {
        // The camera writes to img/<uploadTag>.jpg in the app files directory, so the folder must
        // exist first; mkdir creates only this last level. Each tag has one fixed file, so a
        // retake overwrites the earlier shot for that field.
        String path = getFilesDir().getAbsolutePath() + "/img";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        ImageUtil.takePictureFromCamera(this, REQUEST_CAMERA, getFilesDir().getAbsolutePath() + "/img", uploadTag + ".jpg");
    }

    void pickFromGallery() {
        ImageUtil.selectPictureFromGallery(this, REQUEST_GALLERY);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the camera branch of onActivityResult rebuilds the file path from
        // uploadTag. If the activity is recreated while the camera is open, a lost tag would point
        // at the wrong file and the wrong upload target.
        outState.putString("uploadTag", uploadTag);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uploadTag = savedInstanceState.getString("uploadTag");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored, so the fields keep their earlier values.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_SELECT_PROJECT: {
                    Community community = intent.getParcelableExtra("community");
                    getViewModel().projectId.setValue(community.getId());
                    getViewModel().projectName.setValue(community.getName());
                }
                break;
                case REQUEST_SELECT_GARAGE: {
                    // The selection screen returns a map with id and name keys; the parking space
                    // branch reads only parkNo.
                    Map<String, String> target = (Map<String, String>) intent.getSerializableExtra("target");
                    getViewModel().garageId.setValue(target.get("id"));
                    getViewModel().garageName.setValue(target.get("name"));
                }
                break;
                case REQUEST_SELECT_PARKING_SPACE: {
                    Map<String, String> target = (Map<String, String>) intent.getSerializableExtra("target");
                    getViewModel().parkNo.setValue(target.get("parkNo"));
                }
                break;
                case REQUEST_CAMERA: {
                    // The path is rebuilt from the same folder and uploadTag that launchCamera
                    // used, rather than read from the result intent.
                    Uri uri = Uri.fromFile(new File(getFilesDir().getAbsolutePath() + "/img", uploadTag + ".jpg"));
                    processSelectedImage(uri);
                }
                break;
                case REQUEST_GALLERY: {
                    // The gallery result carries the image URI as its data; a missing intent is
                    // skipped.
                    if (intent != null) {
                        Uri uri = intent.getData();
                        processSelectedImage(uri);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ParkingSpacePermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    private void processSelectedImage(Uri uri) {
        // Resolves the URI to a file path because the compressor and the Samsung rotation both
        // work on files.
        String imagePath = FileUtil.getRealPathFromURI(this, uri);
        new ImageCompressTask(imagePath).execute();
    }

    /**
     * Does the compression and the orientation fix off the main thread, then starts the upload
     * from onPostExecute on the main thread.
     */
    private class ImageCompressTask extends AsyncTask<Void, Void, Void> {
        String imagePath;

        private ImageCompressTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected Void doInBackground(Void... writeFileUrl) {
            // Compression failure returns null, and the original file is then uploaded
            // uncompressed.
            File compressedFile = compressImage(imagePath);
            if (compressedFile != null) {
                imagePath = compressedFile.getAbsolutePath();
            }
            // on Samsung devices, rotate the image by its stored orientation
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                // Decodes the file, rotates it by the degree ImageUtil.getPictureDegree reports,
                // and writes it back over the same path; if decoding fails the file is left as it
                // is.
                Bitmap samsungBitmap = BitmapFactory.decodeFile(imagePath);
                if (samsungBitmap != null) {
                    ImageUtil.saveBitmapToFile(ImageUtil.rotateBitmap(samsungBitmap, ImageUtil.getPictureDegree(imagePath)), imagePath);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            uploadAfterCompress(result);
        }

        protected void uploadAfterCompress(Void result) {
            // Reads the activity's uploadTag when compression finishes, not when the task started.
            DialogUtil.showLoadingDialog(ParkingSpaceCertifyActivity.this, "正在上传...");
            uploadImage3(imagePath, uploadTag);
        }
    }

    private File compressImage(String filePath) {
        File resultFile = null;
        try {
            // Limits the image to 1334 wide and 750 high at quality 75 and writes it into
            // files/compressed_img; any exception is printed and yields null.
            resultFile = new image.compress.core.ImageCompressBuilder(this).setQuality(75).setMaxWidth(1334).setMaxHeight(750).setDestinationDirectoryPath(getFilesDir().getAbsolutePath() + "/compressed_img")
                    .compressToFile(new File(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultFile;
    }

    private void uploadImage3(String filePath, String tag) {
        // The tag goes to the callback and to the switch below, which picks the view model field
        // for the returned key.
        getViewModel().uploadImage(filePath, new SimpleCallback<List<UploadedFile>>(tag, getViewModel()) {
            @Override
            public void onSuccess(List<UploadedFile> result) {
                handleUploadResult(result);
            }

            public void handleUploadResult(List<UploadedFile> result) {
                // Only the first returned file is used, and only when its state is 1. Otherwise
                // the field keeps its old value and the loading dialog closes.
                if (result == null || result.isEmpty() || 1 != result.get(0).getState()) {
                    DialogUtil.dismissDialog();
                    ToastUtils.showMessage(ParkingSpaceCertifyActivity.this, "图片上传失败");
                    return;
                }
                if (result != null && !result.isEmpty()) {
                    UploadedFile uploadedFile = result.get(0);
                    if (1 == uploadedFile.getState()) {
                        // Front and back keys are also cached under the current card type, so
                        // switching away and back restores them; the face image has one field for
                        // all types.
                        switch (tag) {
                            case "REQ_TAG_FACE_IMAGE_UPLOAD":
                                getViewModel().faceImage.setValue(uploadedFile.getKey());
                                break;
                            case "REQ_TAG_CARD_FRONT_UPLOAD":
                                getViewModel().cardFrontImage.setValue(uploadedFile.getKey());
                                getViewModel().cardFrontImageMap.put(getViewModel().cardType.getValue(), uploadedFile.getKey());
                                break;
                            case "REQ_TAG_CARD_BACK_UPLOAD":
                                getViewModel().cardBackImage.setValue(uploadedFile.getKey());
                                getViewModel().cardBackImageMap.put(getViewModel().cardType.getValue(), uploadedFile.getKey());
                                break;
                            default: break;
                        }
                    }
                }
            }
        });
    }
}
