/*
 * Collects a house-certification request and submits it through the view model. Community,
 * building and house are picked on separate screens whose results come back through
 * onActivityResult under request codes 1, 2 and 4; building selection needs a project id first,
 * and house selection needs a building id. Each image goes through a permission helper, then the
 * camera (257) or gallery (258), then compression on an AsyncTask, then upload. The uploadTag
 * field is shared by all of these steps and decides which view-model field receives the uploaded
 * key. Loading dialogs opened before network work are closed by the LiveData observers or by the
 * upload callbacks.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.lifecycle.MutableLiveData;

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
import com.smart.community.owner.databinding.ActivityHouseCertifyBinding;
import com.smart.community.owner.model.Community;
import com.smart.community.owner.model.UploadedFile;
import image.compress.core.ImageCompressBuilder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Layout binding and view model are supplied through the BaseActivity2 type parameters;
 * getViewModelClass and bindViewModel connect them to this screen.
 */
public class HouseCertifyActivity extends BaseActivity2<ActivityHouseCertifyBinding, HouseCertifyViewModel> {

    /** 日期格式化器 */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /** 当前上传的图片类型 */
    private String uploadTag;

    /**
     * 启动房屋认证页
     */
    public static void start(Context context) {
        // No house id extra is added, so handleIntent loads no existing certification detail.
        context.startActivity(new Intent(context, HouseCertifyActivity.class));
    }

    /**
     * 启动房屋认证页（带房屋ID）
     */
    public static void startForHouse(Context context, String houseId) {
        Intent intent = new Intent(context, HouseCertifyActivity.class);
        // handleIntent reads this key and prefills the form from that house's certification
        // detail.
        intent.putExtra("EXTRA_HOUSE_ID", houseId);
        context.startActivity(intent);
    }

    @Override
    protected Class<HouseCertifyViewModel> getViewModelClass() {
        return HouseCertifyViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityHouseCertifyBinding binding, HouseCertifyViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // 标题栏返回
        getBinding().titleBar.setOnLeftButtonClickListener(this::onBackPressed);

        // 选择小区
        getBinding().projectNameItem.setOnClickListener(this::openCommunitySelect);

        // 选择楼栋
        getBinding().buildingNameItem.setOnClickListener(this::openBuildingSelect);

        // 选择房屋
        getBinding().houseNoItem.setOnClickListener(this::openHouseSelect);

        // 证件类型
        getBinding().cardTypeItem.setOnClickListener(this::onCardTypeClick);

        // 人脸图片上传
        getBinding().faceImageItem.setOnClickListener(this::pickFaceImage);

        // 证件正面上传
        getBinding().cardFrontImageItem.setOnClickListener(this::pickCardFrontImage);

        // 证件反面上传
        getBinding().cardBackImageItem.setOnClickListener(this::pickCardBackImage);

        // 角色
        getBinding().roleNameItem.setOnClickListener(this::onRoleClick);

        // 与业主关系
        getBinding().relationItem.setOnClickListener(this::onRelationClick);

        // 入住日期
        getBinding().checkinDateItem.setOnClickListener(this::pickCheckinDate);

        // 结束日期
        getBinding().endDateItem.setOnClickListener(this::pickEndDate);

        // 提交
        getBinding().submitButton.setOnClickListener(this::submitCertify);

        // 默认小区
        getViewModel().projectId.setValue(App.projectId);
        // Starting from the app-wide project means projectId may already be non-null, so building
        // selection can open without choosing a community first.
        getViewModel().projectName.setValue(App.projectName);
        // 预填充个人资料
        getViewModel().getPersonalData();
    }

    private void openCommunitySelect(View view) {
        // Request code 1 is handled in onActivityResult, which copies the returned community's id
        // and name.
        SelectCommunityActivity.start(this, 1);
    }

    private void openBuildingSelect(View view) {
        // 无效的communityID不允许打开下一页
        if (getViewModel().projectId.getValue() == null) {
            ToastUtils.showMessage(this, "请先选择小区");
            return;
        }
        // The result comes back under request code 2 as a map whose buildingId and buildName
        // entries fill the building fields.
        SelectTargetActivity.start(this, 1, getViewModel().projectId.getValue(), 2);
    }

