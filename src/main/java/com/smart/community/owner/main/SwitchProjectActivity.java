/*
 * Lists the projects open to the user and switches the active one. onCreate requests the list when
 * the network is up, and observeViewModelError feeds it to the adapter, which highlights the entry
 * whose id equals App.projectId. Tapping an entry asks the server to switch; on success it updates
 * App.projectId and App.projectName, saves them to ProjectPrefs, sends a local refresh-user-info
 * broadcast and reloads the list so the highlight moves. The select-community button starts
 * SelectCommunityActivity with request code 1; on RESULT_OK the project stored in ProjectPrefs is
 * switched to, MainActivity is started with a clear-top intent, and this screen finishes.
 */
package com.smart.community.owner.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.App;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.helper.ProjectPrefs;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.certification.SelectCommunityActivity;
import com.smart.community.owner.databinding.ActivitySwitchProjectBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Map;

/**
 * 项目切换页面
 */
public class SwitchProjectActivity extends BaseActivity2<ActivitySwitchProjectBinding, SwitchProjectViewModel> {

    /**
     * Static launcher that builds the intent through IntentUtil.
     */
    public static void start(Context context) {
        context.startActivity(IntentUtil.createIntent(context, SwitchProjectActivity.class));
    }

    /**
     * Items are raw Maps read through their "id" and "name" keys.
     */
    private BaseQuickAdapter<Map, BaseViewHolder> projectAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_switch_room) {
        @Override
        protected void convert(BaseViewHolder holder, Map m) {
            // The current project is the one whose "id" equals App.projectId; a null App.projectId marks
            // none as current.
            boolean isCurrentProject = App.projectId != null && App.projectId.equals(m.get("id"));

            holder.setText(R.id.community_name, (String) m.get("name"));
            // E.g. with App.projectId "12", the row whose id is "12" gets the selected background
            // and the tinted circle mark, and every other row gets the unchecked box; the tint is
            // reset to null so a recycled row does not keep it.
            holder.itemView.setBackgroundResource(isCurrentProject ? R.drawable.switch_room_item_selected : R.drawable.switch_room_item_normal);
            ImageView markView = (ImageView) holder.getView(R.id.check_mark);
            markView.setImageResource(isCurrentProject ? R.drawable.img_circle_select : R.drawable.checkbox_unchecked);
            markView.setImageTintList(isCurrentProject ? ColorStateList.valueOf(0xFF4A91E8) : null);
        }
    };

    private AccountRepository ownerHelper = new AccountRepository(this);

    @Override
    protected Class<SwitchProjectViewModel> getViewModelClass() {
        return SwitchProjectViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_project;
    }

    @Override
    protected void bindViewModel(ActivitySwitchProjectBinding binding, SwitchProjectViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // The title bar's left button behaves like the system back button.
        getBinding().titleBar.setOnLeftButtonClickListener(this::onBackPressed);
        initRecyclerView();
        getBinding().btnSelectCommunity.setOnClickListener(this::openCommunitySelect);
    }

    private void openCommunitySelect(View v) {
        // Request code 1 is the one onActivityResult handles.
        SelectCommunityActivity.start(this, 1);
    }

    /**
     * The list observer is registered next to the base class's error handling and is tied to this
     * activity's lifecycle.
     */
    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        // 列表数据填充
        getViewModel().projects.observe(this, this::showProjects);
    }

    private void showProjects(List newData) {
        // Replaces the whole list, so convert runs again for every row against the current
        // App.projectId.
        projectAdapter.setNewData(newData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is requested once at creation; without network only a toast is shown and
        // nothing is requested.
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().getProjectList();
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row changes do not resize the RecyclerView, so it can skip remeasuring itself.
        getBinding().recyclerView.setHasFixedSize(true);
        // A transparent divider of the px20 dimension works as spacing between rows.
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.px20).colorResId(com.veltebex.vphone.R.color.transparent).build());
        getBinding().recyclerView.setAdapter(projectAdapter);

        projectAdapter.setOnItemClickListener((adapter, view, position) -> SwitchProjectActivity.this.onProjectSelected(adapter, view, position));
    }

    /**
     * The network is checked before the loading dialog appears; the dialog is dismissed only in
     * the success callback.
     */
    private void onProjectSelected(BaseQuickAdapter adapter, View view, int position) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在切换...");
            // The id and name are read as Strings from the tapped row's Map.
            Map<String, String> project = projectAdapter.getItem(position);
            getViewModel().switchProject(project.get("id"), new SimpleCallback(getViewModel()) {
                @Override
                public void onSuccess(Object data) {
                    DialogUtil.dismissDialog();

                    // The global project fields change only after the server confirms the switch;
                    // they are then written to ProjectPrefs, the same store onActivityResult reads
                    // from.
                    App.projectId = project.get("id");
                    App.projectName = project.get("name");

                    ProjectPrefs.saveProject(App.projectId, App.projectName);

                    // 通知刷新用户信息
                    Intent intent = new Intent("com.smart.community.ACTION_REFRESH_USER_INFO");
                    // LocalBroadcastManager delivers the intent only to receivers registered
                    // inside this app process.
                    LocalBroadcastManager.getInstance(SwitchProjectActivity.this).sendBroadcast(intent);

                    // 刷新项目列表，确保当前项目显示正确
                    getViewModel().getProjectList();
                }
            });
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result leaves the current project
        // unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // The chosen project is read from ProjectPrefs, not from the result intent.
                    String projectId = ProjectPrefs.getProjectId();
                    String projectName = ProjectPrefs.getProjectName();
                    getViewModel().switchProject(projectId, new SimpleCallback(getViewModel()) {
                        @Override
                        public void onSuccess(Object data) {
                            DialogUtil.dismissDialog();

                            // Nothing is saved back to ProjectPrefs here, because the values were
                            // just read from it.
                            App.projectId = projectId;
                            App.projectName = projectName;

                            // The clear-top intent brings MainActivity forward, and finish removes
                            // this screen from the back stack.
                            startActivity(IntentUtil.createClearTopIntent(SwitchProjectActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
