/*
 * Lets the user publish a parking space for rent: they pick one of their rentable spaces and a
 * rent type from bottom sheets, can attach a photo, and submit. Form state lives in
 * PublishRentInfoViewModel, which is bound to the layout through data binding. The activity
 * observes the view model's space list, uploaded image and errors to update its dialogs and close
 * the loading dialog. A photo comes from the camera or the gallery after a permission check
 * through RentApplyPermissions, is compressed in a background task, and is then uploaded through
 * the view model, which keeps the file for publishing.
 */
package com.smart.community.owner.parkingspace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.database.Account;
import com.smart.community.owner.databinding.ActivityPublishRentInfoBinding;
import com.smart.community.owner.model.ParkingSpace;
import com.smart.community.owner.model.UploadedFile;

import image.compress.core.ImageCompressBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishRentInfoActivity extends TopbarActivity {

    /**
     * Request codes matched in onActivityResult; they must differ from each other.
     */
    private static final int REQUEST_CAPTURE = 0x0101;
    private static final int REQUEST_PICK_PICTURE = 0x0102;

    /**
     * A title's position is the rent type value passed to setRentType and sent on publish: 0, 1 or
     * 2.
     */
    private static final String[] RENT_TYPE_TITLES = new String[]{
            "月租",//0
            "季租",//1
            "年租"//2
    };

    /**
     * Name of the file the camera writes into files/img; onActivityResult rebuilds the capture
     * path from it.
     */
    private String imageFileName;
    private String communityId;

    private AccountRepository accountProvider = new AccountRepository(this);
    private List<String> rentTypeList = new ArrayList<>();
    private ActivityPublishRentInfoBinding binding;
    private PublishRentInfoViewModel viewModel;
    private BottomSheetDialog parkingSpaceDialog;
    private BottomSheetDialog rentTypeDialog;

    /**
     * Shows each space's number in the space picker; the item click reads the same list back by
     * position.
     */
    private BaseQuickAdapter<ParkingSpace, BaseViewHolder> parkingSpaceAdapter = new BaseQuickAdapter<ParkingSpace, BaseViewHolder>(R.layout.item_bottom_sheet) {
        @Override
        protected void convert(BaseViewHolder helper, ParkingSpace item) {
            bindParkingSpace(helper,item);
        }
        protected void bindParkingSpace(BaseViewHolder helper,ParkingSpace parkingSpace){
            helper.setText(R.id.title, parkingSpace.getNumber()).setTextColor(R.id.title, 0xff333333);
        }
    };

    private BaseQuickAdapter<String, BaseViewHolder> rentTypeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_sheet) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindRentType(helper,item);
        }

        protected void bindRentType(BaseViewHolder helper,String rentType){
            helper.setText(R.id.title,rentType);
        }
    };

    /**
     * The community id travels in the extra that readIntentExtras reads.
     */
    public static void start(Context context, String communityId) {
        Intent intent = IntentUtil.createIntent(context, PublishRentInfoActivity.class);
        intent.putExtra("extra_community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file name if the activity was recreated while the camera app was
        // open, so the capture result can still find the file.
        if (savedInstanceState != null) {
            imageFileName = savedInstanceState.getString("state_image_file_name");
        }

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_publish_rent_info, null, false);
        setContentView(binding.getRoot());
        // The view model is created before readIntentExtras and loadAccountInfo, which write into
        // it.
        viewModel = getViewModel(this, PublishRentInfoViewModel.class);
        binding.setViewModel(viewModel);
        // Lets the bound layout follow the view model's LiveData.
        binding.setLifecycleOwner(this);

        readIntentExtras();
        setupTopbar();

        // The dialogs are built before the observers below are registered, since showParkingSpaces
        // and onError dismiss the space picker.
        setupDialogs();

        loadAccountInfo();

        viewModel.getParkingSpaces().observe(this, this::showParkingSpaces);
        viewModel.getImage().observe(this, PublishRentInfoActivity::onImageUploaded);
        viewModel.getError().observe(this, this::onError);
        // The spaces are requested once at start, so the picker can open with data ready.
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.requestAllMyParkingSpaces(communityId);
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    /**
     * An empty or null result closes the picker, which onSelectParkingSpace may have opened while
     * the list was loading, and tells the user no space is available.
     */
    private void showParkingSpaces(List<ParkingSpace> parkingSpaces) {
        parkingSpaceAdapter.setNewData(parkingSpaces);
        if (parkingSpaces == null || parkingSpaces.isEmpty()) {
            parkingSpaceDialog.dismiss();
            ToastUtils.showMessage(this, "没有可用的车位");
        }
    }

    /**
     * Only closes the upload loading dialog; the uploaded file stays in the view model for
     * publishRentInfo.
     */
    private static void onImageUploaded(UploadedFile uploadedFile) {
        DialogUtil.dismissDialog();
    }

    private void onError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        // Only a failure of the parking-space list request closes that dialog, and only a failed
        // upload is told. Other errors only close the loading dialog.
        if ("all_parking_spaces".equals(error.getReqTag())) {
            parkingSpaceDialog.dismiss();
        } else if ("file_upload".equals(error.getReqTag())) {
            ToastUtils.showMessage(this, "图片上传失败");
        }
    }

    /**
     * communityId is kept for the space requests; the project name goes straight into the view
     * model.
     */
    private void readIntentExtras() {
        communityId = getIntent().getStringExtra("extra_community_id");
        String projectName = getIntent().getStringExtra("EXTRA_PROJECT_NAME");
        viewModel.projectName.setValue(projectName);
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("发布车位");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    /**
     * Prefills contact and phone from the logged-in account and loads the fixed rent type titles
     * into their picker.
     */
    private void loadAccountInfo() {
        Account account = accountProvider.findLoginAccount();
        viewModel.getContact().setValue(account.getName());
        viewModel.getPhone().setValue(account.getPhone());
        for (String title: RENT_TYPE_TITLES) {
            rentTypeList.add(title);
        }
        rentTypeAdapter.setNewData(rentTypeList);
    }

    /**
     * Both pickers use the same list layout, each with its own RecyclerView and adapter.
     */
    private void setupDialogs() {
        parkingSpaceDialog = new BottomSheetDialog(this);
        View dialogView1 = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_list, null, false);
        parkingSpaceDialog.setContentView(dialogView1);
        parkingSpaceDialog.setCancelable(true);
        parkingSpaceDialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView1 = dialogView1.findViewById(R.id.recycler_view);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setAdapter(parkingSpaceAdapter);
        parkingSpaceAdapter.setOnItemClickListener(this::onParkingSpaceSelected);

        rentTypeDialog = new BottomSheetDialog(this);
        View dialogView2 = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_list, null, false);
        rentTypeDialog.setContentView(dialogView2);
        rentTypeDialog.setCancelable(true);
        rentTypeDialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView2 = dialogView2.findViewById(R.id.recycler_view);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setAdapter(rentTypeAdapter);
        rentTypeAdapter.setOnItemClickListener(this::onRentTypeSelected);
    }

    /**
     * Stores the chosen space, whose id publishRentInfo sends, and its number for display.
     */
    private void onParkingSpaceSelected(BaseQuickAdapter adapter, View view, int position) {
        parkingSpaceDialog.dismiss();
        ParkingSpace parkingSpace = parkingSpaceAdapter.getItem(position);
        viewModel.getParkingSpace().setValue(parkingSpace);
        viewModel.getParkingSpaceName().setValue(parkingSpace.getNumber());
    }

    /**
     * The list position is the rent type value, in RENT_TYPE_TITLES order.
     */
    private void onRentTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        rentTypeDialog.dismiss();
        String rentTitle = rentTypeAdapter.getItem(position);
        viewModel.getRentTypeTitle().setValue(rentTitle);
        viewModel.setRentType(position);
    }

    /**
     * There are three cases. A null list means no spaces have been received yet, so the picker
     * opens empty and the request is sent again. An empty list only shows a toast. Otherwise the
     * picker opens.
     */
    public void onSelectParkingSpace(View view) {
        List<ParkingSpace> parkingSpaces = viewModel.getParkingSpaces().getValue();
        if (parkingSpaces != null) {
            if (!parkingSpaces.isEmpty()) {
                parkingSpaceDialog.show();
            } else {
                ToastUtils.showMessage(this, "没有可用的车位");
            }
        } else {
            parkingSpaceDialog.show();
            if (NetworkUtil.isNetworkAvailable()) {
                viewModel.requestAllMyParkingSpaces(communityId);
            } else {
                ToastUtils.showMessage(this, R.string.toast_network_not_available);
            }
        }
    }

    public void onSelectRentType(View view) {
        rentTypeDialog.show();
    }

    /**
     * A parking space must be chosen before this, since the view model reads its id directly. On
     * success the loading dialog closes and the activity finishes.
     */
    public void publishRentInfo(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在发布...");
            viewModel.publishRentInfo(new SimpleCallback(viewModel) {
                @Override
                public void onSuccess(Object data) {
                    DialogUtil.dismissDialog();
                    PublishRentInfoActivity.this.finish();
                }
            });
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    /**
     * A new sheet is built on each call, and every one of its buttons dismisses it.
     */
    public void onSelectPicture(View view) {
        Dialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_upload_image, null, false);
        dialogView.findViewById(R.id.camera).setOnClickListener(v -> onCameraClicked(dialog, v));
        dialogView.findViewById(R.id.gallery).setOnClickListener(v -> onGalleryClicked(dialog, v));
        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(dialog, v));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * If the permission is already held, openCamera runs at once. Otherwise either the rationale
     * dialog shows or the system request is made with code 9.
     */
    private void onCameraClicked(Dialog dialog, View view) {
        RentApplyPermissions.requestCameraPermission(this, this::openCamera, this::showCameraPermissionRationale);
        dialog.dismiss();
    }

    private void onGalleryClicked(Dialog dialog, View view) {
        RentApplyPermissions.requestStoragePermission(this, this::openGallery, this::showStorageRationale);
        dialog.dismiss();
    }

    private static void onCancelClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 提示打开相机权限
     */
    void showCameraPermissionRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    /**
     * 提示打开读写手机存储权限
     */
    void showStorageRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    /**
     * 打开相机
     */
    void openCamera() {
        // A new name is made for each capture; the camera writes to files/img under this name, and
        // onActivityResult rebuilds the same path.
        imageFileName = ImageUtil.generateDefaultImageName();
        String imgDir = getFilesDir().getAbsolutePath() + "/img";
        File dir = new File(imgDir);
        // The directory is created first so the camera has a place to write the file.
        if (!dir.exists())
            dir.mkdir();
        ImageUtil.takePictureFromCamera(this, REQUEST_CAPTURE
                , getFilesDir().getAbsolutePath() + "/img", imageFileName);
    }

    /**
     * 打开相册
     */
    void openGallery() {
        ImageUtil.selectPictureFromGallery(this, REQUEST_PICK_PICTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state_image_file_name", imageFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    // A capture gives no data URI to read, so the URI is rebuilt from
                    // imageFileName.
                    Uri capturedImageUri = Uri.fromFile(
                            new File(getFilesDir().getAbsolutePath() + "/img", imageFileName));
                    compressSelectedImage(capturedImageUri);
                    break;

                case REQUEST_PICK_PICTURE:
                    // The gallery result carries the picked image's URI in data.
                    if (data != null) {
                        compressSelectedImage(data.getData());
                    }
                    break;

            }
        }
    }

    private void compressSelectedImage(Uri imageUri) {
        // The URI is turned into a file path because both the compressor and the upload work on
        // paths.
        String path = FileUtil.getRealPathFromURI(this, imageUri);
        new ImageCompressTask(path).execute();
    }

    /**
     * 图片压缩异步任务
     */
    private class ImageCompressTask extends AsyncTask<Void, Void, Void> {

        /**
         * Starts as the source path and is replaced by the compressed file's path when compression
         * succeeds; the upload reads it after the background step.
         */
        String imagePath;

        private ImageCompressTask(String path) {
            imagePath = path;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A null result keeps the original path, so the uncompressed image is uploaded.
            File newFile = compressImage(imagePath);
            if (null != newFile) {
                imagePath = newFile.getAbsolutePath();
            }
            // On Samsung devices only, the bitmap is rotated by the angle ImageUtil reads from the
            // file and written back to the same path, so the upload gets the rotated image.
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                // 三星手机按图片角度旋转后重新保存
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (null != bitmap) {
                    bitmap = ImageUtil.rotateBitmap(bitmap, ImageUtil.getPictureDegree(imagePath));
                    ImageUtil.saveBitmapToFile(bitmap, imagePath);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread, so the loading dialog can be shown here.
            startUpload(aVoid);
        }

        protected void startUpload(Void aVoid) {
            DialogUtil.showLoadingDialog(PublishRentInfoActivity.this, "正在上传...");
            uploadImage(imagePath);
        }
    }

    /**
     * 图片压缩
     *
     * @param filePath 原图片路径
     * @return 压缩后的图片file，失败时为null
     */
    private File compressImage(String filePath) {
        File actualImageFile = null;
        try {
            // Uses quality 75 and bounds of 750 by 1334 pixels, and writes the output to
            // files/compressed_img.
            actualImageFile = new ImageCompressBuilder(this)
                    .setQuality(75)
                    .setMaxHeight(1334)
                    .setMaxWidth(750)
                    .setDestinationDirectoryPath(
                            getFilesDir().getAbsolutePath() + "/compressed_img")
                    .compressToFile(new File(filePath));
        } catch (Exception e) {
            // Any failure is logged and null is returned, which ImageCompressTask treats as
            // keeping the original file.
            e.printStackTrace();
        }
        return actualImageFile;
    }

    private void uploadImage(String filePath) {
        viewModel.uploadImage(filePath);
    }
}
