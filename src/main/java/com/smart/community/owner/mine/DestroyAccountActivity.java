/*
 * Runs account deletion in two steps: the user requests an SMS code for a phone number, then
 * submits phone and code to delete the account. Both steps require a non-empty phone that passes
 * Util.isPhoneNumber. A successful code request stores the returned string in verifyCode, disables
 * destroyAccountText and starts a 60-second countdown on it. Deletion and the navigation after it
 * are handled by DestroyAccountModel, and errors from the model's getError close any loading
 * dialog and show a toast.
 */
package com.smart.community.owner.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.utils.Util;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityDestroyAccountBinding;
import com.smart.community.owner.helper.AccountRepository;

public class DestroyAccountActivity extends TopbarActivity {

    private ActivityDestroyAccountBinding binding;
    private DestroyAccountModel model;
    /**
     * Handed to the model on deletion so that it can log the user out.
     */
    private AccountRepository sessionHelper = new AccountRepository(this);

    /**
     * Set only by a successful code request in this activity; until then it is null and is passed
     * to destroyAccount as null.
     */
    private String verifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_destroy_account, null, false);
        setContentView(binding.getRoot());

        initTopbar();
        model = ViewModelProviders.of(this).get(DestroyAccountModel.class);

        binding.setModel(model);
        binding.setLifecycleOwner(this);

        model.getError().observe(this, this::showError);
    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();

        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        }
        else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("注销账号");

        setLeftButtonImage(R.drawable.topbar_back_dark);

    }

    /**
     * Dispatches by view id; each check returns early with a toast, so a request starts only when
     * every check before it passes.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.tv_send_code:
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入手机号");
                    return;
                }
                if (!Util.isPhoneNumber(binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "手机号码格式不正确");
                    return;
                }
                // Network availability is checked only for the code request; the delete request
                // below is sent without this check.
                if (NetworkUtil.isNetworkAvailable()) {
                    DialogUtil.showLoadingDialog(this, "正在获取短信验证码...");

                    model.requestVerCode(binding.phoneInput.getText().toString().trim(),
                            new SimpleCallback<String>("ver_code", model) {
                        @Override
                        public void onSuccess(String obj) {
                            // The view stays disabled until the countdown's onFinish re-enables
                            // it, which blocks a second request within 60 seconds.
                            binding.destroyAccountText.setEnabled(false);
                            DialogUtil.dismissDialog();

                            DestroyAccountActivity.this.verifyCode = obj;
                            startCountDown();
                        }
                    });
                }
                else {
                    ToastUtils.showMessage(this, R.string.toast_network_not_available);
                }
                break;
            case R.id.tv_destroy_account:
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入手机号");
                    return;
                }
                if (!Util.isPhoneNumber(binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "手机号码格式不正确");
                    return;
                }

                // The typed code only has to be non-empty here; it is not compared with
                // verifyCode, and both are sent to the model.
                if (TextUtils.isEmpty(binding.verCodeInput.getText().toString().trim())) {
                    ToastUtils.showMessage(this, "请输入验证码");
                    return;
                }

                model.destroyAccount(sessionHelper, this, verifyCode, binding.phoneInput.getText().toString().trim(),
                        binding.verCodeInput.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The timer is cancelled on back so its callbacks stop updating the views of a closing
        // screen.
        cancelCountDown();
    }

    /**
     * Runs for 60 seconds with one tick per second; onTick shows whole seconds left by integer
     * division, so 45300 ms remaining reads as 45.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.destroyAccountText.setTextColor(getResources().getColor(R.color.color_CCCCCC));
            binding.destroyAccountText.setText((millisUntilFinished / 1000 + "s后重新发送"));
        }

        @Override
        public void onFinish() {
            // Restores the colour, the enabled state and the label so that a new code can be
            // requested.
            binding.destroyAccountText.setTextColor(getResources().getColor(R.color.color_41B9AC));
            binding.destroyAccountText.setEnabled(true);
            binding.destroyAccountText.setText("发送验证码");
        }
    };

    public void startCountDown() {
        countDownTimer.start();
    }

    public void cancelCountDown() {
        countDownTimer.cancel();
    }
}
