/*
 * Displays one message. handleIntent stores the id in the view model and, if the network is
 * available, shows a loading dialog and calls loadMessage. The observer added in
 * observeViewModelError receives the loaded Message, closes the dialog and fills in the title,
 * time and content. Offline, only a toast appears and nothing is loaded.
 */
package com.smart.community.owner.jpush;

import android.content.Context;
import android.content.Intent;

import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityMessageDetailBinding;
import com.smart.community.owner.model.Message;

/**
 * Shows one announcement or message (title, time, content), opened from the home announcements,
 * the message lists and push notifications with the message id.
 */
public class MessageDetailActivity extends BaseActivity2<ActivityMessageDetailBinding, MessageDetailViewModel> {

    public static void start(Context context, String msgId) {
        Intent starter = new Intent(context, MessageDetailActivity.class);
        starter.putExtra("EXTRA_MSG_ID", msgId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected Class<MessageDetailViewModel> getViewModelClass() {
        return MessageDetailViewModel.class;
    }

    /** The layout binds no variable; the views are filled from observeViewModelError's observer. */
    @Override
    protected void bindViewModel(ActivityMessageDetailBinding binding, MessageDetailViewModel viewModel) {
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
    }

    @Override
    protected void observeViewModelError() {
        // Keeps the base class's error observers before adding the message observer.
        super.observeViewModelError();
        getViewModel().message.observe(this, this::showMessage);
    }

    private void showMessage(Message message) {
        // The dialog is dismissed before the null check, so a null value still closes the loading
        // dialog.
        DialogUtil.dismissDialog();
        if (message == null) return;
        getBinding().titleText.setText(message.getTitle());
        getBinding().timeText.setText(message.getTime());
        getBinding().contentText.setText(message.getContent());
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The id is set first because loadMessage reads it from msgId.
        getViewModel().msgId.setValue(intent.getStringExtra("EXTRA_MSG_ID"));
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().loadMessage();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }
}
