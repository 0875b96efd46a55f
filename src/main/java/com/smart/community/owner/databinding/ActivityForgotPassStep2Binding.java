/*
 * Abstract binding for a layout whose submit button is exposed to callers and whose LoginViewModel
 * is set through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.login.LoginViewModel;

public abstract class ActivityForgotPassStep2Binding extends ViewDataBinding {
  public final Button submitButton;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityForgotPassStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
