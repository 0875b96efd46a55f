/*
 * First step of the forgotten-password flow: the user proves they own a phone number by requesting
 * an SMS code and then signing in with it. Each button handler checks the network, shows a loading
 * dialog and starts a request on LoginViewModel. The observers set up in observeViewModel close
 * that dialog when the key, the user info or an error arrives. A successful SMS login goes through
 * LoginViewModel's token-then-user-info chain and ends in onUserLoaded, which hands the phone to
 * ForgotPassStep2Activity.
 */
package com.smart.community.owner.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityForgotPassStep1Binding;

import java.util.Map;

/**
 * 修改密码--输入更改密码手机号
 */
public class ForgotPassStep1Activity extends TopbarActivity {

    private ActivityForgotPassStep1Binding binding;
    private LoginViewModel viewModel;

    public static void start(Context context) {
        Intent intent = IntentUtil.createIntent(context, ForgotPassStep1Activity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_forgot_pass_step1, null, false);
        setContentView(binding.getRoot());

        // Observers are registered only after the binding gets the view model, so the layout and
        // the activity share the one LoginViewModel scoped to this activity.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        initTopbar();
        observeViewModel();
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("忘记密码");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    private void observeViewModel() {
        viewModel.getKey().observe(this, ForgotPassStep1Activity::onKeyReceived);
        viewModel.user.observe(this, this::onUserLoaded);
        viewModel.getError().observe(this, this::onError);
    }

    /**
     * Receiving the SMS key only closes the loading dialog; the key stays in the view model, where
     * the later requestLogin call reads it.
     */
    private static void onKeyReceived(String s) {
        DialogUtil.dismissDialog();
    }

    private void onUserLoaded(Map map) {
        DialogUtil.dismissDialog();
        // The phone is read from the view model rather than from the user map. It is passed as an
        // extra because step 2 creates its own view model and cannot see this one's fields.
        ForgotPassStep2Activity.start(this, viewModel.getPhone().getValue());
    }

    private void onError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_or_server_error);
        }
    }

    @Override public void onLeftButtonClick() {
        onBackPressed();
    }

    public void onNextClicked(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在验证登录信息...");
            viewModel.requestLogin();
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }



    public void onGetVerCodeClicked(View view) {
      if(NetworkUtil.isNetworkAvailable()) {
        DialogUtil.showLoadingDialog(this, "正在获取短信验证码...");
        viewModel.requestVerCode();
      }else {
        ToastUtils.showMessage(this, R.string.toast_network_not_available);
      }
    }
}
