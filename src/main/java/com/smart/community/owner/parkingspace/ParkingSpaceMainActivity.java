/*
 * Shows a pull-to-refresh, load-more list of parking space rent listings for one community,
 * filtered by a garage and a rent type picked from a shared drop-down. The community id arrives in
 * the intent extra set by start, and every view model request passes it on. LiveData from
 * ParkingSpaceViewModel drives the screen: list updates replace the adapter data, the no-more-data
 * flag sets the load-more state, and errors stop the progress indicators. The view model's
 * selected sort tab index decides whether the drop-down shows garages (0) or rent types (1), and
 * both the drop-down row renderer and its click handler read it. A local broadcast or a new intent
 * triggers a reload.
 */
package com.smart.community.owner.parkingspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityParkingSpaceMainBinding;
import com.smart.community.owner.model.ParkingSpace;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 车位交易主界面
 */
public class ParkingSpaceMainActivity extends TopbarActivity {
    /**
     * Shows month, day and time of day with seconds, but no year.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");

    private ActivityParkingSpaceMainBinding binding;
    private ParkingSpaceViewModel viewModel;
    /**
     * These drop-down views are looked up in setupDropDownList; toggleDropDown does nothing while
     * the container is still null.
     */
    private View dropDownContainer;
    private RecyclerView dropDownList;
    private View dropDownBg;

    /**
     * Loaded once in loadAnimations and reused each time the drop-down and its background are
     * shown or hidden.
     */
    private Animation dropDownEnterAnim;
    private Animation dropDownExitAnim;
    private Animation dropDownBgEnterAnim;
    private Animation dropDownBgExitAnim;
    /**
     * Always prints two decimal places. For example, a rent of 120 plus a fee of 30.5 prints as
     * 150.50.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * 小区ID
     */
    private String communityId;

    /**
     * Puts the community id in the extra_community_id extra, which readIntentExtras reads back in
     * onCreate.
     */
    public static void start(Context context, String communityId) {
        Intent intent = IntentUtil.createIntent(context, ParkingSpaceMainActivity.class);
        intent.putExtra("extra_community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_parking_space_main, null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, ParkingSpaceViewModel.class);
        binding.setViewModel(viewModel);
        // Setting the lifecycle owner is what lets the layout's LiveData bindings update while
        // this activity is active.
        binding.setLifecycleOwner(this);

        // communityId has to be read here, before the requests below use it.
        readIntentExtras();
        setupTopbar();
        setupRecyclerView();
        setupDropDownList();
        setupRefreshLayout();
        loadAnimations();

        // Each observer feeds one of the three handlers below: the list contents, the load-more
        // footer state, and request failures.
        viewModel.getParkingSpaces().observe(this, this::showParkingSpaces);
        viewModel.getNoMoreDatas().observe(this, this::updateLoadMoreState);
        viewModel.getError().observe(this, this::onRequestError);

        // Garages are requested without a network check; only the listing refresh is guarded, and
        // offline the user gets a toast instead.
        viewModel.requestGarages(communityId);
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.refreshParkingSpaces(communityId);
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }

        // Lets other screens make this list reload by sending this action through
        // LocalBroadcastManager. It is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.smart.community.ACTION_REFRESH_PARKING_SPACE_RENT_LIST");
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
    }

    /**
     * Ends the pull-to-refresh spinner and replaces the adapter's data with the list just
     * delivered.
     */
    private void showParkingSpaces(List<ParkingSpace> parkingSpaces) {
        binding.refreshLayout.finishRefresh();
        parkingSpaceAdapter.setNewData(parkingSpaces);
    }

    /**
     * true ends load-more, so scrolling no longer asks for pages. false marks the current page as
     * done, so a later scroll can load the next one.
     */
    private void updateLoadMoreState(Boolean noMoreData) {
        if (noMoreData) {
            parkingSpaceAdapter.loadMoreEnd(true);
        } else {
            parkingSpaceAdapter.loadMoreComplete();
        }
        // The empty view is attached only once a response state arrives, so it cannot show while
        // the first load is still pending.
        parkingSpaceAdapter.setEmptyView(R.layout.empty_view_parking_space_rent_list, binding.recordList);
    }

