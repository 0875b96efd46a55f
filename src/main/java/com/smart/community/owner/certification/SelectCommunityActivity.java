/*
 * Drives the community picker: a top bar, a district list, a community list fragment and a search
 * fragment that starts hidden. A city arrives either from the location lookup (onLocationChanged →
 * requestCityByLocation → the city LiveData → onCityChanged) or from SelectCityActivity through
 * onActivityResult, and either path makes communityFragment load that city's communities. Typing
 * shows the search fragment and the search action queries it, while the mask, cancel button,
 * keyboard and back key all funnel into hideSearchPanel. The chosen community is returned to the
 * caller by SelectCommunityFragment, which sets the result and finishes this activity.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.SoftInputUtils;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import permissions.dispatcher.PermissionRequest;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivitySelectCommunityBinding;
import com.smart.community.owner.model.City;
import com.smart.community.owner.model.Region;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectCommunityActivity extends TopbarActivity implements AMapLocationListener {

    // 当前选择行政区域
    private int selectedPosition;
    // 小区列表
    private SelectCommunityFragment communityFragment;
    // 搜索小区
    private SearchCommunityFragment searchFragment;
    private SelectCommunityViewModel viewModel;
    // 高德地图定位API
    private AMapLocationClient locationClient;

    private ActivitySelectCommunityBinding binding;

    /**
     * The caller gets RESULT_OK with a "community" extra once SelectCommunityFragment finishes a
     * successful project switch.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = IntentUtil.createIntent(activity, SelectCommunityActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_community, null, false);
        setContentView(binding.getRoot());
        viewModel = getViewModel(this, SelectCommunityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setupTopbar();
        initSearchFragment();
        setupDistrictList();
        setupSearchInput();
        binding.locationLayout.setOnClickListener(this::onSelectCityClicked);
        // Non-empty search text shows the search fragment and empty text hides it. Each new city
        // value starts a community load for that city.
        viewModel.getSearchText().observe(this, this::toggleSearchFragment);
        viewModel.city.observe(this, this::onCityChanged);
        // Created with a null city code, so the list stays empty until a city arrives through
        // onCityChanged or onActivityResult. commitAllowingStateLoss avoids the
        // IllegalStateException a plain commit throws after state has been saved.
        communityFragment = SelectCommunityFragment.newInstance(null);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, communityFragment)
                .commitAllowingStateLoss();
        // Errors from this activity's view model only close the progress dialog. The fragment
        // reports errors from its own view model itself.
        viewModel.getError().observe(this, SelectCommunityActivity::handleError);

        // 定位，获取当前所在地址
        CommunityLocationPermission.requestLocationPermission(this);
    }

    private void onSelectCityClicked(View v) {
        // Request code 1 is the one onActivityResult checks before reading the "city" extra.
        SelectCityActivity.start(this, 1);
    }


    private void toggleSearchFragment(String text) {
        // Each branch runs only when the visibility actually has to change, so typing further
        // characters commits no repeated show transactions.
        if (!TextUtils.isEmpty(text) && searchFragment.isHidden()) {
            getSupportFragmentManager()
                .beginTransaction()
                .show(searchFragment)
                .commit();
        } else if (TextUtils.isEmpty(text) && !searchFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(searchFragment)
                    .commit();
        }
    }

    private void onCityChanged(City city) {
        // Without a network the city is still stored in the view model, but no list request is
        // made.
        if (NetworkUtil.isNetworkAvailable()) {
            // 加载城市的小区列表
            communityFragment.loadCommunities(city.getCode());
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private static void handleError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("选择小区");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    private void initSearchFragment() {
        // The search fragment comes from the layout and is looked up by id, not created here. It
        // is hidden at once so the community list is what shows until the user types.
        searchFragment = (SearchCommunityFragment) getSupportFragmentManager()
                .findFragmentById(R.id.search_community_fragment);
        getSupportFragmentManager()
                .beginTransaction()
                .hide(searchFragment)
                .commit();
    }

    private List<Fragment> fragments = new ArrayList<>();

    private void setupDistrictList() {
        RecyclerView districtList = findViewById(R.id.district_list);
        districtList.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration
                .Builder(this)
                .sizeResId(R.dimen.px1)
                .colorResId(R.color.divider_color)
                .build();
        districtList.addItemDecoration(dividerItemDecoration);
        districtAdapter.bindToRecyclerView(districtList);
        districtAdapter.setOnItemClickListener(this::onDistrictClicked);
        // Keyboard changes drive the mask and cancel button through onKeyboardVisibilityChanged.
        SoftInputUtils.setOnKeyboardShownListener(this, this::onKeyboardVisibilityChanged);
    }

    /**
     * Hides every fragment the manager holds, including the search fragment, then shows or adds
     * the one for this district. Reusing a fragment that is already added keeps its state instead
     * of stacking a duplicate in the container. A position with no entry in the fragments list only
     * moves the highlight.
     */
    private void onDistrictClicked(Object o, View v, int position) {
        selectedPosition = position;
        // Rebinds every row so the old row loses its highlight and the clicked one gains it.
        districtAdapter.notifyDataSetChanged();
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        Fragment fragment = fragments.get(position);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // This local shadows the field. It holds everything the manager has, including
        // communityFragment and searchFragment, so all of them are hidden before the district's
        // fragment is shown.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment target : fragments) {
                transaction.hide(target);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment).commitAllowingStateLoss();
        } else {
            transaction.add(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    private void onKeyboardVisibilityChanged(boolean showing) {
        // When the keyboard opens, the cancel button and the dimming mask appear.
        if (showing) {
            viewModel.getShowCancelButton().setValue(true);
            viewModel.getShowMask().setValue(true);
        } else if (searchFragment.isHidden()) {
            hideSearchPanel();
        }
    }

    private void setupSearchInput() {
        binding.searchEditText.setOnEditorActionListener(this::onSearchAction);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Passes a null city code while no city has been resolved yet, for example during the
        // "正在定位..." phase.
        searchFragment.searchCommunities(
                viewModel.city.getValue() != null ? viewModel.city.getValue().getCode() : null,
                viewModel.getSearchText().getValue()
        );
        // Returning true consumes the editor action, so the IME's default handling does not also
        // run.
        return true;
    }

    private BaseQuickAdapter<Region, BaseViewHolder> districtAdapter = new BaseQuickAdapter<Region, BaseViewHolder>(R.layout.select_community_district_item) {
        @Override
        protected void convert(BaseViewHolder helper, Region item) {
            bindRegion(helper, item);
        }
        protected void bindRegion(BaseViewHolder holder, Region region) {
            // For example, with selectedPosition 2, only the row at layout position 2 gets black
            // text on white, and every other row gets secondary text on the window background.
            boolean selected = selectedPosition == holder.getLayoutPosition();
            holder.setText(R.id.district_name, region.getName())
                    .setTextColor(R.id.district_name, selected ? ContextCompat.getColor(SelectCommunityActivity.this, com.veltebex.vphone.R.color.black) : ContextCompat.getColor(SelectCommunityActivity.this, R.color.textColorSecondary))
                    .setBackgroundRes(R.id.district_name, selected ? com.veltebex.vphone.R.color.white : R.color.windows_background);
        }
    };

    @Override
    public void onLeftButtonClick() {
        // Closes the panel and keyboard, then calls super.onBackPressed directly. That skips this
        // class's override, so the top-bar button always leaves the activity.
        hideSearchPanel();
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The Boolean values are unboxed here. The view model starts both at false, so they are
        // not null. Back first closes an open search panel, and only a second press leaves.
        if (viewModel.getShowMask().getValue() || viewModel.getShowCancelButton().getValue() || !searchFragment.isHidden()) {
            hideSearchPanel();
        } else {
            super.onBackPressed();
        }
    }

    public void onMaskClicked(View v) {
        hideSearchPanel();
    }

    public void onCancelButtonClicked(View v) {
        hideSearchPanel();
    }

    private void hideSearchPanel() {
        // The mask and cancel flags are reset unconditionally. The search text is cleared and the
        // fragment hidden only when search results are actually showing.
        viewModel.getShowMask().setValue(false);
        viewModel.getShowCancelButton().setValue(false);
        if (!searchFragment.isHidden()) {
            viewModel.getSearchText().setValue("");
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(searchFragment)
                    .commit();
        }
        // Runs last so the keyboard goes away even when the search fragment was already hidden.
        SoftInputUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the picker is expected to return a non-null Intent carrying a "city"
        // Parcelable.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {
                City city = data.getParcelableExtra("city");
                viewModel.city.setValue(city);
                // Updates the displayed city name, replacing the location status text.
                viewModel.getCurrentCity().setValue(city.getName());

                // 根据城市加载小区列表
                communityFragment.loadCommunities(city.getCode());
            }
        }
    }

    /**
     * 获取当前所在地址
     */
    void startLocation() {
        // The client uses the application context and reports to onLocationChanged. It keeps
        // running until a usable fix or an error stops it in that callback.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    void onLocationRationaleRequested(final PermissionRequest callback) {
        // Continues the permission request right away, then shows a hint about enabling the
        // location permission in settings.
        callback.proceed();
        DialogUtil.showRationaleDialog(this,
                "请在\"设置\"-\"智慧社区\"中打开\"位置\"权限");
    }

    void showLocationDeniedDialog() {
        DialogUtil.showRationaleDialog(this,
                "请在\"设置\"-\"智慧社区\"中打开\"位置\"权限");
    }

    void showLocationSettingsHint() {
        DialogUtil.showRationaleDialog(this,
                "请在\"设置\"-\"智慧社区\"中打开\"位置\"权限");
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is handed to CommunityLocationPermission with this activity, so
        // startLocation or one of the dialog methods can follow.
        CommunityLocationPermission.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        // 解析定位
        if (location.getErrorCode() == 0) {
            // Fixes with a coordinate within 0.1 of zero are ignored and the client keeps
            // listening. For example, (0.05, 30.5) is skipped, while (121.47, 31.23) is used.
            if (Math.abs(location.getLongitude()) > 0.1 && Math.abs(location.getLatitude()) > 0.1) {
                // Stopping before the lookup means one usable fix produces a single city request.
                locationClient.stopLocation();
                viewModel.requestCityByLocation(location.getLongitude(), location.getLatitude());
            }
        } else {
            // 定位失败
            viewModel.getCurrentCity().setValue("定位失败");
            // Stops after a failure, so the "定位失败" text stays until a city is picked by hand.
            locationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if permission was granted and startLocation ran.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
