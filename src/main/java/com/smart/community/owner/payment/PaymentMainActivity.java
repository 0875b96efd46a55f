/*
 * Payment home: the view model loads the user's houses and parking spaces, and the same list feeds
 * two lists with matching rows. A prestore row opens the prestore screen and an arrears row opens
 * the bill screen, each with the clicked row's map. A loading dialog covers the request and is
 * dismissed on data or on error; the top-right button opens the records.
 */
package com.smart.community.owner.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityPaymentMainBinding;

import java.util.List;
import java.util.Map;

/**
 * Payment home: lists the user's houses and parking spaces of the current community twice: a
 * prestore row opens the prestore screen for it, an arrears row its arrears bill.
 * The top-right button opens the payment records.
 */
public class PaymentMainActivity extends TopbarActivity {

    private ActivityPaymentMainBinding binding;
    private PaymentMainViewModel viewModel;

    /**
     * Titles each prestore row by target type and shows its name.
     */
    private BaseQuickAdapter<Map, BaseViewHolder> prestoreAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_preference_text) {
        @Override
        protected void convert(BaseViewHolder holder, Map item) {
            PreferenceItem preferenceItem = (PreferenceItem) holder.itemView;
            // targetType may be any Number. Only 1 means a house; any other value, or a missing
            // key, is shown as a parking space.
            boolean house = item.get("targetType") instanceof Number && ((Number) item.get("targetType")).intValue() == 1;
            preferenceItem.setTitle(house ? "房屋预存" : "车位预存");
            // Shown as "parentName-targetNo".
            preferenceItem.setContent(item.get("parentName") + "-" + item.get("targetNo"));
        }
    };

    private BaseQuickAdapter<Map, BaseViewHolder> arrearsAdapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_preference_text) {
        @Override
        protected void convert(BaseViewHolder holder, Map item) {
            PreferenceItem preferenceItem = (PreferenceItem) holder.itemView;
            boolean house = item.get("targetType") instanceof Number && ((Number) item.get("targetType")).intValue() == 1;
            preferenceItem.setTitle(house ? "房屋欠费" : "车位欠费");
            preferenceItem.setContent(item.get("parentName") + "-" + item.get("targetNo"));
        }
    };

    public static void start(Context context) {
        context.startActivity(IntentUtil.createIntent(context, PaymentMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_payment_main, null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, PaymentMainViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        setTopbarVisible(true);
        setDividerVisible(true);
        setTopbarTitle("物业缴费");
        setLeftButtonImage(R.drawable.topbar_back_dark);
        setRightButtonText("缴费记录");

        binding.prestoreList.setLayoutManager(new LinearLayoutManager(this));
        // Binding attaches the adapter to the list, so setEmptyView can later use this list as its
        // parent.
        prestoreAdapter.bindToRecyclerView(binding.prestoreList);
        prestoreAdapter.setOnItemClickListener((adapter, view, position) ->
                PaymentPrestoreActivity.start(this, prestoreAdapter.getItem(position)));
        binding.arrearsList.setLayoutManager(new LinearLayoutManager(this));
        arrearsAdapter.bindToRecyclerView(binding.arrearsList);
        arrearsAdapter.setOnItemClickListener((adapter, view, position) ->
                PaymentBillsActivity.start(this, arrearsAdapter.getItem(position)));

        viewModel.getTargets().observe(this, this::showTargets);
        viewModel.getError().observe(this, this::showError);

        // Without a network there is no request and no dialog, only a toast.
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, null);
            viewModel.requestTargets();
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void showTargets(List<Map> items) {
        DialogUtil.dismissDialog();
        // The prestore list takes the list itself, while the arrears list takes a copy, so the two
        // adapters never hold the same list object. The maps inside are shared.
        prestoreAdapter.setNewData(items);
        // Only the prestore list gets an empty view.
        prestoreAdapter.setEmptyView(R.layout.empty_view_common, binding.prestoreList);
        // A null list stays null.
        arrearsAdapter.setNewData(items == null ? null : new java.util.ArrayList<>(items));
    }

    private void showError(BaseViewModel.Error error) {
        // Dismisses the loading dialog on failure too, so it is never left showing.
        DialogUtil.dismissDialog();
        String errMsg = error.getErrMsg();
        if (errMsg != null) {
            ToastUtils.showMessage(this, errMsg);
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_or_server_error);
        }
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        PaymentRecordsActivity.start(this);
    }
}
