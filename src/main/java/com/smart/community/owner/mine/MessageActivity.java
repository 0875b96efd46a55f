/*
 * Lists the messages of one type for the logged-in account's room. Page 1 is reloaded with up to
 * PAGE_SIZE items on every resume, on pull-to-refresh and after read-all. Results and errors
 * arrive through the view model's LiveData, and both handlers close the loading dialog and end the
 * refresh. The list from the last result is kept in messages so that swipe-delete can find the
 * message id by adapter position and drop that row on success.
 */
package com.smart.community.owner.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.App;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.adapter.MessageSwipeAdapter;
import com.smart.community.owner.databinding.ActivityMessageBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.jpush.MessageDetailActivity;
import com.smart.community.owner.model.MessageSwipeBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * Messages of one type (1 notice, 2 activity, 3 vote, 4 message) of the current house: pull to
 * refresh, "全部已读", swipe to delete, tap to read.
 */
public class MessageActivity extends TopbarActivity {
    /**
     * Indexed by msgType; index 0 is the fallback title for any type outside 1 to 4.
     */
    private static final String[] TITLES = {"消息", "通知公告", "社区活动", "投票", "消息"};
    /**
     * One large page so that all messages come in a single request with no paging.
     */
    private static final int PAGE_SIZE = 1000;

    private ActivityMessageBinding binding;
    private MessageViewModel viewModel;
    private MessageSwipeAdapter adapter = new MessageSwipeAdapter(null);
    private List<MessageSwipeBean.DatasBean> messages;
    private int msgType;
    private AccountRepository accountHelper = new AccountRepository(this);

    public static void start(Context context, int msgType) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("EXTRA_MSG_TYPE", msgType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_message, null, false);
        setContentView(binding.getRoot());

        // The message type defaults to 1 when the extra is missing.
        msgType = getIntent().getIntExtra("EXTRA_MSG_TYPE", 1);
        setTopbarVisible(true);
        // For example, msgType 3 gives TITLES[3], while 0 or 7 fall back to TITLES[0].
        setTopbarTitle(msgType > 0 && msgType < TITLES.length ? TITLES[msgType] : TITLES[0]);
        setRightButtonText("全部已读");
        setLeftButtonImage(R.drawable.topbar_back_dark);

        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        binding.setViewModel(viewModel);
        // The lifecycle owner lets LiveData used in layout expressions update the views.
        binding.setLifecycleOwner(this);

        binding.swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeMenuRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.color_F0F0F0)));
        // Only the right-hand menu is filled, with a single delete item.
        binding.swipeMenuRecyclerView.setSwipeMenuCreator((left, right, viewType) -> createSwipeMenu(right));
        binding.swipeMenuRecyclerView.setSwipeMenuItemClickListener(this::onMenuItemClick);
        adapter.setOnMessageClickListener(message -> MessageDetailActivity.start(this, message.msgId));
        binding.swipeMenuRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        viewModel.getMessageListData().observe(this, this::showMessages);
        viewModel.getError().observe(this, this::showError);
        // After read-all succeeds, the list is reloaded to show the new read state.
        viewModel.setOnReadAllListener(this::load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only in onCreate, also refreshes read state after returning
        // from the detail screen.
        DialogUtil.showLoadingDialog(this, "正在加载...");
        load();
    }

    private void load() {
        // Arguments: project, the logged-in account's room, type, page 1, PAGE_SIZE.
        viewModel.getMessageList(App.projectId, accountHelper.findLoginAccount().getRoomId(), msgType, 1, PAGE_SIZE);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        load();
    }

    private void showMessages(MessageSwipeBean data) {
        DialogUtil.dismissDialog();
        binding.refreshLayout.finishRefresh();
        // A null result clears the list shown by the adapter.
        messages = data == null ? null : data.datas;
        adapter.setMessages(messages);
    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        binding.refreshLayout.finishRefresh();
        // Shows the server's message when present, otherwise a generic network or server error.
        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void createSwipeMenu(SwipeMenu swipeRightMenu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.color.color_F66D38)
                .setTextColor(Color.WHITE)
                .setText("删除")
                .setWidth((int) getResources().getDimension(R.dimen.px150))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);
    }

    private void onMenuItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        // The position is captured before the request and used again in the callback to remove the
        // same row.
        int position = menuBridge.getAdapterPosition();
        DialogUtil.showLoadingDialog(this, "正在删除...");
        // Only success is handled here; failure is left to SimpleCallback, which is given the view
        // model.
        viewModel.deleteMessage(messages.get(position).msgId, new SimpleCallback<Void>("delete_message", viewModel) {
            @Override
            public void onSuccess(Void data) {
                DialogUtil.dismissDialog();
                ToastUtils.showMessage(MessageActivity.this, "删除成功");
                // Removes the row from the kept list, then asks the adapter to redraw the whole
                // list.
                messages.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        // On success, the read-all listener registered in onCreate calls load again.
        viewModel.readAll(App.projectId, accountHelper.findLoginAccount().getRoomId(), msgType);
    }
}
