/*
 * Shows one parking-space rent application and lets the owner approve or reject it. start packs
 * the application map into the intent, and handleIntent stores it in the view model and asks it to
 * build display rows. The observer on datas hands those rows to ParkingSpaceDetailAdapter, which
 * renders header, text and picture rows. Approve and reject both go through the view model behind
 * a loading dialog. On success each one broadcasts a refresh action that the list screen listens
 * for, then closes this screen.
 */
package com.smart.community.owner.mine.parkingspace;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityParkingSpaceRentApplyDetailBinding;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;
import com.smart.community.owner.model.MultipleItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ParkingSpaceRentApplyDetailActivity extends BaseActivity2<ActivityParkingSpaceRentApplyDetailBinding, ParkingSpaceRentApplyDetailViewModel> {

    /**
     * Created on the first datas emission in showItems and null before that, so isNextItemHeader
     * checks for null before using it.
     */
    private ParkingSpaceDetailAdapter adapter;

    /**
     * The map travels as a Serializable extra, so it must be a Serializable implementation such as
     * HashMap, or the cast throws ClassCastException before the activity starts.
     */
    public static void start(Context context, Map data) {
        Intent intent = new Intent(context, ParkingSpaceRentApplyDetailActivity.class);
        intent.putExtra("EXTRA_DATA", (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    protected Class<ParkingSpaceRentApplyDetailViewModel> getViewModelClass() {
        return ParkingSpaceRentApplyDetailViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityParkingSpaceRentApplyDetailBinding binding, ParkingSpaceRentApplyDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(ParkingSpaceRentApplyDetailActivity.this));
        // The visibility provider decides per position whether a divider is hidden, so a row that
        // is followed by a group header gets no line above that header.
        getBinding().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ParkingSpaceRentApplyDetailActivity.this)
                .drawable(R.drawable.left_right_margin_20_divider)
                .visibilityProvider(this::isNextItemHeader)
                .build());

        getBinding().refuseButton.setOnClickListener(this::onRejectClick);
        getBinding().agreeButton.setOnClickListener(this::onApproveClick);
    }

    /**
     * Returns true, hiding the divider under groupPosition, only when a next row exists and is a
     * header; with rows [header, text, header], position 1 returns true and position 2 returns
     * false because it is the last row.
     */
    private boolean isNextItemHeader(int groupPosition, RecyclerView parent) {
        if (adapter != null && groupPosition < adapter.getItemCount() - 1) {
            // item type 0 is a group header
            return adapter.getItem(groupPosition + 1).getItemType() == 0;
        }

        return false;
    }

    private void onRejectClick(View view) {
        reject();
    }

    private void onApproveClick(View view) {
        approve();
    }

    @Override
    protected void handleIntent(Intent intent) {
        Map data = (Map) intent.getSerializableExtra("EXTRA_DATA");
        getViewModel().data.setValue(data);

        // loadData casts map values and unboxes createTime, so a field of the wrong type or a
        // missing creation time throws here; the catch turns that into a data-format toast, and no
        // rows are shown.
        try {
            getViewModel().loadData();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessage(getApplicationContext(), "数据格式错误");
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();

        // Rows arrive only through this observer, which fires once loadData calls setValue.
        getViewModel().datas.observe(this, this::showItems);
    }

    private void showItems(List<MultipleItem> items) {
        DialogUtil.dismissDialog();

        // The adapter is built from the first emitted list; later emissions reattach the same
        // instance.
        if (adapter == null) {
            adapter = new ParkingSpaceDetailAdapter(items);
            // Child clicks come from the picture view that bindItem registers on type 2 rows.
            adapter.setOnItemChildClickListener(this::onPictureClick);
        }
        getBinding().recyclerView.setAdapter(adapter);
    }

    private void onPictureClick(BaseQuickAdapter adapter, View view, int position) {
        ParkingSpaceRentApplyDetailActivity me = ParkingSpaceRentApplyDetailActivity.this;
        // The lambda parameter named adapter shadows the field, so this.adapter is used to read
        // the clicked row's picture URL.
        ImagePreviewActivity.start(me, this.adapter.getItem(position).getPicture());
    }

    private void reject() {
        // Without a network only a toast is shown: no dialog opens and no request is sent.
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(ParkingSpaceRentApplyDetailActivity.this, null);
            // false marks a rejection, and the view model supplies the application id from the
            // intent map. Only onSuccess is overridden, so failures are left to SimpleCallback,
            // which is given the view model.
            getViewModel().approve(false, new SimpleCallback(getViewModel()) {
                @Override
                public void onSuccess(Object data) {
                    DialogUtil.dismissDialog();

                    ToastUtils.showMessage(getApplicationContext(), "承租车位申请已拒绝");
                    // The broadcast lets the list screen reload before this screen finishes.
                    sendRefreshBroadcast();
                    finish();
                }
            });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void approve() {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(ParkingSpaceRentApplyDetailActivity.this, null);
            // Same flow as reject but with true, and the same success steps.
            getViewModel().approve(true, new SimpleCallback(getViewModel()) {
                @Override
                public void onSuccess(Object data) {
                    DialogUtil.dismissDialog();

                    ToastUtils.showMessage(getApplicationContext(), "承租车位申请已通过");
                    sendRefreshBroadcast();
                    finish();
                }
            });
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void sendRefreshBroadcast() {
        // The action string must match the filter the list activity registers; it goes through
        // LocalBroadcastManager, so only receivers in this process get it.
        Intent intent = new Intent("com.smart.community.ACTION_REFRESH_RENT_APPLY");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_space_rent_apply_detail;
    }

    /**
     * Maps item types to layouts: 0 is the group header, 1 the title and content text row, 2 the
     * titled picture row.
     */
    private class ParkingSpaceDetailAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

        public ParkingSpaceDetailAdapter(List<MultipleItem> data) {
            super(data);

            addItemType(0, R.layout.recycler_item_preference_group);
            addItemType(1, R.layout.recycler_item_preference_text);
            addItemType(2, R.layout.recycler_item_preference_picture);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
            bindItem(baseViewHolder, multipleItem);
        }

        protected void bindItem(BaseViewHolder holder, MultipleItem item) {
            switch (item.getItemType()) {
                case 0: // group header
                    holder.setText(R.id.title, item.getTitle());
                    break;
                case 1: // text row
                    // The text-row layout's root view must be a PreferenceItem for this cast to
                    // succeed.
                    PreferenceItem preferenceItem = (PreferenceItem) holder.itemView;
                    preferenceItem.setTitle(item.getTitle());
                    preferenceItem.setContent(item.getContent());
                    break;
                case 2: // picture row
                    // Registering the picture as a child-click view is what routes taps to
                    // onPictureClick.
                    holder.setText(R.id.title, item.getTitle()).
                            addOnClickListener(R.id.picture);
                    ImageView pictureView = holder.getView(R.id.picture);
                    // The same placeholder is used while loading and on error, so a null or failed
                    // URL still shows an image; dontAnimate skips the transition when rows are
                    // rebound.
                    Glide.with(holder.itemView)
                            .asBitmap()
                            .load(item.getPicture())
                            .placeholder(R.drawable.ic_place_holder_parking_space)
                            .centerCrop()
                            .error(R.drawable.ic_place_holder_parking_space)
                            .dontAnimate()
                            .into(pictureView);
                    break;
            }
        }
    }
}
