/*
 * Declares the binding for a certification form whose five PreferenceItem rows and submit button
 * are public fields, plus a bindable ProfileCertifyViewModel reference. A subclass maps the
 * layout, passes the six views to the constructor in the order declared there and implements
 * setViewModel to attach the model.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.smart.community.owner.certification.ProfileCertifyViewModel;

public abstract class ActivityProfileCertifyBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final PreferenceItem fifthItem;

  @NonNull
  public final PreferenceItem firstItem;

  @NonNull
  public final PreferenceItem fourthItem;

  @NonNull
  public final PreferenceItem secondItem;

  @NonNull
  public final PreferenceItem thirdItem;

  @Bindable
  protected ProfileCertifyViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The items arrive as fifth,
   * first, fourth, second, third, and callers must match that order.
   */
  protected ActivityProfileCertifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, PreferenceItem fifthItem, PreferenceItem firstItem,
      PreferenceItem fourthItem, PreferenceItem secondItem, PreferenceItem thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  public abstract void setViewModel(@Nullable ProfileCertifyViewModel viewModel);
}
