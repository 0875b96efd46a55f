/*
 * Shows a visitor's temporary door password as a QR code plus its digits, and lets the user share
 * it. Callers open the screen through start, which puts the DoorPasswordBean in the intent.
 * onCreate reads the bean back, renders its qrcode into a bitmap and writes pwd into tvNum. The
 * share button opens a bottom sheet; each of its three share buttons passes the view_for_sharing
 * view to ShareHelper with its own type and then closes the sheet.
 */
package com.smart.community.owner.door;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.Util;
import com.pritania.community.owner.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.helper.ShareHelper;
import com.smart.community.owner.databinding.ActivityVisitorPasswordBinding;
import com.smart.community.owner.model.DoorPasswordBean;

public class VisitorPasswordActivity extends TopbarActivity {

    private ActivityVisitorPasswordBinding binding;
    private VisitorPasswordViewModel viewModel;

    private DoorPasswordBean password;

    public static void start(Context context, DoorPasswordBean password) {
        Intent intent = new Intent(context, VisitorPasswordActivity.class);
        // The key must match the one onCreate reads, and the bean is read back with
        // getSerializableExtra, so it travels as a Serializable.
        intent.putExtra("extra_password", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_visitor_password, null, false);
        setContentView(binding.getRoot());
        initTopbar();

        viewModel = ViewModelProviders.of(this).get(VisitorPasswordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        password = (DoorPasswordBean) getIntent().getSerializableExtra("extra_password");
        // Without the extra, the QR image and the number keep whatever the layout shows.
        if (password != null) {
            Bitmap qrCode = Util.createQRCode(password.qrcode, 300);
            binding.ivQrCode.setImageBitmap(qrCode);
            binding.tvNum.setText(password.pwd);
        }

        binding.btnShare.setOnClickListener(this::onShareClick);
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("临时密码");
        setDividerVisible(true);
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    private void showShareDialog() {
        // Looked up on each share click and passed to ShareHelper as the view to share, not the
        // dialog's own layout.
        final View view = findViewById(R.id.view_for_sharing);
        BottomSheetDialog shareDialog = new BottomSheetDialog(this);
        View shareView = getLayoutInflater().inflate(R.layout.dialog_share, null, false);
        shareDialog.setContentView(shareView);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        shareView.findViewById(R.id.btn_qq).setOnClickListener((v)->{
            ShareHelper.share(view, ShareHelper.ShareType.QQ);
            shareDialog.dismiss();
        });
        shareView.findViewById(R.id.btn_wechat).setOnClickListener((v)->{
            ShareHelper.share(view, ShareHelper.ShareType.WECHAT);
            shareDialog.dismiss();
        });
        shareView.findViewById(R.id.btn_mms).setOnClickListener((v)->{
            ShareHelper.share(view, ShareHelper.ShareType.MMS);
            shareDialog.dismiss();
        });
        // Cancel only closes the sheet; touching outside or pressing back also cancels it because
        // of the two flags above.
        shareView.findViewById(R.id.btn_cancel).setOnClickListener((v)->shareDialog.dismiss());
        shareDialog.show();
    }
}
