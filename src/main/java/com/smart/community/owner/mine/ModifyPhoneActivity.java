/*
 * Screen for changing the bound phone number: it checks the typed number, asks the view model for
 * an SMS code, and then submits the change. On success it logs the account out and opens
 * MainActivity. The layout is data-bound to ModifyPhoneViewModel, so the phone and code that are
 * sent come from that view model's LiveData. The activity itself only opens and closes dialogs and
 * shows toasts. The loading dialog opened for a code request is closed by the key observer on
 * success or by the error observer on failure.
 */
package com.smart.community.owner.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.utils.Util;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityModifyPhoneBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.main.MainActivity;

/**
 * Description: 修改手机号码
 */

public class ModifyPhoneActivity extends TopbarActivity {
    private ModifyPhoneViewModel viewModel;
    private ActivityModifyPhoneBinding binding;
    private AccountRepository accountHelper;

    public ModifyPhoneActivity() {
        // Built in the constructor, before onCreate runs, with this activity passed as its
        // argument.
        accountHelper = new AccountRepository(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the binding's root is the
        // whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_modify_phone, null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(ModifyPhoneViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the LiveData fields bound in the layout would not refresh the
        // views.
        binding.setLifecycleOwner(this);
        // A new key means the code request succeeded, so only the dialog is closed here; the key
        // stays in the view model for modifyPhone.
        viewModel.key.observe(this, s -> onKeyChanged(s));
        viewModel.getError().observe(this, e -> showError(e));
    }

    /**
     * Static and ignores its argument; only the dialog matters.
     */
    private static void onKeyChanged(String s) {
        DialogUtil.dismissDialog();
    }

    /**
     * Falls back to the generic network or server error string when the error has no message.
     */
    private void showError(BaseViewModel.Error e) {
        DialogUtil.dismissDialog();
        if (e.getErrMsg() != null) {
            ToastUtils.showMessage(this, e.getErrMsg());
        } else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("\u4fee\u6539\u7ed1\u5b9a\u624b\u673a");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    /**
     * Handles only the send-code and confirm ids; clicks from any other view fall through and do
     * nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // This text is read only to validate it; requestVerCode sends viewModel.phone, not
                // this string.
                String phone = binding.phoneEdit.getText().toString().trim();
                if (!Util.isPhoneNumber(phone)) {
                    ToastUtils.showMessage(this, "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
                    return;
                }

                // Only the code request checks for a network first; the confirm branch calls the
                // view model directly.
                if (NetworkUtil.isNetworkAvailable()) {
                    DialogUtil.showLoadingDialog(this, "\u6b63\u5728\u83b7\u53d6\u77ed\u4fe1\u9a8c\u8bc1\u7801...");
                    viewModel.requestVerCode();
                } else {
                    ToastUtils.showMessage(this, R.string.toast_network_not_available);
                }
                break;
            case R.id.tv_sure:
                String phone2 = binding.phoneEdit.getText().toString().trim();
                if (!Util.isPhoneNumber(phone2)) {
                    ToastUtils.showMessage(this, "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
                    return;
                }

                viewModel.modifyPhone(new SimpleCallback<Void>(viewModel) {
                    @Override
                    public void onSuccess(Void data) {
                        DialogUtil.dismissDialog();
                        ToastUtils.showMessage(getApplicationContext(), "\u4fee\u6539\u6210\u529f");
                        // Logout runs before MainActivity is started and this screen is finished.
                        accountHelper.logout();
                        Intent intent = IntentUtil.createClearTopIntent(ModifyPhoneActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 60 s timer so it does not keep ticking after the screen is gone; on a rotation
        // the view model and its countdown live on in the new screen.
        if (!isChangingConfigurations()) viewModel.stopCountDown();
    }
}
