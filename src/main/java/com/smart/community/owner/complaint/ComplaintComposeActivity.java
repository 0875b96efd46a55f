/*
 * Lets a resident compose a complaint for one community by picking a type, choosing a house or
 * parking space as the target, attaching up to six photos and submitting. Form state lives in
 * ComplaintComposeViewModel; the activity observes its LiveData and routes user actions into it.
 * Observers and SimpleCallback results fill the adapters and close the loading dialog. Photos come
 * from the camera or gallery after ComplaintComposePermissions handles access, are compressed on
 * an AsyncTask, then uploaded, and their source paths are kept for duplicate checks. A successful
 * submit broadcasts a refresh action and closes the screen.
 */
package com.smart.community.owner.complaint;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.smart.community.owner.databinding.ActivityComplaintComposeBinding;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.UploadedFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import image.compress.core.ImageCompressBuilder;

public class ComplaintComposeActivity extends TopbarActivity {

    private ActivityComplaintComposeBinding binding;
    /**
     * Source paths of uploaded photos, kept in the same order as the imageAdapter data so that a
     * delete by position removes the matching entry. Used to reject a gallery photo that has
     * already been picked.
     */
    private List<String> imagePaths = new ArrayList<>();
    private ComplaintComposeViewModel viewModel;
    private BottomSheetDialog typeDialog;
    /**
     * Name of the camera output file. It is saved in onSaveInstanceState so onActivityResult can
     * rebuild the path if the activity was recreated while the camera was open.
     */
    private String imageFileName;
    /**
     * Path of the photo now uploading. It moves into imagePaths when the image list updates and is
     * cleared on error, so a failed upload is not recorded.
     */
    private String pendingImagePath;
    private String communityId;

    public static void start(Context context, String communityId) {
        Intent intent = IntentUtil.createIntent(context, ComplaintComposeActivity.class);
        intent.putExtra("extra_community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complaint_compose,
                null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, ComplaintComposeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        readCommunityId();
        setupTopbar();
        setupRecyclerView();
        setupTypeDialog();

        // Observers are registered before the first request so the initial type list reaches the
        // adapter.
        viewModel.getComplaintTypes().observe(this, this::showComplaintTypes);
        viewModel.getImages().observe(this, this::showImages);
        viewModel.houseOrParkingList.observe(this, list -> showHouseOrParkingList((List) list));
        viewModel.getError().observe(this, this::onLoadError);

        // Types are prefetched only when online; otherwise onSelectComplaintType fetches them on
        // demand.
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.requestComplaintTypes();
        }
    }

    private void showComplaintTypes(List<DictCode> complaintTypes) {
        complaintTypeAdapter.setNewData(complaintTypes);
        // Covers a refresh issued while the sheet is already open: an empty result closes the
        // sheet instead of leaving an empty list on screen.
        if (typeDialog != null && typeDialog.isShowing()
                && (complaintTypes == null || complaintTypes.isEmpty())) {
            typeDialog.dismiss();
            ToastUtils.showMessage(this, "没有可用的投诉类型");
        }
    }

    private void showImages(List<UploadedFile> images) {
        DialogUtil.dismissDialog();
        imageAdapter.setNewData(images);
        // A new image list means an upload has finished, so the pending path is recorded once. It
        // is reset even when it was already present.
        String imagePath = pendingImagePath;
        if (imagePath != null && !imagePaths.contains(imagePath)) {
            imagePaths.add(pendingImagePath);
        }
        pendingImagePath = null;
    }

    private void showHouseOrParkingList(List<Map<String, String>> houseOrParkingList) {
        DialogUtil.dismissDialog();
        List<String> labelList = new ArrayList<>();
        // Each entry is labelled parentName-targetNo; for example, parentName A with targetNo 101
        // gives A-101. labelList indexes match houseOrParkingList, so a pick maps back to its
        // targetId.
        for (Map<String, String> houseOrParkingSpaceInfo : houseOrParkingList) {
            labelList.add(houseOrParkingSpaceInfo.get("parentName") + "-" + houseOrParkingSpaceInfo.get("targetNo"));
        }

        if (!labelList.isEmpty()) {
            new BottomSheetListDialog.Builder(this)
                    .setItems(labelList, (dialog, which) -> onHouseOrParkingSelected(labelList, houseOrParkingList, dialog, which))
                    .show();
        } else {
            ToastUtils.showMessage(getApplicationContext(), "没有数据");
        }
        // 没有数据不弹选择框
    }

