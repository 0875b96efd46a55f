/*
 * Lets the user add a car by plate number or, when a car arrives in the intent, change which
 * parking spaces an existing car is bound to. Parking selection happens in BindParkingActivity.
 * The current selection goes out with the request, and the returned list replaces it in
 * onActivityResult, which also updates the bound label and the submit button. On submit,
 * onViewClick flattens the selected spaces into AddCarParkingBean entries and hands them to
 * AddCarViewModel, whose success path closes this screen. Errors from the view model are shown as
 * toasts.
 */
package com.smart.community.owner.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityAddCarBinding;
import com.smart.community.owner.model.AddCarParkingBean;
import com.smart.community.owner.model.BindParkingBean;
import com.smart.community.owner.model.MyCarSwipeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCarActivity extends TopbarActivity {
    private ActivityAddCarBinding binding;

    private AddCarViewModel viewModel;
    /**
     * Last list returned by BindParkingActivity. It stays null until the first successful return,
     * so the submit payload and the outgoing preselection are both empty until then.
     */
    private List<BindParkingBean> selectedParkings;

    /**
     * Car being edited, read from the intent. When it is non-null the screen is in edit mode and
     * submit calls updateCar instead of addCar.
     */
    private MyCarSwipeBean car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_car,
                null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(AddCarViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        car = (MyCarSwipeBean) getIntent().getSerializableExtra("Intent_Car_Data");

        viewModel.getError().observe(this, this::showError);

        // In edit mode the plate cannot change, so the input is disabled and only the parking
        // bindings can be saved.
        if (car != null) {
            binding.licenceInput.setEnabled(false);
            setTopbarTitle("编辑车辆");
            binding.addButton.setText("保存");
            if (car.bind) binding.bindParkingLabel.setText("已绑定");
            else binding.bindParkingLabel.setText("");
            // The plate is filled in before the watcher below is attached, so this does not run
            // afterTextChanged.
            binding.licenceInput.setText(car.licensePlate);
        }

        binding.licenceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // This counts the untrimmed length, so a plate made only of spaces still enables
                // the button; the trim check in onViewClick then rejects it.
                findViewById(R.id.tv_add).setEnabled(s.length() > 0);
            }
        });

    }

    private void showError(BaseViewModel.Error t) {
        if (t.getErrMsg() != null) ToastUtils.showMessage(this, t.getErrMsg());
        else
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));

    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("添加车辆");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.re_bind_parking:
                Intent intent = IntentUtil.createIntent(AddCarActivity.this, BindParkingActivity.class);
                // Sends the current selection so the picker can start from it.
                if (selectedParkings != null)
                    intent.putExtra("Intent_List_Select_Parking", (Serializable) selectedParkings);
                startActivityForResult(intent, 10001);
                break;
            case R.id.tv_add:
                if (TextUtils.isEmpty(binding.licenceInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入车牌号");
                    return;
                }

                // Builds one entry per selected space across all projects. For example, project P
                // with spaces A (selected) and B, plus project Q with space C (selected), gives
                // two entries: A with P's id and C with Q's id.
                List<AddCarParkingBean> parks = new ArrayList<>();
                if (selectedParkings != null) {
                    for (BindParkingBean project : selectedParkings) {
                        for (BindParkingBean.ParksBean p : project.parks) {
                            if (p.isSelect) {
                                AddCarParkingBean aPark = new AddCarParkingBean();
                                aPark.parkId = p.id;
                                aPark.projectId = project.projectId;
                                parks.add(aPark);
                            }
                        }
                    }
                }

                // Edit mode passes the car's id rather than the typed plate.
                if (car != null) viewModel.updateCar(this, car.id, parks);
                else
                    viewModel.addCar(this, binding.licenceInput.getText().toString().trim(), parks);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the previous selection untouched.
        if (Activity.RESULT_OK == resultCode){
            switch(requestCode){
                case 10001:
                    // The returned list replaces the previous selection; it is not merged with it.
                    selectedParkings = (List<BindParkingBean>) data.getSerializableExtra("Intent_Result_List_Select_Parking");
                    int selCount = 0;
                    if (selectedParkings != null)
                        for (BindParkingBean project : selectedParkings) {
                            for (BindParkingBean.ParksBean p : project.parks) {
                                if (p.isSelect) selCount++;
                            }
                        }
                    // At least one selected space marks the car as bound and enables submit in
                    // either mode.
                    if (selCount > 0){
                        binding.bindParkingLabel.setText("已绑定");
                        findViewById(R.id.tv_add).setEnabled(true);
                    } else{
                        if (car == null) {
                            binding.bindParkingLabel.setText("");
                        }
                        // With nothing selected, add mode still allows submitting the plate alone.
                        // Edit mode disables submit and keeps the label's earlier text.
                        findViewById(R.id.tv_add).setEnabled(car == null);
                    }

                    break;
            }

        }
    }
}
