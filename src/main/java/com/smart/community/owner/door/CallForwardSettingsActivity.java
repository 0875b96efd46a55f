/*
 * Shows the members of one house and lets the user pick which member's phone receives forwarded
 * door calls. The house map arrives as an intent extra and is stored in the view model, and an
 * automatic refresh then loads the members. Tapping a row sends that member's resident id and
 * phone to the view model, which saves the choice and reloads the list. When a reload follows a
 * save, the activity sends a local broadcast so other screens can refresh the video account. The
 * view model's house value must be set before any load or save, because both read the house from
 * it.
 */
package com.smart.community.owner.door;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityCallForwardSettingsBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CallForwardSettingsActivity extends BaseActivity2<ActivityCallForwardSettingsBinding, CallForwardSettingsViewModel> {
    /**
     * Rows are raw maps that need "name", "phone" and "callForward" keys. The check mark is shown
     * only where callForward is true, so a null or missing flag reads as not forwarded.
     */
    private BaseQuickAdapter<Map, BaseViewHolder> adapter = new BaseQuickAdapter<Map, BaseViewHolder>(
            R.layout.recycler_item_call_forward_settings) {
        @Override
        protected void convert(BaseViewHolder helper, Map item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, Map item) {
            String name = (String) item.get("name");
            String phone = (String) item.get("phone");
            Boolean callForward = (Boolean) item.get("callForward");

            helper.setText(R.id.name, name)
                    .setText(R.id.phone, phone)
                    .setGone(R.id.check_mark, callForward != null && callForward);
        }
    };

    public static void start(Context context, Map house) {
        Intent intent = new Intent(context, CallForwardSettingsActivity.class);
        // The house map must be Serializable at runtime or this cast throws. CallSettingsActivity
        // passes a house row's data map here.
        intent.putExtra("EXTRA_HOUSE", (Serializable) house);
        context.startActivity(intent);
    }

    @Override
    protected Class<CallForwardSettingsViewModel> getViewModelClass() {
        return CallForwardSettingsViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityCallForwardSettingsBinding binding, CallForwardSettingsViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void handleIntent(Intent intent) {
        Map house = (Map) intent.getSerializableExtra("EXTRA_HOUSE");
        // The title joins parentName and targetNo with a dash, e.g. "Building 3" and "1201" give
        // "Building 3-1201".
        getViewModel().houseName.setValue(house.get("parentName") + "-" + house.get("targetNo"));
        // The house is stored before the refresh starts because the refresh path reads targetId
        // from this value.
        getViewModel().house.setValue(house);
        getBinding().refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.left_right_margin_20_divider)
                .build());
        adapter.bindToRecyclerView(getBinding().recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);

        getBinding().refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter field rather than the listener argument, and the tapped
        // member becomes the forwarding target.
        Map item = this.adapter.getItem(position);
        setCallForward2((String) item.get("residentId"), (String) item.get("phone"));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadMembers();
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        getViewModel().datas.observe(this, this::showMembers);
        // Only a reload that follows a successful save carries true, so opening the screen never
        // broadcasts.
        getViewModel().refreshVideoAccount.observe(this, this::sendRefreshBroadcast);
        getViewModel().getError().observe(this, this::handleError);
    }

    private void showMembers(List datas) {
        // Dismisses the loading dialog shown by setCallForward2, since the reload after a save
        // ends here.
        DialogUtil.dismissDialog();

        getBinding().refreshLayout.finishRefresh();
        adapter.setNewData(datas);
    }

    private void sendRefreshBroadcast(Boolean refresh) {
        // refresh is never null here: the view model starts the value at false and only ever sets
        // it from a primitive boolean.
        if (refresh) {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent("com.smart.community.ACTION_REFRESH_VIDEO_ACCOUNT"));
        }
    }

    private void handleError(BaseViewModel.Error error) {
        // Stops the pull-to-refresh spinner so the list can be pulled again after a failed
        // request.
        getBinding().refreshLayout.finishRefresh();
    }

    private void loadMembers() {
        if (NetworkUtil.isNetworkAvailable()) {
            // false marks this as a plain load, so no video-account broadcast follows.
            getViewModel().getMembers(false);
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    public void setCallForward2(final String residentId, final String phone) {
        if (NetworkUtil.isNetworkAvailable()) {
            // The dialog stays up through the save and the reload that follows, until showMembers
            // closes it.
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().setCallForward(residentId, phone);
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_forward_settings;
    }
}
