/*
 * Screen for composing a repair request: the user picks a repair type, an object type (house or
 * parking space), a specific object, an expected time, and attaches up to six photos, then
 * submits. Form state lives in RepairComposeViewModel's LiveData, bound through data binding, and
 * the activity observes its repair types, uploaded images, house/parking list and errors. Photos
 * come from the camera (request 257) or the gallery (258) after PhotoPermissionHelper handles
 * permissions. An UploadTask then compresses each photo off the UI thread and hands it to the view
 * model for upload. A successful submit sends a local refresh broadcast and finishes the screen.
 */
package com.smart.community.owner.repairment;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.BrandUtil;
import com.pritania.android.architecture.utils.FileUtil;
import com.pritania.android.architecture.utils.ImageUtil;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.widget.BottomSheetListDialog;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityRepairComposeBinding;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.UploadedFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import image.compress.core.ImageCompressBuilder;

public class RepairComposeActivity extends TopbarActivity {
    /**
     * Shared by buildDateOptions, which runs on the UI thread; formats a day as four-digit year,
     * two-digit month and two-digit day, each followed by its Chinese unit character.
     */
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Read from the launching intent and passed to both addRepairment and
     * getHouseOrParingSpaceList.
     */
    private String communityId;

    private ActivityRepairComposeBinding binding;
    private RepairComposeViewModel viewModel;

    /**
     * The community id travels in the extra_community_id extra, which readIntentExtras reads back
     * in onCreate.
     */
    public static void start(Context context, String communityId) {
        Intent intent = IntentUtil.createIntent(context, RepairComposeActivity.class);
        intent.putExtra("extra_community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_repair_compose,
                null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, RepairComposeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Views and dialogs are set up before the observers are registered, so callbacks that
        // touch imageAdapter, typeAdapter or typeDialog find them ready.
        readIntentExtras();
        setupTopbar();
        setupImageList();
        setupRepairTypeDialog();

        viewModel.getRepairementTypes().observe(this, this::updateRepairTypes);
        viewModel.getImages().observe(this, this::onImagesChanged);
        // The list is cast unchecked to a list of field maps; showRepairObjects reads parentName,
        // targetNo and targetId from each entry.
        viewModel.houseOrParkingList.observe(this, list -> showRepairObjects((List) list));
        viewModel.getError().observe(this, this::onError);

        // Types are prefetched only when online; if the list is still empty when the user opens
        // the picker, onSelectRepairmentType fetches it again.
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.requestRepairmentTypes();
        }
    }

    /**
     * Replaces the type sheet's items with each new list. If the sheet is already open and the new
     * list is null or empty, the sheet is closed and a toast is shown instead of leaving an empty
     * sheet on screen.
     */
    private void updateRepairTypes(List<DictCode> repairTypes) {
        typeAdapter.setNewData(repairTypes);
        if (nonNull(typeDialog) && typeDialog.isShowing()) {
            if (isNull(repairTypes) || repairTypes.isEmpty()) {
                typeDialog.dismiss();
                ToastUtils.showMessage(this, "没有可用的报修类型");
            }
        }
    }

    /**
     * Name of the file the camera writes into; it is saved across instance state so the 257 result
     * can rebuild the file path after the activity is recreated.
     */
    private String imageFileName;
    /**
     * Local path of the photo currently uploading. It moves into imagePaths on the next image list
     * update and is cleared on error, so a failed upload is never recorded.
     */
    private String pendingImagePath;

    /**
     * Runs when the view model publishes the uploaded list. It closes the upload loading dialog
     * and shows the list, and records the pending path only once, since the contains check keeps
     * duplicates out of imagePaths.
     */
    private void onImagesChanged(List<UploadedFile> uploadedFiles) {
        DialogUtil.dismissDialog();
        imageAdapter.setNewData(uploadedFiles);
        if (nonNull(pendingImagePath)
                && !imagePaths.contains(pendingImagePath)) {
            imagePaths.add(pendingImagePath);
        }
        pendingImagePath = null;
    }

