/*
 * Collects city, community, building, house number, identity type and a default-house flag, then
 * passes them to PersonIdentifyActivity as a MyHouseSwipeBean. The values come either from pickers
 * or from an existing house certificate, which is loaded when a house id is passed in. City and
 * community come back through onActivityResult with request codes 10001 and 10002. Buildings and
 * the certificate are fetched through HouseIdentifyViewModel, and the building is chosen in
 * SelectBuildingDialog. Every loading dialog shown before a request is dismissed by the matching
 * observer: showCertificate, showBuildings or showError. The fields city, community, building,
 * identityType and houseDefault hold the form state that the next button checks.
 */
package com.smart.community.owner.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.certification.SelectCityActivity;
import com.smart.community.owner.certification.SelectCommunityActivity;
import com.smart.community.owner.databinding.ActivityHouseIdentifyBinding;
import com.smart.community.owner.dialog.SelectBuildingDialog;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.model.BuildingBean;
import com.smart.community.owner.model.City;
import com.smart.community.owner.model.Community;
import com.smart.community.owner.model.HouseCertificateBean;
import com.smart.community.owner.model.MyHouseSwipeBean;

import java.util.List;

/**
 * 房屋认证
 */
public class HouseIdentifyActivity extends TopbarActivity {

    /**
     * These keys are read both from the starting intent and from picker results in
     * onActivityResult, so the city and community pickers must return their results under the same
     * keys.
     */
    private static final String EXTRA_CITY = "city";
    private static final String EXTRA_COMMUNITY = "community";
    private static final String EXTRA_HOUSE_ID = "extra_house_id";

    private ActivityHouseIdentifyBinding binding;
    private HouseIdentifyViewModel viewModel;
    private SelectBuildingDialog buildingDialog;
    private City city;
    private Community community;
    private BuildingBean building;
    private HouseCertificateBean certificate;
    private boolean firstLogin;
    private String houseId;
    /**
     * The codes match certificate.identityType, and the default 1 agrees with the owner circle
     * that onCreate preselects.
     */
    private int identityType = 1; // 业主1 家人2 租客3

