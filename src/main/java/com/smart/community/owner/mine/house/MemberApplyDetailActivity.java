/*
 * Shows one pending house membership application, found by a certificate id, and lets the reviewer
 * approve or reject it. handleIntent() stores the id in the view model, shows a loading dialog and
 * starts the fetch. The dialog closes when the name LiveData emits. Tapping the face image or
 * either card image previews that image once its URL has loaded. Approval sends result 2 with no
 * reason. Rejection first collects a non-empty reason in a dialog, then sends result 1. Either
 * outcome, on success, shows a toast, broadcasts a local member-list refresh and finishes the
 * screen.
 */
package com.smart.community.owner.mine.house;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityMemberApplyDetailBinding;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;

public class MemberApplyDetailActivity extends BaseActivity2<ActivityMemberApplyDetailBinding, MemberApplyDetailViewModel> {
    /**
     * The certificate id is the only input; handleIntent() reads it back under the same key.
     */
    public static void start(Context context, String certificateId) {
        Intent starter = new Intent(context, MemberApplyDetailActivity.class);
        starter.putExtra("EXTRA_CERTIFICATE_ID", certificateId);
        context.startActivity(starter);
    }

    @Override
    protected Class<MemberApplyDetailViewModel> getViewModelClass() {
        return MemberApplyDetailViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMemberApplyDetailBinding binding, MemberApplyDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().topImage.setOnClickListener(this::onFaceImgClick);
        // The three images map to the face photo, the card front and the card back, in that order.
        getBinding().idImage.setOnClickListener(this::onCardFrontClick);
        getBinding().photoImage.setOnClickListener(this::onCardBackClick);
        getBinding().approveButton.setOnClickListener(this::onApproveClick);
        getBinding().rejectButton.setOnClickListener(this::onRefuseClick);
    }

    private void onFaceImgClick(View view) {
        // A preview opens only once the URL is loaded; before the detail arrives, a tap does
        // nothing.
        if (getViewModel().faceImg.getValue() != null) {
            ImagePreviewActivity.start(this, getViewModel().faceImg.getValue());
        }
    }

    private void onCardFrontClick(View view) {
        if (getViewModel().cardFrontImg.getValue() != null) {
            ImagePreviewActivity.start(this, getViewModel().cardFrontImg.getValue());
        }
    }

    private void onCardBackClick(View view) {
        if (getViewModel().cardBackImg.getValue() != null) {
            ImagePreviewActivity.start(this, getViewModel().cardBackImg.getValue());
        }
    }

    private void onApproveClick(View view) {
        approve2();
    }

    private void onRefuseClick(View view) {
        // Rejection never calls the server directly; it goes through the reason dialog first.
        showRefuseDialog();
    }


    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // name is the first field filled from the response, so it serves as the signal that the
        // detail has arrived.
        getViewModel().name.observe(this, MemberApplyDetailActivity::onNameChanged);
    }

    // 详情加载完成后关闭加载框
    private static void onNameChanged(String s) {
        DialogUtil.dismissDialog();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        String certificateId = intent.getStringExtra("EXTRA_CERTIFICATE_ID");
        // The id must be in the view model before getMemberApplyDetail(), because that call reads
        // it from there.
        getViewModel().certificateId.setValue(certificateId);
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().getMemberApplyDetail();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }


    public void showRefuseDialog() {
        // The view is inflated with no parent because the dialog supplies its own container
        // through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_identify_refuse, null, false);
        new AlertDialog.Builder(this)
                .setTitle("拒绝原因")
                .setView(view)
                .setPositiveButton("提交", (dialog, which) -> {
                    // The input is looked up in the dialog's own inflated view, not in the
                    // Activity layout.
                    EditText text = view.findViewById(R.id.input_view);
                    String refuseReason = text.getText().toString();
                    // Only an empty string is rejected, so a reason of spaces alone is still
                    // submitted. An AlertDialog button closes the dialog after this runs, so after
                    // the toast the user must tap reject again.
                    if (TextUtils.isEmpty(refuseReason)) {
                        ToastUtils.showMessage(this, "请输入拒绝原因");
                    } else {
                        refuse(refuseReason);
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show()
                .setCanceledOnTouchOutside(false);
    }


    private void approve2() {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在提交...");
            // Result code 2 means approve, and no reason is sent.
            getViewModel().approve(2,
                    null,
                    new SimpleCallback(getViewModel()) {
                        @Override
                        public void onSuccess(Object data) {
                            DialogUtil.dismissDialog();
                            // On success, the loading dialog is closed, a toast is shown, the
                            // member list is told to refresh and the screen finishes, in that
                            // order.
                            ToastUtils.showMessage(getApplicationContext(), "房屋认证已通过");
                            //发送广播刷新成员列表
                            Intent intent = new Intent("com.smart.community.ACTION_REFRESH_MEMBER_LIST");
                            LocalBroadcastManager.getInstance(MemberApplyDetailActivity.this)
                                    .sendBroadcast(intent);
                            finish();
                        }
                    });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void refuse(String reason) {
        DialogUtil.showLoadingDialog(this, "正在提交...");
        // Result code 1 means reject, and the reason comes from the dialog.
        getViewModel().approve(1,
                reason,
                new SimpleCallback(getViewModel()) {
                    @Override
                    public void onSuccess(Object data) {
                        DialogUtil.dismissDialog();
                        ToastUtils.showMessage(getApplicationContext(), "房屋认证已拒绝");
                        //发送广播刷新成员列表
                        Intent intent = new Intent("com.smart.community.ACTION_REFRESH_MEMBER_LIST");
                        // Sends the same refresh action as approval, so the member list reloads
                        // after either outcome.
                        LocalBroadcastManager.getInstance(MemberApplyDetailActivity.this)
                                .sendBroadcast(intent);

                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_apply_detail;
    }
}
