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
  public final LinearLayout linearLayout;
  @NonNull
  public final RadioButton parkingButton;
  @NonNull
  public final Button button;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final RelativeLayout amountLayout;
  @NonNull
  public final TextView targetText;
  @NonNull
  public final RelativeLayout targetLayout;
  @NonNull
  public final RadioButton houseButton;
  @NonNull
  public final RadioGroup billTypeGroup;
  @NonNull
  public final RadioButton monthButton;
  @NonNull
  public final RadioButton quarterButton;
  @NonNull
  public final RadioGroup periodGroup;
  @NonNull
  public final TextView periodText;
  @NonNull
  public final RelativeLayout periodLayout;
  @NonNull
  public final RadioButton halfYearButton;
  @NonNull
  public final Topbar topbar;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final RadioButton yearButton;
  @Bindable
  protected PaymentPrestoreViewModel viewModel;

  /**
   * The arguments must arrive in this exact order from the generated subclass. Each one is
   * assigned straight to the public field of the same name.
   */
  protected ActivityPaymentPrestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RadioButton parkingButton, Button button,
      RecyclerView recyclerView, TextView amountText, RelativeLayout amountLayout,
      TextView targetText, RelativeLayout targetLayout, RadioButton houseButton,
      RadioGroup billTypeGroup, RadioButton monthButton, RadioButton quarterButton,
      RadioGroup periodGroup, TextView periodText, RelativeLayout periodLayout,
      RadioButton halfYearButton, Topbar topbar, TextView totalText, RadioButton yearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.parkingButton = parkingButton;
    this.button = button;
    this.recyclerView = recyclerView;
    this.amountText = amountText;
    this.amountLayout = amountLayout;
    this.targetText = targetText;
    this.targetLayout = targetLayout;
    this.houseButton = houseButton;
    this.billTypeGroup = billTypeGroup;
    this.monthButton = monthButton;
    this.quarterButton = quarterButton;
    this.periodGroup = periodGroup;
    this.periodText = periodText;
    this.periodLayout = periodLayout;
    this.halfYearButton = halfYearButton;
    this.topbar = topbar;
    this.totalText = totalText;
    this.yearButton = yearButton;
  }

  public abstract void setViewModel(@Nullable PaymentPrestoreViewModel viewModel);
}