    /**
     * Builds one label per object as parentName-targetNo; for example parentName "Building 3" and
     * targetNo "101" give "Building 3-101". Labels are added in the same order as the maps, so a
     * picked index points at the same object in both lists. An empty result shows a toast instead
     * of a sheet.
     */
    private void showRepairObjects(List<Map<String, Object>> repairObjects) {
        DialogUtil.dismissDialog();
        List<String> targetNos = new ArrayList<String>();
        for (Map<String, Object> obj : repairObjects) {
            targetNos.add(obj.get("parentName") + "-" + obj.get("targetNo"));
        }

        if (!targetNos.isEmpty()) {
            new BottomSheetListDialog.Builder(this)
                    .setItems(targetNos, (dialog, which) -> selectRepairObject(targetNos, repairObjects, dialog, which))
                    .show();
        } else {
            ToastUtils.showMessage(getApplicationContext(), "没有数据");
        }
    }

    /**
     * The same index reads the label and the map. The stored object number is the combined label,
     * not the raw targetNo, and the id comes from targetId.
     */
    private void selectRepairObject(List<String> targetNos, List<Map<String, Object>> repairObjects, Dialog dialog, int which) {
        String targetNo = targetNos.get(which);
        viewModel.repairmentObjectNo.setValue(targetNo);

        Map<String, Object> obj = repairObjects.get(which);
        String targetId = (String) obj.get("targetId");
        viewModel.repairmentObjectId.setValue(targetId);
    }

