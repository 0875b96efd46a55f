package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.smart.community.owner.certification.ProfileCertifyViewModel;

/**
 * Base binding for the profile certification screen: a submit button and five preference rows,
 * plus a bindable view model.
 */
public abstract class ActivityProfileCertifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PreferenceItem piFifth;

  @NonNull
  public final PreferenceItem piFirst;

  @NonNull
  public final PreferenceItem piFourth;

  @NonNull
  public final PreferenceItem piSecond;

  @NonNull
  public final PreferenceItem piThird;

  @Bindable
  protected ProfileCertifyViewModel mViewModel;

  /**
   * Row parameters follow alphabetical order (fifth, first, fourth, second, third), so callers
   * must pass views in that order, not by row number.
   */
  protected ActivityProfileCertifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, PreferenceItem piFifth, PreferenceItem piFirst,
      PreferenceItem piFourth, PreferenceItem piSecond, PreferenceItem piThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.piFifth = piFifth;
    this.piFirst = piFirst;
    this.piFourth = piFourth;
    this.piSecond = piSecond;
    this.piThird = piThird;
  }

  public abstract void setViewModel(@Nullable ProfileCertifyViewModel viewModel);
}
