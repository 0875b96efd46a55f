/*
 * Adds a parking space, or edits an existing one when start() passes a ParkList, by choosing a
 * garage and typing a space number. Tapping the garage row loads the community's garages through
 * AddParkingViewModel. The LiveData result opens SelectGarageDialog, and the choice returns
 * through setGarage. Submit sends either an update keyed by the parking's delId or an add;
 * deletion goes through a confirm dialog first. A loading dialog opens before each request, and
 * showGarages, showError or the view model's success handlers close it.
 */
package com.smart.community.owner.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityAddParkingBinding;
import com.smart.community.owner.dialog.ParkingDetailButtonDialog;
import com.smart.community.owner.dialog.SelectGarageDialog;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.model.GarageBean;
import com.smart.community.owner.model.MyParkingBean;

import java.util.List;

public class AddParkingActivity extends TopbarActivity {
    private ActivityAddParkingBinding binding;

    private AddParkingViewModel viewModel;
    private AccountRepository userManager = new AccountRepository(this);

    private SelectGarageDialog garageDialog;
    /**
     * The garage chosen in the dialog goes straight to setGarage.
     */
    SelectGarageDialog.OnGarageSelectListener garageListener = this::setGarage;

    private ParkingDetailButtonDialog confirmDialog;
    private TextView parkingText;
    /**
     * Selected garage; while it is null, submission is blocked. In edit mode it is prefilled from
     * the intent.
     */
    private GarageBean garage;
    /**
     * Parking being edited; null means the screen is in add mode.
     */
    private MyParkingBean.ParkList parking;

    ParkingDetailButtonDialog.OnConfirmListener confirmListener = new ParkingDetailButtonDialog.OnConfirmListener() {
        @Override
        public void onConfirm() {
            // Only a parking in state 1 is deleted
            if (parking.state == 1) {
                DialogUtil.showLoadingDialog(AddParkingActivity.this, "正在删除...");
                viewModel.deleteParking(AddParkingActivity.this, parking.id, parking.delId);
            }
        }
    };

    /**
     * onCreate reads this extra back with getSerializableExtra, so the key must match there.
     */
    public static void start(Context context, MyParkingBean.ParkList oneParking) {
        Intent intent = new Intent(context, AddParkingActivity.class);
        intent.putExtra("extra_one_parking", oneParking);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_parking,
                null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(AddParkingViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        parking = (MyParkingBean.ParkList) getIntent().getSerializableExtra("extra_one_parking");
        parkingText = findViewById(R.id.tv_parking);

        garageDialog = new SelectGarageDialog(this);
        garageDialog.setListener(garageListener);

        confirmDialog = new ParkingDetailButtonDialog(this);
        confirmDialog.setListener(confirmListener);

        if (parking != null) {
            // Prefills the garage so an edit can be submitted without reopening the picker. The
            // garage's id is taken from parking.id.
            GarageBean garage = new GarageBean();
            garage.id = parking.id;
            garage.name = parking.garageName;
            this.garage = garage;
            parkingText.setText(garage.name);
            binding.parkingNumInput.setText(parking.parkNo);
            // Shows the parking's stored reason after a fixed label prefix.
            binding.reasonLabel.setText("未通过原因:" + parking.reason);
            // Delete is offered only when an existing parking is being edited.
            binding.deleteButton.setVisibility(View.VISIBLE);
        }

        viewModel.getGarageData().observe(this, this::showGarages);

        viewModel.getError().observe(this, this::showError);

    }

    private void showGarages(List<GarageBean> garageBeans) {
        // Closes the loading dialog opened in onViewClick before showing the list. Each load
        // replaces the dialog's garages.
        DialogUtil.dismissDialog();
        garageDialog.setGarages(garageBeans);
        garageDialog.show();
    }

    private void showError(BaseViewModel.Error t) {
        DialogUtil.dismissDialog();
        if (t.getErrMsg() != null) ToastUtils.showMessage(this, t.getErrMsg());
        else
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
    }

    private void setGarage(GarageBean selGarage) {
        garage = selGarage;
        // Submit later uses this garage's id; the row only shows its name.
        parkingText.setText(garage.name);
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("添加车位");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.re_select_garage:
                DialogUtil.showLoadingDialog(this, "正在加载...");
                // Garages are loaded again on every tap, using the logged-in account's community
                // id.
                viewModel.getGarage(userManager.findLoginAccount().getCommunityId());
                break;
            case R.id.tv_complete:
                if (garage == null) {
                    ToastUtils.showMessage(this, "请选择车库");
                    return;
                }

                if (TextUtils.isEmpty(binding.parkingNumInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入车位编号");
                    return;
                }

                // This dialog is closed by the view model's success handler or by showError.
                DialogUtil.showLoadingDialog(this, "正在加载...");
                if (parking != null)
                    viewModel.updateParking(this, userManager.findLoginAccount().getCommunityId(), garage.id, binding.parkingNumInput.getText().toString().trim(), parking.delId);
                else
                    viewModel.addParking(this, userManager.findLoginAccount().getCommunityId(), garage.id, binding.parkingNumInput.getText().toString().trim());
                break;
            case R.id.tv_delete:
                // The actual delete waits for confirmListener, and it runs only for state 1.
                confirmDialog.showWithTitle("是否要删除此车位信息?");
                break;
        }

    }
}
