/*
 * Implements a screen for renewing the rental of a parking space: it prefills the form from the
 * space map passed in the intent, derives the start date, stop date and total cost, uploads
 * identity photos and submits the renewal. handleIntent copies the intent map into the ViewModel's
 * LiveData fields and starts the publish-info request, plus a personal-data request when no face
 * image came with the map. Editing the month sets stopTime, and stopTime's observer recomputes
 * total. For photos, a tag is kept in photoName; the flow runs from the source dialog to a
 * permission request, then camera or gallery, onActivityResult, background compression and upload,
 * and the returned key is stored in the ViewModel field matching the tag. A successful submit
 * sends a local refresh broadcast and closes the screen.
 */
package com.smart.community.owner.mine.parkingspace;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.smart.community.owner.databinding.ActivityParkRerentBinding;
import com.smart.community.owner.model.UploadedFile;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The generic parameters tie the activity to its data-binding class and to the ViewModel that
 * holds all form state. The fields here keep only the fees, the current rental map and the pending
 * photo tag.
 */
public class ParkReRentActivity extends BaseActivity2<ActivityParkRerentBinding, ParkReRentViewModel> {

    /**
     * Per-month rent and management fees, 0 by default. They are first read from the intent's
     * publishInfo and then replaced when the server's publish info arrives. updateTotal multiplies
     * their sum by the month count.
     */
    private double rentFee;
    private double mgtFee;
    /**
     * The current rental entry of the intent map. Its endTime sets the default start date and the
     * earliest start date the picker accepts.
     */
    private Map rentoutInfo;

    /**
     * Tag of the photo slot being filled. It names the camera output file (tag plus ".jpg") and
     * chooses the ViewModel field that receives the uploaded key, so it is saved in instance state
     * to survive recreation.
     */
    private String photoName;

    /**
     * SimpleDateFormat is not thread-safe. Here it is used only from lifecycle callbacks,
     * observers and the date listener, all on the main thread.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private static final DecimalFormat MONEY_FORMAT = new DecimalFormat("0.00");

    /**
     * The map goes in as a Serializable extra, so the map passed must implement Serializable or
     * this cast throws.
     */
    public static void start(Context context, Map info) {
        Intent intent = new Intent(context, ParkReRentActivity.class);
        intent.putExtra("EXTRA_DATA", (Serializable) info);
        context.startActivity(intent);
    }

    @Override
    protected Class<ParkReRentViewModel> getViewModelClass() {
        return ParkReRentViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_rerent;
    }

