/*
 * Declares the abstract binding for a personal-info form, exposing its submit button, name and
 * gender items and top bar as final fields and holding a CompletePersonalInfoViewModel that a
 * subclass binds through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.certification.CompletePersonalInfoViewModel;

public abstract class ActivityCompletePersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final PreferenceItem nameItem;

  @NonNull
  public final PreferenceItem genderItem;

  @NonNull
  public final Topbar topbar;

  @Bindable
  protected CompletePersonalInfoViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and bounds how many observable fields
   * the subclass can register; the four views are stored as given.
   */
  protected ActivityCompletePersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, PreferenceItem nameItem,
      PreferenceItem genderItem, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameItem = nameItem;
    this.genderItem = genderItem;
    this.topbar = topbar;
  }

  public abstract void setViewModel(@Nullable CompletePersonalInfoViewModel viewModel);
}
