/*
 * Lists the lease applications made on the owner's parking spaces and opens the detail of one when
 * it is tapped. onResume shows a loading dialog and asks ParkingRentingApplyViewModel for the
 * list. The observed LiveData delivers it to showApplications, which stores it and passes it to
 * ParkingRentingAdapter, while errors become a toast. The list is fetched again on every resume,
 * so it reflects any agree or refuse done on the detail screen.
 */
package com.smart.community.owner.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.adapter.ParkingRentingAdapter;
import com.smart.community.owner.databinding.ActivityParkingRentingApplyBinding;
import com.smart.community.owner.model.ParkingRentingApplyBean;

import java.util.List;

/**
 * 承租申请
 */
public class ParkingRentingApplyActivity extends TopbarActivity {
    private ParkingRentingApplyViewModel viewModel;

    private ActivityParkingRentingApplyBinding binding;

    /**
     * The click listener indexes into this list, so showApplications sets it at the same time as
     * the adapter's list.
     */
    private List<ParkingRentingApplyBean> applications;
    private ParkingRentingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_parking_renting_apply, null,
                false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(ParkingRentingApplyViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The adapter starts with the field's current value and gets the loaded list later through
        // setApplyList.
        adapter = new ParkingRentingAdapter(this, applications);
        binding.listView.setAdapter(adapter);

        viewModel.getParkingRentingApplyData().observe(this, list -> {
            showApplications(list);
        });

        viewModel.getError().observe(this, error -> {
            showError(error);
        });
        binding.listView.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position maps straight into applications, because the adapter displays that same
            // list.
            ParkingRentingDetailActivity.start(ParkingRentingApplyActivity.this, applications.get(position));
        }
    };

    private void showApplications(List<ParkingRentingApplyBean> applyList) {
        DialogUtil.dismissDialog();
        this.applications = applyList;
        adapter.setApplyList(applications);
    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(
                    this, ParkingRentingApplyActivity.this.getResources()
                            .getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("承租申请");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showApplications or showError dismisses this dialog.
        DialogUtil.showLoadingDialog(this, "正在加载...");
        viewModel.getParkingRentingApply();
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }
}
