/*
 * SMS-code sign-in screen. Tapping the code button calls requestVerCode; its reply key is stored
 * in LoginViewModel and starts a 60-second countdown. The login button then calls requestLogin,
 * which sends the phone, code and key, stores the returned token and loads the user info.
 * onLoginSuccess applies the same saving and routing as the password screen, and errors appear in
 * the view model's errorMessage field rather than as toasts. The countdown is cancelled only when
 * the screen is destroyed for good.
 */
package com.smart.community.owner.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.PreferenceUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.certification.CertificationTypeChooseActivity;
import com.smart.community.owner.certification.ProfileCertifyActivity;
import com.smart.community.owner.databinding.ActivityLoginVercodeBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.main.MainActivity;

import java.util.Map;

public class LoginVerCodeActivity extends TopbarActivity {

  private ActivityLoginVercodeBinding binding;
  private LoginViewModel viewModel;
  private AccountRepository loginHelper = new AccountRepository(this);

  public static Intent buildIntent(Context context, String phone) {
    Intent intent = IntentUtil.createClearTopIntent(context, LoginVerCodeActivity.class);
    intent.putExtra("extra_phone", phone);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(
        getLayoutInflater(), R.layout.activity_login_vercode, null, false);
    setContentView(binding.getRoot());

    initTopbar();
    viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this);

    // fillPhone must run after ViewModelProviders has created the view model. A missing extra
    // leaves the phone null.
    fillPhone();
    observeViewModel();
  }

  private void initTopbar() {
    setTopbarVisible(true);
    setTopbarTitle("登录");
    setRightButtonText("注册");
  }

  private void fillPhone() {
    String phone = getIntent().getStringExtra("extra_phone");
    viewModel.getPhone().setValue(phone);
  }

  @Override public void finish() {
    super.finish();
    if (!isTaskRoot()) {
      slideOutBottom();
    }
  }

  @Override public void onBackPressed() {
    boolean moved = moveTaskToBack(true);
    if (!moved) {
      super.onBackPressed();
    }
  }

  private void observeViewModel() {
    viewModel.getKey().observe(this, this::onKeyReceived);
    viewModel.user.observe(this, this::onLoginSuccess);
    viewModel.getError().observe(this, this::onError);
  }

  private void onKeyReceived(String key) {
    DialogUtil.dismissDialog();
    // A new key means the code was sent, so any earlier error text is cleared from the bound
    // message field.
    viewModel.getErrorMessage().setValue("");
  }

  private void onLoginSuccess(Map map) {
    DialogUtil.dismissDialog();
    loginHelper.saveLogin(viewModel.getPhone().getValue(), map, OkHttpClientUtil.getToken());
    CertifyPrefs.setHouseCertified((Boolean) map.get("houseAuth"));
    CertifyPrefs.setParkingSpaceCertified((Boolean) map.get("parkAuth"));
    CertifyPrefs.setPersonalCertifyNeeded(
        map.get("personAuth") != null && ((Double) map.get("personAuth")).intValue() == 0);
    CertifyPrefs.setCompleteInfoNeeded(TextUtils.isEmpty((String) map.get("cardId")));
    // The parking flag comes from parkAuth; the rental flag comes from parkRentOut.
    CertifyPrefs.setParkingSpaceRent((Boolean) map.get("parkRentOut"));
    if (CertifyPrefs.isPersonalCertifyNeeded()) { // 账号未认证
      ProfileCertifyActivity.launch(this); // 前往个人认证页
    } else if (!PreferenceUtil.getBoolean(viewModel.getPhone().getValue(), true)) {
      startActivity(IntentUtil.createIntent(this, MainActivity.class)); // 前往业主APP首页
    } else if (CertifyPrefs.isHouseCertified() || CertifyPrefs.isParkingSpaceCertified()
        || CertifyPrefs.isParkingSpaceRent()) { // 账号已认证
      startActivity(IntentUtil.createIntent(this, MainActivity.class)); // 前往业主APP首页
    } else {
      CertificationTypeChooseActivity.launch(this,
          CertifyPrefs.isCompleteInfoNeeded());
    }
    // The screen is finished after every route, so this login screen does not stay below the next
    // one.
    finish();
  }

  private void onError(BaseViewModel.Error error) {
    DialogUtil.dismissDialog();
    if (error.getErrMsg() != null) {
      // Only the bound error text is set. No new request follows, unlike the password screen,
      // which refetches its captcha.
      viewModel.getErrorMessage().setValue(error.getErrMsg());
    } else {
      viewModel.getErrorMessage().setValue(getResources().getString(R.string.toast_network_or_server_error));
    }
  }

  @Override protected void onDestroy() {
    // The countdown timer posts to LiveData every second, so it is cancelled before the screen
    // goes away; on a rotation the view model and its countdown live on in the new screen.
    if (!isChangingConfigurations()) viewModel.stopCountDown();
    DialogUtil.dismissDialog();
    super.onDestroy();
  }

  public void onGetVerCodeClicked(View view) {
    if(NetworkUtil.isNetworkAvailable()) {
      DialogUtil.showLoadingDialog(this, "正在获取短信验证码...");
      // Every tap while online shows a dialog and sends a new request; onKeyReceived or onError
      // closes the dialog.
      viewModel.requestVerCode();
    }else {
      ToastUtils.showMessage(this, R.string.toast_network_not_available);
    }
  }

  public void onLoginButtonClicked(View view) {
    if(NetworkUtil.isNetworkAvailable()) {
      DialogUtil.showLoadingDialog(this, "正在验证登录信息...");
      viewModel.requestLogin();
    }else {
      ToastUtils.showMessage(this, R.string.toast_network_not_available);
    }
  }

  public void onOpenLoginPass(View view) {
    startActivity(LoginPassActivity.buildIntent(this, viewModel.getPhone().getValue()));
    // The phone is passed on so the password screen prefills it, and this screen is finished.
    finish();
  }

  @Override public void onRightButtonClick() {
    RegisterActivity.start(this);
  }

}
