/*
 * Collects a user's identity certification: card type, a face photo and the front and back card
 * photos, with name and card number bound through the view model. Each photo follows one path: a
 * source dialog records which slot it is for in pendingImageTag, and permission handling leads to
 * the camera or the gallery. onActivityResult hands the image to CompressImageTask, which shrinks
 * it off the main thread and, on Samsung devices, also rotates it. The task then uploads the image
 * and writes the returned key into the matching LiveData, whose observer closes the uploading
 * dialog. Submitting sends all fields at once and opens the result screen on success, and pressing
 * back logs the account out.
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

import cn.jpush.android.api.JPushInterface;

import com.pritania.android.architecture.utils.BrandUtil;
import com.pritania.android.architecture.utils.FileUtil;
import com.pritania.android.architecture.utils.ImageUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.widget.BottomSheetListDialog;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.databinding.ActivityProfileCertifyBinding;
import com.smart.community.owner.model.UploadedFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfileCertifyActivity extends BaseActivity2<ActivityProfileCertifyBinding, ProfileCertifyViewModel> {

    /**
     * Names the slot the current photo is for, as one of three REQ_TAG_* strings; it names the
     * camera output file and is passed to the upload, so it must stay unchanged from picking the
     * source until the compressed image is uploaded.
     */
    private String pendingImageTag;

    @Override
    protected Class<ProfileCertifyViewModel> getViewModelClass() {
        return ProfileCertifyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_certify;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept across recreation because the camera or gallery runs in another activity; without
        // it the capture path rebuilt in onActivityResult would end in "null.jpg" rather than the
        // file the camera wrote.
        outState.putString("pendingImageTag", pendingImageTag);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        pendingImageTag = savedInstanceState.getString("pendingImageTag");
    }

    @Override
    protected void bindViewModel(ActivityProfileCertifyBinding binding,
                                 ProfileCertifyViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // Item views map to actions by this code, not by their order in the names: secondItem
        // picks the card type, thirdItem the face photo, fifthItem the card front and fourthItem
        // the card back.
        getBinding().secondItem.setOnClickListener(this::onCardTypeClick);
        getBinding().thirdItem.setOnClickListener(this::onFaceImageClick);
        getBinding().fifthItem.setOnClickListener(this::onCardFrontClick);
        getBinding().fourthItem.setOnClickListener(this::onCardBackClick);
        getBinding().submitButton.setOnClickListener(this::submitCertify);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ProfileCertifyActivity.class);
        context.startActivity(intent);
    }

    private void onCardTypeClick(View view) {
        showCardTypeDialog();
    }

    private void onFaceImageClick(View view) {
        showImageSourceDialog("REQ_TAG_FACE_IMAGE_UPLOAD");
    }

    private void onCardFrontClick(View view) {
        showImageSourceDialog("REQ_TAG_CARD_FRONT_UPLOAD");
    }

    private void onCardBackClick(View view) {
        showImageSourceDialog("REQ_TAG_CARD_BACK_UPLOAD");
    }

    private void submitCertify(View view) {
        // Offline, nothing is sent and only a toast is shown.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
            return;
        }
        // Shown before the request; the success branch dismisses it before opening the result
        // screen, and finish() then removes this screen so back does not return to it.
        DialogUtil.showLoadingDialog(this, null);
        getViewModel().profileCertify(
                new SimpleCallback<Object>(getViewModel()) {
                    @Override
                    public void onSuccess(Object result) {
                        DialogUtil.dismissDialog();
                        CertifyResultActivity.launch(ProfileCertifyActivity.this,
                                "个人信息认证", "恭喜你，您的个人信息审核通过!");
                        ProfileCertifyActivity.this.finish();
                    }
                });
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // Each of these three observers fires when an upload stores a key into its field, closing
        // the uploading dialog that CompressImageTask opened.
        getViewModel().faceImage.observe(this,
                ProfileCertifyActivity::onFaceImageChanged);
        getViewModel().cardFrontImage.observe(this,
                ProfileCertifyActivity::onCardFrontChanged);
        getViewModel().cardBackImage.observe(this,
                ProfileCertifyActivity::onCardBackChanged);
    }

    private static void onFaceImageChanged(String imageKey) {
        DialogUtil.dismissDialog();
    }

    private static void onCardFrontChanged(String imageKey) {
        DialogUtil.dismissDialog();
    }

    private static void onCardBackChanged(String imageKey) {
        DialogUtil.dismissDialog();
    }

    private void showCardTypeDialog() {
        List<String> cardTypes = new ArrayList<>();
        Collections.addAll(cardTypes, "身份证", "护照");
        new BottomSheetListDialog.Builder(this)
                .setItems(cardTypes, this::onCardTypeSelected)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .create()
                .show();
    }

    private void onCardTypeSelected(Dialog dialog, int index) {
        // Index 0, the first listed card type, stores "1", which is also the view model's default;
        // every other index, here only the second, stores "3".
        getViewModel().cardType.setValue(index == 0 ? "1" : "3");
    }

    private void showImageSourceDialog(String imageTag) {
        // Recorded before the dialog opens, so whichever source the user picks, the later
        // callbacks know which slot the image fills; cancelling leaves the tag set but starts
        // nothing.
        pendingImageTag = imageTag;
        List<String> sourceItems = new ArrayList<>();
        Collections.addAll(sourceItems, "拍照", "从相册选择");
        new BottomSheetListDialog.Builder(this)
                .setItems(sourceItems, this::onImageSourceSelected)
                .setCancelButton("取消", null)
                .create()
                .show();
    }

    private void onImageSourceSelected(Dialog dialog, int index) {
        // Index 0 is the camera entry and anything else is the gallery; each path first asks for
        // its permission through the helper instead of opening the source directly.
        if (index == 0) {
            ProfileCertifyPermissionHelper.requestCameraPermission(this);
        } else {
            ProfileCertifyPermissionHelper.requestStoragePermission(this);
        }
    }

    /**
     * These six methods are package-private, so classes in this package can call them; the camera
     * methods share one settings hint text and the storage methods share another.
     */
    void showCameraPermissionRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionRationaleRetry() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionRationaleAgain() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showStoragePermissionRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStoragePermissionRationaleRetry() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStoragePermissionRationaleAgain() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void launchCamera() {
        // The camera writes into files/img in app-internal storage; mkdir creates only that one
        // level, which is enough because getFilesDir returns an existing directory.
        String directory = getFilesDir().getAbsolutePath() + "/img";
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // Request code 257 and the file name pendingImageTag + ".jpg" must match the camera case
        // in onActivityResult, which rebuilds the same path instead of reading it from the result;
        // e.g. the face slot writes files/img/REQ_TAG_FACE_IMAGE_UPLOAD.jpg, and a retake for the
        // same slot overwrites it.
        ImageUtil.takePictureFromCamera(this,
                257,
                getFilesDir().getAbsolutePath() + "/img",
                pendingImageTag + ".jpg");
    }

    void openGallery() {
        // Request code 258 pairs with the gallery case in onActivityResult.
        ImageUtil.selectPictureFromGallery(this, 258);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through and leave every slot unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 257:
                    // The camera result carries no image, so the file is found again from the tag
                    // saved before launch.
                    final Uri uri = Uri.fromFile(new File(getFilesDir().getAbsolutePath() + "/img",
                            pendingImageTag + ".jpg"));
                    startCompressTask(uri);
                    break;
                case 258:
                    // The gallery returns the chosen image as the intent's data URI; with no
                    // intent, nothing is compressed.
                    if (null != data) {
                        startCompressTask(data.getData());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ProfileCertifyPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    private void startCompressTask(Uri sourceImageUri) {
        // Converts the URI to a filesystem path, because both the compressor and the rotation step
        // work on paths.
        String path = FileUtil.getRealPathFromURI(this, sourceImageUri);
        new CompressImageTask(path).execute();
    }

    private class CompressImageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Starts as the source path and is replaced by the compressed file's path once compression
         * succeeds, so rotation and upload act on the smaller copy.
         */
        String filePath;

        private CompressImageTask(String filePath) {
            this.filePath = filePath;
        }

        protected Void doInBackground(Void... voids) {
            // Runs on a background thread; onPostExecute then runs on the main thread, where the
            // dialog can be shown and the upload started.
            return compressAndRotate(voids);
        }

        protected void onPostExecute(Void aVoid) {
            showUploadingAndUpload(aVoid);
        }

        protected Void compressAndRotate(Void... params) {
            // A null result from failed compression keeps the original path, so the upload still
            // goes ahead with the uncompressed image.
            File pictureFile = compressImage(filePath);
            if (pictureFile != null) {
                filePath = pictureFile.getAbsolutePath();
            }

            // On Samsung devices, rotate the picture by its recorded degree
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                // The bitmap is rotated by the degree read from filePath and saved back to the
                // same path; if decoding fails, the image is uploaded unrotated.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap != null) {
                    ImageUtil.saveBitmapToFile(
                            ImageUtil.rotateBitmap(bitmap, ImageUtil.getPictureDegree(filePath)),
                            filePath);
                }
            }
            return null;
        }

        protected void showUploadingAndUpload(Void aVoid) {
            DialogUtil.showLoadingDialog(ProfileCertifyActivity.this, "正在上传...");
            // The tag is read here, when compression finishes, and then fixed in the upload
            // callback.
            uploadImage4(filePath, pendingImageTag);
        }
    }

    private File compressImage(String filePath) {
        File pictureJpg = null;
        try {
            // Output goes to files/compressed_img at quality 75, with width and height limits of
            // 1334 and 750; any exception is printed and yields null, which the task treats as
            // "use the original".
            pictureJpg = new image.compress.core.ImageCompressBuilder(this)
                    .setQuality(75)
                    .setMaxWidth(1334)
                    .setMaxHeight(750)
                    .setDestinationDirectoryPath(getFilesDir().getAbsolutePath() + "/compressed_img")
                    .compressToFile(new File(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pictureJpg;
    }

    private void uploadImage4(String sourceImageFilePath, final String imageTag) {
        // imageTag is a final parameter captured by the callback, so the result is routed by the
        // tag current when this upload began, not by any later value of pendingImageTag.
        getViewModel().uploadImage(sourceImageFilePath,
                new SimpleCallback<List<UploadedFile>>(imageTag, getViewModel()) {
                    @Override
                    public void onSuccess(List<UploadedFile> uploadedFiles) {
                        handleUploadResult(uploadedFiles);
                    }

                    public void handleUploadResult(List<UploadedFile> uploadedFiles) {
                        // Only the first returned file is used. The slot is set only when that
                        // file's state is 1; other states close the uploading dialog and say so.
                        if (uploadedFiles == null || uploadedFiles.isEmpty() || 1 != uploadedFiles.get(0).getState()) {
                            DialogUtil.dismissDialog();
                            ToastUtils.showMessage(ProfileCertifyActivity.this, "图片上传失败");
                            return;
                        }
                        if (uploadedFiles != null && !uploadedFiles.isEmpty()) {
                            UploadedFile uploadedFile = uploadedFiles.get(0);
                            if (1 == uploadedFile.getState()) {
                                // The tag picks which LiveData receives the server key; setting it
                                // fires that field's observer, which dismisses the uploading
                                // dialog. A tag outside the three cases stores nothing.
                                switch (imageTag) {
                                    case "REQ_TAG_FACE_IMAGE_UPLOAD":
                                        ProfileCertifyActivity.this.getViewModel().faceImage
                                                .setValue(uploadedFile.getKey());
                                        break;
                                    case "REQ_TAG_CARD_FRONT_UPLOAD":
                                        ProfileCertifyActivity.this.getViewModel().cardFrontImage
                                                .setValue(uploadedFile.getKey());
                                        break;
                                    case "REQ_TAG_CARD_BACK_UPLOAD":
                                        ProfileCertifyActivity.this.getViewModel().cardBackImage
                                                .setValue(uploadedFile.getKey());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Leaving this screen with back logs the account out and clears the device's JPush tags
        // before the default back handling closes the activity.
        AccountRepository accountRepo = new AccountRepository(this);
        accountRepo.logout();
        JPushInterface.cleanTags(this, 0);
        super.onBackPressed();
    }
}