    /**
     * Any failed request dismisses the dialog and stops both the refresh and load-more indicators.
     * Only a failure tagged parking_spaces also empties the list; other tags leave the current
     * items in place.
     */
    private void onRequestError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        binding.refreshLayout.finishRefresh();
        parkingSpaceAdapter.loadMoreComplete();
        if ("parking_spaces".equals(error.getReqTag())) {
            List<ParkingSpace> items = parkingSpaceAdapter.getData();
            // Clears the adapter's own backing list in place, then notifies, rather than handing
            // the adapter a new list.
            items.clear();
            parkingSpaceAdapter.notifyDataSetChanged();
        }
    }

    private void readIntentExtras() {
        communityId = getIntent().getStringExtra("extra_community_id");
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("车位租赁");
        setLeftButtonImage(R.drawable.topbar_back_dark);
        // The right button opens the publish screen through onRightButtonClick.
        setRightButtonText("发布车位");
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.px1)
                .marginResId(R.dimen.px20, R.dimen.px20)
                .build());
        parkingSpaceAdapter.bindToRecyclerView(recyclerView);

        View header = new View(this);
        header.setBackgroundResource(R.color.windows_background);
        // -1 is MATCH_PARENT, giving a full-width strip px15 tall in the window background color
        // above the first item.
        header.setLayoutParams(new ViewGroup.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.px15)));
        parkingSpaceAdapter.addHeaderView(header);

        // The second argument is the RecyclerView the adapter attaches its load-more handling to.
        parkingSpaceAdapter.setOnLoadMoreListener(this::loadMore, binding.recordList);
        parkingSpaceAdapter.setOnItemClickListener(this::onParkingSpaceItemClicked);
    }

    private BaseQuickAdapter<ParkingSpace, BaseViewHolder> parkingSpaceAdapter = new BaseQuickAdapter<ParkingSpace, BaseViewHolder>(R.layout.parking_space_rent_item) {

        // Fills one row. The title joins name and number with a hyphen (A1 and 023 give A1-023),
        // and the label is visible only when the tag is non-empty. Rent 300 and fee 25.5 format as
        // 325.50.
        @Override
        protected void convert(BaseViewHolder helper, ParkingSpace item) {
            // 显示价格为租金与管理费之和
            helper.setText(R.id.title, item.getName() + "-" + item.getNumber())
                    .setText(R.id.date, dateFormat.format(new Date(item.getTimestamp())))
                    .setText(R.id.label, item.getTag())
                    .setGone(R.id.label, !TextUtils.isEmpty(item.getTag()))
                    .setText(R.id.price, priceFormat.format(item.getPrice() + item.getManagePrice()));

            ImageView imageView = helper.getView(R.id.image);
            // The same placeholder drawable shows while the image loads and when the load fails.
            Glide.with(helper.itemView).load(item.getImage())
                    .placeholder(R.drawable.ic_place_holder_parking_space)
                    .error(R.drawable.ic_place_holder_parking_space)
                    .into(imageView);
        }
    };

    /**
     * Offline, the page is marked complete so the footer stops spinning and a later scroll can
     * retry.
     */
    private void loadMore() {
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.loadMoreParkingSpaces(communityId);
        } else {
            parkingSpaceAdapter.loadMoreComplete();
        }
    }

    /**
     * Opens the detail screen for the clicked listing and passes the same community id along.
     */
    private void onParkingSpaceItemClicked(BaseQuickAdapter adapter, View view, int i) {
        ParkingSpace parkingSpace = parkingSpaceAdapter.getItem(i);
        ParkingSpaceRentDetailActivity.start(this, parkingSpace, communityId);
    }

    private void setupDropDownList() {
        dropDownContainer = findViewById(R.id.drop_down_list_container);
        dropDownList = findViewById(R.id.drop_down_list);
        dropDownBg = findViewById(R.id.drop_down_list_bg);
        dropDownList.setLayoutManager(new LinearLayoutManager(this));
        dropDownAdapter.bindToRecyclerView(dropDownList);
        dropDownAdapter.setOnItemClickListener(this::onDropDownItemClicked);
        // Makes drop-down rows animate in as they appear.
        dropDownAdapter.openLoadAnimation();
    }

    /**
     * Saves the clicked index and text into the view model pair for the active tab: garage for 0,
     * rent type for 1. It then redraws so the check mark moves, closes the drop-down and reloads
     * the list with the new filter.
     */
    private void onDropDownItemClicked(BaseQuickAdapter adapter, View view, int i) {
        if (viewModel.getSelectedSortTabIndex().getValue() == 0) {
            viewModel.getSelectedGarageIndex().setValue(i);
            viewModel.getSelectedGarageName().setValue(dropDownAdapter.getItem(i));
        } else if (1 == viewModel.getSelectedSortTabIndex().getValue()) {
            viewModel.getSelectedRentIndex().setValue(i);
            viewModel.getSelectedRentName().setValue(dropDownAdapter.getItem(i));
        }

        dropDownAdapter.notifyDataSetChanged();
        toggleDropDown();

        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.refreshParkingSpaces(communityId);
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
            // Offline, the previous listings are cleared, so nothing is shown for the new
            // selection until a reload succeeds.
            List<ParkingSpace> items = parkingSpaceAdapter.getData();

            items.clear();
            parkingSpaceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the row whose layout position equals the stored index for the active tab. No header is
     * added to this adapter, so layout position matches the index saved on click. Any tab index
     * other than 0 or 1 leaves index at 0, which marks the first row.
     */
    private BaseQuickAdapter<String, BaseViewHolder> dropDownAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.parking_space_rent_drop_down_list_item) {

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int index = 0;
            if (viewModel.getSelectedSortTabIndex().getValue() == 0) {
                index = viewModel.getSelectedGarageIndex().getValue();
            } else if (1 == viewModel.getSelectedSortTabIndex().getValue()) {
                index = viewModel.getSelectedRentIndex().getValue();
            }
            boolean selected = helper.getLayoutPosition() == index;
            helper.setVisible(R.id.check_mark, selected)
                    .setText(R.id.title, item)
                    .setTextColor(R.id.title, selected ?
                            ContextCompat.getColor(getApplicationContext(), R.color.common_color)
                            : ContextCompat.getColor(getApplicationContext(), R.color.textColorDesc));
        }
    };

    private void setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.refreshParkingSpaces(communityId);
        } else {
            // The spinner must be finished here, because no view model response will arrive to
            // finish it.
            refreshLayout.finishRefresh();
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void loadAnimations() {
        dropDownEnterAnim = AnimationUtils.loadAnimation(this, R.anim.drop_down_enter);
        dropDownExitAnim = AnimationUtils.loadAnimation(this, R.anim.drop_down_exit);
        dropDownBgEnterAnim = AnimationUtils.loadAnimation(this, R.anim.drop_down_bg_enter);
        dropDownBgExitAnim = AnimationUtils.loadAnimation(this, R.anim.drop_down_bg_exit);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        PublishRentInfoActivity.start(this, communityId);
    }

    /**
     * Tapping the garage tab while it is already active only opens or closes the drop-down.
     * Tapping it from the other tab sets the index to 0, swaps in the garage names, and opens the
     * drop-down if it is hidden; if it is already open, it stays open with the new rows.
     */
    public void onGarageNameTabClicked(View view) {
        if (viewModel.getSelectedSortTabIndex().getValue() == 0) {
            toggleDropDown();
        } else {
            viewModel.getSelectedSortTabIndex().setValue(0);
            dropDownAdapter.setNewData(viewModel.getGarageNames());
            if (dropDownContainer.getVisibility() != View.VISIBLE) {
                dropDownContainer.setVisibility(View.VISIBLE);
                dropDownContainer.startAnimation(dropDownEnterAnim);
                dropDownBg.setVisibility(View.VISIBLE);
                dropDownBg.startAnimation(dropDownBgEnterAnim);
            }
        }
    }

    /**
     * Same logic as onGarageNameTabClicked, but for tab index 1 with the rent type names.
     */
    public void onRentTypeTabClicked(View view) {
        if (1 == viewModel.getSelectedSortTabIndex().getValue()) {
            toggleDropDown();
        } else {
            viewModel.getSelectedSortTabIndex().setValue(1);
            dropDownAdapter.setNewData(viewModel.getRentTypes());
            if (dropDownContainer.getVisibility() != View.VISIBLE) {
                dropDownContainer.setVisibility(View.VISIBLE);
                dropDownContainer.startAnimation(dropDownEnterAnim);
                dropDownBg.setVisibility(View.VISIBLE);
                dropDownBg.startAnimation(dropDownBgEnterAnim);
            }
        }
    }

    /**
     * Shows or hides the list and its background together, each with its matching enter or exit
     * animation.
     */
    private void toggleDropDown() {
        if (dropDownContainer != null) {
            if (dropDownContainer.getVisibility() == View.VISIBLE) {
                dropDownContainer.setVisibility(View.GONE);
                dropDownContainer.startAnimation(dropDownExitAnim);
                dropDownBg.setVisibility(View.GONE);
                dropDownBg.startAnimation(dropDownBgExitAnim);
            } else {
                dropDownContainer.setVisibility(View.VISIBLE);
                dropDownContainer.startAnimation(dropDownEnterAnim);
                dropDownBg.setVisibility(View.VISIBLE);
                dropDownBg.startAnimation(dropDownBgEnterAnim);
            }
        }
    }

    /**
     * Only toggles; it is reached while the drop-down is open, so it closes it.
     */
    public void onDropdownOutsideClicked(View view) {
        toggleDropDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Reloads with the stored community id whenever the refresh action is broadcast, without
     * checking the network first.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.refreshParkingSpaces(communityId);
        }
    };

    /**
     * Reloads with the community id stored at creation when the activity receives a new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.refreshParkingSpaces(communityId);
    }
}
