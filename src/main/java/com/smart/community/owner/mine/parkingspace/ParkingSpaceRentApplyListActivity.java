/*
 * Lists parking-space rent applications grouped by project and opens the detail screen for the one
 * tapped. Pull-to-refresh, the automatic refresh in onCreate and a local refresh broadcast all go
 * through requestApplyList to the view model. Its datas observer sorts the returned maps by
 * project id and builds header and item sections for the adapter. The broadcast receiver is
 * registered in onCreate and removed in onDestroy, and the detail activity sends the same action
 * after an approval or rejection.
 */
package com.smart.community.owner.mine.parkingspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.smart.community.owner.databinding.ActivityParkingSpaceRentApplyListBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ParkingSpaceRentApplyListActivity extends BaseActivity2<ActivityParkingSpaceRentApplyListBinding, PakingSpaceRentApplyListViewModel> {

    /**
     * Includes seconds, unlike the minute-precision submit time on the detail screen.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Section adapter using the application row layout and the group header layout; it starts with
     * no data and is filled by showApplies.
     */
    private BaseSectionQuickAdapter<ApplySection, BaseViewHolder> applyAdapter = new BaseSectionQuickAdapter<ApplySection, BaseViewHolder>(R.layout.recycler_item_parking_space_rent_apply_list, R.layout.recycler_item_my_house_list_group, null) {
        @Override
        protected void convert(BaseViewHolder helper, ApplySection item) {
            bindItem(helper, item);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ApplySection item) {
            bindHeader(helper, item);
        }

        protected void bindHeader(BaseViewHolder holder, ApplySection item) {
            holder.setText(R.id.group_name, item.header);
        }

        protected void bindItem(BaseViewHolder holder, ApplySection item) {
            // Non-header sections carry the raw application map in t.
            Map data = item.t;
            String lesseeName = (String) data.get("lessee");
            holder.setText(R.id.name, lesseeName)
                    .setText(R.id.time, timeFormat.format(new Date(((Double) data.get("createTime")).longValue())))
                    .setText(R.id.target_name, data.get("garageName") + "-" + data.get("parkNo"));

            String avatar = (String) item.t.get("faceImg");
            // The face image serves as the avatar, and the placeholder also covers load failures.
            Glide.with(holder.itemView)
                    .asBitmap()
                    .dontAnimate()
                    .load(avatar)
                    .error(R.drawable.default_image_place_holder)
                    .placeholder(R.drawable.default_image_place_holder)
                    .into((ImageView) holder.getView(R.id.avatar));
        }

    };

    public static void start(Context context) {
        Intent intent = new Intent(context, ParkingSpaceRentApplyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<PakingSpaceRentApplyListViewModel> getViewModelClass() {
        return PakingSpaceRentApplyListViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityParkingSpaceRentApplyListBinding binding, PakingSpaceRentApplyListViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(ParkingSpaceRentApplyListActivity.this));
        // Hides the divider under header rows, and showLastDivider keeps a line after the final
        // application.
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ParkingSpaceRentApplyListActivity.this)
                .visibilityProvider(this::isHeaderAt)
                .drawable(R.drawable.left_right_margin_20_divider)
                .showLastDivider()
                .build());

        applyAdapter.bindToRecyclerView(getBinding().recyclerView);
        applyAdapter.setOnItemClickListener(this::onItemClick);
        // This empty layout appears when showApplies posts no sections.
        applyAdapter.setEmptyView(R.layout.empty_view_common, getBinding().recyclerView);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestApplyList();
    }

    private boolean isHeaderAt(int position, RecyclerView parent) {
        // getItem can return null for a position with no item, so the null check runs before
        // isHeader is read.
        return applyAdapter.getItem(position) != null && applyAdapter.getItem(position).isHeader;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Headers have a null t, so clicks on header rows are ignored.
        if (applyAdapter.getItem(position).isHeader) {
            return;
        }
        // The map becomes the detail screen's intent extra, so it must be Serializable.
        ParkingSpaceRentApplyDetailActivity.start(ParkingSpaceRentApplyListActivity.this, applyAdapter.getItem(position).t);
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        getViewModel().datas.observe(this, this::showApplies);
        // On failure only the refresh spinner is stopped, and the current list stays.
        getViewModel().getError().observe(this, this::handleError);
    }

    private void showApplies(List<Map> data) {
        DialogUtil.dismissDialog();
        getBinding().refreshLayout.finishRefresh();

        // Sorting in place puts applications from the same project next to each other, which the
        // grouping loop needs: projects B, A, B sort to A, B, B and give header A, one A row,
        // header B and two B rows.
        Collections.sort(data, ParkingSpaceRentApplyListActivity::compareByProjectId);

        // group the applies by project, one header per project
        List<ApplySection> sections = new ArrayList<>();
        String projectId = null;
        for (Map d : data) {
            // A header goes in whenever projectId differs from the previous row's; starting from
            // null ensures a header before the first row.
            if (!d.get("projectId").equals(projectId)) {
                projectId = (String) d.get("projectId");
                sections.add(new ApplySection(true, (String) d.get("projectName")));
            }
            sections.add(new ApplySection(d));
        }

        applyAdapter.setNewData(sections);
    }

    private static int compareByProjectId(Map o1, Map o2) {
        // Plain string order compares ids character by character, so "10" sorts before "9".
        return ((String) o1.get("projectId")).compareTo((String) o2.get("projectId"));
    }

    private void handleError(BaseViewModel.Error error) {
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // autoRefresh fires the refresh listener, so the first load goes through onRefresh like a
        // manual pull.
        getBinding().refreshLayout.autoRefresh();

        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("com.smart.community.ACTION_REFRESH_RENT_APPLY"));
    }

    /**
     * Field initializers run at construction, so the receiver exists before onCreate registers it.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the list when the detail screen reports an approval or rejection.
            requestApplyList();
        }
    };

    private void requestApplyList() {
        // Offline, no request is made and only a toast is shown.
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().getRentApplyList();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_space_rent_apply_list;
    }

    public class ApplySection extends SectionEntity<Map> {
        /**
         * Header sections carry the project name and no application map.
         */
        public ApplySection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public ApplySection(Map item) {
            super(item);
        }
    }
}
