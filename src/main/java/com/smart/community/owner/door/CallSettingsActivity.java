/*
 * Lists the user's call settings in two sections: buildings whose app video calls can be switched
 * on or off, and houses whose phone forwarding target can be opened. The list loads from the view
 * model on creation and on pull-to-refresh, and a new adapter is built each time it arrives.
 * Tapping a building switch first fetches that building's device serial numbers and adds each one
 * to, or removes it from, the phone library's blacklist. Only then is the new switch state saved,
 * after which the view model reloads everything. Tapping a house opens CallForwardSettingsActivity
 * for it.
 */
package com.smart.community.owner.door;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityCallSettingsBinding;
import com.smart.community.owner.model.MultipleItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Map;

public class CallSettingsActivity extends BaseActivity2<ActivityCallSettingsBinding, CallSettingsViewModel> {
    private CallSettingsAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CallSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<CallSettingsViewModel> getViewModelClass() {
        return CallSettingsViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityCallSettingsBinding binding, CallSettingsViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.left_right_margin_20_divider)
                .visibilityProvider(this::shouldHideDivider)
                .build());

        // Starts with no data; this instance gives the empty view and the divider rule an adapter
        // before the first load.
        adapter = new CallSettingsAdapter(null);
        adapter.bindToRecyclerView(getBinding().recyclerView);
        adapter.setEmptyView(R.layout.empty_view_common, getBinding().recyclerView);//设置空视图

        getBinding().refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Hides the divider under a row when the row after it is a group header. E.g. in [header,
     * building, building, header, house] the divider under position 2 is hidden, while the last
     * row has no next row and keeps its divider. The adapter field is read on each call, so it
     * follows the adapter that showSettings swaps in.
     */
    private boolean shouldHideDivider(int position, RecyclerView parent) {
        //下一项是分组标题时不画分割线
        return adapter != null && position < adapter.getItemCount() - 1
                && adapter.getItem(position + 1).getItemType() == 0;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadBuildings();
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        getViewModel().datas.observe(this, this::showSettings);
        getViewModel().getError().observe(this, this::handleError);
    }

    private void showSettings(List datas) {
        DialogUtil.dismissDialog();

        getBinding().refreshLayout.finishRefresh();

        // A fresh adapter replaces the old one on every load, so the click listener has to be
        // attached again each time.
        adapter = new CallSettingsAdapter(datas);
        adapter.setNewData(datas);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 3 is a building switch row and type 1 is a house row; header rows do nothing on
        // tap.
        MultipleItem item = this.adapter.getItem(position);

        int viewType = item.getItemType();
        if (3 == viewType) {
            // The new state is the opposite of the one shown. A switch shown as off gives true,
            // which removes the building's devices from the blacklist and then opens video calls
            // for it.
            boolean checked = !item.getChecked();
            Map buildingItem = (Map) item.getData();
            String buildingId = (String) buildingItem.get("id");
            updateBlacklist(buildingId, checked);
        } else if (1 == viewType) {
            Map house = (Map) item.getData();
            CallForwardSettingsActivity.start(this, house);
        }
    }

    private void handleError(BaseViewModel.Error error) {
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Triggers the refresh listener, so the first load goes through loadBuildings just like a
        // pull.
        getBinding().refreshLayout.autoRefresh();
    }

    private void loadBuildings() {
        if (NetworkUtil.isNetworkAvailable()) {
            getViewModel().getBuildingList();
        } else {
            // Ends the spinner here because, with no request sent, no data or error will arrive to
            // end it.
            getBinding().refreshLayout.finishRefresh();
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void updateBlacklist(String targetId, boolean remove) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this);
            // The serial list comes back through a callback tied to the view model, and its
            // onSuccess applies the blacklist change.
            getViewModel().getDeviceSnList(targetId, new SimpleCallback(getViewModel()) {
                @Override
                public void onSuccess(Object data) {
                    applyBlacklist((List<String>) data);
                }

                public void applyBlacklist(List<String> data) {
                    // When remove is true, each device is taken off the blacklist; when false,
                    // each is added with the argument 2.
                    if (remove) {
                        for (String deviceSn : data) {
                            DMVPhoneModel.removeAccountFromBlackList(CallSettingsActivity.this, deviceSn);
                        }
                    } else {
                        for (String deviceSn : data) {
                            DMVPhoneModel.addAccountToBlackList(CallSettingsActivity.this, deviceSn, 2);
                        }
                    }
                    // The switch is saved only after the blacklist loop finishes. A successful
                    // save reloads the whole list, so the switch is redrawn from server state.
                    setVideoIncome2(targetId, remove);
                }
            });
        }
    }

    private void setVideoIncome2(final String targetId, final boolean remove) {
        if (NetworkUtil.isNetworkAvailable()) {
            // remove is passed as the open flag, so removing devices from the blacklist opens app
            // video calls and adding them closes it.
            getViewModel().setVideoIncome(targetId, remove);
        } else {
            getBinding().refreshLayout.finishRefresh();
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_settings;
    }

    /**
     * Draws three row kinds: type 0 headers with a title, type 1 house rows as a PreferenceItem
     * with a title, content and a right icon, and type 3 building rows with a title and an open or
     * closed switch image.
     */
    private class CallSettingsAdapter extends BaseMultiItemQuickAdapter<MultipleItem<Map>, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            bindItem(helper, item);
        }

        public CallSettingsAdapter(List<MultipleItem<Map>> data) {
            super(data);

            addItemType(0, R.layout.recycler_item_preference_group);
            addItemType(1, R.layout.recycler_item_preference_text);
            addItemType(3, R.layout.recycler_item_app_video_incoming_setting);
        }

        protected void bindItem(BaseViewHolder helper, MultipleItem<Map> item) {

            switch (item.getItemType()) {
                case 0:
                    helper.setText(R.id.title, item.getTitle());
                    break;
                case 1:
                    // The type 1 layout's root view must be a PreferenceItem or this cast throws.
                    PreferenceItem view = (PreferenceItem) helper.itemView;
                    view.setTitle(item.getTitle());
                    view.setContent(item.getContent());
                    view.setDisplayIconRight(true);
                    break;
                case 3:
                    helper.setText(R.id.title, item.getTitle())
                            .setImageResource(R.id.switch_button, item.getChecked() ?
                                    R.drawable.img_button_open : R.drawable.img_button_close);
                    break;
            }
        }
    }
}
