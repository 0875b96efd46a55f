/*
 * Declares a binding type that exposes no views and holds a bindable PaymentResultViewModel. A
 * subclass implements setViewModel and passes its count of observed sources through the
 * constructor.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.payment.PaymentResultViewModel;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @Bindable
  protected PaymentResultViewModel mViewModel;

  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PaymentResultViewModel viewModel);
}
