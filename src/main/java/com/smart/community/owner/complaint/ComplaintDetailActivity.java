/*
 * Shows one complaint, whose id comes from the launching intent. onCreate binds the layout to
 * ComplaintDetailViewModel, reads the id, sets up two four-column image grids and observers, and
 * asks for the detail only when the network is up, showing a loading dialog that the images or
 * error observer later dismisses. Tapping an image opens it in the preview screen. The action
 * button reads the loaded state and either cancels the complaint and reloads it, or deletes it and
 * closes. Both cases broadcast a complaint-list refresh.
 */
package com.smart.community.owner.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityComplaintDetailBinding;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;

import java.util.List;

public class ComplaintDetailActivity extends TopbarActivity {

    private ActivityComplaintDetailBinding binding;

    private ComplaintDetailViewModel viewModel;

    private String workOrderId;


    /**
     * The id travels under "EXTRA_WORK_ORDER_ID", the same key readWorkOrderId reads back.
     */
    public static void start(Context context, String workOrderId) {
        Intent intent = IntentUtil.createIntent(context, ComplaintDetailActivity.class);
        intent.putExtra("EXTRA_WORK_ORDER_ID", workOrderId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and then set as the content view, so the binding and the
        // on-screen views are the same objects.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complaint_detail, null, false);
        setContentView(binding.getRoot());
        viewModel = getViewModel(this, ComplaintDetailViewModel.class);
        binding.setViewModel(viewModel);
        // Needed so that LiveData bound in the layout updates the views while this activity is
        // active.
        binding.setLifecycleOwner(this);

        // Must run before the request below, which passes workOrderId. The button handlers also
        // use workOrderId.
        readWorkOrderId();
        setupTopbar();

        setupRecyclerViews();

        // A failed request only closes the loading dialog; nothing else is shown here.
        viewModel.getError().observe(this, error -> {
            onError(error);
        });

        // The view model publishes the complaint images near the end of a successful load, so this
        // observer is where the loading dialog closes on success. These images go to
        // recordsRecyclerView.
        viewModel.getImages().observe(this, images -> {
            showImages(images);
        });
        // Resolve images go to imagesRecyclerView, the reverse of what the view names suggest.
        viewModel.getResolveImages().observe(this, images -> {
            showResolveImages(images);
        });

        // Without a network no request is made and no loading dialog is shown, so the screen stays
        // empty apart from the toast.
        if(NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在加载...");
            viewModel.requestComplaintDetail(workOrderId);
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }


    private static void onError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
    }

    private void showImages(List<String> images) {
        DialogUtil.dismissDialog();
        ((BaseQuickAdapter<String, BaseViewHolder>)binding.recordsRecyclerView.getAdapter()).setNewData(images);
    }

    private void showResolveImages(List<String> images) {
        ((BaseQuickAdapter<String, BaseViewHolder>)binding.imagesRecyclerView.getAdapter()).setNewData(images);
    }

    private void readWorkOrderId() {
        workOrderId = getIntent().getStringExtra("EXTRA_WORK_ORDER_ID");
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("投诉详情");
        setLeftButtonImage(R.drawable.topbar_back_dark);
        setDividerVisible(true);
    }

    private void setupRecyclerViews() {
        // Both grids show four images per row, and each gets its own adapter instance.
        binding.imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ImageAdapter imageAdapter = new ImageAdapter();
        binding.imagesRecyclerView.setAdapter(imageAdapter);

        binding.recordsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ImageAdapter recordsAdapter = new ImageAdapter();
        binding.recordsRecyclerView.setAdapter(recordsAdapter);

        // Each click handler reads from the same LiveData list that feeds its grid, so position i
        // points at the tapped image.
        imageAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onResolveImageClicked(baseQuickAdapter, view, i));
        recordsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onImageClicked(baseQuickAdapter, view, i));
    }

    private void onResolveImageClicked(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // getValue() is the list last given to the adapter through showResolveImages, so i is
        // within range for any visible item.
        ImagePreviewActivity.start(this, viewModel.getResolveImages().getValue().get(i));
    }
    private void onImageClicked(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ImagePreviewActivity.start(this, viewModel.getImages().getValue().get(i));
    }


    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }


    /**
     * State starts at 0 in the view model, so a tap before the detail loads takes the cancel
     * branch. Any state other than 0 or 1 deletes.
     */
    public void onButtonClicked(View view) {

        if(NetworkUtil.isNetworkAvailable()) {
            // states 0 and 1 are still pending and can be cancelled; later states can only be deleted
            if(viewModel.getState().getValue() == 0 || 1 == viewModel.getState().getValue()) {
                viewModel.cancelComplaint(workOrderId, new SimpleCallback("cancel_complaint", viewModel) {
                    @Override
                    public void onSuccess(Object o) {

                        ToastUtils.showMessage(getApplicationContext(), "已撤销");
                        // Lets a listening complaint list reload. The detail is then fetched again
                        // so the label and button reflect the cancelled state.
                        LocalBroadcastManager.getInstance(ComplaintDetailActivity.this).sendBroadcast(new Intent("com.smart.community.ACTION_REFRESH_COMPLAINT_LIST"));
                        viewModel.requestComplaintDetail(workOrderId);
                    }
                });
            } else {
                viewModel.deleteComplaint(workOrderId, new SimpleCallback("delete_complaint", viewModel) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showMessage(getApplicationContext(), "已删除");
                        LocalBroadcastManager.getInstance(ComplaintDetailActivity.this).sendBroadcast(new Intent("com.smart.community.ACTION_REFRESH_COMPLAINT_LIST"));
                        // A deleted complaint has no detail left to show, so the screen closes
                        // instead of reloading.
                        finish();
                    }
                });
            }
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }


    /**
     * Binds each image URL string to the item's image view through Glide. The same placeholder is
     * shown while loading and when loading fails, and the image is center-cropped to fill the
     * cell.
     */
    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.complaint_detail_image_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            loadImage(holder, item);
        }

        protected void loadImage(BaseViewHolder holder, String imageUrl) {
            ImageView imageView = holder.getView(R.id.image);
            // Glide.with(holder.itemView) ties the request to the item view, so a recycled cell
            // does not keep its old request.
            Glide.with(holder.itemView)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_image_place_holder)
                    .error(R.drawable.default_image_place_holder)
                    .centerCrop()
                    .into(imageView);
        }

    }
}
