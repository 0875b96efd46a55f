/*
 * Shows one lease application handed over through start and lets the owner agree to it or refuse
 * it. onCreate reads the ParkingRentingApplyBean from the intent, loads the applicant's face image
 * with Glide, fills the text fields and formats the three times with Util.toDate. The agree and
 * refuse buttons both call parkingRentingAgree on the view model with the application id and a
 * flag. Errors from the view model are shown as a toast.
 */
package com.smart.community.owner.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.utils.Util;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityParkingRentingDetailBinding;
import com.smart.community.owner.model.ParkingRentingApplyBean;

/**
 * 承租详情
 */
public class ParkingRentingDetailActivity extends TopbarActivity {
    private ParkingRentingDetailViewModel viewModel;

    private ActivityParkingRentingDetailBinding binding;

    private ParkingRentingApplyBean applyBean;

    public static void start(Context context,ParkingRentingApplyBean applyBean) {
        Intent intent = new Intent(context, ParkingRentingDetailActivity.class);
        // The key must match the one onCreate reads with getSerializableExtra.
        intent.putExtra("extra_renting_detail",applyBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_parking_renting_detail, null,
                false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(ParkingRentingDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // When the extra is absent, every field keeps its layout default.
        applyBean = (ParkingRentingApplyBean) getIntent().getSerializableExtra("extra_renting_detail");
        if ( applyBean != null ) {
            Glide.with(this).load(applyBean.faceImg).into(binding.faceImage);
            binding.lesseeText.setText(applyBean.lessee);
            binding.phoneText.setText(applyBean.phone);
            binding.plateNoText.setText(applyBean.plateNo);
            binding.garageText.setText(applyBean.garageName);
            binding.parkNoText.setText(applyBean.parkNo);
            binding.endTimeText.setText(Util.toDate(applyBean.endTime));
            binding.startTimeText.setText(Util.toDate(applyBean.startTime));
            // The total fee is the sum of the rent and management fees multiplied by expiryDate;
            // for example, rentFee 300, mgtFee 50 and expiryDate 12 give 4200. Without the
            // parentheses, only mgtFee would be multiplied.
            binding.totalFeeText.setText(""+(applyBean.rentFee + applyBean.mgtFee) * applyBean.expiryDate);
            binding.createTimeText.setText(Util.toDate(applyBean.createTime));
        }

        viewModel.getError().observe(this, error -> {
            showError(error);
        });
    }

    /**
     * Shows the server's message if present, otherwise the generic network or server error string.
     */
    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(
                    this, this.getResources()
                            .getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("承租详情");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    /**
     * Both buttons call the same method; true means agree and false means refuse.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                viewModel.parkingRentingAgree(this, applyBean.id, true);
                break;
            case R.id.tv_refuse:
                viewModel.parkingRentingAgree(this, applyBean.id, false);
                break;
        }
    }
}
