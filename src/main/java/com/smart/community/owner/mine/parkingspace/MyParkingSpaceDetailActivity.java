/*
 * Shows one of the user's parking spaces as header rows and title/content rows, with the actions
 * its state allows. handleIntent stores the space id in the view model and loads the detail. The
 * view model then fills data (the raw reply) and datas (the rows), and showItems puts the rows
 * into the adapter and closes the loading dialog. Each action either runs after a confirm dialog
 * or opens another screen with the current data. After a successful stop or cancel, ActionCallback
 * broadcasts a refresh and reloads this detail. A local broadcast registered in initView, and
 * removed in onDestroy, also triggers a reload.
 */
package com.smart.community.owner.mine.parkingspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityMyParkingSpaceDetailBinding;
import com.smart.community.owner.model.MultipleItem;
import com.smart.community.owner.parkingspace.PublishRentInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one of my parking spaces with the actions its state allows: publish for rent (vacant),
 * renew the rent-out, stop renting out, or withdraw the listing.
 */
public class MyParkingSpaceDetailActivity extends BaseActivity2<ActivityMyParkingSpaceDetailBinding, MyParkingSpaceDetailViewModel> {

    /**
     * One adapter serves the whole life of the screen, and each load replaces its entire data set.
     */
    private final DetailAdapter adapter = new DetailAdapter();

    /** Sent by ParkReRentActivity after a renewal. */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDetail();
        }
    };

    /**
     * The id travels as the EXTRA_PARKING_SPACE_ID extra, which handleIntent reads back; a null id
     * is passed to the view model unchanged.
     */
    public static void start(Context context, String parkingSpaceId) {
        Intent starter = new Intent(context, MyParkingSpaceDetailActivity.class);
        starter.putExtra("EXTRA_PARKING_SPACE_ID", parkingSpaceId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_parking_space_detail;
    }

    @Override
    protected Class<MyParkingSpaceDetailViewModel> getViewModelClass() {
        return MyParkingSpaceDetailViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityMyParkingSpaceDetailBinding binding, MyParkingSpaceDetailViewModel viewModel) {
        // The layout binds to the view model, so the state value the view model sets decides which
        // buttons are visible.
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        // continueButton publishes a vacant space for rent. renewButton and continueLeaseButton
        // both open the renewal screen with the same data.
        getBinding().continueButton.setOnClickListener(this::onPublishClick);
        getBinding().renewButton.setOnClickListener(this::onRenewClick);
        // "4" listed: withdraw the listing; "5" leased: btn_continue renews, btn_stop_lease stops the lease.
        getBinding().cancelRentButton.setOnClickListener(v -> confirm("是否取消出租信息？", this::cancelRent));
        getBinding().continueLeaseButton.setOnClickListener(this::onRenewClick);
        getBinding().stopLeaseButton.setOnClickListener(v -> confirm("是否停止出租此车位？", this::stopRent));
        // The receiver is registered after the views exist, and the matching unregister is in
        // onDestroy, so a destroyed screen never reloads.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("com.smart.community.ACTION_REFRESH_PARKING_SPACE_DETAIL"));
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // Besides the base class's error observation, the row list is observed here; showItems is
        // what closes the loading dialog after a successful load.
        getViewModel().datas.observe(this, this::showItems);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The id must be set before loadDetail, because the view model reads parkingSpaceId when
        // it builds the request.
        getViewModel().parkingSpaceId.setValue(intent.getStringExtra("EXTRA_PARKING_SPACE_ID"));
        loadDetail();
    }

    private void loadDetail() {
        // When offline, no request is made and no dialog is shown, so the screen keeps the rows it
        // already had.
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            getViewModel().loadDetail();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void showItems(List<MultipleItem> items) {
        // The dismiss comes first because every successful load ends here, including the reloads
        // after an action.
        DialogUtil.dismissDialog();
        adapter.setNewData(items);
    }

    private void onPublishClick(View view) {
        // This reads projectId from the raw reply, so it relies on a load having already filled
        // data.
        PublishRentInfoActivity.start(this, (String) getViewModel().data.getValue().get("projectId"));
    }

    private void onRenewClick(View view) {
        // The whole reply map is passed as loaded; data stays null until the first load succeeds.
        ParkReRentActivity.start(this, getViewModel().data.getValue());
    }

    /**
     * Shared confirmation dialog: the action runs only on the positive button, and the negative
     * button just closes the dialog.
     */
    private void confirm(String message, Runnable action) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> action.run())
                .setNegativeButton("取消", null)
                .show();
    }

    private void stopRent() {
        // This uses the same network guard as loadDetail. On success, ActionCallback dismisses the
        // loading dialog shown here.
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在提交...");
            getViewModel().stopRent(new ActionCallback("已停止出租"));
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void cancelRent() {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在提交...");
            getViewModel().cancelRent(new ActionCallback("已取消出租"));
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    /** On success: toast, tell the list to reload, and reload this detail. */
    private class ActionCallback extends SimpleCallback {
        /**
         * The toast text, which lets one callback class serve both the stop and the cancel action.
         */
        private final String message;

        ActionCallback(String message) {
            super("stop_rent", getViewModel());
            this.message = message;
        }

        @Override
        public void onSuccess(Object data) {
            DialogUtil.dismissDialog();
            ToastUtils.showMessage(getApplicationContext(), message);
            // The refresh is sent through this activity's LocalBroadcastManager, so only receivers
            // inside this app process see it.
            LocalBroadcastManager.getInstance(MyParkingSpaceDetailActivity.this)
                    .sendBroadcast(new Intent("com.smart.community.ACTION_REFRESH_RENT_APPLY"));
            // The reload fetches the new state, so the binding switches to the buttons of that
            // state.
            loadDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed before super.onDestroy, so no reload can reach a finishing
        // screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /** Type 0 is a group header, 1 a title and content row (root is a PreferenceItem). */
    private static class DetailAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        DetailAdapter() {
            // The adapter starts with an empty list, and rows arrive through setNewData.
            super(new ArrayList<>());
            addItemType(MultipleItem.GROUP, R.layout.recycler_item_preference_group);
            addItemType(MultipleItem.CHILD_TEXT, R.layout.recycler_item_preference_text);
        }

        @Override
        protected void convert(BaseViewHolder holder, MultipleItem item) {
            // Every type other than GROUP is drawn as a PreferenceItem, so a new row type needs
            // its own branch here.
            if (item.getItemType() == MultipleItem.GROUP) {
                holder.setText(R.id.title, item.getTitle());
            } else {
                PreferenceItem preferenceItem = (PreferenceItem) holder.itemView;
                preferenceItem.setTitle(item.getTitle());
                preferenceItem.setContent(item.getContent());
            }
        }
    }
}
