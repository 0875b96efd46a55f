/*
 * Declares the prestore payment binding: nineteen view references, among them radio groups and
 * buttons, text views, layouts, a RecyclerView and a Topbar, each handed in by a subclass
 * constructor and final thereafter. A @Bindable PaymentPrestoreViewModel field, mViewModel, is
 * held for subclasses, and setViewModel is abstract, so storing the view model and refreshing
 * views falls to the implementing subclass.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.payment.PaymentPrestoreViewModel;

public abstract class ActivityPaymentPrestoreBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout latestActivityLayout;
  @NonNull
  public final RadioButton parkingButton;
  @NonNull
  public final Button button;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView deductAmountText;
  @NonNull
  public final RelativeLayout amountLayout;
  @NonNull
  public final TextView discountAmountText;
  @NonNull
  public final RelativeLayout targetLayout;
  @NonNull
  public final RadioButton halfAYear;
  @NonNull
  public final RadioGroup monthRadioGroup;
  @NonNull
  public final RadioButton oneMonth;
  @NonNull
  public final RadioButton oneYear;
  @NonNull
  public final RadioGroup payTypeRadioGroup;
  @NonNull
  public final TextView preStoreAmountText;
  @NonNull
  public final RelativeLayout periodLayout;
  @NonNull
  public final RadioButton threeMonths;
  @NonNull
  public final Topbar topbar;
  @NonNull
  public final TextView totalAmountText;
  @NonNull
  public final RadioButton yearButton;
  /**
   * Named mViewModel here, unlike viewModel in the other bindings; subclasses must read and write
   * this name.
   */
  @Bindable
  protected PaymentPrestoreViewModel mViewModel;

  /**
   * Arguments are positional, so a subclass must pass the views in exactly this order; the several
   * RadioButton, TextView and RelativeLayout parameters share types, so a swap between them still
   * builds.
   */
  protected ActivityPaymentPrestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout latestActivityLayout, RadioButton parkingButton, Button button,
      RecyclerView recyclerView, TextView deductAmountText, RelativeLayout amountLayout,
      TextView discountAmountText, RelativeLayout targetLayout, RadioButton halfAYear,
      RadioGroup monthRadioGroup, RadioButton oneMonth, RadioButton oneYear,
      RadioGroup payTypeRadioGroup, TextView preStoreAmountText, RelativeLayout periodLayout,
      RadioButton threeMonths, Topbar topbar, TextView totalAmountText, RadioButton yearButton) {
    // _localFieldCount is forwarded unchanged and sets how many observed fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.latestActivityLayout = latestActivityLayout;
    this.parkingButton = parkingButton;
    this.button = button;
    this.recyclerView = recyclerView;
    this.deductAmountText = deductAmountText;
    this.amountLayout = amountLayout;
    this.discountAmountText = discountAmountText;
    this.targetLayout = targetLayout;
    this.halfAYear = halfAYear;
    this.monthRadioGroup = monthRadioGroup;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.payTypeRadioGroup = payTypeRadioGroup;
    this.preStoreAmountText = preStoreAmountText;
    this.periodLayout = periodLayout;
    this.threeMonths = threeMonths;
    this.topbar = topbar;
    this.totalAmountText = totalAmountText;
    this.yearButton = yearButton;
  }

  /**
   * Left to the subclass, which decides which views react to the view model.
   */
  public abstract void setViewModel(@Nullable PaymentPrestoreViewModel viewModel);
}
