/*
 * Shows one house's details and, for role 1, its members, each of which can be opened or removed.
 * start passes the house id and role as extras, and handleIntent copies them into the view model
 * and begins loading. The loading dialog closes when projectName is published. Members arrive
 * through the members LiveData and replace the adapter rows. A local refresh broadcast or a
 * successful removal reloads the member list.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityMyHouseDetailBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Map;

public class MyHouseDetailActivity extends BaseActivity2<ActivityMyHouseDetailBinding, MyHouseDetailViewModel> {

    private static final String EXTRA_HOUSE_ID = "EXTRA_HOUSE_ID";
    private static final String EXTRA_ROLE = "EXTRA_ROLE";

    /**
     * The remove button is registered as a child click, so taps on it reach onRemoveClick instead
     * of onItemClick.
     */
    private BaseQuickAdapter<Map, BaseViewHolder> houseMemberAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_house_detail_member) {

        @Override
        protected void convert(BaseViewHolder helper, Map item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, Map item) {
            String headIcon = (String) item.get("faceImg");

            // identityType may be absent here. Codes 1 to 3 set the owner, family member or tenant
            // label, and null or any other code leaves the role view untouched.
            Double role = (Double) item.get("identityType");
            if (role != null) {
                switch (role.intValue()) {
                    case 1:
                        holder.setText(R.id.role, "业主");
                        break;
                    case 2:
                        holder.setText(R.id.role, "家属");
                        break;
                    case 3:
                        holder.setText(R.id.role, "租客");
                        break;
                }
            }

            // past must be present as a Boolean because it is unboxed. True shows the past marker,
            // and false makes it gone.
            holder
                    .setText(R.id.name, (String) item.get("name"))
                    .setText(R.id.phone, (String) item.get("phone"))
                    .setGone(R.id.past, (Boolean) item.get("past"))
                    .addOnClickListener(R.id.remove);
        }
    };

    // 监听刷新广播
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadMembers();
        }
    };

    /**
     * handleIntent treats role 1 as the role that lists members, and a missing role extra reads as
     * 0.
     */
    public static void start(Context context, String houseId, int role) {
        Intent intent = new Intent(context, MyHouseDetailActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_ROLE, role);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house_detail;
    }

    @Override
    protected Class<MyHouseDetailViewModel> getViewModelClass() {
        return MyHouseDetailViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMyHouseDetailBinding binding, MyHouseDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // 标题栏
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        // 列表布局
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分隔线
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.left_right_margin_20_divider)
                .build());
        // 设置适配器
        houseMemberAdapter.bindToRecyclerView(getBinding().recyclerView);
        houseMemberAdapter.setOnItemChildClickListener(this::onRemoveClick);
        houseMemberAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onRemoveClick(BaseQuickAdapter adapter, View view, int position) {
        // The id check keeps other child views from triggering a removal. The row's residentId
        // picks the member to remove.
        if (view.getId() == R.id.remove) {
            removeMember3((String) houseMemberAdapter.getItem(position).get("residentId"));
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String residentId = (String) houseMemberAdapter.getItem(position).get("residentId");

        // The member detail screen needs both the current house id and the row's residentId.
        HouseMemberDetailActivity.start(this, getViewModel().houseId.getValue(), residentId);
    }

    @Override
    protected void handleIntent(Intent intent) {
        String houseId = intent.getStringExtra(EXTRA_HOUSE_ID);
        // houseId and role must be set before loading, because the view model reads both when the
        // requests and their callbacks run.
        getViewModel().houseId.setValue(houseId);
        int role = intent.getIntExtra(EXTRA_ROLE, 0);
        getViewModel().role.setValue(role);

        loadHouseDetail();

        // Only role 1 fetches members. For other roles, the view model copies the owner's details
        // out of the house detail instead.
        if (1 == role) {
            loadMembers();
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        // Each successful detail load publishes projectName, which closes the dialog opened in
        // loadHouseDetail.
        getViewModel().projectName.observe(this, MyHouseDetailActivity::onProjectNameChanged);
        getViewModel().members.observe(this, this::showMembers);
    }

    private static void onProjectNameChanged(String projectName) {
        DialogUtil.dismissDialog();
    }

    private void showMembers(List<Map> data) {
        houseMemberAdapter.setNewData(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action string matches the application list screen's, so one broadcast reloads
        // members here even when role is not 1.
        super.onCreate(savedInstanceState);

        // 注册刷新事件
        LocalBroadcastManager.getInstance(this).registerReceiver(
                refreshReceiver,
                new IntentFilter("com.smart.community.ACTION_REFRESH_MEMBER_LIST")
        );
    }

    private void loadHouseDetail() {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().getMyHouseDetail();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void loadMembers() {
        // When offline, this reload does nothing and shows no toast.
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().getMembers();
        }
    }

    /**
     * Shows a dialog and asks for the deletion. On success it closes the dialog, shows a toast and
     * reloads members; the callback is built here so the screen decides what happens after
     * success.
     */
    private void removeMember3(String residentId) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().removeMember(residentId, new SimpleCallback(getViewModel()) {

                @Override
                public void onSuccess(Object data) {
                    DialogUtil.dismissDialog();
                    ToastUtils.showMessage(getApplicationContext(), "成员已移除");
                    // 刷新成员list
                    loadMembers();
                }
            });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 退注册刷新事件
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }
}
