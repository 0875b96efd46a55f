/*
 * Shows the outcome of a payment from intent extras: amount and message, plus an optional park
 * flag and title. It also decides where back navigation goes. Records started from the park flow
 * return to the main screen through a clear-top intent, and all others open the payment main
 * screen. Both paths finish this activity.
 */
package com.smart.community.owner.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityPaymentResultBinding;
import com.smart.community.owner.main.MainActivity;

public class PaymentResultActivity extends TopbarActivity {

    private ActivityPaymentResultBinding binding;
    private PaymentResultViewModel viewModel;

    private String payRecordId;

    /**
     * The extra keys here must match those read in initData, including the mixed-case ones.
     */
    public static void start(Context context, String payRecordId, String amount, String message) {
        Intent intent = IntentUtil.createIntent(context, PaymentResultActivity.class);
        intent.putExtra("extra_pay_record_id", payRecordId);
        intent.putExtra("EXTRA_AMOUNT", amount);
        intent.putExtra("extra_message", message);
        context.startActivity(intent);
    }

    /**
     * Variant for the parking flow; the flag changes back navigation and the title replaces the
     * topbar title.
     */
    public static void startWithPark(Context context, String payRecordId, String amount, String message,
                                     boolean fromPark, String title) {
        Intent intent = IntentUtil.createIntent(context, PaymentResultActivity.class);
        intent.putExtra("extra_pay_record_id", payRecordId);
        intent.putExtra("EXTRA_AMOUNT", amount);
        intent.putExtra("extra_message", message);
        intent.putExtra("EXTRA_PARK", fromPark);
        intent.putExtra("EXTRA_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_payment_result, null, false);
        setContentView(binding.getRoot());

        viewModel = getViewModel(this, PaymentResultViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        initTopbar();
        initData();
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("缴费充值");
        setLeftButtonImage(R.drawable.topbar_back_dark);
        setDividerVisible(true);
    }

    private void initData() {
        Intent intent = getIntent();
        payRecordId = intent.getStringExtra("extra_pay_record_id");
        String message = intent.getStringExtra("extra_message");
        String amount = intent.getStringExtra("EXTRA_AMOUNT");
        viewModel.message.setValue(message);
        viewModel.amount.setValue(amount);
        // Defaults to false, so screens opened through start() follow the non-park back path.
        boolean fromPark = getIntent().getBooleanExtra("EXTRA_PARK", false);
        viewModel.fromPark.setValue(fromPark);
        if (fromPark) {
            String title = getIntent().getStringExtra("EXTRA_TITLE");
            // Runs after initTopbar, so the passed title overrides the default one.
            setTopbarTitle(title);
        }
    }

    /**
     * Takes a View so it can serve as a layout click handler, and shares the back routing below.
     */
    public void backToMainPage(View view) {
        onBackPressed();
    }

    public void checkPayRecordDetail(View view) {
        PaymentRecordsActivity.start(this);
        // Finishing keeps the result screen out of the back stack once the records list is open.
        finish();
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // 从停车缴费进入的返回主界面,其他返回缴费首页
        if (viewModel.fromPark.getValue()) {
            Intent intent = IntentUtil.createClearTopIntent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = IntentUtil.createIntent(this, PaymentMainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
