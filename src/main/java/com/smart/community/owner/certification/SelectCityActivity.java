/*
 * Lets the user pick a city from an alphabetically indexed list, from a search overlay fragment,
 * or from the city resolved from the device location. The chosen city goes back to the caller in
 * an Intent extra named city, with RESULT_OK. onCreate wires the binding and SelectCityViewModel,
 * prepares the hidden SearchCityFragment and the index list, subscribes to the view model's
 * LiveData, then loads the city list and asks for location permission. The search text LiveData
 * drives showing, hiding and filtering of the search fragment, and the mask and cancel-button
 * flags are shared with the layout binding. resetSearch returns all of these to the idle state.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.SoftInputUtils;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivitySelectCityBinding;
import com.smart.community.owner.model.City;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import permissions.dispatcher.PermissionRequest;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCityActivity extends TopbarActivity implements
    AMapLocationListener {

  /**
   * The request code is both passed to startActivityForResult and stored as an extra, which
   * readRequestCode reads back with 0 as the default.
   */
  public static void start(Activity activity, int requestCode) {
    Intent intent = IntentUtil.createIntent(activity, SelectCityActivity.class);
    intent.putExtra("EXTRA_REQUEST_CODE", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  private ActivitySelectCityBinding binding;
  private SelectCityViewModel viewModel;

  /**
   * Looked up from the layout in setupSearchFragment. Search text handling, back handling and
   * resetSearch all assume it is already set.
   */
  private SearchCityFragment searchFragment;
  private CityAdapter cityAdapter;
  private int requestCode;

  private AMapLocationClient locationClient;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil
        .inflate(getLayoutInflater(), R.layout.activity_select_city, null, false);
    setContentView(binding.getRoot());

    viewModel = getViewModel(this, SelectCityViewModel.class);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this);

    // Setup runs before the observers because the search fragment and cityAdapter must exist
    // before the search text and city LiveData deliver values to them.
    readRequestCode();
    setupTopbar();
    setupSearchFragment();
    setupIndexList();

    observeSearchText();
    observeCities();
    observeError();

    binding.searchEditText.setOnEditorActionListener((textView, action, keyEvent) ->
        hideKeyboardOnAction(textView, action, keyEvent));

    // The loading dialog is dismissed by showCities on success or by onRequestFailed on error.
    // With no network, no request is made and only a toast appears.
    if (NetworkUtil.isNetworkAvailable()) {
      DialogUtil.showLoadingDialog(this, "正在获取城市列表...");
      viewModel.requestCities();
    } else {
      ToastUtils.showMessage(this, R.string.toast_network_not_available);
    }

    CityLocationPermission.requestLocationPermission(this);
  }

  private void observeSearchText() {
    viewModel.getSearchText().observe(this, this::onSearchTextChanged);
  }

  /**
   * Shows the search fragment on the first non-empty text and hides it again when the text becomes
   * empty. For example, typing one letter shows it and deleting that letter hides it. The fragment
   * is filtered on every change either way.
   */
  private void onSearchTextChanged(String text) {
    if (!TextUtils.isEmpty(text) && searchFragment.isHidden()) {
      getSupportFragmentManager().beginTransaction().show(searchFragment).commit();
    } else if (TextUtils.isEmpty(text) && !searchFragment.isHidden()) {
      getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
    }
    searchFragment.filterCities(text);
  }

  private void observeCities() {
    viewModel.getCities().observe(this, this::showCities);
  }

  /**
   * The same list feeds both the index list and the search fragment, so a search filters exactly
   * the cities shown in the index.
   */
  private void showCities(List<City> cities) {
    DialogUtil.dismissDialog();
    cityAdapter.setDatas(cities);
    searchFragment.setCities(cities);
  }

  private void observeError() {
    viewModel.getError().observe(this, SelectCityActivity::onRequestFailed);
  }

  private static void onRequestFailed(BaseViewModel.Error error) {
    DialogUtil.dismissDialog();
  }

  /**
   * Returning true consumes the editor action after hiding the keyboard, whatever the action id.
   */
  private static boolean hideKeyboardOnAction(TextView view, int actionId, KeyEvent event) {
    SoftInputUtils.hideKeyboard(view);
    return true;
  }

  private void readRequestCode() {
    requestCode = getIntent().getIntExtra("EXTRA_REQUEST_CODE", 0);
  }

  private void setupTopbar() {
    setTopbarVisible(true);
    setTopbarTitle("选择城市");
    setLeftButtonImage(R.drawable.topbar_back_dark);
  }

  private void setupSearchFragment() {
    // Hidden at start so that the index list is what the user sees until search text is entered.
    searchFragment = (SearchCityFragment)
        getSupportFragmentManager().findFragmentById(R.id.search_city_fragment);
    // Initially hide search fragment
    getSupportFragmentManager().beginTransaction()
        .hide(searchFragment)
        .commit();
    searchFragment.setOnCityItemClickListener(city -> onCitySelected(city));
  }

  private void onCitySelected(City city) {
    Intent data = new Intent();
    data.putExtra("city", city);
    setResult(RESULT_OK, data);
    finish();
  }

  private void setupIndexList() {
    IndexableLayout indexLayout = findViewById(R.id.indexable_layout);
    indexLayout.setLayoutManager(new LinearLayoutManager(this));
    indexLayout.getRecyclerView().addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(this)
            .visibilityProvider((position, parent) ->
                shouldDrawDivider(indexLayout, position, parent))
            .colorResId(R.color.divider_color)
            .sizeResId(R.dimen.px1)
            .marginResId(R.dimen.px30, R.dimen.px30)
            .build()
    );
    indexLayout.setAdapter(cityAdapter = new CityAdapter());
    indexLayout.setOverlayStyle_MaterialDesign(0);
    indexLayout.getOverlayView().setTextColor(ContextCompat.getColor(this, R.color.common_color));
    indexLayout.getOverlayView().setTextSize(0, getResources().getDimensionPixelSize(R.dimen.px36));
    indexLayout.getOverlayView().setBackgroundResource(R.drawable.ic_index_bar_overlay_view_bg);
    indexLayout.getOverlayView().setPadding(
        0,
        0,
        0,
        getResources().getDimensionPixelSize(R.dimen.px12)
    );
    // The overlay's existing layout params object is resized in place to a square of px100 on each
    // side.
    ViewGroup.LayoutParams lps = indexLayout.getOverlayView().getLayoutParams();
    lps.width = getResources().getDimensionPixelSize(R.dimen.px100);
    lps.height = getResources().getDimensionPixelSize(R.dimen.px100);
    indexLayout.setCompareMode(0);

    SoftInputUtils.setOnKeyboardShownListener(this, isShown ->
        onKeyboardShown(isShown)
    );
    cityAdapter.setOnItemContentClickListener(
        (itemView, position, currentPosition, entity) -> onCityPicked(itemView, position, currentPosition, entity));
  }

  /**
   * Passed to the divider builder as its visibility provider, where a true result hides the
   * divider. So no divider is drawn at positions where hasItemBelow reports false.
   */
  private static boolean shouldDrawDivider(
          IndexableLayout indexableLayout,
          int position,
          RecyclerView parent
  ) {
    // The visibility provider gets the inverse of indexableLayout.hasItemBelow(position).
    return !indexableLayout.hasItemBelow(position);
  }

  /**
   * When the keyboard comes up, the cancel button and mask turn on. When it goes down, a reset
   * happens only if the search fragment is hidden, so a visible result list keeps its mask and
   * query.
   */
  private void onKeyboardShown(boolean shown) {
    if (shown) {
      viewModel.getShowCancelButton().setValue(true);
      viewModel.getShowMask().setValue(true);
    } else if (searchFragment.isHidden()) {
      resetSearch();
    }
  }

  private void onCityPicked(View view, int position, int title, City entity) {
    Intent data = new Intent();
    data.putExtra("city", entity);
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public void onLeftButtonClick() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Both flags start as false in the view model, so unboxing them here has a value. While a
    // search is active, back resets the search instead of leaving the screen.
    if (viewModel.getShowMask().getValue() || viewModel.getShowCancelButton().getValue()
        || !searchFragment.isHidden()) {
      resetSearch();
    } else {
      super.onBackPressed();
    }
  }

  public void onMaskClicked(View view) {
    resetSearch();
  }

  public void onCancelButtonClicked(View view) {
    resetSearch();
  }

  /**
   * The text is cleared only when the fragment is showing. Setting it to empty also passes through
   * onSearchTextChanged, which filters the fragment with the empty text.
   */
  private void resetSearch() {
    viewModel.getShowMask().setValue(false);
    viewModel.getShowCancelButton().setValue(false);
    if (!searchFragment.isHidden()) {
      viewModel.getSearchText().setValue("");
      getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
    }
    SoftInputUtils.hideKeyboard(binding.getRoot());
  }

  /**
   * Creates the client and makes this activity its listener, so fixes arrive in onLocationChanged.
   * onDestroy stops and releases it.
   */
  void startLocation() {
    locationClient = new AMapLocationClient(getApplicationContext());
    locationClient.setLocationListener(this);
    locationClient.startLocation();
  }

  /**
   * Proceeds with the permission request right away and also shows the settings hint dialog.
   */
  void onLocationRationale(PermissionRequest request) {
    request.proceed();
    DialogUtil.showRationaleDialog(this,
        "请在\"设置\"-\"智慧社区\"中打开\"位置\"权限");
  }

  void onLocationDenied() {
    DialogUtil.showRationaleDialog(this,
        "请在\"设置\"-\"智慧社区\"中打开\"位置\"权限");
  }

  void onLocationNeverAsk() {
    DialogUtil.showRationaleDialog(this,
        "请在\"设置\"-\"智慧社区\"中打开\"位置\"权限");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    // Hands the request code and grant results to CityLocationPermission together with this
    // activity.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    CityLocationPermission
        .handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // locationClient stays null if startLocation never ran, so there is then nothing to release.
    if (null != locationClient) {
      locationClient.stopLocation();
      locationClient.onDestroy();
    }
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (aMapLocation == null) return;

    // An error code of 0 means success. A fix is used only when both longitude and latitude exceed
    // 0.1 in magnitude, which rejects points near zero. For example, 116.4, 39.9 is looked up,
    // while 0.0, 39.9 is ignored and the client keeps running for another fix.
    if (aMapLocation.getErrorCode() == 0) {
      if (Math.abs(aMapLocation.getLongitude()) > 0.1
          && Math.abs(aMapLocation.getLatitude()) > 0.1) {
        // Stopping before the lookup means one usable fix leads to one city request.
        locationClient.stopLocation();
        viewModel.requestCityByLocation(
            aMapLocation.getLongitude(),
            aMapLocation.getLatitude()
        );
      }
    } else {
      // 定位失败
      viewModel.getCurrentCity().setValue("定位失败");
      locationClient.stopLocation();
    }
  }

  public void onLocationClicked(View view) {
    // The city is set only by a successful location lookup, so a tap before that returns nothing
    // and keeps the screen open.
    City city = viewModel.getCity();
    if (city != null) {
      Intent data = new Intent();
      data.putExtra("city", city);
      setResult(RESULT_OK, data);
      finish();
    }
  }

  /**
   * Header rows for index letters use IndexViewHolder, and city rows use CityViewHolder, each
   * inflated from its own layout.
   */
  class CityAdapter extends IndexableAdapter<City> {
    private LayoutInflater inflater = LayoutInflater.from(SelectCityActivity.this);

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
      return new IndexViewHolder(
          inflater.inflate(R.layout.layout_city_index, parent, false)
      );
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
      return new CityViewHolder(
          inflater.inflate(R.layout.layout_city_item, parent, false)
      );
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String title) {
      IndexViewHolder vh = (IndexViewHolder) holder;
      vh.indexView.setText(title);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, City entity) {
      CityViewHolder vh = (CityViewHolder) holder;
      // A null name is bound as an empty string so a recycled row does not keep a previous city's
      // text.
      vh.nameView.setText(entity.getName() != null ? entity.getName() : "");
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

      TextView nameView;
      View checkMarkView;

      public CityViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.city_name);
        checkMarkView = itemView.findViewById(R.id.check_mark);
      }
    }

    class IndexViewHolder extends RecyclerView.ViewHolder {

      TextView indexView;

      public IndexViewHolder(View itemView) {
        super(itemView);
        indexView = itemView.findViewById(R.id.index);
      }
    }
  }
}
