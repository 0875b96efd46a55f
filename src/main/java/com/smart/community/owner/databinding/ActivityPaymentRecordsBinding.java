/*
 * Declares the binding type for a layout holding a RecyclerView inside a SmartRefreshLayout. It
 * exposes both views as final fields and leaves setting the PaymentRecordsViewModel to a concrete
 * subclass.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.payment.PaymentRecordsViewModel;

public abstract class ActivityPaymentRecordsBinding extends ViewDataBinding {
  @Bindable
  protected PaymentRecordsViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is how many observable sources the subclass tracks; the two views arrive
   * already resolved from the layout.
   */
  protected ActivityPaymentRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PaymentRecordsViewModel viewModel);
}
