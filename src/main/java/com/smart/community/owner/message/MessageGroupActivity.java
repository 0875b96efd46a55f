/*
 * Shows one row per message category with its newest title, its date and an unread badge, and
 * opens that category's message list when a row is tapped. Loading is driven by the
 * pull-to-refresh header. A refresh calls requestGroups, which asks MessageGroupViewModel for the
 * groups when the network is up. The ViewModel's datas LiveData then feeds showGroups, which
 * replaces the adapter contents. showGroups and handleError both end the refresh animation, and
 * each row's msgType value of 1 to 3 picks its name and icon.
 */
package com.smart.community.owner.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityMessageGroupBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Map;

/**
 * [业主版] 消息分组
 */
public class MessageGroupActivity extends BaseActivity2<ActivityMessageGroupBinding, MessageGroupViewModel> {

    /**
     * Rows are untyped Maps from the group response, and convert hands each one to bindItem.
     */
    private BaseQuickAdapter<Map, BaseViewHolder> messageGroupAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_message_group) {
        @Override
        protected void convert(BaseViewHolder helper, Map item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, Map group) {
            // Numeric fields are cast to Double and narrowed to int, so msgType and readStatus
            // must be present and numeric in every row.
            int msgType = ((Double) group.get("msgType")).intValue();
            String title = (String) group.get("title");
            int readStatus = ((Double) group.get("readStatus")).intValue();
            String day = (String) group.get("day");
            // A missing noReadCount counts as 0, which hides the badge.
            int count = group.get("noReadCount") == null ? 0 : ((Double) group.get("noReadCount")).intValue();

            //今天显示为时间
            day = "今天".equals(day) ? (String) group.get("time") : day;

            // The badge text is capped at two digits. For example, 5 shows "5", 99 shows "99", and
            // 100 or more shows "99+". When title is null or empty, the content line falls back to
            // a fixed placeholder string.
            helper.setText(R.id.title, getTypeName(msgType))
                    .setImageResource(R.id.icon, getTypeIcon(msgType))
                    .setText(R.id.content, TextUtils.isEmpty(title) ? "暂无新消息" : title)
                    .setText(R.id.date, day)
                    .setVisible(R.id.badge, count > 0)
                    .setText(R.id.badge, count < 100 ? String.valueOf(count) : "99+");
        }
    };

    /**
     * Takes no extras, because the screen loads its groups by itself.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, MessageGroupActivity.class);
        context.startActivity(i);
    }

    @Override
    protected Class<MessageGroupViewModel> getViewModelClass() {
        return MessageGroupViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMessageGroupBinding binding, MessageGroupViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // The title bar's left button behaves the same as the system back action.
        getBinding().titleBar.setOnLeftButtonClickListener(this::onBackPressed);

        // The cast chooses which listener interface the method reference implements.
        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // showLastDivider also draws the divider below the final row.
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.left_right_margin_20_divider)
                .showLastDivider()
                .build());
        getBinding().recyclerView.setAdapter(messageGroupAdapter);

        // A tap opens MessageListActivity for the tapped row's msgType.
        messageGroupAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestGroups();
    }

    /**
     * msgType is read from the tapped Map and must be a Double there.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Map item = messageGroupAdapter.getItem(position);
        int msgType = ((Double) item.get("msgType")).intValue();

        MessageListActivity.start(this, msgType);
    }

    /**
     * 监听ViewModel返回值
     */
    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        // Both observers use this activity as the lifecycle owner.
        getViewModel().datas.observe(this, this::showGroups);
        getViewModel().getError().observe(this, this::handleError);
    }

    /**
     * 展示数据
     */
    private void showGroups(List<Map> datas) {
        // Stops the header animation first, then swaps in the whole new list.
        getBinding().refreshLayout.finishRefresh();
        messageGroupAdapter.setNewData(datas);
    }

    /**
     * 统一处理error
     */
    private void handleError(BaseViewModel.Error error) {
        // Only ends the animation, so the adapter keeps showing the rows from the last successful
        // load.
        getBinding().refreshLayout.finishRefresh();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // autoRefresh shows the header and fires the refresh listener, so the first load goes
        // through requestGroups just like a pull-down.
        getBinding().refreshLayout.autoRefresh();
    }

    /**
     * 查找消息分组
     */
    private void requestGroups() {
        // When offline, no request is sent; the header is stopped at once and a toast explains
        // why.
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().getMessageGroups();
        } else {
            getBinding().refreshLayout.finishRefresh();
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    /**
     * 获取消息类型名称
     */
    private String getTypeName(int msgType) {
        // Any type other than 1, 2 or 3 gets an empty name.
        String typeName = "";
        switch (msgType) {
            case 1:
                typeName = "公告";
                break;
            case 2:
                typeName = "活动";
                break;
            case 3:
                typeName = "投票";
                break;
        }
        return typeName;
    }

    /**
     * 获取消息类型icon
     */
    private int getTypeIcon(int msgType) {
        // Any type other than 1, 2 or 3 gets 0 as its icon id.
        int icon = 0;
        switch (msgType) {
            case 1:
                icon = R.drawable.img_notice_icon;
                break;
            case 2:
                icon = R.drawable.img_activity_icon;
                break;
            case 3:
                icon = R.drawable.img_vote_icon;
                break;
        }
        return icon;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_group;
    }
}
