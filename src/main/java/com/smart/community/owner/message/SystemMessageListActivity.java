/*
 * Shows system notices as a paged list and, on a tap, opens the app screen the notice points to.
 * It reuses MessageListViewModel, so loading, paging and loadEnd handling work as in
 * MessageListActivity: handleIntent stores the type and makes the first request, a pull-down
 * restarts at page 1, and scrolling to the end fetches the next page. Each row's systemMsgPage
 * number picks the target screen in openTarget, and systemMsgData is handed to the screens that
 * take an argument. Rows show a title, a time, the content, and a mask that depends on readStatus.
 */
package com.smart.community.owner.message;

import android.content.Context;
import android.content.Intent;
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
import com.smart.community.owner.complaint.ComplaintDetailActivity;
import com.smart.community.owner.databinding.ActivitySystemMessageListBinding;
import com.smart.community.owner.mine.house.MemberApplyListActivity;
import com.smart.community.owner.mine.house.MyHouseDetailActivity;
import com.smart.community.owner.mine.house.MyHouseListActivity;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceDetailActivity;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceListActivity;
import com.smart.community.owner.mine.parkingspace.ParkingSpaceRentApplyListActivity;
import com.smart.community.owner.payment.PaymentMainActivity;
import com.smart.community.owner.payment.PaymentRecordsActivity;
import com.smart.community.owner.repairment.RepairDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * [业主版] 系统消息列表
 */
public class SystemMessageListActivity extends BaseActivity2<ActivitySystemMessageListBinding, MessageListViewModel> {

    /**
     * Each row is a Map from the list response's "datas" list.
     */
    private BaseQuickAdapter<Map, BaseViewHolder> systemMessageAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_system_message) {
        @Override
        protected void convert(BaseViewHolder helper, Map item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, Map message) {
            // readStatus 1 means read, and any other number counts as unread.
            boolean read = ((Double) message.get("readStatus")).intValue() == 1;//是否已读
            String day = (String) message.get("day");
            String time = (String) message.get("time");
            String title = (String) message.get("title");
            String content = (String) message.get("content");

            //消息当天显示为时间
            day = "今天".equals(day) ? time : day;

            // setGone receives !read, so the mask's visibility follows the unread state.
            helper.setText(R.id.title, title)
                    .setText(R.id.time, day)
                    .setText(R.id.content, content)
                    .setGone(R.id.mask, !read);
        }
    };

    /**
     * The type sets both the title and which messages are requested.
     */
    public static void start(Context context, int msgType) {
        Intent i = new Intent(context, SystemMessageListActivity.class);
        i.putExtra("EXTRA_MSG_TYPE", msgType);
        context.startActivity(i);
    }

    @Override
    protected Class<MessageListViewModel> getViewModelClass() {
        return MessageListViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivitySystemMessageListBinding binding, MessageListViewModel viewModel) {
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
        // This list has no divider decoration.
        systemMessageAdapter.bindToRecyclerView(getBinding().recyclerView);
        systemMessageAdapter.setEnableLoadMore(true);
        // Load-more watches the bound list for scrolling to its end.
        systemMessageAdapter.setOnLoadMoreListener(this::onLoadMore, getBinding().recyclerView);

        // A tap navigates to the notice's target screen rather than to a message detail.
        systemMessageAdapter.setOnItemClickListener(this::onItemClick);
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
     * 查看系统消息详情
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Map item = systemMessageAdapter.getItem(position);
        // systemMsgPage arrives as a Double; a row without it opens nothing.
        Double page = (Double) item.get("systemMsgPage");
        // systemMsgData may be null, and only targets 1, 2, 8 and 10 pass it on.
        String data = (String) item.get("systemMsgData");
        if (page != null) {
            openTarget(page.intValue(), data);
        }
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
        // Receives the whole accumulated list, so every update replaces the adapter data.
        systemMessageAdapter.setNewData(messages);
    }

    /**
     * 显示分页end
     */
    private void showLoadEnd(Boolean end) {
        // true shows the no-more-data footer; false closes the loading footer so another scroll
        // can load again.
        if (end) {
            systemMessageAdapter.loadMoreEnd();
        } else {
            systemMessageAdapter.loadMoreComplete();
        }
    }

    /**
     * 统一处理error
     */
    private void handleError(BaseViewModel.Error error) {
        // Only ends the refresh animation and keeps the rows already shown.
        getBinding().refreshLayout.finishRefresh();

    }

    @Override
    protected void handleIntent(Intent intent) {
        // Falls back to type 1 when the extra is missing.
        int msgType = intent.getIntExtra("EXTRA_MSG_TYPE", 1);
        getBinding().titleBar.setTitle(getTypeName(msgType));
        // Must be set before refreshList, because the request reads msgType from the ViewModel.
        getViewModel().msgType.setValue(msgType);

        // The first load runs directly, without auto-refresh.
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
     * 跳转到系统消息对应的页面
     */
    private void openTarget(int page, String data) {
        // Page numbers 1 to 11 each open one screen, and any other number does nothing.
        switch (page) {
            // Targets 1 and 2 pass data to the detail screen they open.
            case 1:
                //投诉详情
                ComplaintDetailActivity.start(this, data);
                break;
            case 2:
                //报修详情
                RepairDetailActivity.start(this, data);
                break;
            case 3:
                //我的缴费
                PaymentMainActivity.start(this);
                break;
            // Targets 4 and 5 both open the payment records screen and ignore data.
            case 4:
                //缴费历史
                PaymentRecordsActivity.start(this);
                break;
            case 5:
                //缴费历史
                PaymentRecordsActivity.start(this);
                break;
            case 6:
                //车位申请
                ParkingSpaceRentApplyListActivity.start(this);
                break;
            case 7:
                //我的车位
                MyParkingSpaceListActivity.start(this);
                break;
            // Targets 8 and 10 pass data on, and target 10 also passes the constant 1.
            case 8:
                //车位详情
                MyParkingSpaceDetailActivity.start(this, data);
                break;
            case 9:
                //我的房屋
                MyHouseListActivity.start(this);
                break;
            case 10:
                //房屋详情
                MyHouseDetailActivity.start(this, data, 1);
                break;
            case 11:
                //成员申请列表
                MemberApplyListActivity.start(this);
                break;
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
        return R.layout.activity_system_message_list;
    }
}
