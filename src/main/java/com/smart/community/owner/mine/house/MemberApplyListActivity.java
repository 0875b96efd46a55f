/*
 * Shows pending member applications as a refreshable list grouped under project headers. A pull,
 * the automatic refresh in onCreate or a local broadcast calls loadMemberApplies, which asks the
 * view model to fetch. The view model's datas LiveData then delivers the records to
 * showMemberApplies, which sorts them by projectId and puts a header before each new project. The
 * adapter, the divider and the click handler all read that one flat section list and use isHeader
 * to tell header rows from application rows.
 */
package com.smart.community.owner.mine.house;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityMemberApplyListBinding;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MemberApplyListActivity extends BaseActivity2<ActivityMemberApplyListBinding,
        MemberApplyListViewModel> {

    /**
     * Header rows use the group layout and show the project name, and other rows show one
     * application record. The adapter holds no data until setNewData is called.
     */
    private BaseSectionQuickAdapter<MemberApplySection, BaseViewHolder> memberApplyAdapter = new BaseSectionQuickAdapter<MemberApplySection, BaseViewHolder>(R.layout.recycler_item_member_apply_list, R.layout.recycler_item_my_house_list_group, null) {
        @Override
        protected void convert(BaseViewHolder helper, MemberApplySection item) {
            bindItem(helper, item);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, MemberApplySection item) {
            bindHeader(helper, item);
        }

        protected void bindHeader(BaseViewHolder holder, MemberApplySection item) {
            holder.setText(R.id.group_name, item.header);
        }

        protected void bindItem(BaseViewHolder holder, MemberApplySection item) {
            // identityType must be present and be a Double, because it is cast and unboxed
            // directly.
            Map service = (Map) (item.t);

            int role = ((Double) service.get("identityType")).intValue();
            String roleText;
            // Codes 1, 2 and 3 map to the owner, family member and tenant labels, and any other
            // code leaves the role text null.
            switch (role) {
                case 1:
                    roleText = "业主";
                    break;
                case 2:
                    roleText = "家属";
                    break;
                case 3:
                    roleText = "租客";
                    break;
                default:
                    roleText = null;
            }

            // Building and house number are joined with a dash, so "A" and "101" give "A-101". A
            // missing key shows as "null".
            holder.setText(R.id.role, roleText)
                    .setText(R.id.name, (String) service.get("name"))
                    .setText(R.id.time, (String) service.get("day"))
                    .setText(R.id.target_name, service.get("buildingName") + "-" + service.get("houseNo"));
        }
    };

    // 监听刷新广播
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any local broadcast with the refresh action reloads the list while the activity is
            // between onCreate and onDestroy.
            loadMemberApplies();
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, MemberApplyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_apply_list;
    }

    @Override
    protected Class<MemberApplyListViewModel> getViewModelClass() {
        return MemberApplyListViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMemberApplyListBinding binding, MemberApplyListViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // 标题栏
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        // 刷新布局
        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefreshRequested);
        // 列表布局
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分隔线，标题项不显示
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .visibilityProvider((FlexibleDividerDecoration.VisibilityProvider) this::isHeaderPosition)
                .drawable(R.drawable.left_right_margin_20_divider)
                .showLastDivider().build());
        // 设置适配器
        memberApplyAdapter.bindToRecyclerView(getBinding().recyclerView);
        // 设置项目点击监听
        memberApplyAdapter.setOnItemClickListener(this::onItemClick);
        // The empty layout is inflated into the RecyclerView and appears when a load returns no
        // applications.
        memberApplyAdapter.setEmptyView(R.layout.empty_view_common, getBinding().recyclerView);
    }

    /**
     * A pull and autoRefresh both arrive here. showMemberApplies or handleError later stops the
     * spinner.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadMemberApplies();
    }

    /**
     * Returning true hides the divider under header rows. A position with no item makes getItem
     * return null, and that position keeps its divider.
     */
    private boolean isHeaderPosition(int position, RecyclerView parent) {
        return memberApplyAdapter.getItem(position) != null && memberApplyAdapter.getItem(position).isHeader;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows carry no record, so clicks on them are ignored. Other rows open the detail
        // screen by their certificateId.
        if (memberApplyAdapter.getItem(position).isHeader) {
            return;
        }
        MemberApplyDetailActivity.start(this, (String) memberApplyAdapter.getItem(position).t.get("certificateId"));
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        // Both the data stream and the error stream finish the refresh, so the spinner stops on
        // success and on failure.
        getViewModel().datas.observe(this, this::showMemberApplies);
        getViewModel().getError().observe(this, this::handleError);
    }

    private void showMemberApplies(List<Map> datas) {
        DialogUtil.dismissDialog();

        getBinding().refreshLayout.finishRefresh();

        // 按项目分组
        Collections.sort(datas, MemberApplyListActivity::compareByProject);
        // The received list has just been sorted in place, and the sort is stable, so records
        // within one project keep server order. currentProjectId starts null, which means the
        // first record always opens a header. For example, ids p2, p1, p2 sort to p1, p2, p2, and
        // that gives header p1, record, header p2, record, record.
        String currentProjectId = null;
        List<MemberApplySection> sectionList = new ArrayList<>();
        for (Map data : datas) {
            String projectId = (String) data.get("projectId");
            // This comparison relies on the sort having put equal ids next to each other. Every
            // record needs a non-null projectId.
            if (!projectId.equals(currentProjectId)) {
                // 添加项目标题
                sectionList.add(new MemberApplySection(true, (String) data.get("projectName")));
                currentProjectId = projectId;
            }
            // 添加项目下的申请
            sectionList.add(new MemberApplySection(data));
        }
        // Each refresh replaces all sections rather than appending to them.
        memberApplyAdapter.setNewData(sectionList);
    }

    /**
     * The order is lexicographic, not numeric: "10" sorts before "9".
     */
    private static int compareByProject(Map o1, Map o2) {
        return ((String) o1.get("projectId")).compareTo((String) o2.get("projectId"));
    }

    private void handleError(BaseViewModel.Error error) {
        // A failure only stops the spinner, and the list keeps its previous rows.
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // autoRefresh below fires onRefreshRequested, which does the first load without user
        // action.
        super.onCreate(savedInstanceState);

        // 立即刷新
        getBinding().refreshLayout.autoRefresh();

        // 注册刷新事件
        LocalBroadcastManager.getInstance(this).registerReceiver(
                refreshReceiver,
                new IntentFilter("com.smart.community.ACTION_REFRESH_MEMBER_LIST")
        );
    }

    private void loadMemberApplies() {
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().getMemberApplyList();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate, so the receiver stops calling into this
        // activity once it is destroyed.
        super.onDestroy();

        // 退注册刷新事件
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * The boolean constructor makes a header whose text is the project name. The map constructor
     * wraps one record in t, which bindItem and onItemClick read.
     */
    public class MemberApplySection extends SectionEntity<Map> {

        public MemberApplySection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public MemberApplySection(Map service) {
            super(service);
        }
    }
}
