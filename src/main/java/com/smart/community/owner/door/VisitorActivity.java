/*
 * Collects a visitor pass request and asks VisitorViewModel to issue it. The request covers the
 * visit time range, reason, visitor count, card type and number, phone, and target house or
 * parking space. Most fields live in the view model's LiveData bound to the layout; the activity
 * fills those that come from dialogs and pickers. onViewClick routes each row click: reason and
 * house lists are fetched and shown when their observers fire, and times use chained date and time
 * pickers. guest(0) or guest(1) sends the request, and the returned DoorPasswordBean decides
 * whether the ID-card screen or the password screen opens.
 */
package com.smart.community.owner.door;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.utils.Util;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.widget.BottomSheetListDialog;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityVisitorBinding;
import com.smart.community.owner.dialog.SelectVisitorNumDialog;
import com.smart.community.owner.dialog.SelectVisitorNumDialog.OnVisitorNumSelectListener;
import com.smart.community.owner.dialog.SelectVisitorReasonDialog;
import com.smart.community.owner.dialog.SelectVisitorReasonDialog.OnVisitorReasonSelectListener;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.model.DoorPasswordBean;
import com.smart.community.owner.model.VisitorNumBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 访客通行
 */
public class VisitorActivity extends TopbarActivity {

    private ActivityVisitorBinding binding;

    private VisitorViewModel viewModel;

    private SelectVisitorReasonDialog reasonDialog;
    private SelectVisitorNumDialog numDialog;

    /**
     * The last picks from the reason and count dialogs; the listeners below also copy their values
     * into the view model.
     */
    private DictCode visitReason;
    private VisitorNumBean visitorNum;