    /**
     * Only the house id is set here, so a screen opened this way starts with a null city and
     * community and firstLogin false until a certificate arrives.
     */
    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, HouseIdentifyActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_house_identify, null, false);
        setContentView(binding.getRoot());
        viewModel = ViewModelProviders.of(this).get(HouseIdentifyViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // This literal key is not among the constants; the flag is only forwarded unchanged to
        // PersonIdentifyActivity.
        firstLogin = getIntent().getBooleanExtra("extra_first_login", false);
        city = getIntent().getParcelableExtra(EXTRA_CITY);
        community = getIntent().getParcelableExtra(EXTRA_COMMUNITY);
        initTopbar();

        // The labels are filled only when both values are present. If a caller passes just one,
        // the matching field is still set but no label shows it.
        if (null != city && null != community) {
            binding.cityText.setText(city.getName());
            binding.communityText.setText(community.getName());
        }

        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
        // This keeps the owner circle in step with the default identityType of 1.
        binding.selectOwnerImage.setImageResource(R.drawable.img_circle_select);
        buildingDialog = new SelectBuildingDialog(this);
        buildingDialog.setListener(buildingListener);
        // A certificate is requested only for a non-empty house id; otherwise the form starts
        // blank.
        if (!TextUtils.isEmpty(houseId)) {
            DialogUtil.showLoadingDialog(this, "正在获取...");
            viewModel.getHouseCertificate(houseId);
        }
        // The observers are registered after the request. LiveData hands its latest value to an
        // observer once it becomes active, so a response that arrives earlier is still shown.
        viewModel.getHouseCertificateData().observe(this, data -> showCertificate(data));
        viewModel.getBuildingData().observe(this, data -> showBuildings(data));
        viewModel.getError().observe(this, error -> showError(error));
    }

    /**
     * Rebuilds city, community and building from the certificate, so the next-button checks pass
     * without using the pickers. Keeping the certificate also lets the next button forward its
     * name and cardId.
     */
    private void showCertificate(HouseCertificateBean data) {
        DialogUtil.dismissDialog();
        this.certificate = data;
        city = new City();
        city.setCode(certificate.cityCode);
        city.setName(certificate.name);
        community = new Community();
        community.setId(certificate.projectId);
        community.setName(certificate.projectName);
        building = new BuildingBean();
        building.buildingId = certificate.buildingId;
        building.buildName = certificate.buildingName;
        building.unitNo = certificate.buildingId;
        binding.cityText.setText(certificate.cityName);
        binding.communityText.setText(certificate.projectName);
        binding.buildingText.setText(certificate.buildingName);
        binding.houseNumEditText.setText(certificate.houseNo);
        // An identity code outside 1 to 3 leaves both the circles and identityType as they were.
        switch (certificate.identityType) {
            case 1:
                binding.selectOwnerImage.setImageResource(R.drawable.img_circle_select);
                binding.selectFamilyImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectTenantImage.setImageResource(R.drawable.img_circle_normal);
                identityType = 1;
                break;
            case 2:
                binding.selectOwnerImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectFamilyImage.setImageResource(R.drawable.img_circle_select);
                binding.selectTenantImage.setImageResource(R.drawable.img_circle_normal);
                identityType = 2;
                break;
            case 3:
                binding.selectOwnerImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectFamilyImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectTenantImage.setImageResource(R.drawable.img_circle_select);
                identityType = 3;
                break;
        }
    }

    /**
     * Every successful response opens the dialog, even when the list is empty.
     */
    private void showBuildings(List buildings) {
        DialogUtil.dismissDialog();
        buildingDialog.setBuildings(buildings);
        buildingDialog.show();
    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (null != error.getErrMsg()) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    SelectBuildingDialog.OnBuildingSelectListener buildingListener = bean -> selectBuilding(bean);

    /**
     * The building label shows the bean's unitNo, not its buildName.
     */
    private void selectBuilding(BuildingBean bean) {
        building = bean;
        binding.buildingText.setText(building.unitNo);
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("房屋认证");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Opens MainActivity through IntentUtil's clear-top intent and finishes this screen.
     */
    @Override
    public void onRightButtonClick() {
        startActivity(IntentUtil.createClearTopIntent(this, MainActivity.class));
        finish();
    }

    /**
     * This starts false, which matches an off switch. Only iv_on_off changes it, and the next
     * button forwards it.
     */
    private boolean houseDefault = false;

    public void onViewClick(View view) {
        switch (view.getId()) {
            // The fields are checked in order: city, community, building, house number. The first
            // one missing shows a toast and returns. The house number is trimmed, so input made
            // only of spaces counts as empty.
            case R.id.tv_next:
                if (null == city) {
                    ToastUtils.showMessage(this, "请选择城市");
                    return;
                }
                if (null == community) {
                    ToastUtils.showMessage(this, "请选择小区");
                    return;
                }
                if (null == building) {
                    ToastUtils.showMessage(this, "请选择楼栋");
                    return;
                }
                if (TextUtils.isEmpty(binding.houseNumEditText.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入房号");
                    return;
                }
                MyHouseSwipeBean swipeBean = new MyHouseSwipeBean();
                swipeBean.projectId = community.getId();
                swipeBean.buildingId = building.buildingId;
                swipeBean.houseNo = binding.houseNumEditText.getText().toString().trim();
                swipeBean.identityType = this.identityType;
                swipeBean.houseDefault = houseDefault;
                // Name and cardId are filled only when a certificate was loaded; otherwise they
                // keep the bean's defaults.
                if (null != certificate) {
                    swipeBean.name = certificate.name;
                    swipeBean.cardId = certificate.cardId;
                }
                PersonIdentifyActivity.start(this, swipeBean, firstLogin);
                break;
            case R.id.re_select_city:
                // The request codes 10001 and 10002 must match the cases in onActivityResult.
                SelectCityActivity.start(this, 10001);
                break;
            case R.id.re_select_community:
                // This guard only requires that a city was chosen; the city itself is not passed
                // to the community picker.
                if (null != city) {
                    SelectCommunityActivity.start(this, 10002);
                } else {
                    ToastUtils.showMessage(this, "请先选择城市");
                }
                break;
            case R.id.re_select_buildings:
                // The buildings are fetched again for the current community id on each tap, and
                // showBuildings opens the dialog when they arrive.
                if (null != community) {
                    DialogUtil.showLoadingDialog(this, "正在加载...");
                    viewModel.getBuilding(community.getId());
                } else {
                    ToastUtils.showMessage(this, "请先选择小区");
                }
                break;
            case R.id.re_owner:
                binding.selectOwnerImage.setImageResource(R.drawable.img_circle_select);
                binding.selectFamilyImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectTenantImage.setImageResource(R.drawable.img_circle_normal);
                identityType = 1;
                break;
            case R.id.re_family:
                binding.selectOwnerImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectFamilyImage.setImageResource(R.drawable.img_circle_select);
                binding.selectTenantImage.setImageResource(R.drawable.img_circle_normal);
                identityType = 2;
                break;
            case R.id.re_tenant:
                binding.selectOwnerImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectFamilyImage.setImageResource(R.drawable.img_circle_normal);
                binding.selectTenantImage.setImageResource(R.drawable.img_circle_select);
                identityType = 3;
                break;
            // The image is set for the state after the flip. For example, with houseDefault false
            // the open image is shown and the flag becomes true.
            case R.id.iv_on_off:
                if (houseDefault) {
                    binding.onOffImage.setImageResource(R.drawable.img_button_close);
                } else {
                    binding.onOffImage.setImageResource(R.drawable.img_button_open);
                }
                houseDefault = !houseDefault;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, such as a cancel, leaves the current choice. A new
        // city or community does not reset the selections that depend on it.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10001:
                    city = data.getParcelableExtra(EXTRA_CITY);
                    binding.cityText.setText(city.getName());
                    break;
                case 10002:
                    community = data.getParcelableExtra(EXTRA_COMMUNITY);
                    binding.communityText.setText(community.getName());
                    break;
                default:
                    break;
            }
        }
    }
}
