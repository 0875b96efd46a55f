/*
 * Shows the messages of one category as a paged list and opens a message's detail screen when a
 * row is tapped. handleIntent reads the category from the EXTRA_MSG_TYPE extra, sets the title,
 * stores the type in MessageListViewModel.msgType and starts the first load. A pull-down calls
 * refreshList, and scrolling to the bottom calls loadMore; both check the network before asking
 * the ViewModel for page 1 or for the next page. The ViewModel publishes the accumulated rows
 * through datas and the end-of-list state through loadEnd, and the adapter turns loadEnd into its
 * load-more footer state.
 */
package com.smart.community.owner.message;

import android.content.Context;
import android.content.Intent;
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
import com.smart.community.owner.databinding.ActivityMessageListBinding;
import com.smart.community.owner.jpush.MessageDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Map;

/**
 * [业主版] 消息列表
 */
public class MessageListActivity extends BaseActivity2<ActivityMessageListBinding, MessageListViewModel> {

    /**
     * Each row is a Map taken from the "datas" list of a list response.
     */
    private BaseQuickAdapter<Map, BaseViewHolder> messageAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_message) {
        @Override
        protected void convert(BaseViewHolder helper, Map item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, Map message) {
            // readStatus 1 means read, and any other number counts as unread.
            boolean read = ((Double) message.get("readStatus")).intValue() == 1;//是否已读
            String day = (String) message.get("day");
            String subTypeName = (String) message.get("subtypeName");
            String title = (String) message.get("title");

            //消息当天显示为时间
            day = "今天".equals(day) ? (String) message.get("time") : day;
            //没有子类型显示类型名称
            if (TextUtils.isEmpty(subTypeName)) {
                // A row without subtypeName shows the category name from the ViewModel's current
                // msgType; for example, type 2 shows "活动". An unknown type yields null.
                subTypeName = getTypeName(getViewModel().msgType.getValue());
            }

            // setGone receives !read, so the mask's visibility follows the unread state.
            helper.setText(R.id.type, subTypeName)
                    .setText(R.id.title, title)
                    .setText(R.id.time, day)
                    .setGone(R.id.mask, !read);
        }
    };

    /**
     * msgType selects which category the list loads; the group screen passes the tapped row's
     * msgType.
     */
    public static void start(Context context, int msgType) {
        Intent i = new Intent(context, MessageListActivity.class);
        i.putExtra("EXTRA_MSG_TYPE", msgType);
        context.startActivity(i);
    }

    @Override
    protected Class<MessageListViewModel> getViewModelClass() {
        return MessageListViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMessageListBinding binding, MessageListViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // The title bar's left button behaves the same as the system back action.
        getBinding().titleBar.setOnLeftButtonClickListener(this::onBackPressed);

        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the group screen, this list draws no divider after the last row.
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.left_right_margin_20_divider)
                .build());
        // bindToRecyclerView attaches the adapter to the list, and the load-more listener below
        // watches that same list for scrolling to its end.
        messageAdapter.bindToRecyclerView(getBinding().recyclerView);
        messageAdapter.setEnableLoadMore(true);
        messageAdapter.setOnLoadMoreListener(this::onLoadMore, getBinding().recyclerView);

        // A tap opens the detail screen for that row's msgId.
        messageAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 加载数据
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshList();
    }

    /**
     * 加载更多数据
     */
    private void onLoadMore() {
        loadMore();
    }

    /**
     * 查看消息详情
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Map item = messageAdapter.getItem(position);
        // msgId must be stored as a String in the row map.
        String msgId = (String) item.get("msgId");

        //查看详情
        MessageDetailActivity.start(this, msgId);
    }

    /**
     * 监听ViewModel返回值
     */
    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        // applyPage sets datas before loadEnd, so the rows arrive before the footer state.
        getViewModel().datas.observe(this, this::showMessages);
        getViewModel().loadEnd.observe(this, this::showLoadEnd);
        getViewModel().getError().observe(this, this::handleError);
    }

    /**
     * 显示消息列表
     */
    private void showMessages(List<Map> messages) {
        getBinding().refreshLayout.finishRefresh();
        // Receives the ViewModel's whole accumulated list each time, so refresh and load-more both
        // replace the adapter data rather than append to it.
        messageAdapter.setNewData(messages);
    }

    /**
     * 显示分页end
     */
    private void showLoadEnd(Boolean end) {
        // true shows the no-more-data footer; false closes the loading footer so the next scroll
        // to the end can trigger another page.
        if (end) {
            messageAdapter.loadMoreEnd();
        } else {
            messageAdapter.loadMoreComplete();
        }
    }

    /**
     * 统一处理error
     */
    private void handleError(BaseViewModel.Error error) {
        // Only ends the refresh animation and leaves the rows already shown.
        getBinding().refreshLayout.finishRefresh();

    }

    @Override
    protected void handleIntent(Intent intent) {
        // Falls back to type 1 when the extra is missing.
        int msgType = intent.getIntExtra("EXTRA_MSG_TYPE", 1);
        getBinding().titleBar.setTitle(getTypeName(msgType));
        // Must be set before refreshList, because the request reads msgType from the ViewModel.
        getViewModel().msgType.setValue(msgType);

        // The first load runs directly, without the refresh header's auto-refresh.
        refreshList();
    }

    /**
     * 查找消息列表
     */
    private void refreshList() {
        // When offline, no request is sent; the header is stopped and a toast is shown.
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().refreshMessageList();
        } else {
            getBinding().refreshLayout.finishRefresh();
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    /**
     * 查找消息列表下一页
     */
    private void loadMore() {
        // When offline, the next page is not requested.
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().loadMessageList();
        } else {
            getBinding().refreshLayout.finishRefresh();
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    /**
     * 获取消息类型名称
     */
    private String getTypeName(int msgType) {
        // Returns null for any type outside 1 to 4.
        String typeName = null;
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
            case 4:
                typeName = "系统消息";
                break;
        }
        return typeName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }
}
