/*
 * Shows the user's parking spaces as a list grouped under project headers, with pull-to-refresh,
 * add, edit, delete and a tap on the root layout that opens the rent-apply list. A
 * pull-to-refresh, the automatic first refresh in onCreate, a local broadcast and a successful
 * delete each end in reloadParkingSpaces, which asks the view model to fetch. The result comes
 * back through the observed parkingSpaceList, and showParkingSpaces sorts it, groups it by
 * projectId and hands it to listAdapter. Row binding maps each space's state code to a label, a
 * text colour and whether the row can be swiped. The broadcast receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package com.smart.community.owner.mine.parkingspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.daimajia.swipe.SwipeLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.certification.ParkingSpaceCertifyActivity;
import com.smart.community.owner.databinding.ActivityMyParkingSpaceListBinding;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyParkingSpaceListActivity extends BaseActivity2<ActivityMyParkingSpaceListBinding, MyParkingSpaceListViewModel> {

    /**
     * Two-layout section adapter: header entries use the group layout and are bound through
     * convertHead, space entries use the item layout and go through convert. It starts with no
     * data until showParkingSpaces calls setNewData.
     */
    private BaseSectionQuickAdapter<ParkingSpaceSection, BaseViewHolder> listAdapter =
            new BaseSectionQuickAdapter<ParkingSpaceSection, BaseViewHolder>(
                    R.layout.recycler_item_my_house_list,
                    R.layout.recycler_item_my_house_list_group,
                    null) {

                @Override
                protected void convert(BaseViewHolder helper, ParkingSpaceSection item) {
                    bindItem(helper, item);
                }

                @Override
                protected void convertHead(BaseViewHolder helper, ParkingSpaceSection item) {
                    bindHeader(helper, item);
                }

                protected void bindHeader(BaseViewHolder helper, ParkingSpaceSection item) {
                    helper.setText(R.id.group_name, item.header);
                }


                protected void bindItem(BaseViewHolder helper, ParkingSpaceSection section) {
                    // Title joins garageName and parkNo with a space, e.g. garage "B2" and park
                    // "017" give "B2 017"; a missing key prints as "null".
                    helper.setText(R.id.title, section.t.get("garageName") + " " + section.t.get("parkNo"));
                    // Registering these child ids is what routes taps on the row, edit and delete
                    // to onItemChildClick.
                    helper.addOnClickListener(R.id.item, R.id.edit, R.id.delete);

                    SwipeLayout swipeLayout = helper.getView(R.id.swipe_layout);

                    String state = (String) section.t.get("state");
                    if (state != null) {
                        int commonTextColor = 0xff999999;

                        String stateDisplay = null;
                        int statusTextcolor = 0;
                        // Codes "0" and "1" get their own colours, while "2" to "7" share
                        // commonTextColor; any other code leaves the label null and the colour 0.
                        switch (state) {
                            case "0":
                                stateDisplay = "待审核";
                                statusTextcolor = 0xff41b9ac;
                                break;

                            case "1":
                                stateDisplay = "审核未通过";
                                statusTextcolor = 0xfff88356;
                                break;

                            case "2":
                                stateDisplay = "空置";
                                statusTextcolor = commonTextColor;
                                break;

                            case "3":
                                stateDisplay = "自用";
                                statusTextcolor = commonTextColor;
                                break;

                            case "4":
                                stateDisplay = "出租";
                                statusTextcolor = commonTextColor;
                                break;

                            case "5":
                                stateDisplay = "承租中";
                                statusTextcolor = commonTextColor;
                                break;

                            case "6":
                                stateDisplay = "承租停止";
                                statusTextcolor = commonTextColor;
                                break;

                            case "7":
                                stateDisplay = "承租过期";
                                statusTextcolor = commonTextColor;
                                break;
                        }

                        helper.setText(R.id.status, stateDisplay).setTextColor(R.id.status, statusTextcolor);

                        // Swiping is turned on only for state "1" and off for every other non-null
                        // state.
                        swipeLayout.setSwipeEnabled("1".equals(state));
                    }
                }
            };

    /**
     * List entry: either a project header or a single parking space.
     */
    public class ParkingSpaceSection extends SectionEntity<Map> {

        /**
         * Header entry, built with the project name as its text and no parking-space map.
         */
        public ParkingSpaceSection(boolean isHead, String header) {
            super(isHead, header);
        }

        public ParkingSpaceSection(Map map) {
            super(map);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_parking_space_list;
    }

    @Override
    protected Class<MyParkingSpaceListViewModel> getViewModelClass() {
        return MyParkingSpaceListViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMyParkingSpaceListBinding binding, MyParkingSpaceListViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().topbar.setOnRightButtonClickListener(this::onAddParkingSpaceClick);
        getBinding().rootLayout.setOnClickListener(this::onRentApplyClick);
        // The cast fixes which listener interface the method reference implements.
        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .visibilityProvider((FlexibleDividerDecoration.VisibilityProvider) this::isHeaderAt)
                        .drawable(R.drawable.left_right_margin_20_divider)
                        .showLastDivider()
                        .build()
        );
        // Binding attaches the adapter to the RecyclerView so later setNewData calls redraw it.
        listAdapter.bindToRecyclerView(getBinding().recyclerView);
        listAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onAddParkingSpaceClick() {
        ParkingSpaceCertifyActivity.start(this);
    }

    private void onRentApplyClick(View v) {
        ParkingSpaceRentApplyListActivity.start(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadParkingSpaces();
    }

    /**
     * Returns false for positions with no item, so the decoration never dereferences a missing
     * entry.
     */
    private boolean isHeaderAt(int position, RecyclerView parent) {
        return listAdapter.getItem(position) != null && listAdapter.getItem(position).isHeader;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only item rows register child clicks (bindHeader adds none), so position points at a
        // space entry that carries a map.
        Map parkingSpace = listAdapter.getItem(position).t;
        String parkingSpaceId = (String) parkingSpace.get("id");
        switch (view.getId()) {
            case R.id.item:
                String state = (String) parkingSpace.get("state");
                // Spaces in state "0" or "1" open nothing on tap; any other state, including null,
                // opens the detail screen.
                if (!"0".equals(state) && !"1".equals(state)) {
                    MyParkingSpaceDetailActivity.start(this, parkingSpaceId);
                }
                break;

            case R.id.edit:
                ParkingSpaceCertifyActivity.startForEdit(this, parkingSpace);
                break;

            case R.id.delete:
                // Both id and delId are read from the same map because the delete call needs both.
                confirmDelete(parkingSpaceId, (String) parkingSpace.get("delId"));
                break;
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        // Both observers are bound to this activity's lifecycle, so results are delivered only
        // while it is active.
        getViewModel().parkingSpaceList.observe(this, this::showParkingSpaces);
        getViewModel().getError().observe(this, this::handleError);
    }

    private void showParkingSpaces(List<Map> parkingSpaces) {
        // Also closes the loading dialog that deleteParkingSpace2 opens, since a successful delete
        // ends with a reload that lands here.
        DialogUtil.dismissDialog();
        getBinding().refreshLayout.finishRefresh();

        // Sorting brings equal projectIds together, and Collections.sort is stable, so spaces keep
        // their received order inside a project. The list held by the LiveData is sorted in place,
        // and every entry needs a non-null String projectId.
        Collections.sort(parkingSpaces, MyParkingSpaceListActivity::compareByProjectId);

        List<ParkingSpaceSection> data = new ArrayList<>();
        String lastProjectId = null;
        for (Map parkingSpace : parkingSpaces) {
            String projectId = (String) parkingSpace.get("projectId");
            // A header is added each time projectId changes: projects [B, A, B] sort to [A, B, B]
            // and become header A, space, header B, space, space. lastProjectId starts null, so
            // the first entry gets a header.
            if (!projectId.equals(lastProjectId)) {
                data.add(new ParkingSpaceSection(true, (String) parkingSpace.get("projectName")));
                lastProjectId = projectId;
            }
            data.add(new ParkingSpaceSection(parkingSpace));
        }
        listAdapter.setNewData(data);
    }

    /**
     * Plain String order, so "10" sorts before "9"; only grouping matters here, not numeric order.
     */
    private static int compareByProjectId(Map p1, Map p2) {
        String pid1 = (String) p1.get("projectId");
        String pid2 = (String) p2.get("projectId");
        return pid1.compareTo(pid2);
    }

    private void handleError(BaseViewModel.Error error) {
        // Errors only stop the refresh indicator; the list keeps its previous contents.
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // autoRefresh fires the refresh listener, so the first load runs through onRefresh like a
        // manual pull.
        getBinding().refreshLayout.autoRefresh();
        // Any component sending this action through LocalBroadcastManager makes this list reload.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                refreshReceiver, new IntentFilter("com.smart.community.ACTION_REFRESH_RENT_APPLY"));
    }

    /**
     * Initialised with the instance, so it exists before onCreate registers it and is the same
     * object onDestroy unregisters.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadParkingSpaces();
        }
    };

    private void reloadParkingSpaces() {
        // When offline, the refresh indicator is stopped here because no fetch is started that
        // would finish it.
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().getMyParkingSpaceList();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
            getBinding().refreshLayout.finishRefresh();
        }
    }

    /**
     * Only the positive button acts; the negative button has no listener and just closes the
     * dialog.
     */
    private void confirmDelete(String parkingSpaceId, String delId) {
        new AlertDialog.Builder(this)
                .setMessage("是否要删除此车位？")
                .setPositiveButton("是", (DialogInterface di, int id) -> deleteParkingSpace2(parkingSpaceId, delId, di, id))
                .setNegativeButton("否", null)
                .show();
    }

    private void deleteParkingSpace2(String parkingSpaceId, String delId, DialogInterface di, int id) {
        if (NetworkUtil.isNetworkAvailable()) {
            // The loading dialog stays up until showParkingSpaces dismisses it after the reload.
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().deleteParkingSpace(parkingSpaceId, delId, new SimpleCallback(getViewModel()) {
                @Override
                public void onSuccess(Object result) {
                    // A successful delete reloads the whole list rather than removing the row
                    // locally.
                    reloadParkingSpaces();
                }
            });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyParkingSpaceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }
}
