/*
 * Lists the owner's parking spaces, together with the number of lease applications awaiting
 * review, and refreshes them each time the screen resumes. onResume shows a loading dialog and
 * requests the data from MyParkingViewModel by community id. showParkingInfo then stores the list
 * and hands it to ParkingAdapter, while errors become a toast. Tapping a row opens
 * AddParkingActivity or ParkingDetailActivity depending on the row's state. The top bar's right
 * button starts parking certification, and the renting-apply row opens
 * ParkingRentingApplyActivity.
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
import com.smart.community.owner.adapter.ParkingAdapter;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.certification.ParkingSpaceCertifyActivity;
import com.smart.community.owner.databinding.ActivityMyParkingBinding;
import com.smart.community.owner.model.MyParkingBean;

import java.util.List;

/**
 * 我的车位
 */
public class MyParkingActivity extends TopbarActivity {
    private MyParkingViewModel viewModel;

    private ActivityMyParkingBinding binding;

    private AccountRepository ownerInfo = new AccountRepository(this);

    private MyParkingBean parkingInfo;

    /**
     * The item click listener indexes into this list, so it must be the same list the adapter
     * displays; showParkingInfo sets both together.
     */
    private List<MyParkingBean.ParkList> parkList;

    private ParkingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_parking, null,
                false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(MyParkingViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The adapter starts with the field's current value and receives the loaded list later
        // through setParkList.
        adapter = new ParkingAdapter(this,parkList);
        binding.listView.setAdapter(adapter);

        viewModel.getMyParkingData().observe(this, info -> {
            showParkingInfo(info);
        });

        viewModel.getError().observe(this, error -> {
            showError(error);
        });

        binding.listView.setOnItemClickListener(onItemClickListener);

    }

    /**
     * A row in state 1, which ParkingDetailActivity labels as failed review, opens
     * AddParkingActivity with that item. Every other state opens ParkingDetailActivity.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parkList.get(position).state == 1) {
                AddParkingActivity.start(MyParkingActivity.this,parkList.get(position));
            }
            else ParkingDetailActivity.start(MyParkingActivity.this,parkList.get(position));
        }
    };

    private void showParkingInfo(MyParkingBean info) {
        DialogUtil.dismissDialog();
        this.parkingInfo = info;
        parkList = parkingInfo.parks;

        // authNum is prefixed to a fixed label about applications awaiting review; for example,
        // authNum 3 shows "3条承租申请待审核".
        binding.parkingText.setText(parkingInfo.authNum + "条承租申请待审核");
        adapter.setParkList(parkList);

    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(
                    this, MyParkingActivity.this.getResources()
                            .getString(R.string.toast_network_or_server_error));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showParkingInfo or showError closes this dialog when the request finishes.
        DialogUtil.showLoadingDialog(this, "正在加载...");
        viewModel.getMyParking(ownerInfo.findLoginAccount().getCommunityId());
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("我的车位");
        setRightButtonText("添加车位");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        // This is the action behind the right button labelled "添加车位" in initTopbar.
        ParkingSpaceCertifyActivity.start(this);
    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.re_renting_apply:
                startActivity(ParkingRentingApplyActivity.class);
                break;
        }
    }

}
