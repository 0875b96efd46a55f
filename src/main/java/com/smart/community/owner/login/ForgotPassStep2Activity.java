/*
 * Second step of the forgotten-password flow: the user types a new password twice and submits it.
 * The phone from step 1 arrives as the "extra_phone" extra and is kept only to prefill the login
 * screen afterwards. This activity has its own LoginViewModel, so no field from step 1 carries
 * over. onSubmitClicked validates the input locally and then calls modifyPass; failures reach
 * onError through the view model's error LiveData, and success clears the stored token and opens
 * LoginPassActivity.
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
import com.pritania.android.architecture.utils.Util;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityForgotPassStep2Binding;

/**
 * 忘记密码--设置新密码
 */
public class ForgotPassStep2Activity extends TopbarActivity {

  private ActivityForgotPassStep2Binding binding;
  private LoginViewModel viewModel;
  private String phone;
  public static void start(Context context, String phone) {
    Intent intent = IntentUtil.createIntent(context, ForgotPassStep2Activity.class);
    intent.putExtra("extra_phone", phone);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(
        getLayoutInflater(), R.layout.activity_forgot_pass_step2, null, false);
    setContentView(binding.getRoot());

    viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this);

    initTopbar();
    setupTopbar();
    viewModel.getError().observe(this, this::onError);
  }

  private void onError(BaseViewModel.Error error) {
    DialogUtil.dismissDialog();
    if (error.getErrMsg() != null) {
      ToastUtils.showMessage(this, error.getErrMsg());
    } else {
      ToastUtils.showMessage(this,getResources().getString(R.string.toast_network_or_server_error));
    }
  }

  private void initTopbar() {
     // Reads the phone extra set by start(); it is null when the activity is started some other
     // way.
     phone = getIntent().getStringExtra("extra_phone");
  }

  private void setupTopbar() {
    setTopbarVisible(true);
    setTopbarTitle("修改密码");
    setLeftButtonImage(R.drawable.topbar_back_dark);
  }

  @Override public void onLeftButtonClick() {
    onBackPressed();
  }

  public void onSubmitClicked(View view) {
    String password = viewModel.getPassword().getValue();
    String passwordConfirm = viewModel.getPasswordConfirm().getValue();
    // The checks run in order and stop at the first failure: format, then match, then network. A
    // request is sent only for a valid, confirmed password while online.
    if (!Util.isPassword(password)) {
      ToastUtils.showMessage(this, "密码应为数字、字母或特殊符号2种及以上组合");
    } else if (!password.equals(passwordConfirm)) {
      ToastUtils.showMessage(this, "两次输入密码不一致，请重试");
    } else if (!NetworkUtil.isNetworkAvailable()) {
      ToastUtils.showMessage(this, R.string.toast_network_not_available);
    } else {
      DialogUtil.showLoadingDialog(this, "正在修改密码...");
      // The view model is handed to SimpleCallback, in line with the onError observer set up in
      // onCreate; only success is handled inline.
      viewModel.modifyPass(new SimpleCallback(viewModel) {
        @Override public void onSuccess(Object o) {
          // On success the stored token is cleared, so the old session is dropped, and the login
          // screen opens with the phone prefilled.
          ToastUtils.showMessage(ForgotPassStep2Activity.this, "修改密码成功，请重新登录");
          //清除token
          OkHttpClientUtil.setToken(null);
          //跳转到登录界面
          Intent intent = LoginPassActivity.buildIntent(ForgotPassStep2Activity.this, phone);
          startActivity(intent);

        }
      });
    }
  }
}
