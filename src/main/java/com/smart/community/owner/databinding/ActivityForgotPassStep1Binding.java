/*
 * Abstract base binding for the first forgot-password step, holding a FormEditText, a submit
 * Button and a bindable LoginViewModel that subclasses store through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.common.widget.FormEditText;
import com.smart.community.owner.login.LoginViewModel;

public abstract class ActivityForgotPassStep1Binding extends ViewDataBinding {

  @NonNull public final FormEditText formInput;
  @NonNull public final Button submitButton;

  @Bindable protected LoginViewModel mViewModel;

  /**
   * Parameters come as submitButton then formInput, the reverse of the field order, so a subclass
   * must pass them in this order.
   */
  protected ActivityForgotPassStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, FormEditText formInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formInput = formInput;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
