/*
 * Declares the binding for a personal information screen. Its public fields are the photo image,
 * the empty-photo placeholder, a layout named dogLayout, two tab text views and the id and name
 * text views, plus a bindable view model reference. A subclass maps the layout, passes these views
 * to the constructor and implements setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.owner.mine.PersonInfoViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView photoImage;

  @NonNull
  public final LinearLayout dogLayout;

  @NonNull
  public final LinearLayout photoEmptyLayout;

  @NonNull
  public final TextView tab1Layout;

  @NonNull
  public final TextView tab2Layout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected PersonInfoViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order that the subclass must match; _localFieldCount is how
   * many observable slots it watches.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView photoImage, LinearLayout dogLayout, LinearLayout photoEmptyLayout, TextView tab1Layout,
      TextView tab2Layout, TextView idText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.dogLayout = dogLayout;
    this.photoEmptyLayout = photoEmptyLayout;
    this.tab1Layout = tab1Layout;
    this.tab2Layout = tab2Layout;
    this.idText = idText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
