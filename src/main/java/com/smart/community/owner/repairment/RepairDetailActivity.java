/*
 * Shows one repair work order, identified by an id from the launching intent, through a
 * data-binding layout backed by RepairDetailViewModel. onCreate reads the id, installs both image
 * grids and registers observers before requesting the detail, because the observers cast the
 * grids' adapters and the request needs the id. The loading dialog opened in onCreate is dismissed
 * when the order's images arrive or an error is reported. A single action button withdraws the
 * order while its state is 0 or 1 and deletes it otherwise; both paths send a local refresh
 * broadcast, after which a withdrawal reloads the detail and a deletion closes the screen.
 */
package com.smart.community.owner.repairment;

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
import com.smart.community.owner.databinding.ActivityRepairDetailBinding;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;

import java.util.List;

public class RepairDetailActivity extends TopbarActivity
{

    private ActivityRepairDetailBinding binding;
    private RepairDetailViewModel viewModel;
    private String workOrderId;

    /**
     * The extra key written here must match the one read in initTopbar, or workOrderId ends up
     * null.
     */
    public static void start(Context context, String workOrderId)
    {

        Intent intent = IntentUtil.createIntent(context, RepairDetailActivity.class);
        intent.putExtra("EXTRA_WORK_ORDER_ID", workOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the binding owns the whole
        // screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_repair_detail, null, false);
        setContentView(binding.getRoot());
        // The binding needs a lifecycle owner so its LiveData expressions update while the
        // activity is active.
        viewModel = getViewModel(this, RepairDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // initTopbar is what reads workOrderId, so it has to run before requestComplaintDetail
        // below.
        initTopbar();
        setupTopbar();
        setupRecyclerViews();

        viewModel.getError().observe(this, RepairDetailActivity::showError);
        viewModel.getImages().observe(this, this::showImages);
        viewModel.getResolveImages().observe(this,this::showResolveImages);

        // Without a network no request is made and no dialog is shown, so the screen keeps the
        // view model's default values.
        if (NetworkUtil.isNetworkAvailable())
        {
            DialogUtil.showLoadingDialog(this, "正在加载...");
            viewModel.requestComplaintDetail(workOrderId);
        }
        else
        {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }

    }

    /**
     * One adapter class serves both the submitted-photo grid and the resolution-photo grid; each
     * item is an image URL.
     */
    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>
    {

        public ImageAdapter()
        {

            super(R.layout.repairment_detail_image_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item)
        {

            bindImage(helper, item);
        }

        protected void bindImage(BaseViewHolder helper, String imageUrl)
        {

            // The placeholder drawable is also shown when a URL fails to load, so broken images
            // look the same as images still loading.
            ImageView imageView = helper.getView(R.id.image);
            // The placeholder drawable is passed to both placeholder and error.
            Glide.with(helper.itemView)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_image_place_holder)
                    .error(R.drawable.default_image_place_holder)
                    .centerCrop()
                    .into(imageView);

        }
    }

    /**
     * A failed request only closes the loading dialog; no message is shown here.
     */
    private static void showError(BaseViewModel.Error error)
    {

        DialogUtil.dismissDialog();
    }

    /**
     * Dismissal is tied to this list because onDetailLoaded sets images on every successful load,
     * even when there are none.
     */
    private void showImages(List<String> data)
    {

        DialogUtil.dismissDialog();
        ((BaseQuickAdapter) binding.photoRecyclerView.getAdapter()).setNewData(data);
    }

    /**
     * Leaves the dialog alone, since showImages already closes it for the same load.
     */
    private void showResolveImages(List<String> data)
    {
        ((BaseQuickAdapter) binding.progressRecyclerView.getAdapter()).setNewData(data);
    }
    /**
     * Despite its name, this only reads the work order id from the launching intent.
     */
    private void initTopbar()
    {

        Intent intent = getIntent();
        workOrderId = intent.getStringExtra("EXTRA_WORK_ORDER_ID");
    }

    private void setupTopbar()
    {

        setTopbarVisible(true);

        setTopbarTitle("报修详情");
        setLeftButtonImage(R.drawable.topbar_back_dark);
        setDividerVisible(true);
    }

    private void setupRecyclerViews()
    {

        // Both grids use four columns.
        binding.progressRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ImageAdapter progressAdapter = new ImageAdapter();
        binding.progressRecyclerView.setAdapter(progressAdapter);

        binding.photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ImageAdapter imageAdapter = new ImageAdapter();
        binding.photoRecyclerView.setAdapter(imageAdapter);

        // Click handlers look up the URL by position in the view model's lists, which are the same
        // lists given to the adapters.
        progressAdapter.setOnItemClickListener((adapter, view, position) -> onResolveImageClicked(adapter, view, position));
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClicked(adapter, view, position));

    }

    /**
     * The position indexes the list last passed to setNewData, so both stay in step as long as
     * each update goes through the observers.
     */
    private void onResolveImageClicked(BaseQuickAdapter adapter, View view, int position)
    {
        String url = viewModel.getResolveImages().getValue().get(position);
        ImagePreviewActivity.start(this, url);
    }

    private void onImageClicked(BaseQuickAdapter adapter, View view, int position)
    {

        String url = viewModel.getImages().getValue().get(position);
        ImagePreviewActivity.start(this, url);
    }

    @Override
    public void onLeftButtonClick()
    {

        onBackPressed();
    }

    /**
     * Public and taking a View, so it can serve as a click handler; the network is checked first
     * so neither request is sent offline.
     */
    public void onButtonClicked(View view)
    {

        if (!NetworkUtil.isNetworkAvailable())
        {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
            return;
        }

        // States 0 and 1 can still be withdrawn, later states can only be deleted
        if (viewModel.getState().getValue() == 0 || 1 == viewModel.getState().getValue())
        {
            // State starts at 0 in the view model, so before the detail has loaded this withdraw
            // branch is taken.
            viewModel.cancelRepairment(workOrderId, new SimpleCallback("cancel_repairment", viewModel)
            {

                @Override
                public void onSuccess(Object object)
                {

                    // The application context is used for the toast.
                    ToastUtils.showMessage(getApplicationContext(), "已撤销");
                    LocalBroadcastManager.getInstance(RepairDetailActivity.this).sendBroadcast(new Intent("com.smart.community.ACTION_REFRESH_REPAIRMENT_LIST"));
                    // Reloads the detail so the state, label and button title reflect the
                    // withdrawal.
                    viewModel.requestComplaintDetail(workOrderId);
                }
            });
        }
        else
        {
            viewModel.deleteRepairment(workOrderId, new SimpleCallback("delete_repairment", viewModel)
            {

                @Override
                public void onSuccess(Object object)
                {

                    ToastUtils.showMessage(getApplicationContext(), "已删除");
                    LocalBroadcastManager.getInstance(RepairDetailActivity.this).sendBroadcast(new Intent("com.smart.community.ACTION_REFRESH_REPAIRMENT_LIST"));
                    // After a deletion the screen is closed instead of reloading the detail.
                    finish();
                }
            });
        }
    }
}
