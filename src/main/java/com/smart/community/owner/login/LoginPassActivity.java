/*
 * Password sign-in screen: the user enters a phone number, a password and the characters of an
 * image captcha fetched on open. loginPass on LoginViewModel sends the encoded password together
 * with the captcha answer and session. On success the view model loads the user info, and
 * onLoginSuccess saves the account, records certification flags in CertifyPrefs and routes to
 * certification or the main screen. Any failure other than the captcha fetch itself shows an error
 * and loads a fresh captcha.
 */
package com.smart.community.owner.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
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
import com.smart.community.owner.databinding.ActivityLoginPassBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.model.GraphCode;

import java.util.Map;

  //密码登录页面
public class LoginPassActivity extends TopbarActivity {

  private ActivityLoginPassBinding binding;
  private LoginViewModel viewModel;
  /**
   * Built during field initialisation with this activity, before onCreate runs; it is used only in
   * onLoginSuccess.
   */
  private AccountRepository loginHelper = new AccountRepository(this);

  public static Intent buildIntent(Context context, String phone) {
    Intent intent = IntentUtil.createClearTopIntent(context, LoginPassActivity.class);
    intent.putExtra("extra_phone", phone);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(
        getLayoutInflater(), R.layout.activity_login_pass, null, false);
    setContentView(binding.getRoot());

    initTopbar();
    viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this);

    fillPhone();
    observeViewModel();

    // The captcha is fetched once when the screen opens. Without network the image stays empty
    // until onRefreshGraphCode is tapped.
    if (NetworkUtil.isNetworkAvailable()) {
      viewModel.requestGraphCode();
    } else {
      ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
    }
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
    // The slide-out animation is applied only when other activities sit below this one in the
    // task.
    if (!isTaskRoot()) {
      slideOutBottom();
    }
  }

  @Override public void onBackPressed() {
    // Back sends the whole task to the background instead of closing the login screen. Default
    // back handling runs only if moveTaskToBack returns false.
    boolean moved = moveTaskToBack(true);
    if (!moved) {
      super.onBackPressed();
    }
  }

  private void observeViewModel() {
    viewModel.getGraphCode().observe(this, this::showGraphCode);
    viewModel.user.observe(this, this::onLoginSuccess);
    viewModel.getError().observe(this, this::onError);
  }

  private void showGraphCode(GraphCode graphCode) {
    DialogUtil.dismissDialog();
    //对图形密码进行处理
    byte[] decodedBytes = Base64.decode(graphCode.getValidCodeImage(), Base64.DEFAULT);
    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    binding.loginLogo.setImageBitmap(bitmap);
  }


  private void onLoginSuccess(Map map) {
    DialogUtil.dismissDialog();
    loginHelper.saveLogin(viewModel.getPhone().getValue(), map, OkHttpClientUtil.getToken());
    // The flags are stored before routing because the branches below read them back from
    // CertifyPrefs.
    CertifyPrefs.setHouseCertified((Boolean) map.get("houseAuth"));
    CertifyPrefs.setParkingSpaceCertified((Boolean) map.get("parkAuth"));
    CertifyPrefs.setPersonalCertifyNeeded(
        map.get("personAuth") != null && ((Double) map.get("personAuth")).intValue() == 0);
    CertifyPrefs.setCompleteInfoNeeded(TextUtils.isEmpty((String) map.get("cardId")));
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
    finish();
  }

  private void onError(BaseViewModel.Error error) {
    DialogUtil.dismissDialog();
    if (error.getErrMsg() != null) {
      viewModel.getErrorMessage().setValue(error.getErrMsg());
    } else {
      viewModel.getErrorMessage().setValue(getResources().getString(R.string.toast_network_or_server_error));
    }

    // The tag matches the one given in LoginViewModel.requestGraphCode. Skipping it stops a failed
    // captcha fetch from triggering fetch after fetch, while every other failure gets a new image.
    if(!"graph_code".equals(error.getReqTag())){
      viewModel.requestGraphCode();
    }
  }

  /**
   * 点击登录
   * 密码加密--网络请求
   * 跳转到首页
   */

  public void onLoginButtonClicked(View view) {
    if(NetworkUtil.isNetworkAvailable()) {
      DialogUtil.showLoadingDialog(this, "正在验证登录信息...");
      viewModel.loginPass();
    }else {
      ToastUtils.showMessage(this, R.string.toast_network_not_available);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    DialogUtil.dismissDialog();
  }

  public void onOpenLoginVerCode(View view) {
    startActivity(LoginVerCodeActivity.buildIntent(this, viewModel.getPhone().getValue()));
    finish();
  }

  public void onRefreshGraphCode(View view) {
     viewModel.requestGraphCode();
  }

  public void onForgotPassClicked(View view) {
    ForgotPassStep1Activity.start(this);
  }

  @Override public void onRightButtonClick() {
    RegisterActivity.start(this);
  }
}