    private void openHouseSelect(View view) {
        // 无效的buildingID不允许打开下一页
        if (getViewModel().buildingId.getValue() == null) {
            ToastUtils.showMessage(this, "请先选择楼栋单元");
            return;
        }
        // Request code 4 returns a map whose houseNo entry is copied into the view model.
        SelectTargetActivity.start(this, 3, getViewModel().buildingId.getValue(), 4);
    }

    private void onCardTypeClick(View view) {
        showCardTypeDialog();
    }

    private void pickFaceImage(View view) {
        // Each tag string must match a case in uploadImage2's switch; otherwise the uploaded key
        // is stored nowhere.
        showImageSourceDialog("REQ_TAG_FACE_IMAGE_UPLOAD");
    }

    private void pickCardFrontImage(View view) {
        showImageSourceDialog("REQ_TAG_CARD_FRONT_UPLOAD");
    }

    private void pickCardBackImage(View view) {
        showImageSourceDialog("REQ_TAG_CARD_BACK_UPLOAD");
    }

    private void onRoleClick(View view) {
        showRoleSelectDialog();
    }

    private void onRelationClick(View view) {
        // 如果没有缓存，获取列表后弹框
        if (getViewModel().relationShips.getValue() == null) {
            if (NetworkUtil.isNetworkAvailable()) {
                DialogUtil.showLoadingDialog(this, null);
                getViewModel().getRelationshipList();
            } else {
                ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
            }
        } else {
            showRelationDialog();
        }
    }

    private void pickCheckinDate(View view) {
        showCheckinDatePicker();
    }

    private void pickEndDate(View view) {
        showEndDatePicker();
    }

