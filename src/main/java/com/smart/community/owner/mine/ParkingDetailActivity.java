/*
 * Shows a single parking space handed over through start and, depending on its state, offers a
 * button that cancels or stops its lease after the user confirms. onCreate reads the serialized
 * ParkList from the intent, fills the garage and number, and uses the state to pick the status
 * text and the button label or visibility. onViewClick opens ParkingDetailButtonDialog with a
 * question for the same states. Its confirm listener shows a loading dialog and calls stopRent or
 * stopParking on the view model, which closes this screen on success. Errors reach showError
 * through the observed error LiveData.
 */
package com.smart.community.owner.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityParkingDetailBinding;
import com.smart.community.owner.dialog.ParkingDetailButtonDialog;
import com.smart.community.owner.model.MyParkingBean;

public class ParkingDetailActivity extends TopbarActivity {
    private ParkingDetailViewModel viewModel;

    private ActivityParkingDetailBinding binding;

    /**
     * Read once in onCreate; the click and confirm handlers rely on its state, id and delId.
     */
    private MyParkingBean.ParkList parking;

    /**
     * 跳转
     *
     * @param  context 上下文环境
     */
    public static void start(Context context,MyParkingBean.ParkList parking) {
        Intent intent = new Intent(context, ParkingDetailActivity.class);
        // The key must match the one onCreate reads with getSerializableExtra.
        intent.putExtra("extra_one_parking",parking);
        context.startActivity(intent);
    }

    /**
     * Created once in onCreate and reused. Its listener looks up parking.state only when the user
     * confirms.
     */
    private ParkingDetailButtonDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_parking_detail, null,
                false);
        setContentView(binding.getRoot());

        initTopbar();

        parking = (MyParkingBean.ParkList) getIntent().getSerializableExtra("extra_one_parking");

        viewModel = ViewModelProviders.of(this).get(ParkingDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        confirmDialog = new ParkingDetailButtonDialog(this);
        confirmDialog.setListener(onConfirmListener);

        if (parking != null) {
            binding.parkingText.setText(parking.garageName);
            binding.parkingNumText.setText(parking.parkNo);
            // State codes are 0 pending review, 1 failed review, 2 vacant with a "取消租赁" button, 3
            // self-use, 4 let out and 5 renting, both with a "停止租赁" button, 6 renting stopped and
            // 7 renting expired. Only states 2, 4 and 5 leave the button visible; a value outside
            // 0 to 7 leaves both views at their layout defaults.
            switch ( parking.state ) {
                case 0:
                    binding.useStatusText.setText("待审核");
                    binding.buttonText.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.useStatusText.setText("审核未通过");
                    binding.buttonText.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.useStatusText.setText("空置");
                    binding.buttonText.setText("取消租赁");
                    break;
                case 3:
                    binding.useStatusText.setText("自住");
                    binding.buttonText.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.useStatusText.setText("出租");
                    binding.buttonText.setText("停止租赁");
                    break;
                case 5:
                    binding.useStatusText.setText("承租中");
                    binding.buttonText.setText("停止租赁");
                    break;
                case 6:
                    binding.useStatusText.setText("承租停止");
                    binding.buttonText.setVisibility(View.GONE);
                    break;
                case 7:
                    binding.useStatusText.setText("承租过期");
                    binding.buttonText.setVisibility(View.GONE);
                    break;
            }
        }

        viewModel.getError().observe(this, error -> {
            showError(error);
        });
    }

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
        setTopbarTitle("车位详情");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_button:
                // The dialog opens only for states 2, 4 and 5, the same states in which onCreate
                // leaves the button visible.
                switch ( parking.state ) {
                    case 2:
                        confirmDialog.showWithTitle("是否取消此车位的租赁?");
                        break;
                    case 4:
                    case 5:
                        confirmDialog.showWithTitle("车位出租尚未到期，是否停止此车位的租赁?");
                        break;
                }
                break;
        }
    }

    /**
     * State 2 cancels the lease through stopRent, using the space id and delId. States 4 and 5
     * stop it through stopParking, using the space id only. The loading dialog is closed by the
     * view model on success or by showError on failure.
     */
    ParkingDetailButtonDialog.OnConfirmListener onConfirmListener = new ParkingDetailButtonDialog.OnConfirmListener() {
        @Override
        public void onConfirm() {
            switch (parking.state) {
                case 2:
                    DialogUtil.showLoadingDialog(ParkingDetailActivity.this, "正在提交...");
                    viewModel.stopRent(ParkingDetailActivity.this,parking.id, parking.delId);
                    break;
                case 4:
                case 5:
                    DialogUtil.showLoadingDialog(ParkingDetailActivity.this, "停止租赁...");
                    viewModel.stopParking(ParkingDetailActivity.this,parking.id);
                    break;
            }
        }
    };

}