    /**
     * Any error closes the loading dialog and drops the pending path, so a later list update does
     * not record a failed photo. It also closes the type sheet if it is open.
     */
    private void onError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        pendingImagePath = null;
        if (nonNull(typeDialog) && typeDialog.isShowing()) {
            typeDialog.dismiss();
        }
    }

    /**
     * Local paths of uploaded photos. A delete removes the same index here as in the adapter, so
     * paths must be added in the same order as images; the gallery branch uses this list to refuse
     * a photo already added.
     */
    private List<String> imagePaths = new ArrayList<String>();

    private void readIntentExtras() {
        Intent intent = getIntent();
        communityId = intent.getStringExtra("extra_community_id");
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setTopbarBackground(com.veltebex.vphone.R.color.white);
        setTopbarTitle("我要报修");
        setTitleColorRes(R.color.textColorPrimary);
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    /**
     * Each grid cell loads the image URL with Glide and shows the placeholder while loading and on
     * failure. The delete icon and the image both register child clicks, which onImageChildClick
     * handles.
     */
    private BaseQuickAdapter<UploadedFile, BaseViewHolder> imageAdapter =
            new BaseQuickAdapter<UploadedFile, BaseViewHolder>(R.layout.upload_image_item) {
                @Override
                protected void convert(BaseViewHolder holder, UploadedFile item) {
                    bindImageItem(holder, item);
                }

                protected void bindImageItem(BaseViewHolder holder, UploadedFile item) {
                    ImageView imageView = (ImageView) holder.getView(R.id.image);
                    Glide.with(holder.itemView).load(item.getUrl())
                            .placeholder(R.drawable.default_image_place_holder)
                            .centerCrop()
                            .error(R.drawable.default_image_place_holder)
                            .into(imageView);
                    holder.addOnClickListener(R.id.delete_image);
                    holder.addOnClickListener(R.id.image);
                }
            };

    private void setupImageList() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter.bindToRecyclerView(recyclerView);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageChildClick(adapter, view, position));
    }

    /**
     * Delete removes the cell and the path at the same position. The size check skips the path
     * removal when imagePaths is shorter, e.g. with 3 cells but only 2 recorded paths, a delete at
     * position 2 leaves the paths alone. A tap on the image opens a preview of that item's URL,
     * read from the view model's list at the same position.
     */
    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.delete_image:
                imageAdapter.remove(position);
                if (position < imagePaths.size()) {
                    imagePaths.remove(position);
                }
                break;
            case R.id.image:
                List<UploadedFile> images = viewModel.getImages().getValue();
                UploadedFile clicked = images.get(position);
                ImagePreviewActivity.start(this, clicked.getUrl());
                break;
        }
    }

    private BottomSheetDialog typeDialog;

    /**
     * Built once and reused by every opening. It hosts a vertical list backed by typeAdapter, and
     * tapping a row sets the selected type and closes the sheet.
     */
    private void setupRepairTypeDialog() {
        typeDialog = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_list, null, false);
        typeDialog.setContentView(sheetView);
        typeDialog.setCancelable(true);
        typeDialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onRepairTypeClick(adapter, view, position));
    }

    private void onRepairTypeClick(BaseQuickAdapter adapter, View view, int position) {
        DictCode type = typeAdapter.getItem(position);
        viewModel.getSelectedRepairmentType().setValue(type);
        typeDialog.dismiss();
    }

    private BaseQuickAdapter<DictCode, BaseViewHolder> typeAdapter =
            new BaseQuickAdapter<DictCode, BaseViewHolder>(R.layout.item_bottom_sheet) {
                @Override
                protected void convert(BaseViewHolder helper, DictCode item) {
                    bindTypeItem(helper, item);
                }

                protected void bindTypeItem(BaseViewHolder holder, DictCode item) {
                    holder.setText(R.id.title, item.getName());
                }
            };

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    /**
     * Leaves at once when the description is empty; otherwise it asks for confirmation. Only the
     * content is checked, so photos or selections alone do not trigger the prompt.
     */
    @Override
    public void onBackPressed() {
        String content = viewModel.getContent().getValue();
        if (TextUtils.isEmpty(content)) {
            super.onBackPressed();
        } else {
            showExitConfirm();
        }
    }

    /**
     * The prompt cannot be dismissed by touching outside; the negative button only closes it.
     */
    private void showExitConfirm() {
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定取消并退出？")
                .setPositiveButton("确定", (dialog1, which1) -> onExitConfirmed(dialog1, which1))
                .setNegativeButton("取消", null).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Calls the superclass's onBackPressed directly, skipping this class's override, which would
     * otherwise show the same prompt again.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        RepairComposeActivity.super.onBackPressed();
    }

    /**
     * Six photos is the limit: at six a toast is shown instead of the source sheet. Each tap below
     * the limit builds a fresh sheet with camera, gallery and cancel options.
     */
    public void onAddImageButtonClicked(View view) {
        if (imageAdapter.getData() != null
                && imageAdapter.getData().size() == 6) {
            ToastUtils.showMessage(RepairComposeActivity.this, "最多上传6张图片");
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(RepairComposeActivity.this);
            View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_upload_image, null, false);
            sheetView.findViewById(R.id.camera).setOnClickListener(v -> onCameraClick(dialog, v));
            sheetView.findViewById(R.id.gallery).setOnClickListener(v -> onGalleryClick(dialog, v));
            sheetView.findViewById(R.id.cancel).setOnClickListener(v -> dismissOnClick(dialog, v));
            dialog.setContentView(sheetView);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * The sheet closes right after the permission request starts; PhotoPermissionHelper takes the
     * flow from there.
     */
    private void onCameraClick(Dialog dialog, View view) {
        PhotoPermissionHelper.requestCameraPermission(RepairComposeActivity.this);
        dialog.dismiss();
    }

    private void onGalleryClick(Dialog dialog, View view) {
        PhotoPermissionHelper.requestStoragePermission(RepairComposeActivity.this);
        dialog.dismiss();
    }

    private static void dismissOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Forwards the request code and grant results to PhotoPermissionHelper so it can continue its
     * permission flow.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Directs the user to the app's entry in system settings to turn on the camera permission.
     */
    void showCameraRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraRationale2() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraRationale3() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    /**
     * Directs the user to the app's entry in system settings to turn on the storage read/write
     * permission.
     */
    void showStorageRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationale2() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationale3() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    /**
     * Picks a new file name and makes sure files/img exists, then starts the camera with request
     * code 257, writing into that folder. onActivityResult rebuilds the same path from
     * imageFileName.
     */
    void takePicture() {
        imageFileName = ImageUtil.generateDefaultImageName();
        String dirName = getFilesDir().getAbsolutePath() + "/img";
        File dir = new File(dirName);
        if (!dir.exists()) {
            dir.mkdir();
        }
        ImageUtil.takePictureFromCamera(this, 257,
                (getFilesDir().getAbsolutePath() + "/img"), imageFileName);
    }

    /**
     * Request code 258 routes the picked image to the gallery branch of onActivityResult.
     */
    void pickFromGallery() {
        ImageUtil.selectPictureFromGallery(this, 258);
    }

    /**
     * Keeps imageFileName, so a camera result that arrives after the activity is recreated can
     * still find the file.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFileName", imageFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageFileName = savedInstanceState.getString("imageFileName");
    }

    /**
     * Only RESULT_OK is handled, and cancelled picks change nothing. For 257 the Uri is built from
     * the saved file name. For 258 the Uri comes from the returned data, and its path is checked
     * against imagePaths, so a photo that was already uploaded gets a toast instead of a second
     * upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 257:
                    File file = new File(getFilesDir().getAbsolutePath() + "/img", imageFileName);
                    Uri uri = Uri.fromFile(file);
                    pendingImagePath = uri.getPath();
                    startUpload(uri);
                    break;
                case 258:
                    if (nonNull(data)) {
                        Uri selectedUri = data.getData();
                        if (!imagePaths.contains(selectedUri.getPath())) {
                            pendingImagePath = selectedUri.getPath();
                            startUpload(selectedUri);
                        } else {
                            ToastUtils.showMessage(this, "照片已存在");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Resolves the Uri to a filesystem path, which UploadTask needs for compression and decoding.
     */
    private void startUpload(Uri uri) {
        String realPath = FileUtil.getRealPathFromURI(RepairComposeActivity.this, uri);
        new UploadTask(realPath).execute();
    }

    /**
     * doInBackground compresses the photo, and on Samsung also rotates it, off the UI thread,
     * swapping filePath for the compressed file when that succeeds. onPostExecute runs on the UI
     * thread, shows the loading dialog and passes the final path to the view model. The dialog is
     * closed by onImagesChanged or onError.
     */
    private class UploadTask extends AsyncTask<Void, Void, Void> {

        String filePath;

        private UploadTask(String filePath) {
            super();
            this.filePath = filePath;
        }

        /**
         * If compression returns null, the original path is kept and that file is uploaded as is.
         */
        protected Void compressAndRotate(Void... params) {
            File compressed = compressImage(filePath);
            if (nonNull(compressed)) {
                filePath = compressed.getAbsolutePath();
            }

            // On Samsung devices, rotate the image by its stored degree and save it back
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                // decodeFile returns null for an unreadable file, and in that case the file is
                // left unrotated.
                Bitmap bm = BitmapFactory.decodeFile(filePath);
                if (nonNull(bm)) {
                    int degree = ImageUtil.getPictureDegree(filePath);
                    bm = ImageUtil.rotateBitmap(bm, degree);
                    ImageUtil.saveBitmapToFile(bm, filePath);
                }
            }
            return null;
        }

        protected void uploadCompressed(Void unused) {
            DialogUtil.showLoadingDialog(RepairComposeActivity.this, "正在上传...");
            uploadImage(filePath);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return compressAndRotate(voids);
        }

        @Override
        protected void onPostExecute(Void unused) {
            uploadCompressed(unused);
        }
    }

    /**
     * Compresses at quality 75, bounded to 1334 by 750, and writes under files/compressed_img. Any
     * exception is printed and null is returned, which makes UploadTask fall back to the original
     * file.
     */
    private File compressImage(String imagePath) {
        File result = null;
        try {

            result = new ImageCompressBuilder(RepairComposeActivity.this)
                    .setQuality(75)
                    .setMaxWidth(1334)
                    .setMaxHeight(750)
                    .setDestinationDirectoryPath(getFilesDir().getAbsolutePath() + "/compressed_img")
                    .compressToFile(new File(imagePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void uploadImage(String filePath) {
        viewModel.uploadImage(filePath);
    }

    /**
     * With no cached types, it fetches them (online only) and opens the sheet from the callback,
     * or shows a toast if none arrive. With cached types, it opens the sheet at once and refreshes
     * in the background; updateRepairTypes then swaps in the new list, or closes the sheet if the
     * new list is empty.
     */
    public void onSelectRepairmentType(View view) {
        List<DictCode> categories = viewModel.getRepairementTypes().getValue();
        if (isNull(categories) || categories.isEmpty()) {
            if (NetworkUtil.isNetworkAvailable()) {
                viewModel.requestRepairmentTypes(new SimpleCallback(viewModel) {
                    @Override
                    public void onSuccess(Object unused) {
                        onRepairTypesReceived((List<DictCode>) unused);
                    }
                    public void onRepairTypesReceived(List<DictCode> repairmentTypes) {
                        if (isNull(repairmentTypes) || repairmentTypes.isEmpty()) {
                            ToastUtils.showMessage(RepairComposeActivity.this, "没有可用的报修类型");
                        } else {
                            typeAdapter.setNewData(repairmentTypes);
                            typeDialog.show();
                        }
                    }
                });
            } else {
                ToastUtils.showMessage(this, R.string.toast_network_not_available);
            }
        } else {
            typeDialog.show();
            if (NetworkUtil.isNetworkAvailable()) {
                viewModel.requestRepairmentTypes();
            }
        }
    }

    /**
     * Runs online only. On success it closes the loading dialog, sends the local broadcast
     * ACTION_REFRESH_REPAIRMENT_LIST so that listening screens reload, and finishes this screen.
     */
    public void onSubmit(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在提交...");
            viewModel.addRepairment(communityId, new SimpleCallback("add_repairment", viewModel) {
                @Override
                public void onSuccess(Object unused) {
                    DialogUtil.dismissDialog();

                    Intent intent = new Intent("com.smart.community.ACTION_REFRESH_REPAIRMENT_LIST");
                    LocalBroadcastManager.getInstance(RepairComposeActivity.this).sendBroadcast(intent);

                    RepairComposeActivity.this.finish();
                }
            });
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    /**
     * Sheet index 0 is house and index 1 is parking space; onRepairObjectTypeSelected stores the
     * index plus one, so the stored type is 1 for house and 2 for parking.
     */
    public void onSelectRepairmentObjectType(View view) {
        int currentType = viewModel.repairmentObjectType.getValue();
        List<String> types = new ArrayList<>();

        Collections.addAll(types, new String[] {"房屋", "车位"});

        new BottomSheetListDialog.Builder(this)
                .setItems(types, (dialog, which) -> onRepairObjectTypeSelected(currentType, dialog, which))
                .show();
    }

    /**
     * Switching to a different type clears the chosen object number and id, since an object of the
     * old type no longer matches. Re-picking the same type keeps them.
     */
    private void onRepairObjectTypeSelected(int currentType, Dialog dialog, int which) {
        int selectedType = which + 1;
        viewModel.repairmentObjectType.setValue(selectedType);
        if (currentType != selectedType) {
            viewModel.repairmentObjectNo.setValue(null);
            viewModel.repairmentObjectId.setValue(null);
        }
    }

    /**
     * Maps the object type to the query value: type 1 (house) sends 2 and any other type sends 3.
     * The result arrives through houseOrParkingList, which leads to showRepairObjects. An offline
     * tap does nothing.
     */
    public void onSelectRepairmentObject(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);

            int objectType = viewModel.repairmentObjectType.getValue();
            int parkingSpaceType = 1 == objectType ? 2 : 3;
            viewModel.getHouseOrParingSpaceList(communityId, parkingSpaceType);
        }
    }

    /**
     * The last wheel selections. They outlive the dialog, so confirming without scrolling reuses
     * them.
     */
    private String expectDate;
    private String expectHour;
    /**
     * Wheel positions kept across openings, so the picker reopens at the last chosen date.
     */
    private int dateIndex = 0;
    private int timeIndex = 0;

    /**
     * The time wheel starts empty on every opening and fills only when the date wheel's selection
     * changes. Until then, expectDate and expectHour keep their earlier values.
     */
    public void onSelectExpectTime(View view) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_expect_time_picker, null, false);
        BottomSheetDialog dropDownDateDialog = new BottomSheetDialog(this);
        dropDownDateDialog.setContentView(dialogView);
        WheelPicker wpDate = (WheelPicker) dialogView.findViewById(R.id.date_picker);
        WheelPicker wpTime = (WheelPicker) dialogView.findViewById(R.id.time_picker);
        wpDate.setData(buildDateOptions());
        wpDate.setSelectedItemPosition(dateIndex);
        wpTime.setData(Collections.EMPTY_LIST);
        // timeIndex is never set below 0, because onDateSelected clamps it with Math.max.
        if (timeIndex >= 0) {
            wpTime.setSelectedItemPosition(timeIndex);
        }
        wpDate.setOnItemSelectedListener((picker, data, position) -> onDateSelected(wpTime, picker, data, position));
        wpTime.setOnItemSelectedListener((picker, data, position) -> onTimeSelected(picker, data, position));
        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> dismissOnClick(dropDownDateDialog, v));
        dialogView.findViewById(R.id.ok).setOnClickListener(v -> onExpectTimeConfirmed(dropDownDateDialog, wpDate, wpTime, v));
        dropDownDateDialog.show();
    }

    /**
     * Position 0 is the as-soon-as-possible option, which has no hours, so the time wheel is
     * emptied. Position 1 is today, whose slots start at the current hour; later days start at 8.
     * Any date change clears expectHour, so confirming without scrolling the time wheel falls back
     * to its current slot.
     */
    private void onDateSelected(WheelPicker wpTime, WheelPicker picker, Object data, int position) {
        if (0 == position) {
            wpTime.setData(Collections.EMPTY_LIST);
            timeIndex = 0;
            expectHour = null;
        } else {
            boolean today = 1 == position;
            List timeSlices = buildTimeOptions(today);
            wpTime.setData(timeSlices);
            // -1 means the wheel has no current item; selecting 0 lets timeIndex point at the
            // first slot.
            if (wpTime.getCurrentItemPosition() == -1) {
                wpTime.setSelectedItemPosition(0);
            }
            timeIndex = Math.max(wpTime.getCurrentItemPosition(), 0);
            expectHour = null;
        }
        expectDate = (String) data;
        dateIndex = position;
    }

    private void onTimeSelected(WheelPicker picker, Object data, int position) {
        expectHour = (String) data;
        timeIndex = position;
    }

    /**
     * Falls back to the wheels when nothing was scrolled: the date comes from dateIndex and the
     * hour from timeIndex. There is no hour when the time wheel is empty, as with the
     * as-soon-as-possible option or today after 18:00. The result is the date alone, or the date,
     * a space and a slot such as "09:00-10:00".
     */
    private void onExpectTimeConfirmed(BottomSheetDialog dialog, WheelPicker wpDate, WheelPicker wpTime, View v) {
        dialog.dismiss();
        if (isNull(expectDate)) {
            expectDate = (String) wpDate.getData().get(dateIndex);
        }
        if (isNull(expectHour)) {
            expectHour = wpTime.getData().size() > 0 ? (String)wpTime.getData().get(timeIndex) : null;
        }

        viewModel.expectTime.setValue(expectDate + (isNull(expectHour) ? "" : " " + expectHour));
    }

    /**
     * Returns 8 entries: the as-soon-as-possible option, then today and the next six days. The
     * calendar moves one day ahead before each entry after the first, so index 1 is today and
     * index 7 is six days ahead.
     */
    private List<String> buildDateOptions() {
        SimpleDateFormat formatter = dateFormat;
        Calendar calendar = Calendar.getInstance();
        List<String> dateOptions = new ArrayList<>();
        dateOptions.add("尽快");
        for(int i = 0; i < 7; i++) {
            if (i > 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            String dateOption = formatter.format(calendar.getTime());
            dateOptions.add(dateOption);
        }
        return dateOptions;
    }

    /**
     * Builds hourly slots up to 18:00. A later day starts at 8 and gives 10 slots, from
     * 08:00-09:00 to 17:00-18:00. Today at 14:xx starts at 14 and gives 4 slots, including the
     * current hour. Before 8 today it starts at 8, and at 18 or later the loop never runs and the
     * list is empty.
     */
    private List<String> buildTimeOptions(boolean today) {
        List<String> timeOptions = new ArrayList<>();
        int start = 8;
        if (today) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 8) {
                start = hour;
            }
        }
        for (int i = start; i < 18; i++) {
            String slice = formatHour(i) + "-" + formatHour(i + 1);
            timeOptions.add(slice);
        }
        return timeOptions;
    }

    /**
     * Pads single-digit hours: 9 gives "09:00" and 10 gives "10:00".
     */
    private String formatHour(int hour) {
        if (hour < 10) {
            return "0" + hour + ":00";
        } else {
            return hour + ":00";
        }
    }

}
