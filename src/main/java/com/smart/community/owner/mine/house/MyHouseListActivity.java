/*
 * Shows the owner's houses grouped under project headers, and lets the user open a house's detail,
 * re-certify it or delete it. The refresh layout drives loading. onRefresh calls loadHouseList,
 * which asks MyHouseListViewModel for the list, and the result arrives through the houseList
 * LiveData in showHouseList. That method sorts the maps by projectId, inserts header sections and
 * hands the rows to houseAdapter. Deleting goes through a confirmation dialog, a loading dialog
 * and the view model, and a successful delete reloads the whole list, whose arrival dismisses that
 * loading dialog.
 */
package com.smart.community.owner.mine.house;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
import com.smart.community.owner.certification.HouseCertifyActivity;
import com.smart.community.owner.databinding.ActivityMyHouseListBinding;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyHouseListActivity extends BaseActivity2<ActivityMyHouseListBinding, MyHouseListViewModel> {

    /**
     * The intent carries no extras because the screen loads everything it shows by itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyHouseListActivity.class));
    }

    /**
     * Section adapter with two layouts: header sections use the group layout and house sections
     * the item layout. It starts with no data and is filled by setNewData in showHouseList.
     */
    private BaseSectionQuickAdapter<HouseSection, BaseViewHolder> houseAdapter = new BaseSectionQuickAdapter<HouseSection, BaseViewHolder>(
            R.layout.recycler_item_my_house_list, R.layout.recycler_item_my_house_list_group, null) {
        @Override
        protected void convert(BaseViewHolder helper, HouseSection item) {
            bindItem(helper, item);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, HouseSection item) {
            bindHeader(helper, (HouseSection) item);
        }

        protected void bindHeader(BaseViewHolder helper, HouseSection item) {
            helper.setText(R.id.group_name, item.header);
        }

        // The title joins the map's buildingName and houseNo with a space, so a missing key shows
        // as the text null. The three child views registered here are what route taps to
        // onItemChildClick.
        protected void bindItem(BaseViewHolder helper, HouseSection item) {
            helper.setText(R.id.title, item.t.get("buildingName") + " " + item.t.get("houseNo"))
                    .addOnClickListener(R.id.item, R.id.edit, R.id.delete);
            // Only status 1 enables swiping on the row, and every other status disables it,
            // including values outside 0 to 3. Because each bind sets the swipe state again, a
            // recycled view never keeps the swipe setting of the row it showed before.
            SwipeLayout swipeLayout = helper.getView(R.id.swipe_layout);
            // 认证状态：0：待审核；1：审核未通过；2：已认证；3：租赁到期
            switch (item.certificateStatus) {
                case 0: {
                    helper.setText(R.id.status, "待审核").setTextColor(R.id.status, 0xFF41B9AC);
                    swipeLayout.setSwipeEnabled(false);
                    break;
                }
                case 1: {
                    helper.setText(R.id.status, "审核未通过").setTextColor(R.id.status, 0xFFF88356);
                    swipeLayout.setSwipeEnabled(true);
                    break;
                }
                case 2: {
                    helper.setText(R.id.status, "已认证").setTextColor(R.id.status, 0xFF999999);
                    swipeLayout.setSwipeEnabled(false);
                    break;
                }
                case 3: {
                    helper.setText(R.id.status, "租赁到期").setTextColor(R.id.status, 0xFFF88356);
                    swipeLayout.setSwipeEnabled(false);
                    break;
                }
                default: swipeLayout.setSwipeEnabled(false);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house_list;
    }

    @Override
    protected Class<MyHouseListViewModel> getViewModelClass() {
        return MyHouseListViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMyHouseListBinding binding, MyHouseListViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().topbar.setOnRightButtonClickListener(MyHouseListActivity.this::openCertify);
        getBinding().applyCountContainer.setOnClickListener(MyHouseListActivity.this::openMemberApply);
        // The cast tells the compiler which listener interface the method reference implements.
        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) MyHouseListActivity.this::onRefresh);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Dividers use an inset drawable and are drawn after the last row too. They are hidden at
        // positions that isHeaderPosition reports as headers.
        getBinding().recyclerView
                .addItemDecoration(
                        new HorizontalDividerItemDecoration.Builder(this)
                                .visibilityProvider((FlexibleDividerDecoration.VisibilityProvider) MyHouseListActivity.this::isHeaderPosition)
                                .drawable(R.drawable.left_right_margin_20_divider)
                                .showLastDivider()
                                .build()
                );
        houseAdapter.bindToRecyclerView(getBinding().recyclerView);
        houseAdapter.setOnItemChildClickListener(MyHouseListActivity.this::onItemChildClick);
    }

    private void openCertify() {
        HouseCertifyActivity.start(this);
    }

    private void openMemberApply(View view) {
        MemberApplyListActivity.start(this);
    }

    private void onRefresh(RefreshLayout refresh) {
        loadHouseList();
    }

    /**
     * getItem may yield null for a position with no item, and such a position is then treated as a
     * non-header.
     */
    private boolean isHeaderPosition(int position, RecyclerView parent) {
        return houseAdapter.getItem(position) != null && houseAdapter.getItem(position).isHeader;
    }

    /**
     * Reads the house map and its status from the section at the tapped position. houseId must be
     * a String in the map, or the cast throws.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Map houseInfo = houseAdapter.getItem(position).t;
        int certificateStatus = houseAdapter.getItem(position).certificateStatus;
        String houseId = (String) houseInfo.get("houseId");
        switch (view.getId()) {
            case R.id.item: {
                // Rows still pending (0) or rejected (1) do not open the detail screen, while
                // statuses 2, 3 and any other value do.
                if (certificateStatus != 0 && certificateStatus != 1) {
                    // identity is held in the map as a Double and is truncated to an int for the
                    // detail screen.
                    MyHouseDetailActivity.start(this, houseId, ((Double) houseInfo.get("identity")).intValue());
                }
                break;
            }
            case R.id.edit: {
                HouseCertifyActivity.startForHouse(this, houseId);
                break;
            }
            // The request is not sent here; it is sent only after the dialog is confirmed.
            case R.id.delete: {
                confirmDelete(houseId);
            }
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // The list observer feeds showHouseList. The error observer only stops the refresh
        // spinner, so a failed load does not leave it spinning.
        getViewModel().houseList.observe(this, MyHouseListActivity.this::showHouseList);
        getViewModel().getError().observe(this, MyHouseListActivity.this::handleError);
    }

    /**
     * The dismiss here is what closes the loading dialog shown by deleteHouse, since a successful
     * delete ends in a reload that arrives here.
     */
    private void showHouseList(List<Map> houseList) {
        DialogUtil.dismissDialog();
        getBinding().refreshLayout.finishRefresh();
        // Sorting by projectId in place puts the houses of one project next to each other, which
        // the grouping loop below depends on. Every house needs a String projectId, or the
        // comparator throws.
        Collections.sort(houseList, (o1, o2) -> ((String) o1.get("projectId")).compareTo((String) o2.get("projectId")));
        // group the sorted houses by project, with a header before each project
        List<HouseSection> sectionList = new ArrayList<>();
        // Starts as null so the first house always opens a header. For projectIds B, A, B, the
        // sorted order A, B, B yields header A, house, header B, house, house.
        String projectId = null;
        for (Map house : houseList) {
            String pid = (String) house.get("projectId");
            // Each header takes its title from the first house of its project, so projectName is
            // read once per project.
            if (!pid.equals(projectId)) {
                projectId = pid;
                sectionList.add(new HouseSection(true, (String) house.get("projectName")));
            }
            // certificateStatus is held in the map as a Double and is truncated to an int for the
            // status switch in bindItem.
            sectionList.add(new HouseSection(house, ((Double) house.get("certificateStatus")).intValue()));
        }
        // setNewData replaces every row, so a deleted house disappears once the reload arrives.
        houseAdapter.setNewData(sectionList);
    }

    private void handleError(BaseViewModel.Error error) {
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // autoRefresh shows the refresh animation and fires onRefresh, which performs the first
        // load.
        getBinding().refreshLayout.autoRefresh();
    }

    /**
     * When offline it shows a toast and stops the spinner itself, because no view model result
     * will arrive to do it.
     */
    private void loadHouseList() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
            getBinding().refreshLayout.finishRefresh();
            return;
        }
        getViewModel().getMyHouseList();
    }

    private void confirmDelete(final String houseId) {
        new AlertDialog.Builder(this).setMessage("是否要删除此房屋信息？")
                .setPositiveButton("是", (dialog, which) -> deleteHouse(houseId, dialog, which))
                .setNegativeButton("否", null)
                .show();
    }

    /**
     * When offline it only shows a toast, sends nothing and leaves the list as it is. Otherwise a
     * loading dialog covers the screen until the reloaded list arrives.
     */
    private void deleteHouse(String houseId, DialogInterface dialog, int which) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
            return;
        }
        DialogUtil.showLoadingDialog(this, null);
        // SimpleCallback is given the view model, and only onSuccess is overridden here. Success
        // reloads both the list and the apply count, because getMyHouseList fetches both.
        getViewModel().deleteHouseId(houseId, new SimpleCallback<Object>(getViewModel()) {
            @Override
            public void onSuccess(Object data) {
                loadHouseList();
            }
        });
    }

    /**
     * One row of the adapter. A header carries only its title in header, and a house row carries
     * its map in t together with its certificateStatus. Header rows leave certificateStatus at its
     * default of 0.
     */
    public class HouseSection extends SectionEntity<Map> {

        private int certificateStatus;

        public HouseSection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public HouseSection(Map t, int certificateStatus) {
            super(t);
            this.certificateStatus = certificateStatus;
        }
    }
}
