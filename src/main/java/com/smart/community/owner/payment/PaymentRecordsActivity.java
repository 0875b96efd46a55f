/*
 * Lists the owner's payment records in a RecyclerView with pull-to-refresh and opens the bill
 * detail for a tapped record. onCreate builds the binding and view model, then sets up the list
 * and observers before making the first request. Records and errors both come back through
 * view-model LiveData. Both paths end the loading indicator and the refresh spinner and install
 * the empty view.
 */
package com.smart.community.owner.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityPaymentRecordsBinding;
import com.smart.community.owner.model.PaymentRecord;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class PaymentRecordsActivity extends TopbarActivity {

    /**
     * Formats record times as year-month-day hour:minute.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final DecimalFormat amountFormat = new DecimalFormat("0.00");
    private ActivityPaymentRecordsBinding binding;

    private PaymentRecordsViewModel viewModel;

    /**
     * Row binder: maps bill type, record type and status codes to icons and labels and formats the
     * amount from cents.
     */
    private BaseQuickAdapter<PaymentRecord, BaseViewHolder> adapter = new BaseQuickAdapter<PaymentRecord, BaseViewHolder>(R.layout.payment_records_item) {
        @Override
        protected void convert(BaseViewHolder helper, PaymentRecord item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, PaymentRecord item) {
            // billType 1 means house and 2 means parking; for other values the icon and title are
            // not set. A type of 1 chooses the arrears wording, and every other type the prestore
            // wording.
            if (1 == item.getBillType()) {
                helper.setImageResource(R.id.icon, R.drawable.ic_property_arrears);
                helper.setText(R.id.title, "房屋" + (1 != item.getType() ? "预存" : "欠费") + "缴费");
            } else if (2 == item.getBillType()) {
                helper.setImageResource(R.id.icon, R.drawable.ic_parking_arrears);
                helper.setText(R.id.title, "车位" + (1 != item.getType() ? "预存" : "欠费") + "缴费");
            }
            helper.setText(R.id.location, item.getParentName() + "-" + item.getTargetNo());

            // 1 unpaid, 2 paid, 3 failed, 4 closed; any other code shows an empty status.
            int status = item.getStatus();
            switch (status) {
                case 1:
                    helper.setText(R.id.status, "未支付");
                    break;
                case 2:
                    helper.setText(R.id.status, "支付成功");
                    break;
                case 3:
                    helper.setText(R.id.status, "支付失败");
                    break;
                case 4:
                    helper.setText(R.id.status, "订单关闭");
                    break;
                default:
                    helper.setText(R.id.status, "");
                    break;
            }

            // Amounts are in cents, e.g. 9050 is shown as "90.50".
            helper.setText(R.id.value, amountFormat.format(item.getAmount() / 100F))
                    .setText(R.id.date, dateFormat.format(item.getTime()));
        }
    };

    public static void start(Context context) {
        Intent intent = IntentUtil.createIntent(context, PaymentRecordsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_payment_records, null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, PaymentRecordsViewModel.class);
        binding.setViewModel(viewModel);
        // Needed so LiveData fields referenced in the layout update the views.
        binding.setLifecycleOwner(this);

        initTopbar();
        initRecyclerView();
        observeViewModel();

        // When offline on first open, only a toast is shown and no request is made, so the list
        // stays empty.
        if (NetworkUtil.isNetworkAvailable()) {
            setLoading(true);
            viewModel.requestRecords();
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setDividerVisible(true);
        setTopbarTitle("缴费记录");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.px1)
                .marginResId(R.dimen.px20)
                .colorResId(R.color.divider_color)
                .build();
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter must be bound to the RecyclerView before setEmptyView can use that
        // RecyclerView as parent.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        binding.smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PaymentRecord paymentRecord = this.adapter.getItem(position);
        PaymentBillsDetailActivity.start(this, paymentRecord);
    }

    /**
     * Offline refresh ends the spinner here, because no response will arrive to end it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.requestRecords();
        } else {
            binding.smartRefreshLayout.finishRefresh();
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel.getDatas().observe(this, items -> showRecords(items));
        viewModel.getError().observe(this, error -> showError(error));
    }

    private void showRecords(List<PaymentRecord> items) {
        setLoading(false);
        binding.smartRefreshLayout.finishRefresh();
        adapter.setNewData(items);
        // Set after the data, so the empty layout appears only when the new list is empty.
        adapter.setEmptyView(R.layout.empty_view_payment_records, binding.recyclerView);
    }

    private void showError(BaseViewModel.Error error) {
        setLoading(false);
        binding.smartRefreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.empty_view_payment_records, binding.recyclerView);
        // A server message is shown when present, otherwise a generic network or server error.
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
}
