/*
 * Shows the residents of the logged-in account's room on three tabs: family, tenants and members
 * waiting for audit. All three share one swipe-menu RecyclerView. Changing tabs and resuming the
 * screen both request the current tab's list through MemberViewModel, and each observer ignores
 * responses for tabs other than tabIndex. Swiping a row offers delete, which calls deleteMember
 * with an inline callback that removes the entry locally when it succeeds. The room id is read
 * from AccountRepository again for every request.
 */
package com.smart.community.owner.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.adapter.MemberSwipeAdapter;
import com.smart.community.owner.adapter.MemberWaitAuditingSwipeAdapter;
import com.smart.community.owner.databinding.ActivityMemberBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.model.MemberSwipeBean;
import com.smart.community.owner.model.MemberWaitAuditingSwipeBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 成员管理
 */
public class MemberActivity extends TopbarActivity {

    private ActivityMemberBinding binding;
    private MemberViewModel viewModel;
    private MemberSwipeAdapter memberAdapter;
    private MemberWaitAuditingSwipeAdapter auditAdapter;
    /**
     * These hold the most recently loaded list of each tab. Delete looks up the resident id in
     * them by adapter position, so they must match what the adapter shows.
     */
    private List<MemberSwipeBean> familyMembers;
    private List<MemberSwipeBean> tenantMembers;
    private List<MemberWaitAuditingSwipeBean> waitingMembers;
    /**
     * It is built in a field initializer with this activity, and findLoginAccount is called again
     * for each request instead of being cached.
     */
    private AccountRepository roomHelper = new AccountRepository(this);
    /**
     * The default of 0 makes the first onResume load the family tab.
     */
    private int tabIndex = 0; // 0 家属 1 租客 2 待审核

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_member, null, false);
        setContentView(binding.getRoot());
        initTopbar();
        viewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        bindTabListener();
        binding.swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeMenuRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.color_F0F0F0)));
        binding.swipeMenuRecyclerView.setSwipeMenuCreator(menuCreator);
        binding.swipeMenuRecyclerView.setSwipeMenuItemClickListener(menuClickListener);
        viewModel.getFamilyMemberData().observe(this, data -> showFamilyMembers(data));
        viewModel.getTenantMemberData().observe(this, data -> showTenantMembers(data));
        viewModel.getWaitAuditingMemberData().observe(this, data -> showWaitingMembers(data));
        viewModel.getError().observe(this, error -> showError(error));
    }

    /**
     * A new adapter is built for each load. memberAdapter is shared by the family and tenant lists
     * and points to the list of the current tab; responses for another tab are ignored.
     */
    private void showFamilyMembers(List familyList) {
        if (tabIndex != 0) {
            return;
        }
        DialogUtil.dismissDialog();
        this.familyMembers = familyList;
        memberAdapter = new MemberSwipeAdapter(this, familyList);
        binding.swipeMenuRecyclerView.setAdapter(memberAdapter);
    }

    private void showTenantMembers(List tenantList) {
        if (tabIndex != 1) {
            return;
        }
        DialogUtil.dismissDialog();
        this.tenantMembers = tenantList;
        memberAdapter = new MemberSwipeAdapter(this, tenantList);
        binding.swipeMenuRecyclerView.setAdapter(memberAdapter);
    }

    /**
     * Waiting members use their own adapter type, separate from memberAdapter.
     */
    private void showWaitingMembers(List waitingList) {
        if (tabIndex != 2) {
            return;
        }
        DialogUtil.dismissDialog();
        this.waitingMembers = waitingList;
        auditAdapter = new MemberWaitAuditingSwipeAdapter(this, waitingList);
        binding.swipeMenuRecyclerView.setAdapter(auditAdapter);
    }

    /**
     * Errors from any tab dismiss the loading dialog, even if the error belongs to a tab that is
     * no longer current.
     */
    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (null != error.getErrMsg()) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    /**
     * Reloads the current tab each time the screen returns, for example after AddMemberActivity,
     * so changes show up. The literals 2 and 3 are the same codes HouseIdentifyActivity uses for
     * family and tenant.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DialogUtil.showLoadingDialog(this, "正在加载...");
        switch (tabIndex) {
            case 0:
                viewModel.getFamilyMember(roomHelper.findLoginAccount().getRoomId(), 2);
                break;
            case 1:
                viewModel.getTenantMember(roomHelper.findLoginAccount().getRoomId(), 3);
                break;
            case 2:
                viewModel.getWaitAuditingMember(roomHelper.findLoginAccount().getRoomId());
                break;
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("成员管理");
        setRightButtonText("添加成员");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        startActivity(AddMemberActivity.class);
    }

    // 创建滑动菜单
    SwipeMenuCreator menuCreator = (SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) -> createSwipeMenu(leftMenu, rightMenu, viewType);

    /**
     * Adds one delete item on the right side, with its width taken from the px150 dimension. A
     * height of -1 equals MATCH_PARENT, so the item fills the row.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        int width = (int) getResources().getDimension(R.dimen.px150);
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.color.color_F66D38) // 背景颜色
                .setTextColor(Color.WHITE)
                .setText("删除")
                .setWidth(width)
                .setHeight(-1); // 布局高度
        rightMenu.addMenuItem(deleteItem);
    }

    //滑动菜单点的监听
    SwipeMenuItemClickListener menuClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu(); //关闭菜单
            int position = menuBridge.getAdapterPosition(); //获取是哪一个Item上的按钮被点了
            if (menuBridge.getPosition() == 0) {
                // The position captured at click time is reused in onSuccess to remove the same
                // index, and then memberAdapter is refreshed. A failed delete goes through the
                // view model's error stream and leaves the list as it was.
                switch (tabIndex) {
                    case 0:
                        DialogUtil.showLoadingDialog(MemberActivity.this, "正在删除...");
                        viewModel.deleteMember(roomHelper.findLoginAccount().getRoomId(),
                                familyMembers.get(position).residentId, new SimpleCallback<Void>("delete_member", viewModel) {
                                    @Override
                                    public void onSuccess(Void data) {
                                        DialogUtil.dismissDialog();
                                        ToastUtils.showMessage(MemberActivity.this, "删除成功");
                                        familyMembers.remove(position);
                                        memberAdapter.notifyDataSetChanged();
                                    }
                                });
                        break;
                    case 1:
                        DialogUtil.showLoadingDialog(MemberActivity.this, "正在删除...");
                        viewModel.deleteMember(roomHelper.findLoginAccount().getRoomId(),
                                tenantMembers.get(position).residentId, new SimpleCallback<Void>("delete_member", viewModel) {
                                    @Override
                                    public void onSuccess(Void data) {
                                        DialogUtil.dismissDialog();
                                        ToastUtils.showMessage(MemberActivity.this, "删除成功");
                                        tenantMembers.remove(position);
                                        memberAdapter.notifyDataSetChanged();
                                    }
                                });
                        break;
                    // Entries waiting for audit cannot be deleted here; the request is only
                    // refused with a toast.
                    case 2:
                        ToastUtils.showMessage(MemberActivity.this, "不能删除");
                        break;
                }
            }
        }
    };

    private void bindTabListener() {
        binding.rgMemberBar.setOnCheckedChangeListener((group, checkedId) -> onTabChanged(group, checkedId));
    }

    /**
     * tabIndex is set before each request, so the observer filter accepts that tab's response. A
     * checked id that is not one of the three tabs does nothing.
     */
    private void onTabChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab1:
                tabIndex = 0;
                DialogUtil.showLoadingDialog(this, "正在加载...");
                viewModel.getFamilyMember(roomHelper.findLoginAccount().getRoomId(), 2);
                break;
            case R.id.tab2:
                tabIndex = 1;
                DialogUtil.showLoadingDialog(this, "正在加载...");
                viewModel.getTenantMember(roomHelper.findLoginAccount().getRoomId(), 3);
                break;
            case R.id.tab3:
                tabIndex = 2;
                DialogUtil.showLoadingDialog(this, "正在加载...");
                viewModel.getWaitAuditingMember(roomHelper.findLoginAccount().getRoomId());
                break;
        }
    }
}
