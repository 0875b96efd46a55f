/*
 * Shows one payment record taken from the intent. Fields the record already has are copied into
 * the view model at once and the status text is set directly; the order number and remark are then
 * fetched by the view model. Errors from that request are shown as toasts.
 */
package com.smart.community.owner.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityPaymentBillsDetailBinding;
import com.smart.community.owner.model.PaymentRecord;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Detail of one payment record opened from the records list.
 */
public class PaymentBillsDetailActivity extends TopbarActivity {
    /**
     * Shows the record time to the minute.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * Status codes index this table. Index 0 and out-of-range codes show blank text.
     */
    private static final String[] STATUS = {"", "未支付", "支付成功", "支付失败", "订单关闭"};

    private ActivityPaymentBillsDetailBinding binding;
    private PaymentBillsDetailViewModel viewModel;

    public static void start(Context context, PaymentRecord record) {
        Intent intent = new Intent(context, PaymentBillsDetailActivity.class);
        intent.putExtra("EXTRA_RECORD", record);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_payment_bills_detail, null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, PaymentBillsDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        setTopbarVisible(true);
        setDividerVisible(true);
        setTopbarTitle("缴费详情");
        setLeftButtonImage(R.drawable.topbar_back_dark);

        viewModel.getError().observe(this, this::showError);

        PaymentRecord record = (PaymentRecord) getIntent().getSerializableExtra("EXTRA_RECORD");
        // Without a record the screen keeps empty fields and sends no request.
        if (record == null) return;
        // type must be set before requestDetail, because the request sends it.
        viewModel.billType.setValue(record.getBillType());
        viewModel.type.setValue(record.getType());
        // Joins the parent name and the target number with a dash, e.g. "A-101".
        viewModel.targetName.setValue(record.getParentName() + "-" + record.getTargetNo());
        // Cents to yuan, e.g. 9900 becomes "99.00".
        viewModel.total.setValue(amountFormat.format(record.getAmount() / 100F));
        viewModel.time.setValue(dateFormat.format(record.getTime()));
        int status = record.getStatus();
        // e.g. status 2 shows "支付成功", while 0 or 5 shows "".
        binding.infoText.setText(status > 0 && status < STATUS.length ? STATUS[status] : "");

        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.requestDetail(record.getId());
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void showError(BaseViewModel.Error error) {
        String errMsg = error.getErrMsg();
        // Uses the server's message when there is one, and a generic network or server error text
        // otherwise.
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
