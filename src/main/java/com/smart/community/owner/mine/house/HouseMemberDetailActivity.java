/*
 * Shows one house member's details and lets the user send them to the re-rent screen or remove
 * them from the house. start() puts the house and resident ids into the Intent. handleIntent()
 * copies them into the view model and calls loadMemberDetail(), which shows a loading dialog and
 * asks the view model to fetch. The dialog closes when the view model's name LiveData emits.
 * Removal goes through the same view model and its ids; on success it broadcasts a local
 * member-list refresh and closes this screen. A RESULT_OK coming back from any screen started from
 * here triggers a reload.
 */
package com.smart.community.owner.mine.house;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityHouseMemberDetailBinding;

public class HouseMemberDetailActivity extends BaseActivity2<ActivityHouseMemberDetailBinding, HouseMemberDetailViewModel> {
    /**
     * The extra keys written here must match the ones handleIntent() reads, or both ids arrive as
     * null.
     */
    public static void start(Context context, String houseId, String residentId) {
        Intent starter = new Intent(context, HouseMemberDetailActivity.class);
        starter.putExtra("EXTRA_HOUSE_ID", houseId);
        starter.putExtra("EXTRA_RESIDENT_ID", residentId);
        context.startActivity(starter);
    }

    @Override
    protected Class<HouseMemberDetailViewModel> getViewModelClass() {
        return HouseMemberDetailViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityHouseMemberDetailBinding binding, HouseMemberDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        // secondButton opens the re-rent screen and firstButton removes the member.
        getBinding().secondButton.setOnClickListener(this::onRerentClick);
        getBinding().firstButton.setOnClickListener(this::onRemoveClick);
    }

    private void onRerentClick(View v) {
        // Passes the view model's current values as they are, so a tap before the detail loads
        // sends null rental times.
        ReRentActivity.start(this,
                getViewModel().houseId.getValue(),
                getViewModel().residentId.getValue(),
                getViewModel().rentalTime.getValue(),
                getViewModel().rentalEndTime.getValue(),
                1);
    }

    private void onRemoveClick(View v) {
        removeMember2();
    }


    @Override
    protected void handleIntent(Intent intent) {
        String houseId = intent.getStringExtra("EXTRA_HOUSE_ID");
        String residentId = intent.getStringExtra("EXTRA_RESIDENT_ID");
        // The ids must be stored before loadMemberDetail(), because the view model's fetch reads
        // them from these LiveData fields.
        getViewModel().houseId.setValue(houseId);
        getViewModel().residentId.setValue(residentId);
        loadMemberDetail();
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // name is filled first when the detail arrives, so this observer closes the loading dialog
        // as soon as a response has been applied.
        getViewModel().name.observe(this, HouseMemberDetailActivity::onNameChanged);
    }

    // 详情加载完成后关闭加载框
    private static void onNameChanged(String s) {
        DialogUtil.dismissDialog();
    }

    private void loadMemberDetail() {
        // When offline, only a toast is shown and no loading dialog is opened, so nothing is left
        // to dismiss.
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().getMemberDetail();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void removeMember2() {
        if (NetworkUtil.isNetworkAvailable()) {
            // The loading dialog is closed only in onSuccess below.
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().removeMember(new SimpleCallback(getViewModel()) {
                @Override
                public void onSuccess(Object data) {
                    DialogUtil.dismissDialog();
                    ToastUtils.showMessage(getApplicationContext(), "成员已移除");
                    // 发送广播刷新成员列表
                    Intent intent = new Intent("com.smart.community.ACTION_REFRESH_MEMBER_LIST");
                    LocalBroadcastManager.getInstance(HouseMemberDetailActivity.this).sendBroadcast(intent);
                    // Finishes only after broadcasting, so the list can refresh while this screen
                    // closes.
                    finish();
                }
            });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request code as long as the result is RESULT_OK; other results leave the
        // shown data unchanged.
        if (resultCode == RESULT_OK) {
            loadMemberDetail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_member_detail;
    }
}