    /**
     * Hold the chosen range; the pickers edit these and then push getTime() into
     * viewModel.startTime and endTime so the two stay in step.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_visitor, null, false);
        setContentView(binding.getRoot());
        initTopbar();

        viewModel = getViewModel(this, VisitorViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        reasonDialog = new SelectVisitorReasonDialog(this);
        reasonDialog.setListener(reasonListener);

        numDialog = new SelectVisitorNumDialog(this);
        numDialog.setListener(numListener);

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // Defaults to a two-hour window from now, for example 09:15 to 11:15.
        endCalendar.add(Calendar.HOUR_OF_DAY, 2);

        viewModel.startTime.setValue(startCalendar.getTime());
        viewModel.endTime.setValue(endCalendar.getTime());

        viewModel.getVisitorReasonData().observe(this, this::showVisitorReasons);
        viewModel.getDoorPasswordData().observe(this, this::onPasswordReceived);
        viewModel.houseOrParkingList.observe(this, this::showHouseChoices);
        viewModel.getError().observe(this, VisitorActivity::showError);
    }

    private void showVisitorReasons(List<DictCode> reasons) {
        DialogUtil.dismissDialog();
        // Closes the loading dialog opened by the reason row; the reason list is fetched again on
        // every click of that row.
        reasonDialog.show();
        reasonDialog.setReasons(reasons);
    }

    private void onPasswordReceived(DoorPasswordBean passwordBean) {
        DialogUtil.dismissDialog();
        // A reply equal to the typed ID number opens the ID-card screen; otherwise the password
        // screen shows the QR code and code.
        if (passwordBean == null) return;

        // The typed card number is trimmed before comparing, so surrounding spaces don't change
        // which screen opens; pwd must not be null here.
        if (passwordBean.pwd.equals(binding.cardNoInput.getText().toString().trim())) {
            startActivity(IdCardOpenDoorActivity.class);
        } else {
            VisitorPasswordActivity.start(this, passwordBean);
        }
    }

    private void showHouseChoices(List<Map<String, String>> houseList) {
        DialogUtil.dismissDialog();
        // Each map must hold parentName, targetNo and targetId; a missing key prints as "null" in
        // the label through string concatenation. For example, parentName "Block 2" and targetNo
        // "0801" give "Block 2-0801".
        List<String> houseNames = new ArrayList<>();
        for (Map<String, String> house : houseList) {
            houseNames.add(""+ house.get("parentName") + "-" + house.get("targetNo"));
        }
        // An empty list shows a toast instead of the sheet.
        if (!houseNames.isEmpty()) {
            new BottomSheetListDialog.Builder(this)
                    .setItems(houseNames, (dialog, which) -> {
                        ((MutableLiveData<String>) viewModel.houseName).setValue(houseNames.get(which));
                        // houseNames was built in the same order as houseList, so the index which
                        // picks the label and the targetId of the same entry.
                        viewModel.houseId.setValue(houseList.get(which).get("targetId"));
                    }).show();
        } else {
            ToastUtils.showMessage(getApplicationContext(), "没有数据");
        }
    }

    /**
     * Only closes whatever loading dialog is open; no message is shown.
     */
    private static void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
    }

    /**
     * Both listeners are field initializers, so they already exist when onCreate passes them to
     * the dialogs' setListener calls.
     */
    OnVisitorNumSelectListener numListener = (numBean) -> {
        visitorNum = numBean;
        viewModel.countString.setValue(visitorNum.num);
        viewModel.count.setValue(visitorNum.numValue);
    };

    OnVisitorReasonSelectListener reasonListener = (reason) -> {
        visitReason = reason;
        viewModel.visitReasonCode.setValue(visitReason.getCode());
        viewModel.visitReason.setValue(visitReason.getName());
    };

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("访客通行");
        setDividerVisible(true);
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.re_start_time:
                pickStartTime();
                break;

            case R.id.re_end_time:
                pickEndTime();
                break;

            case R.id.re_reason:
                // Closed by showVisitorReasons when the list arrives or by showError on failure.
                DialogUtil.showLoadingDialog(this, "请求数据...");
                viewModel.getVisitorReason();
                break;

            case R.id.re_use_num:
                numDialog.show();
                break;

            case R.id.item_card_type:
                showCardTypeDialog();
                break;

            case R.id.item_select_house:
                // No loading dialog is opened here, although showHouseChoices dismisses one when
                // the list arrives.
                viewModel.getHouseOrParingSpaceList();
                break;

            case R.id.tv_create_password:
                // For a password the phone is optional: its format is checked only when
                // viewModel.visitorPhone is non-empty, and the check reads the trimmed input field
                // rather than that value.
                if (!TextUtils.isEmpty(viewModel.visitorPhone.getValue())
                        && !Util.isPhoneNumber(binding.visitorPhoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "访客手机号码格式不正确");
                    return;
                }
                DialogUtil.showLoadingDialog(this, "生成密码中...");
                // The password button sends 0 and the ID-card button sends 1; both replies arrive
                // in onPasswordReceived.
                viewModel.guest(0);
                break;

            case R.id.tv_id_card_open_door:
                // 身份证开门
                if (!Util.isPhoneNumber(binding.visitorPhoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "访客手机号码格式不正确");
                    return;
                }
                // Unlike the password flow, a valid phone number is required before guest(1) is
                // sent.
                DialogUtil.showLoadingDialog(this, "授权中...");
                viewModel.guest(1);
                break;
        }
    }

    public void pickStartTime() {

        // Picking a start time takes two steps: the date listener opens a time picker, and only
        // the time listener writes startCalendar, so cancelling either dialog leaves the start
        // unchanged.
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Calendar.set leaves the seconds and milliseconds of the previous start
                        // in place.
                        startCalendar.set(year, month, day, hourOfDay, minute);
                        viewModel.startTime.setValue(startCalendar.getTime());

                        // Keeps the start no later than the end by moving the end to two hours
                        // after the new start. For example, with the end at 12:00, a start of
                        // 13:30 moves the end to 15:30.
                        if (startCalendar.after(endCalendar)) {
                            endCalendar.setTime(startCalendar.getTime());
                            endCalendar.add(Calendar.HOUR_OF_DAY, 2);
                            viewModel.endTime.setValue(endCalendar.getTime());
                        }
                    }
                };
                // Opens at the current start hour and minute, in 24-hour mode.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        VisitorActivity.this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert,
                        onTimeSetListener,
                        startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
            }
        };

        // The date picker opens on the current start date.
        Calendar calendar = startCalendar;
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                VisitorActivity.this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert,
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    public void pickEndTime() {

        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // A fresh Calendar is built so that a rejected pick never alters
                        // endCalendar; its seconds come from the current clock.
                        Calendar ret = Calendar.getInstance();
                        ret.set(year, month, day, hourOfDay, minute);
                        // before is strict, so an end equal to the start is accepted; an earlier
                        // one only shows a toast and keeps the old end.
                        if (ret.before(startCalendar)) {
                            ToastUtils.showMessage(getApplicationContext(), "结束时间不能早于开始时间");
                        } else {
                            endCalendar = ret;
                            viewModel.endTime.setValue(endCalendar.getTime());
                        }
                    }
                };
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        VisitorActivity.this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert,
                        onTimeSetListener,
                        endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
            }
        };

        Calendar calendar = endCalendar;
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                VisitorActivity.this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert,
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    private void showCardTypeDialog() {
        List<String> cardTypes = new ArrayList<>();
        Collections.addAll(cardTypes, "身份证", "护照");
        // Lists the ID card first and the passport second, and maps the chosen index to the code
        // stored in viewModel.cardType; tapping outside cancels without changing it.
        new BottomSheetListDialog.Builder(this)
                .setItems(cardTypes, (dialog, which) -> {
                    // card type code: "1" for ID card, "3" for passport
                    viewModel.cardType.setValue(which == 0 ? "1" : "3");
                }).setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .create().show();
    }
}
