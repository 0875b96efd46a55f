/*
 * Shows the logged-in owner's message categories with their titles and unread counts, and opens
 * the message list for a category when one is tapped. Each onResume shows a loading dialog and
 * asks MyMessageViewModel for the groups of the account's community and room. The result comes
 * back through the LiveData observed in onCreate and fills the notice, activity and vote rows. A
 * failure comes back through the inherited error LiveData and becomes a toast. Both paths close
 * the loading dialog, and because the fetch runs on every resume, the counts refresh after
 * returning from a message list.
 */
package com.smart.community.owner.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.databinding.ActivityMyMessageBinding;
import com.smart.community.owner.model.MessageGroupBean;

import java.util.List;

/**
 * 我的消息
 */
public class MyMessageActivity extends TopbarActivity {
    /**
     * Holds the most recent list delivered by the view model; it is replaced on each successful
     * load.
     */
    private List<MessageGroupBean> messageGroups;

    private MyMessageViewModel viewModel;
    /**
     * Built when the activity is constructed; onResume reads the login account from it twice, once
     * for the community id and once for the room id.
     */
    private AccountRepository ownerInfo = new AccountRepository(this);

    private ActivityMyMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_message, null,
                false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(MyMessageViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The activity is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed on destroy.
        viewModel.getMessageGroupData().observe(this, groups -> {
            showMessageGroups(groups);
        });

        viewModel.getError().observe(this, error -> {
            showError(error);
        });
    }

    /**
     * Maps msgType 1 to the notice row, 2 to the activity row and 3 to the vote row, and ignores
     * other types. For example, a group of type 2 with noReadCount 5 sets the activity title and
     * shows the badge "5", while a count of 0 hides that badge. If two groups share a type, the
     * later one wins.
     */
    private void showMessageGroups(List<MessageGroupBean> groups) {
        DialogUtil.dismissDialog();
        this.messageGroups = groups;
        for (MessageGroupBean group : messageGroups) {
            switch (group.msgType) {
                case 1:
                    binding.noticeTitleText.setText(group.title);
                    if (group.noReadCount > 0) {
                        binding.noticeCountText.setVisibility(View.VISIBLE);
                        // Concatenating with "" turns the int into text, so the CharSequence
                        // overload of setText is used rather than the int overload that looks up a
                        // resource id.
                        binding.noticeCountText.setText("" + group.noReadCount);
                    } else {
                        binding.noticeCountText.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    binding.activityTitleText.setText(group.title);
                    if (group.noReadCount > 0) {
                        binding.activityCountText.setVisibility(View.VISIBLE);
                        binding.activityCountText.setText("" + group.noReadCount);
                    } else {
                        binding.activityCountText.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    binding.voteTitleText.setText(group.title);
                    if (group.noReadCount > 0) {
                        binding.voteCountText.setVisibility(View.VISIBLE);
                        binding.voteCountText.setText("" + group.noReadCount);
                    } else {
                        binding.voteCountText.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Shows the server's message when there is one, otherwise the generic network or server error
     * string.
     */
    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(
                    this, MyMessageActivity.this.getResources()
                            .getString(R.string.toast_network_or_server_error));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This dialog stays up until showMessageGroups or showError dismisses it.
        DialogUtil.showLoadingDialog(this, "加载...");
        viewModel.getMessageGroup(
                ownerInfo.findLoginAccount().getCommunityId(), ownerInfo.findLoginAccount().getRoomId());
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("我的消息");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    /**
     * The numbers passed to MessageActivity.start follow the msgType codes used above: notice 1,
     * activity 2, vote 3. The general message row passes 4, which has no row in showMessageGroups.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_activity:
                MessageActivity.start(this, 2);
                break;
            case R.id.ll_vote:
                MessageActivity.start(this, 3);
                break;
            case R.id.ll_notice:
                MessageActivity.start(this, 1);
                break;
            case R.id.ll_message:
                MessageActivity.start(this, 4);
                break;
        }
    }
}