    private void submitCertify(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "");
            // On success the loading dialog is closed, the result screen opens with a fixed title
            // and message, and this form finishes so Back does not return to it.
            getViewModel().houseCertify(new SimpleCallback<Object>(getViewModel()) {
                @Override
                public void onSuccess(Object data) {
                    DialogUtil.dismissDialog();
                    CertifyResultActivity.launch(HouseCertifyActivity.this,
                            "房屋认证",
                            "认证信息已提交，请耐心等待审核！");
                    finish();
                }
            });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // Each image observer only closes the upload dialog. These values are also set in
        // onCardTypeSelected, so switching card type triggers the same dismissal.
        getViewModel().faceImage.observe(this, HouseCertifyActivity::onFaceImageUploaded);
        getViewModel().cardFrontImage.observe(this, HouseCertifyActivity::onCardFrontUploaded);
        getViewModel().cardBackImage.observe(this, HouseCertifyActivity::onCardBackUploaded);
        // The relation dialog opens every time this list changes, not only after a click.
        getViewModel().relationShipNames.observe(this, this::onRelationNamesChanged);
    }

    private static void onFaceImageUploaded(String faceImage) {
        DialogUtil.dismissDialog();
    }

    private static void onCardFrontUploaded(String cardFrontImage) {
        DialogUtil.dismissDialog();
    }

    private static void onCardBackUploaded(String cardBackImage) {
        DialogUtil.dismissDialog();
    }

    private void onRelationNamesChanged(List<String> relationNames) {
        DialogUtil.dismissDialog();
        showRelationDialog();
    }

    // ==================== Intent处理 ====================

    @Override
    protected void handleIntent(Intent intent) {
        // A missing or empty id skips the detail request and leaves the form as initView filled
        // it.
        String houseId = intent.getStringExtra("EXTRA_HOUSE_ID");
        if (!TextUtils.isEmpty(houseId)) {
            getViewModel().getHouseCertifyDetail(houseId);
        }
    }

    // ==================== 弹框展示 ====================

    private void showCardTypeDialog() {
        List<String> cardTypeList = new ArrayList<>();
        Collections.addAll(cardTypeList, "身份证", "护照");
        new BottomSheetListDialog.Builder(this)
                .setItems(cardTypeList, this::onCardTypeSelected)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true).create().show();
    }

    private void onCardTypeSelected(Dialog dialog, int index) {
        // Index 0 maps to card type "1" and any other index maps to "3". The id and both card
        // images are then restored from the view model's per-type maps. For example, choosing 护照
        // sets cardType to "3" and cardFrontImage to cardFrontImageMap.get("3"), which is null if
        // no front image was uploaded under that type.
        getViewModel().cardType.setValue(index == 0 ? "1" : "3");
        getViewModel().cardId.setValue(getViewModel().cardIdMap.get(getViewModel().cardType.getValue()));
        getViewModel().cardFrontImage.setValue(getViewModel().cardFrontImageMap.get(getViewModel().cardType.getValue()));
        getViewModel().cardBackImage.setValue(getViewModel().cardBackImageMap.get(getViewModel().cardType.getValue()));
    }

    private void showRelationDialog() {
        new BottomSheetListDialog.Builder(this)
                .setItems(getViewModel().relationShipNames.getValue(), this::onRelationSelected)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true).create().show();
    }

    private void onRelationSelected(Dialog dialog, int index) {
        // Uses the same index in relationShips, so that list and relationShipNames must stay
        // aligned entry by entry.
        getViewModel().relation.setValue(getViewModel().relationShips.getValue().get(index));
    }

    private void showImageSourceDialog(String targetTag) {
        // Set before the dialog opens because the permission flow, the camera file name and the
        // upload routing all read this field later.
        uploadTag = targetTag;
        List<String> imageSourceList = new ArrayList<>();
        Collections.addAll(imageSourceList, "拍照", "从相册选择");
        new BottomSheetListDialog.Builder(this)
                .setItems(imageSourceList, this::onImageSourceSelected)
                .setCancelButton("取消", null)
                .create().show();
    }

    private void onImageSourceSelected(Dialog dialog, int index) {
        // Index 0 requests camera permission and the other index requests storage permission.
        // Grant results return through onRequestPermissionsResult, which passes them on to the
        // same helper.
        if (index == 0) {
            HouseCertifyPermissionHelper.requestCameraPermission(this);
        } else {
            HouseCertifyPermissionHelper.requestStoragePermission(this);
        }
    }

    // ==================== 权限处理（使用独立Helper） ====================

    /**
     * 显示相机权限理由
     */
    void showCameraRationale() {
        // The three camera rationale variants show the same settings hint.
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraRationaleAgain() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraRationaleThird() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    /**
     * 显示存储权限理由
     */
    void showStorageRationale() {
        // The three storage rationale variants show the same settings hint.
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationaleAgain() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationaleThird() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    /**
     * 用户已授权 → 执行拍照
     */
    void takePhotoWithCamera() {
        // The img directory must exist before the camera writes into it. mkdir creates only that
        // last level, because getFilesDir already exists.
        String dir = getFilesDir().getAbsolutePath() + "/img";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdir();
        }
        // The photo is written as uploadTag + ".jpg" under request code 257, so each image kind
        // has its own file and a retake overwrites it.
        ImageUtil.takePictureFromCamera(this, 257,
                getFilesDir().getAbsolutePath() + "/img",
                uploadTag + ".jpg");
    }

    /**
     * 用户已授权 → 从相册选择
     */
    void pickPhotoFromGallery() {
        // Request code 258 is handled in onActivityResult through the returned content Uri.
        ImageUtil.selectPictureFromGallery(this, 258);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be recreated. Without the saved tag, case 257
        // would look for "null.jpg" and the upload would have no matching switch case.
        outState.putString("uploadTag", uploadTag);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uploadTag = savedInstanceState.getString("uploadTag");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns here and leaves every field untouched.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 1: {
                // 选择小区
                Community community = data.getParcelableExtra("community");
                if (community != null) {
                    getViewModel().projectId.setValue(community.getId());
                    getViewModel().projectName.setValue(community.getName());
                }
                break;
            }
            case 2: {
                // 选择楼栋
                @SuppressWarnings("unchecked")
                Map<String, String> target = (Map<String, String>) data.getSerializableExtra("target");
                // The building's display name is read under the key "buildName", not
                // "buildingName".
                getViewModel().buildingId.setValue(target.get("buildingId"));
                getViewModel().buildingName.setValue(target.get("buildName"));
                break;
            }
            case 4: {
                // 选择房屋
                @SuppressWarnings("unchecked")
                Map<String, String> target = (Map<String, String>) data.getSerializableExtra("target");
                getViewModel().houseNo.setValue(target.get("houseNo"));
                break;
            }
            case 257: {
                // 从相机获取照片
                String imageFile = uploadTag + ".jpg";
                Uri imageUri = Uri.fromFile(new File(getFilesDir().getAbsolutePath() + "/img", imageFile));
                compressImageFromUri(imageUri);
                break;
            }
            case 258: {
                // 从相册选择照片
                if (data != null) {
                    Uri imageUri = data.getData();
                    compressImageFromUri(imageUri);
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission outcomes are passed on to the helper, which decides whether to proceed or
        // show a rationale.
        HouseCertifyPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * 压缩从相册或拍照得到的图片
     */
    private void compressImageFromUri(Uri uri) {
        // The content Uri is turned into a file path before compression, because the compressor
        // and the Samsung rotation both work on files.
        String path = FileUtil.getRealPathFromURI(this, uri);
        new ImageProcessTask(path).execute();
    }

    /**
     * Holds the path being processed; doInBackground replaces it with the compressed file's path
     * when compression succeeds.
     */
    private class ImageProcessTask extends AsyncTask<Void, Void, Void> {
        String filePath;

        private ImageProcessTask(String path) {
            this.filePath = path;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Compression returns null on failure, and the original path is then uploaded
            // unchanged.
            File file = compressImage(filePath);
            if (file != null) {
                filePath = file.getAbsolutePath();
            }
            // On Samsung devices the file is decoded, rotated by the degree read from the file at
            // filePath, and written back to the same path. This is the compressed copy, or the
            // original if compression failed.
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                //三星手机需要进行图片旋转的处理
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap != null) {
                    ImageUtil.saveBitmapToFile(ImageUtil.rotateBitmap(bitmap, ImageUtil.getPictureDegree(filePath)), filePath);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread. The dialog is closed by the image observers after a
            // successful upload or by the failure branch in uploadImage2.
            DialogUtil.showLoadingDialog(HouseCertifyActivity.this, "正在上传...");
            // Reads uploadTag when the task finishes, so the key goes to whichever image kind the
            // field names at that moment.
            uploadImage2(filePath, uploadTag);
        }
    }

    private File compressImage(String filePath) {
        File file = null;
        try {
            // Quality is 75 with a maximum of 1334 high by 750 wide, and output goes to
            // compressed_img. Any exception is printed and null is returned.
            file = new ImageCompressBuilder(HouseCertifyActivity.this)
                    .setQuality(75)
                    .setMaxHeight(1334)
                    .setMaxWidth(750)
                    .setDestinationDirectoryPath(getFilesDir().getAbsolutePath() + "/compressed_img")
                    .compressToFile(new File(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private void uploadImage2(String filePath, String tag) {
        // The tag is captured per call and passed to SimpleCallback together with the view model;
        // onSuccess routes to onUploadResult.
        getViewModel().uploadImage(filePath, new SimpleCallback<List<UploadedFile>>(tag, getViewModel()) {
            @Override
            public void onSuccess(List<UploadedFile> data) {
                onUploadResult(data);
            }

            public void onUploadResult(List<UploadedFile> files) {
                // Only the first returned file counts. A null or empty list, or a first state
                // other than 1, closes the dialog and shows a failure toast without changing any
                // field.
                if (files == null || files.isEmpty() || 1 != files.get(0).getState()) {
                    DialogUtil.dismissDialog();
                    ToastUtils.showMessage(HouseCertifyActivity.this, "图片上传失败");
                    return;
                }
                UploadedFile uploadedFile = files.get(0);
                if (1 == uploadedFile.getState()) {
                    // The two card images are also cached under the current cardType, so
                    // onCardTypeSelected can restore them after a switch. The face image has no
                    // per-type cache.
                    switch (tag) {
                        case "REQ_TAG_FACE_IMAGE_UPLOAD": {
                            getViewModel().faceImage.setValue(uploadedFile.getKey());
                            break;
                        }
                        case "REQ_TAG_CARD_FRONT_UPLOAD": {
                            getViewModel().cardFrontImage.setValue(uploadedFile.getKey());
                            getViewModel().cardFrontImageMap.put(getViewModel().cardType.getValue(), uploadedFile.getKey());
                            break;
                        }
                        case "REQ_TAG_CARD_BACK_UPLOAD": {
                            getViewModel().cardBackImage.setValue(uploadedFile.getKey());
                            getViewModel().cardBackImageMap.put(getViewModel().cardType.getValue(), uploadedFile.getKey());
                            break;
                        }
                    }
                }
            }
        });
    }

    private void showRoleSelectDialog() {
        List<String> roleList = new ArrayList<>();
        Collections.addAll(roleList, "业主", "家属", "租客");
        new BottomSheetListDialog.Builder(this)
                .setItems(roleList, (dialog, index) -> onRoleSelected(roleList, dialog, index))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true).create().show();
    }

    private void onRoleSelected(List<String> roleList, Dialog dialog, int index) {
        // Role is stored as index + 1, so 业主 is 1, 家属 is 2 and 租客 is 3. The cast needs roleName to
        // actually be a MutableLiveData, or a ClassCastException follows.
        getViewModel().role.setValue(index + 1);
        ((MutableLiveData<String>) getViewModel().roleName).setValue(roleList.get(index));
    }

    /** 入住日期选择 */
    public void showCheckinDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // The picker starts at the stored check-in date when one exists, otherwise today.
        if (getViewModel().checkinDate.getValue() != null) {
            selectedDate.setTime(parseDate(getViewModel().checkinDate.getValue()));
        }
        int year = selectedDate.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same as DatePickerDialog, so the value passes through
        // without adjustment.
        int monthOfYear = selectedDate.get(Calendar.MONTH);
        int dayOfMonth = selectedDate.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert, (view, year1, monthOfYear1, dayOfMonth1) -> {
            onCheckinDateSet(selectedDate, view, year1, monthOfYear1, dayOfMonth1);
        }, year, monthOfYear, dayOfMonth);
        datePickerDialog.show();
    }

    private void onCheckinDateSet(Calendar selectedDate, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Reuses the captured Calendar and zeroes the time. Only the yyyy-MM-dd text is kept in
        // the view model.
        selectedDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        getViewModel().checkinDate.setValue(dateFormat.format(selectedDate.getTime()));
    }

    public void showEndDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Same flow as the check-in picker, but reads and writes endDate.
        if (getViewModel().endDate.getValue() != null) {
            selectedDate.setTime(parseDate(getViewModel().endDate.getValue()));
        }
        int year = selectedDate.get(Calendar.YEAR);
        int monthOfYear = selectedDate.get(Calendar.MONTH);
        int dayOfMonth = selectedDate.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert, (view, year1, monthOfYear1, dayOfMonth1) -> {
            onEndDateSet(selectedDate, view, year1, monthOfYear1, dayOfMonth1);
        }, year, monthOfYear, dayOfMonth);
        datePickerDialog.show();
    }

    private void onEndDateSet(Calendar selectedDate, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        selectedDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        getViewModel().endDate.setValue(dateFormat.format(selectedDate.getTime()));
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd; the ParseException is printed, not
     * rethrown.
     */
    private Date parseDate(String value) {
        Date date = null;
        try {
            date = dateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that BaseActivity2 inflates to create the ActivityHouseCertifyBinding.
        return R.layout.activity_house_certify;
    }
}