    private void onHouseOrParkingSelected(List<String> labelList, List<Map<String, String>> houseOrParkingList, Dialog dialog, int which) {
        // The displayed label becomes the object number, and the targetId at the same index
        // becomes the object id.
        viewModel.complaintObjectNo.setValue(labelList.get(which));
        viewModel.complaintObjectId.setValue(houseOrParkingList.get(which).get("targetId"));
    }

    private void onLoadError(BaseViewModel.Error error) {
        // Any view-model error ends the loading dialog and drops the pending photo path, so the
        // next list update does not record it.
        DialogUtil.dismissDialog();
        pendingImagePath = null;
        if (typeDialog != null && typeDialog.isShowing()) {
            typeDialog.dismiss();
        }
    }

    private void readCommunityId() {
        communityId = getIntent().getStringExtra("extra_community_id");
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setTopbarBackground(R.color.white);
        setTopbarTitle("我要投诉");
        setTitleColorRes(R.color.textColorPrimary);
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    /**
     * Field initialisers run before onCreate, so both adapters exist by the time setupRecyclerView
     * and setupTypeDialog bind them.
     */
    private BaseQuickAdapter<UploadedFile, BaseViewHolder> imageAdapter =
            new BaseQuickAdapter<UploadedFile, BaseViewHolder>(R.layout.upload_image_item) {
                @Override
                protected void convert(BaseViewHolder helper, UploadedFile item) {
                    ImageView imageView = helper.getView(R.id.image);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(helper.itemView).load(item.getUrl())
                            .placeholder(R.drawable.default_image_place_holder)).centerCrop())
                            .error(R.drawable.default_image_place_holder)).into(imageView);
                    helper.addOnClickListener(R.id.delete_image);
                    helper.addOnClickListener(R.id.image);
                }
            };

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Four thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter.bindToRecyclerView(recyclerView);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageChildClick(adapter, view, position));
    }

    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.delete_image:
                imageAdapter.remove(position);
                // The guard keeps removal from throwing when imagePaths holds fewer entries than
                // the adapter.
                if (position < imagePaths.size()) {
                    imagePaths.remove(position);
                }
                break;
            case R.id.image:
                // Previews the URL at the clicked position in the view model's image list.
                List<UploadedFile> imageFileList = viewModel.getImages().getValue();
                String imageUrl = imageFileList.get(position).getUrl();
                ImagePreviewActivity.start(this, imageUrl);
                break;
        }
    }

    private void setupTypeDialog() {
        typeDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_list, null, false);
        typeDialog.setContentView(dialogView);
        typeDialog.setCancelable(true);
        typeDialog.setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(complaintTypeAdapter);
        // Choosing a type stores it in the view model's selected type and closes the sheet.
        complaintTypeAdapter.setOnItemClickListener((adapter, view, position) -> onComplaintTypeSelected(adapter, view, position));
    }

    private void onComplaintTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        DictCode item = complaintTypeAdapter.getItem(position);
        viewModel.getSelectedComplaintType().setValue(item);
        typeDialog.dismiss();
    }

    private BaseQuickAdapter<DictCode, BaseViewHolder> complaintTypeAdapter =
            new BaseQuickAdapter<DictCode, BaseViewHolder>(R.layout.item_bottom_sheet) {
                @Override
                protected void convert(BaseViewHolder helper, DictCode item) {
                    helper.setText(R.id.title, item.getName());
                }
            };

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only typed content triggers the confirmation; photos or a chosen type alone let the
        // screen close directly.
        String content = viewModel.getContent().getValue();
        if (!TextUtils.isEmpty(content)) {
            showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    private void showExitConfirm() {
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定取消并退出？")
                .setPositiveButton("确定", (dialog1, which) -> onExitConfirmed(dialog1, which))
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void onExitConfirmed(DialogInterface dialog1, int which) {
        // Calls the superclass directly, skipping this class's onBackPressed so the confirmation
        // is not shown again.
        super.onBackPressed();
    }

    public void onAddImageButtonClicked(View view) {
        // The limit is six thumbnails in the adapter; a seventh attempt only shows a toast.
        if (imageAdapter.getData() != null && imageAdapter.getData().size() == 6) {
            ToastUtils.showMessage(ComplaintComposeActivity.this, "最多上传6张图片");
            return;
        }

        BottomSheetDialog alertDialog = new BottomSheetDialog(this);
        View alertView = getLayoutInflater().inflate(R.layout.bottom_sheet_upload_image, null, false);
        alertView.findViewById(R.id.camera).setOnClickListener((v) -> onCameraClicked(alertDialog, v));
        alertView.findViewById(R.id.gallery).setOnClickListener((v) -> onGalleryClicked(alertDialog, v));
        alertView.findViewById(R.id.cancel).setOnClickListener((v) -> onCancelClicked(alertDialog, v));
        alertDialog.setContentView(alertView);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void onCameraClicked(Dialog dialog, View v) {
        ComplaintComposePermissions.requestCameraPermission(this);
        // The sheet closes right after the permission flow starts, whatever that flow's outcome.
        dialog.dismiss();
    }

    private void onGalleryClicked(Dialog dialog, View v) {
        ComplaintComposePermissions.requestStoragePermission(this);
        dialog.dismiss();
    }

    private static void onCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the permission helper can act on the camera or storage request it issued.
        ComplaintComposePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void showCameraPermissionRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionDeniedHint() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionSettingsHint() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showStoragePermissionRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStoragePermissionDeniedHint() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStoragePermissionSettingsHint() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void takePhoto() {
        imageFileName = ImageUtil.generateDefaultImageName();
        // Photos go into an img folder under the app's files directory; onActivityResult rebuilds
        // the same path from imageFileName.
        File tempPath = new File(getFilesDir().getAbsolutePath() + "/img");
        if (!tempPath.exists()) {
            tempPath.mkdir();
        }
        // 0x101 is matched as the camera result in onActivityResult, just as 0x102 is for the
        // gallery.
        final int REQUEST_TAKE_PHOTO = 0x101;
        ImageUtil.takePictureFromCamera(this, REQUEST_TAKE_PHOTO,
                getFilesDir().getAbsolutePath() + "/img", imageFileName);
    }

    void pickFromGallery() {
        final int ACTION_PICK = 0x102;
        ImageUtil.selectPictureFromGallery(this, ACTION_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState so imageFileName survives recreation.
        outState.putString("imageFileName", imageFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageFileName = savedInstanceState.getString("imageFileName");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves pendingImagePath and imagePaths untouched.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 0x101:
                String tempImagePath = getFilesDir().getAbsolutePath() + "/img";
                // The path is rebuilt from the img folder and imageFileName instead of being read
                // from data.
                Uri cameraUri = Uri.fromFile(new File(tempImagePath, imageFileName));
                pendingImagePath = cameraUri.getPath();
                compressAndUpload(cameraUri);
                break;

            case 0x102:
                if (data != null) {
                    Uri galleryUri = data.getData();
                    // Compared by URI path, the same form stored through pendingImagePath, so a
                    // repeat pick shows a toast and does not upload.
                    if (imagePaths.contains(galleryUri.getPath())) {
                        ToastUtils.showMessage(this, "照片已存在");
                    } else {
                        pendingImagePath = galleryUri.getPath();
                        compressAndUpload(galleryUri);
                    }
                }
                break;
        }
    }

    private void compressAndUpload(Uri uri) {
        // The URI is resolved to a file path before compression.
        String path = FileUtil.getRealPathFromURI(ComplaintComposeActivity.this, uri);
        new ImageCompressTask(path).execute();
    }

    private class ImageCompressTask extends AsyncTask<Void, Void, Void> {

        String imagePath;

        private ImageCompressTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // When compression fails, compressFile returns null and the original file is used
            // unchanged.
            File newFile = compressFile(imagePath);
            if (newFile != null) {
                imagePath = newFile.getAbsolutePath();
            }
            // 三星机型：按照片的旋转角度校正后覆盖保存
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap != null) {
                    int degree = ImageUtil.getPictureDegree(imagePath);
                    bitmap = ImageUtil.rotateBitmap(bitmap, degree);
                    ImageUtil.saveBitmapToFile(bitmap, imagePath);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // This loading dialog is closed by showImages when the image list updates or by
            // onLoadError on failure.
            DialogUtil.showLoadingDialog(ComplaintComposeActivity.this, "正在上传...");
            uploadImage(imagePath);
        }
    }

    private File compressFile(String imagePath) {
        File newFile;
        try {
            // Scales the image to fit within 750 by 1334 at quality 75 and writes it to
            // compressed_img. Any exception is logged and yields null.
            newFile = new ImageCompressBuilder(this)
                    .setQuality(75).setMaxHeight(1334).setMaxWidth(750)
                    .setDestinationDirectoryPath(getFilesDir().getAbsolutePath() + "/compressed_img")
                    .compressToFile(new File(imagePath));
        } catch (Exception e) {
            e.printStackTrace();
            newFile = null;
        }
        return newFile;
    }

    private void uploadImage(String imagePath) {
        viewModel.uploadImage(imagePath);
    }

    public void onSelectComplaintType(View view) {
        // With cached types the sheet opens at once, and a background refresh updates it through
        // showComplaintTypes. With none, the sheet opens only after a non-empty result arrives.
        List<DictCode> complaintTypes = viewModel.getComplaintTypes().getValue();
        if (complaintTypes != null && !complaintTypes.isEmpty()) {
            typeDialog.show();
            if (NetworkUtil.isNetworkAvailable()) {
                viewModel.requestComplaintTypes();
            }
        } else {
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showMessage(this, R.string.toast_network_not_available);
                return;
            }
            viewModel.requestComplaintTypes(new SimpleCallback<List<DictCode>>(viewModel) {
                public void onSuccess(List<DictCode> complaintTypeList) {
                    showComplaintTypeSheet(complaintTypeList);
                }

                public void showComplaintTypeSheet(List<DictCode> complaintTypeList) {
                    if (complaintTypeList == null || complaintTypeList.isEmpty()) {
                        ToastUtils.showMessage(ComplaintComposeActivity.this, "没有可用的投诉类型");
                        return;
                    }
                    complaintTypeAdapter.setNewData(complaintTypeList);
                    typeDialog.show();
                }
            });
        }
    }

    public void onSubmit(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(ComplaintComposeActivity.this, "正在提交...");
            // On success the refresh action is broadcast locally so a registered complaint list
            // can reload, and then this screen finishes.
            viewModel.addComplaint(communityId, new SimpleCallback<Object>("add_complaint", viewModel) {
                public void onSuccess(Object o) {
                    DialogUtil.dismissDialog();
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ComplaintComposeActivity.this);
                    Intent intent = new Intent("com.smart.community.ACTION_REFRESH_COMPLAINT_LIST");
                    broadcastManager.sendBroadcast(intent);
                    ComplaintComposeActivity.this.finish();
                }
            });
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    public void onSelectComplaintObjectType(View view) {
        // Remembered before the sheet opens so a change of type can be detected.
        int oldType = viewModel.complaintObjectType.getValue();

        List<String> items = new ArrayList<>();
        Collections.addAll(items, "房屋", "车位");
        new BottomSheetListDialog.Builder(this)
                .setItems(items, (dialog, which) -> onObjectTypeSelected(oldType, dialog, which))
                .show();
    }

    private void onObjectTypeSelected(int oldType, Dialog dialog, int which) {
        // Sheet index 0 stores type 1 and index 1 stores type 2. The chosen object is cleared only
        // when the type actually changes, because its number and id belong to the old type.
        viewModel.complaintObjectType.setValue(which + 1);
        if (oldType != which + 1) {
            viewModel.complaintObjectNo.setValue(null);
            viewModel.complaintObjectId.setValue(null);
        }
    }

    public void onSelectComplaintObject(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(ComplaintComposeActivity.this, null);
            // Object type 1 queries with list type 2, and any other value with 3. The result
            // arrives through the houseOrParkingList observer, which closes the loading dialog; a
            // tap while offline does nothing.
            int type = 1 == viewModel.complaintObjectType.getValue() ? 2 : 3;
            viewModel.getHouseOrParingSpaceList(communityId, type);
        }
    }
}
