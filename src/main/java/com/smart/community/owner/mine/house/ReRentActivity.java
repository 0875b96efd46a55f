/*
 * Lets a resident extend a rental by a number of months. handleIntent copies the house, resident
 * and current rent period from the extras into ReRentViewModel. The month LiveData observer
 * recomputes reRentEnd on each change, and the confirm button submits through the view model. On
 * success the screen sets RESULT_OK for the activity that started it for result, then closes.
 */
package com.smart.community.owner.mine.house;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityRerentBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReRentActivity extends BaseActivity2<ActivityRerentBinding, ReRentViewModel> {

    private static final String EXTRA_HOUSE_ID = "EXTRA_HOUSE_ID";
    private static final String EXTRA_RESIDENT_ID = "EXTRA_RESIDENT_ID";
    private static final String EXTRA_RENT_BEGIN = "EXTRA_RENT_BEGIN";
    private static final String EXTRA_RENT_END = "EXTRA_RENT_END";

    /**
     * Started for a result so the caller learns, under requestCode, that a renewal succeeded. All
     * four values travel as string extras.
     */
    public static void start(Activity activity, String houseId, String residentId, String rentBegin, String rentEnd, int requestCode) {
        Intent intent = new Intent(activity, ReRentActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_RESIDENT_ID, residentId);
        intent.putExtra(EXTRA_RENT_BEGIN, rentBegin);
        intent.putExtra(EXTRA_RENT_END, rentEnd);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Both the incoming rentEnd and the computed date use this day-level pattern, so rentEnd must
     * be in this format or no date is computed.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rerent;
    }

    @Override
    protected Class<ReRentViewModel> getViewModelClass() {
        return ReRentViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityRerentBinding binding, ReRentViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().confirmButton.setOnClickListener(ReRentActivity.this::submitReRent);
    }

    /**
     * Sends reRentEnd; with no month entered that is still "--", and nothing is sent.
     */
    private void submitReRent(View view) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
            return;
        }
        // Only success is handled here. The toast, the result and finish run only after the server
        // accepts the renewal.
        getViewModel().reRent(new SimpleCallback<Object>(ReRentActivity.this.getViewModel()) {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showMessage(getApplicationContext(), "续租成功");
                ReRentActivity.this.setResult(Activity.RESULT_OK);
                ReRentActivity.this.finish();
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        String houseId = intent.getStringExtra(EXTRA_HOUSE_ID);
        String residentId = intent.getStringExtra(EXTRA_RESIDENT_ID);
        String rentBegin = intent.getStringExtra(EXTRA_RENT_BEGIN);
        String rentEnd = intent.getStringExtra(EXTRA_RENT_END);
        getViewModel().houseId.setValue(houseId);
        getViewModel().residentId.setValue(residentId);
        getViewModel().rentBegin.setValue(rentBegin);
        getViewModel().rentEnd.setValue(rentEnd);
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        getViewModel().month.observe(this, ReRentActivity.this::calculateReRentEnd);
    }

    /**
     * Empty input resets the shown end date to the placeholder. Calendar keeps the day of month
     * when adding months and clamps it when the target month is shorter. An end on the 31st plus
     * one month into a 30-day month lands on the 30th, and minus one day gives the 29th. An end on
     * the 15th plus 3 months gives the 14th, three months on.
     */
    private void calculateReRentEnd(String month) {
        if (!TextUtils.isEmpty(month)) {
            try {
                // new end date: current end plus the given months, minus one day
                int months = Integer.parseInt(month);
                Date end = dateFormat.parse(getViewModel().rentEnd.getValue());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(end);
                calendar.add(Calendar.MONTH, months);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date reRentEnd = calendar.getTime();
                String reRentEndStr = dateFormat.format(reRentEnd);
                getViewModel().reRentEnd.setValue(reRentEndStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getViewModel().reRentEnd.setValue("--");
        }
    }
}
