/*
 * Declares the payment main binding: the arrearsList and prestoreList RecyclerView references, set
 * once by the subclass constructor, and a bindable PaymentMainViewModel field that subclasses
 * store and push to the layout in setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.community.owner.payment.PaymentMainViewModel;

public abstract class ActivityPaymentMainBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView arrearsList;
  @NonNull
  public final RecyclerView prestoreList;
  @Bindable
  protected PaymentMainViewModel viewModel;

  protected ActivityPaymentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView arrearsList, RecyclerView prestoreList) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrearsList = arrearsList;
    this.prestoreList = prestoreList;
  }

  public abstract void setViewModel(@Nullable PaymentMainViewModel viewModel);
}
