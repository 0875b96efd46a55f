/*
 * Registration screen that binds a RegisterViewModel to the layout and validates input before each
 * network call. Both buttons first check for a network, then show a loading dialog. For the SMS
 * code, that dialog closes when the view model's key LiveData emits, which happens only after a
 * successful code request. The register path closes it in its own validation branches or in the
 * success callback. A two-part clickable agreement line opens web pages in an outside viewer, and
 * the resend countdown lives in the view model, so onDestroy stops it only when the screen is
 * really finishing.
 */
package com.smart.community.owner.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.richtext.span.core.SpanText;
import com.richtext.span.core.SpanTextBuilder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityRegisterBinding;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends TopbarActivity {

  /**
   * Passes no extras; every input comes from the user on this screen.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, RegisterActivity.class));
  }

  private RegisterViewModel viewModel;
  private ActivityRegisterBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding is inflated before setContentView so its root becomes the content, and the view
    // model is attached to it only after getViewModel returns.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_register, null, false);
    setContentView(binding.getRoot());
    initTopbar();
    viewModel = getViewModel(this, RegisterViewModel.class);
    binding.setViewModel(viewModel);
    // Without a lifecycle owner, LiveData expressions in the layout would not push new values into
    // the views.
    binding.setLifecycleOwner(this);
    observeKey();
    initAgreementText();
  }

  private void initTopbar() {
    setTopbarVisible(true);
    setTopbarTitle("注册");
    setLeftButtonImage(R.drawable.topbar_back_dark);
  }

  private void observeKey() {
    // Bound to this activity's lifecycle, so the observer goes away with the screen instead of
    // leaking.
    viewModel.key.observe(this, key -> {
      onKeyChanged(key);
    });
  }

  /**
   * Only the arrival of a key matters here: it marks the code request as finished, so the loading
   * dialog from onGetVerCodeClicked is closed.
   */
  private static void onKeyChanged(String key) {
    DialogUtil.dismissDialog();
  }

  /**
   * Builds the agreement line from two bold, colored, clickable spans joined in list order, and
   * each span's listener opens its own page.
   */
  private void initAgreementText() {

    //1.第一段可点击文本
    SpanText span1 = new SpanText("《OneNET 开放平台协议 | ");
    span1.setTypeface(Typeface.DEFAULT_BOLD);
    span1.setTextColor(ContextCompat.getColor(this, R.color.common_color));
    span1.setPressedColor(ContextCompat.getColor(this, R.color.common_color));
    span1.setTextSize(0.0F);
    span1.setUnderline(false);
    span1.setOnClickListener(s -> openServiceTerms(s));

    //2.第二段可点击文本
    SpanText span2 = new SpanText("个人信息保护政策》");
    span2.setTypeface(Typeface.DEFAULT_BOLD);
    span2.setTextColor(ContextCompat.getColor(this, R.color.common_color));
    span2.setPressedColor(ContextCompat.getColor(this, R.color.common_color));
    span2.setTextSize(0.0F);
    span2.setUnderline(false);
    span2.setOnClickListener(s -> openPrivacyTerms(s));

    //3.组成整个需要显示的文本
    List<SpanText> list = new ArrayList<>();
    list.add(span1);
    list.add(span2);
    SpanTextBuilder.with(binding.textView)
            .addSpans(list)
            .build();
  }

  /**
   * Opens the service terms page with ACTION_VIEW so the system picks the app; the page is the
   * same whatever text is passed in.
   */
  private void openServiceTerms(String s) {
    Uri uri = Uri.parse("https://portal.example:8099/community/service.html");
    Intent it = new Intent(Intent.ACTION_VIEW, uri);
    startActivity(it);
  }

  private void openPrivacyTerms(String s) {
    Uri uri = Uri.parse("https://portal.example:8099/community/privacy.html");
    Intent it = new Intent(Intent.ACTION_VIEW, uri);
    startActivity(it);
  }

  @Override
  public void onLeftButtonClick() {
    // The top-bar back arrow behaves like the system back key.
    onBackPressed();
  }

  /**
   * The dialog is shown before the request so it covers the whole call; when offline, no request
   * is sent and no dialog appears.
   */
  public void onGetVerCodeClicked(View view) {
    if (NetworkUtil.isNetworkAvailable()) {
      DialogUtil.showLoadingDialog(this, "正在获取短信验证码...");
      viewModel.requestVerCode();
    } else {
      ToastUtils.showMessage(this, R.string.toast_network_not_available);
    }
  }

  public void onRegisterClicked(View view) {
    if (NetworkUtil.isNetworkAvailable()) {
      // The loading dialog opens before validation, so each early return below has to dismiss it
      // again.
      DialogUtil.showLoadingDialog(this, "正在注册...");
    } else {
      ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
      return;
    }

    // Length counts characters and 8 to 20 inclusive passes: 7 characters gives the too-short
    // toast, 21 the too-long one.
    if (viewModel.password.getValue().length() < 8) {
      DialogUtil.dismissDialog();
      ToastUtils.showMessage(getApplicationContext(), "密码过短");
      return;
    }

    if (viewModel.password.getValue().length() > 20) {
      DialogUtil.dismissDialog();
      ToastUtils.showMessage(getApplicationContext(), "密码过长");
      return;
    }

    // On success the dialog closes and the screen finishes; the toast uses the application
    // context, which outlives this finishing activity.
    viewModel.register(new SimpleCallback(viewModel) {
      @Override public void onSuccess(Object data) {
        DialogUtil.dismissDialog();
        finish();
        ToastUtils.showMessage(getApplicationContext(), "注册成功");
      }
    });

  }

  @Override
  protected void onDestroy() {
    // The timer is cancelled here because it holds the view model and keeps ticking after the
    // screen is gone; on a rotation the view model and its countdown live on in the new screen.
    if (!isChangingConfigurations()) viewModel.stopCountDown();
    // Closing the dialog here keeps it from outliving its window when the screen closes in the
    // middle of a request.
    DialogUtil.dismissDialog();
    super.onDestroy();
  }
}
