/*
 * Lets a resident fill in and submit a parking-space rent application, either a new one or an
 * existing one reloaded from the server. The launching screen passes the space, its detail and a
 * new-apply flag as extras. onCreate copies them into ParkingSpaceRentApplyViewModel, whose
 * LiveData fields the layout binds to and whose changes drive this screen. For a new application,
 * the month count and start date produce a stop date, and each stop-date change recomputes the
 * total price. Identity images share one pendingTag: a bottom sheet picks camera or gallery,
 * RentApplyPermissions asks for access, the picture is compressed off the main thread and
 * uploaded, and the returned key lands in the LiveData the tag names.
 */
package com.smart.community.owner.parkingspace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.pritania.android.architecture.utils.BrandUtil;
import com.pritania.android.architecture.utils.FileUtil;
import com.pritania.android.architecture.utils.ImageUtil;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.widget.BottomSheetListDialog;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.database.Account;
import com.smart.community.owner.databinding.ActivityParkingSpaceRentApplyBinding;
import com.smart.community.owner.model.ParkingSpace;
import com.smart.community.owner.model.ParkingSpaceDetail;
import com.smart.community.owner.model.UploadedFile;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ParkingSpaceRentApplyActivity extends TopbarActivity {
    /**
     * One static formatter both parses and produces the start and stop date strings, so both
     * values must stay in yyyy-MM-dd form for the stop-date arithmetic to parse them.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Always gives two decimals, so a total of 1050 is shown as 1050.00.
     */
    private static final DecimalFormat priceFormat = new DecimalFormat("0.00");
    private ActivityParkingSpaceRentApplyBinding binding;
    private ParkingSpaceRentApplyViewModel viewModel;

    /**
     * Built with this activity at construction; it is used only for a new application, to prefill
     * the contact name and phone.
     */
    private AccountRepository accountHelper = new AccountRepository(this);

    private ParkingSpace parkingSpace;
    private ParkingSpaceDetail parkingSpaceDetail;
    private boolean newApply;

    /**
     * Names the image slot being filled, as one of the three REQ_TAG_* strings. It is set before
     * the source dialog opens, names the camera file, and routes the upload result to the right
     * view-model field.
     */
    private String pendingTag;

    /**
     * The detail object travels under the "extra_community_id" key, and loadIntentData reads that
     * same key. A successful submit ends this screen with RESULT_OK and a "tag" string for the
     * caller.
     */
    public static void start(Activity activity, ParkingSpace parkingSpace, ParkingSpaceDetail
            detail, boolean newApply) {
        Intent intent = IntentUtil.createIntent(activity, ParkingSpaceRentApplyActivity.class);
        intent.putExtra("extra_parking_space", parkingSpace);
        intent.putExtra("extra_community_id", detail);
        intent.putExtra("extra_new_apply", newApply);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .activity_parking_space_rent_apply, null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, ParkingSpaceRentApplyViewModel.class);
        binding.setViewModel(viewModel);
        // The lifecycle owner lets the bound layout observe the view-model's LiveData and refresh
        // itself.
        binding.setLifecycleOwner(this);

        // Must run before anything reads parkingSpace, parkingSpaceDetail or newApply, and before
        // the branches below choose between loading and prefilling.
        loadIntentData();
        setupTopbar();

        // Each image change closes the loading dialog that uploadCompressedImage opened, so a
        // finished upload clears its spinner.
        viewModel.faceImage.observe(this, ParkingSpaceRentApplyActivity::onFaceImageChanged);
        viewModel.cardFrontImage.observe(this, ParkingSpaceRentApplyActivity::onCardFrontImageChanged);
        viewModel.cardBackImage.observe(this, ParkingSpaceRentApplyActivity::onCardBackImageChanged);

        // An existing application is fetched by space id, and onGarageNameChanged clears the
        // loading state. Without a network only a toast appears, and the fields keep the values
        // copied from the intent.
        if (!newApply) {
            if (NetworkUtil.isNetworkAvailable()) {
                setLoading(true);
                viewModel.requestParkingSpaceRentApply(parkingSpace.getParkingSpaceId(), null);
            } else {
                ToastUtils.showMessage(this, R.string.toast_network_not_available);
            }
        } else {
            // A new application starts from the logged-in account's name and phone. The account is
            // dereferenced directly, so a logged-in account is required here.
            Account account = accountHelper.findLoginAccount();
            viewModel.getContact().setValue(account.getName());
            viewModel.getPhone().setValue(account.getPhone());
            viewModel.getPersonalData();
        }

        // These rows open the card-type list and the three image slots: parkingSpaceItem picks the
        // card type, rentPeriodItem the face image, remarkItem the card front and priceItem the
        // card back.
        binding.parkingSpaceItem.setOnClickListener(this::onCardTypeClick);
        binding.rentPeriodItem.setOnClickListener(this::onFaceImageClick);
        binding.remarkItem.setOnClickListener(this::onCardFrontClick);
        binding.priceItem.setOnClickListener(this::onCardBackClick);

        viewModel.getGarageName().observe(this, this::onGarageNameChanged);

        // Only a new application recomputes dates and price. A month change sets the stop time,
        // and a stop-time change sets the total; an existing application keeps the values the
        // server sent.
        if (newApply) {
            viewModel.getMonth().observe(this, this::onMonthChanged);
            viewModel.getStopTime().observe(this, this::onStopTimeChanged);
        }

        viewModel.getError().observe(this, ParkingSpaceRentApplyActivity::onError);
    }

    private static void onFaceImageChanged(String image) {
        DialogUtil.dismissDialog();
    }

    private static void onCardFrontImageChanged(String image) {
        DialogUtil.dismissDialog();
    }

    private static void onCardBackImageChanged(String image) {
        DialogUtil.dismissDialog();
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

    private void onGarageNameChanged(String garageName) {
        setLoading(false);
    }

    /**
     * Computes the stop date as start plus month months, minus one day. For example, a start on
     * the 1st with month 3 gives the last day of the third month. Without a start time nothing
     * changes, and onDateSet fills the stop date once a start is picked.
     */
    private void onMonthChanged(String monthStr) {
        int month = 0;
        if (!TextUtils.isEmpty(monthStr)) {
            // Unlike the other month parsers, this one is not wrapped: the month field takes
            // digits only.
            month = Integer.valueOf(monthStr);
        }
        if (viewModel.getStartTime().getValue() != null) {
            String startTimeStr = viewModel.getStartTime().getValue();
            try {
                Date startTime = dateFormat.parse(startTimeStr);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startTime);
                calendar.add(Calendar.MONTH, month);
                // Subtracting a day makes the period cover exactly month months, counting both the
                // start day and the stop day.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                viewModel.getStopTime().setValue(dateFormat.format(calendar.getTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The stop-time value itself is ignored. The total is (rent price + manage price) × months: a
     * rent of 300, a fee of 50 and 3 months give 1050.00元. An empty or non-numeric month counts as
     * 0, so the total is 0.00元.
     */
    private void onStopTimeChanged(String stopTimeStr) {
        String monthStr = viewModel.getMonth().getValue();
        int month = 0;
        if (!TextUtils.isEmpty(monthStr)) {
            try {
                month = Integer.valueOf(monthStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        float total = (parkingSpaceDetail.getRentPrice() + parkingSpaceDetail.getManagePrice())
                * month;
        viewModel.getTotal().setValue(priceFormat.format(total) + "元");
    }


    /**
     * Any view-model error closes whatever loading dialog is showing, such as the upload or
     * publish spinner.
     */
    private static void onError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
    }

    /**
     * Both parcelables are read from the same keys start() writes. parkingSpaceDetail is
     * dereferenced at once, so the launching screen must always supply it.
     */
    private void loadIntentData() {
        parkingSpace = getIntent().getParcelableExtra("extra_parking_space");
        parkingSpaceDetail = getIntent().getParcelableExtra("extra_community_id");
        newApply = getIntent().getBooleanExtra("extra_new_apply", false);

        viewModel.getGarageName().setValue(parkingSpaceDetail.getGarageName());
        viewModel.getNewApply().setValue(newApply);

        viewModel.getParkingSpaceNo().setValue(parkingSpaceDetail.getNumber());
        viewModel.type.setValue(parkingSpaceDetail.getRentType());
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setDividerVisible(true);
        setTopbarTitle("承租信息");
        setLeftButtonImage(R.drawable.ic_topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    /**
     * Parses the month the same way as onStopTimeChanged: an empty or non-numeric value becomes 0.
     */
    public void onSubmit(View view) {
        String monthStr = viewModel.getMonth().getValue();

        int month = 0;
        if (!TextUtils.isEmpty(monthStr)) {
            try {
                month = Integer.valueOf(monthStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // rent type 1: quarterly, rent type 2: yearly
        if (1 == parkingSpaceDetail.getRentType()) {
            if ((month % 3) != 0) {
                ToastUtils.showMessage(getApplicationContext(), "租赁月份必须为3的整数倍");
                return;
            }
        } else if (2 == parkingSpaceDetail.getRentType()) {
            if ((month % 12) != 0) {
                ToastUtils.showMessage(getApplicationContext(), "租赁月份必须为12的整数倍");
                return;
            }
        }
        if(NetworkUtil.isNetworkAvailable()){
            DialogUtil.showLoadingDialog(this, "正在发布...");
            // Publishes with the record id, community id and space id. On success it hands a
            // status string back to the caller and finishes, which also ends the loading dialog's
            // window.
            viewModel.publishParkingSpaceRentApply(parkingSpace.getId(), parkingSpaceDetail
                    .getCommunityId(), parkingSpace.getParkingSpaceId(), new SimpleCallback
                    (viewModel) {
                @Override
                public void onSuccess(Object data) {
                    Intent i = new Intent();
                    i.putExtra("tag", "承租申请审核中");
                    setResult(RESULT_OK, i);
                    finish();
                }
            });
        }else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }


    }


    /**
     * Builds two calendars: today holds the current time, and dateSetTime holds the same day at
     * 00:00:00. The picker opens on today's date, and the lambda passes both calendars to
     * onDateSet.
     */
    public void onSetStartTime(View view) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        Calendar dateSetTime = Calendar.getInstance();
        dateSetTime.set(year, month, day, 0, 0, 0);

        new DatePickerDialog(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert, (view1, year1, month1,
                             dayOfMonth) -> onDateSet(today, dateSetTime, view1, year1, month1,
                dayOfMonth), year, month, day).show();
    }

    // dateSetTime receives the picked date; today holds the start of the current day
    private void onDateSet(Calendar dateSetTime, Calendar today, DatePicker view, int year, int month, int dayOfMonth) {
        dateSetTime.set(year, month, dayOfMonth, 0, 0, 0);
        // A date before today is refused with a toast, and the start time stays as it was.
        if (dateSetTime.before(today)) {
            ToastUtils.showMessage(getApplicationContext(), "开始时间不可早于今天");
            return;
        } else {
            viewModel.getStartTime().setValue(dateFormat.format(dateSetTime.getTime()));
            // Recomputes the stop date with the same start + months − 1 day rule as
            // onMonthChanged. For a new application, that stop-time change in turn updates the
            // total.
            if (!TextUtils.isEmpty(viewModel.getMonth().getValue())) {
                dateSetTime.add(Calendar.MONTH, Integer.valueOf(viewModel.getMonth().getValue()));
                dateSetTime.add(Calendar.DAY_OF_MONTH, -1);
                viewModel.getStopTime().setValue(dateFormat.format(dateSetTime.getTime()));
            }
        }
    }


    /**
     * The list has two entries, and the chosen index goes to onCardTypeSelected.
     */
    private void showCardTypeDialog() {
        List<String> items = new ArrayList<>();
        Collections.addAll(items, "身份证", "护照");
        new BottomSheetListDialog.Builder(this)
                .setItems(items, this::onCardTypeSelected)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .create()
                .show();
    }

    private void onCardTypeSelected(Dialog dialog, int which) {
        // Index 0 maps to type "1" and any other index to "3". The id and both card images are
        // then restored from maps keyed by type, so switching back shows what was entered for that
        // type before.
        viewModel.cardType.setValue(which == 0 ? "1" : "3");
        viewModel.cardId.setValue(viewModel.cardIdMap.get(viewModel.cardType.getValue()));
        viewModel.cardFrontImage.setValue(viewModel.cardFrontImageMap.get(viewModel.cardType
                .getValue()));
        viewModel.cardBackImage.setValue(viewModel.cardBackImageMap.get(viewModel.cardType
                .getValue()));
    }

    /**
     * The tag is stored before the dialog opens because the flow goes on through later callbacks:
     * permission result, activity result, the async task and the upload callback.
     */
    private void showImageSourceDialog(String tag) {
        pendingTag = tag;

        List<String> items = new ArrayList<>();
        Collections.addAll(items, "拍照", "从相册选择");
        new BottomSheetListDialog.Builder(this)
                .setItems(items, this::onImageSourceSelected)
                .setCancelButton("取消", null)
                .create()
                .show();
    }

    /**
     * Row 0 takes a photo and any other row picks from the gallery. Each path first asks for its
     * own permission through RentApplyPermissions.
     */
    private void onImageSourceSelected(Dialog dialog, int which) {
        if (which == 0) {
            RentApplyPermissions.requestCameraPermission(this);
        } else {
            RentApplyPermissions.requestStoragePermission(this);
        }
    }


    /**
     * The three camera texts are identical, as are the three storage texts, so each one asks the
     * user to enable the permission in the system settings.
     */
    void showCameraPermissionRationale() {
        DialogUtil.showRationaleDialog(this,"请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionRationaleAgain() {
        DialogUtil.showRationaleDialog(this,"请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showCameraPermissionRationaleLast() {
        DialogUtil.showRationaleDialog(this,"请在\"设置\"-\"智慧社区\"中打开\"相机\"权限");
    }

    void showStorageRationale() {
        DialogUtil.showRationaleDialog(this,"请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationaleAgain() {
        DialogUtil.showRationaleDialog(this,"请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    void showStorageRationaleLast() {
        DialogUtil.showRationaleDialog(this,"请在\"设置\"-\"智慧社区\"中打开\"读写手机存储\"权限");
    }

    /**
     * Writes the photo to files/img/<pendingTag>.jpg, so each slot has its own file and a retake
     * overwrites it. onActivityResult rebuilds the same path for request 257.
     */
    void takePhoto() {
        String directory = getFilesDir().getAbsolutePath() + "/img";
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdir();
        }
        ImageUtil.takePictureFromCamera(this, 257, getFilesDir()
                .getAbsolutePath()+"/img", pendingTag + ".jpg");
    }

    void pickFromGallery() {
        ImageUtil.selectPictureFromGallery(this, 258);
    }

    /**
     * Saving the tag keeps the slot and the camera file name if the activity is recreated while
     * the camera or gallery is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pendingTag", pendingTag);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        pendingTag = savedInstanceState.getString("pendingTag");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored. Request 257 reads the camera file, and request 258 uses
        // the gallery's content URI, but only if data came back.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 257:
                    compressAndUpload(Uri.fromFile(new File(getFilesDir().getAbsolutePath()+"/img",pendingTag
                            + ".jpg")));
                    break;
                case 258:
                    if (data != null) {
                        compressAndUpload(data.getData());
                    }
                    break;
                default:break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RentApplyPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Turns the URI into a file path, then compresses and uploads it on a background task.
     */
    private void compressAndUpload(Uri imgUri) {
        String imagePath = FileUtil.getRealPathFromURI(this, imgUri);
        new CompressUploadTask(imagePath).execute();
    }

    /**
     * Compresses, and on Samsung devices rotates, in doInBackground. On the main thread it then
     * shows the upload dialog and uploads. pendingTag is read at upload time, not when the task is
     * created.
     */
    private class CompressUploadTask extends AsyncTask<Void, Void, Void> {
        String imagePath;

        private CompressUploadTask(String imagePath) {
            this.imagePath = imagePath;
        }

        protected Void compressAndRotate(Void... voids) {
            // If compression fails and returns null, the original file is uploaded instead.
            File compressedFile = compressImage(imagePath);
            if (compressedFile != null) {
                imagePath = compressedFile.getAbsolutePath();
            }
            // On Samsung devices only, the bitmap is rotated by the picture's recorded orientation
            // angle and written back over the same file. That file is the compressed copy, or the
            // original if compression failed.
            if (BrandUtil.checkBrand(BrandUtil.BRAND.SAMSUNG)) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (null != bitmap) {
                    bitmap = ImageUtil.rotateBitmap(bitmap, ImageUtil.getPictureDegree
                            (imagePath));
                    ImageUtil.saveBitmapToFile(bitmap, imagePath);
                }
            }
            return null;
        }

        protected void uploadCompressedImage(Void aVoid) {
            DialogUtil.showLoadingDialog(ParkingSpaceRentApplyActivity.this, "正在上传...");
            uploadImage(imagePath, pendingTag);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return compressAndRotate(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            uploadCompressedImage(aVoid);
        }
    }

    /**
     * Re-encodes at quality 75 within 1334×750 into files/compressed_img. Any exception is logged
     * and gives null, which the caller treats as "use the original".
     */
    private File compressImage(String path) {
        File compressedFile = null;
        try {
            compressedFile = new image.compress.core.ImageCompressBuilder(this)
                    .setQuality(75)
                    .setMaxWidth(1334)
                    .setMaxHeight(750)
                    .setDestinationDirectoryPath(getFilesDir().getAbsolutePath() + "/compressed_img")
                    .compressToFile(new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compressedFile;
    }

    /**
     * Sends the file through the view model and routes the first returned key by tag.
     */
    private void uploadImage(String imagePath, String tag) {
        viewModel.uploadImage(imagePath, new SimpleCallback(tag, viewModel) {
            @Override
            public void onSuccess(Object data) {
                handleUploadResult((List<UploadedFile>) data);
            }

            public void handleUploadResult(List<UploadedFile> data) {
                // Only the first uploaded file is used, and only when its state is 1; an empty
                // list or another state leaves the images unchanged and closes the dialog.
                if (data == null || data.isEmpty() || 1 != data.get(0).getState()) {
                    DialogUtil.dismissDialog();
                    ToastUtils.showMessage(ParkingSpaceRentApplyActivity.this, "图片上传失败");
                    return;
                }
                if(data!=null&&!data.isEmpty()){
                    UploadedFile uploadedFile = data.get(0);
                    if (1 == (uploadedFile.getState())) {
                        // The face image is stored only in its LiveData. Front and back keys are
                        // also cached under the current card type, which onCardTypeSelected reads
                        // back. Each setValue fires the image observers, and they close the upload
                        // dialog.
                        switch (tag) {
                            case "REQ_TAG_FACE_IMAGE_UPLOAD":
                                viewModel.faceImage.setValue(uploadedFile.getKey());
                                break;
                            case "REQ_TAG_CARD_FRONT_UPLOAD":
                                viewModel.cardFrontImage.setValue(uploadedFile.getKey());
                                viewModel.cardFrontImageMap.put(viewModel.cardType.getValue(),
                                        uploadedFile.getKey());
                                break;
                            case "REQ_TAG_CARD_BACK_UPLOAD":
                                viewModel.cardBackImage.setValue(uploadedFile.getKey());
                                viewModel.cardBackImageMap.put(viewModel.cardType.getValue(),
                                        uploadedFile.getKey());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }
}