    @Override
    protected void bindViewModel(ActivityParkRerentBinding binding, ParkReRentViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // The second, fourth and third items open the source chooser for the face photo, the card
        // front and the card back.
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().secondItem.setOnClickListener(this::onFaceImageClick);
        getBinding().fourthItem.setOnClickListener(this::onCardFrontClick);
        getBinding().thirdItem.setOnClickListener(this::onCardBackClick);
        getBinding().button.setOnClickListener(this::onRentClick);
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

    private void onRentClick(View view) {
        submitRerent();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The extra must be present, because info is read with no null check.
        Map info = (Map) intent.getSerializableExtra("EXTRA_DATA");
        getViewModel().data.setValue(info);
        getViewModel().garageName.setValue((String) info.get("garageName"));
        getViewModel().parkingSpaceNo.setValue((String) info.get("parkNo"));
        rentoutInfo = (Map) info.get("rentoutInfo");
        // Without a current rental, the contact, card, image and start fields keep their defaults.
        if (rentoutInfo != null) {
            getViewModel().contact.setValue((String) rentoutInfo.get("lessee"));
            getViewModel().phone.setValue((String) rentoutInfo.get("phone"));
            getViewModel().desc.setValue((String) rentoutInfo.get("note"));

            getViewModel().cardType.setValue((String) rentoutInfo.get("cardType"));
            getViewModel().cardId.setValue((String) rentoutInfo.get("cardId"));
            getViewModel().carNumber.setValue((String) rentoutInfo.get("plateNo"));

            getViewModel().faceImage.setValue((String) rentoutInfo.get("faceImg"));
            getViewModel().cardFrontImage.setValue((String) rentoutInfo.get("cardFrontImg"));
            getViewModel().cardBackImage.setValue((String) rentoutInfo.get("cardBackImg"));

            // the new rental starts the day after the current one ends
            try {
                // Adding one DAY_OF_YEAR carries across month and year ends, so the 31st of a
                // month becomes the 1st of the next. A parse failure leaves startTime unset.
                String endTime = (String) rentoutInfo.get("endTime");
                Date endTimeDate = DATE_FORMAT.parse(endTime);
                Calendar cal = Calendar.getInstance();
                cal.setTime(endTimeDate);
                cal.add(Calendar.DAY_OF_YEAR, 1);
                getViewModel().startTime.setValue(DATE_FORMAT.format(cal.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Map info2 = (Map) info.get("publishInfo");
        if (info2 != null) {
            // The plain (double) cast needs the value to be a boxed Double. A missing key gives 0.
            rentFee = info2.get("rentFee") != null ? (double) info2.get("rentFee") : 0;
            mgtFee = info2.get("mgtFee") != null ? (double) info2.get("mgtFee") : 0;
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // The loading dialog opened here is closed in onPublishInfoChanged once the request
            // sets publishInfo.
            DialogUtil.showLoadingDialog(this);
            getViewModel().getPublishInfoInfo();
            // Identity fields and photos come from the user profile only when the current rental
            // supplied no face image.
            if (getViewModel().faceImage.getValue() == null) {
                getViewModel().getPersonalData();
            }
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        getViewModel().publishInfo.observe(this, this::onPublishInfoChanged);

        // Total is not observed on month directly. A month edit sets stopTime through
        // onMonthChanged, and that change runs updateTotal. While startTime is unset, editing the
        // month leaves total as it was.
        getViewModel().month.observe(this, this::onMonthChanged);
        getViewModel().stopTime.observe(this, this::updateTotal);
    }

    private void onPublishInfoChanged(Map publishInfo) {
        // Closes the dialog from handleIntent. A null body keeps the fees already taken from the
        // intent.
        DialogUtil.dismissDialog();
        if (publishInfo != null) {
            rentFee = publishInfo.get("rentFee") != null ? (double) publishInfo.get("rentFee") : 0;
            mgtFee = publishInfo.get("mgtFee") != null ? (double) publishInfo.get("mgtFee") : 0;
        }
    }

    /**
     * An empty month counts as 0, giving a stop date one day before the start. The month field takes
     * digits only, so the parse, outside the try below, does not throw.
     */
    private void onMonthChanged(String month) {
        int m = 0;
        if (!TextUtils.isEmpty(month)) {
            m = Integer.valueOf(month);
        }
        if (getViewModel().startTime.getValue() != null) {
            String start = getViewModel().startTime.getValue();
            try {
                Date startDate = DATE_FORMAT.parse(start);
                Calendar rentEndCal = Calendar.getInstance();
                rentEndCal.setTime(startDate);
                // the rental ends the day before the same date m months later
                rentEndCal.add(Calendar.MONTH, m);
                rentEndCal.add(Calendar.DAY_OF_MONTH, -1);
                getViewModel().stopTime.setValue(DATE_FORMAT.format(rentEndCal.getTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The argument is ignored, and month is read again so the total uses the same count that
     * produced the stop date. Example: rentFee 200, mgtFee 50 and month "3" give 250 × 3 = 750,
     * shown as "750.00元". An empty or non-numeric month gives "0.00元".
     */
    private void updateTotal(String ignored) {
        String m = getViewModel().month.getValue();
        int mm = 0;
        if (!TextUtils.isEmpty(m)) {
            try {
                mm = Integer.valueOf(m);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        double total = (rentFee + mgtFee) * mm;
        getViewModel().total.setValue(MONEY_FORMAT.format(total) + "元");
    }

    /**
     * Only the success path is handled here. It closes the loading dialog, broadcasts a refresh of
     * the parking-space detail, shows a toast and finishes the activity.
     */
    private void submitRerent() {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this);
            getViewModel().rerent(new SimpleCallback(getViewModel()) {
                @Override
                public void onSuccess(Object body) {
                    DialogUtil.dismissDialog();
                    LocalBroadcastManager.getInstance(ParkReRentActivity.this).sendBroadcast(new Intent("com.smart.community.ACTION_REFRESH_PARKING_SPACE_DETAIL"));
                    ToastUtils.showMessage(getApplicationContext(), "承租信息已提交，请等待审核！");
                    finish();
                }
            });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }
    
    /**
     * Takes a View so it fits a click-handler signature. The picker opens on today. A chosen date
     * must not be before today's midnight and must not be before the day after the current
     * rental's endTime, checked in that order. Either failure shows a toast and leaves startTime
     * unchanged.
     */
    public void onSetStartTime(View view) {
        final Calendar selectCal = Calendar.getInstance();
        int year = selectCal.get(Calendar.YEAR);
        int month = selectCal.get(Calendar.MONTH);
        int day = selectCal.get(Calendar.DATE);
        // today at midnight
        final Calendar currentCal = Calendar.getInstance();
        currentCal.set(year, month, day, 0, 0, 0);
        DatePickerDialog.OnDateSetListener listener = (datePicker, y, m, d) -> {
            selectCal.set(y, m, d, 0, 0, 0);
            String endTime = (String) rentoutInfo.get("endTime");
            try {
                Date endTimeDate = DATE_FORMAT.parse(endTime);
                Calendar cal = Calendar.getInstance();
                cal.setTime(endTimeDate);
                cal.add(Calendar.DAY_OF_YEAR, 1);
                // If endTime fails to parse, these checks are skipped and the chosen date is
                // accepted.
                if (selectCal.before(currentCal)) {
                    ToastUtils.showMessage(getApplicationContext(), "开始时间不可早于今天");
                    return;
                }
                if (selectCal.before(cal)) {
                    ToastUtils.showMessage(getApplicationContext(), "开始时间不可早于" + endTime);
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            getViewModel().startTime.setValue(DATE_FORMAT.format(selectCal.getTime()));
            // Setting startTime does not run onMonthChanged, so the stop date is recomputed here
            // by the same rule (add the months, minus one day). The stopTime observer then
            // refreshes the total.
            if (!TextUtils.isEmpty(getViewModel().month.getValue())) {
                selectCal.add(Calendar.MONTH, Integer.valueOf(getViewModel().month.getValue()));
                selectCal.add(Calendar.DAY_OF_MONTH, -1);
                getViewModel().stopTime.setValue(DATE_FORMAT.format(selectCal.getTime()));
            }
        };
        DatePickerDialog dlg = new DatePickerDialog(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert, listener, year, month, day);
        dlg.show();
    }

    private void showImageSourceDialog(String tag) {
        // The tag is set before the dialog opens. The chosen item only requests the camera
        // permission (item 0) or the storage permission (any other item), and PermissionHelper
        // handles the rest.
        photoName = tag;
        List<String> items = new ArrayList<>();
        Collections.addAll(items, new String[]{"拍照", "从相册选择"});
        BottomSheetListDialog dialog = new BottomSheetListDialog.Builder(this).setItems(items, (d, which) -> {
            if (which == 0) {
                PermissionHelper.requestCameraPermission(this);
            } else {
                PermissionHelper.requestStoragePermission(this);
            }
        }).setCancelButton("取消", null).create();
        dialog.show();
    }


    /**
     * The camera rationale variants all show one settings prompt naming the camera permission. The
     * storage variants below all show a prompt naming the storage permission.
     */
    void showCameraRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraRationaleRetry() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraRationaleDenied() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showStorageRationale() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationaleRetry() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationaleDenied() {
        DialogUtil.showRationaleDialog(this, "请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    /**
     * Creates files/img if it is missing, ignoring the mkdir result. It then starts a capture into
     * files/img/<tag>.jpg, using the request code that onActivityResult treats as a camera result.
     */
    void launchCamera() {
        String folder = getFilesDir().getAbsolutePath() + "/img";
        File f = new File(folder);
        if (!f.exists()) {
            f.mkdir();
        }
        ImageUtil.takePictureFromCamera(this, 0x101, getFilesDir().getAbsolutePath() + "/img", photoName + ".jpg");
    }

    void launchGallery() {
        // Starts the gallery picker with the request code that onActivityResult reads a Uri from.
        ImageUtil.selectPictureFromGallery(this, 0x102);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the tag so a camera result handled after recreation still finds its file and
        // its target field.
        photoName = savedInstanceState.getString("photoName");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. A camera result is read back from the path launchCamera
        // wrote to, rebuilt from photoName. A gallery result needs the Uri in data.
        if (RESULT_OK == resultCode) {
            if (requestCode == 0x101) {
                String filepath = getFilesDir().getAbsolutePath() + "/img";
                File f = new File(filepath, photoName + ".jpg");
                handleSelectedImage(Uri.fromFile(f));
            } else if (requestCode == 0x102 && data != null) {
                Uri uri = data.getData();
                handleSelectedImage(uri);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so PermissionHelper can act on a grant or denial.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void handleSelectedImage(Uri uri) {
        // Resolves the Uri to a file path, then runs compression and upload off the main thread.
        String filepath = FileUtil.getRealPathFromURI(this, uri);
        new ImageUploadTask(filepath).execute();
    }

    private File compressImage(String filepath) {
        File file = null;
        try {
            // Output is capped at 1334x750 pixels, quality 75, and written to
            // files/compressed_img. On any exception the method returns null, and the caller keeps
            // the original path.
            file = new image.compress.core.ImageCompressBuilder(this).setQuality(75).setMaxWidth(1334).setMaxHeight(750).setDestinationDirectoryPath(getFilesDir().getAbsolutePath() + "/compressed_img").compressToFile(new File(filepath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Compresses the image in the background, then starts the upload on the main thread. filePath
     * is replaced by the compressed copy when one exists.
     */
    private class ImageUploadTask extends AsyncTask<Void, Void, Void> {

        String filePath;

        private ImageUploadTask(String filePath) {
            this.filePath = filePath;
        }

        // compress, then fix the orientation on Samsung devices
        @Override
        protected Void doInBackground(Void... voids) {
            File file = compressImage(filePath);
            if (file != null) {
                filePath = file.getAbsolutePath();
            }
            // On a matching device brand, the file at filePath is decoded and rewritten rotated by
            // the angle getPictureDegree reports. That file is the compressed copy, or the
            // original if compression failed.
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap != null) {
                    ImageUtil.saveBitmapToFile(ImageUtil.rotateBitmap(bitmap, ImageUtil.getPictureDegree(filePath)), filePath);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // photoName is read when the task finishes, not when it was created.
            DialogUtil.showLoadingDialog(ParkReRentActivity.this, "正在上传...");
            uploadImage5(filePath, photoName);
        }
    }

    /**
     * Only the first returned file is used, and only when its state is 1. Its key goes to the
     * field matching tag. An empty body, another state or an unknown tag leaves every field
     * unchanged.
     */
    private void uploadImage5(String filePath, String tag) {
        getViewModel().uploadImage(filePath, new SimpleCallback<List<UploadedFile>>(tag, getViewModel()) {
            @Override
            public void onSuccess(List<UploadedFile> body) {
                DialogUtil.dismissDialog();
                if (body != null && !body.isEmpty()) {
                    UploadedFile file = body.get(0);
                    if (1 == file.getState()) {
                        switch (tag) {
                            case "REQ_TAG_FACE_IMAGE_UPLOAD":
                                getViewModel().faceImage.setValue(file.getKey());
                                break;
                            case "REQ_TAG_CARD_FRONT_UPLOAD":
                                getViewModel().cardFrontImage.setValue(file.getKey());
                                break;
                            case "REQ_TAG_CARD_BACK_UPLOAD":
                                getViewModel().cardBackImage.setValue(file.getKey());
                                break;
                        }
                    }
                }
            }
        });
    }
}
