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

/**
 * Base binding for the personal info screen, exposing the photo, tabs, name and id views plus the
 * bindable view model.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LinearLayout llDog;

  @NonNull
  public final LinearLayout llPhotoEmpty;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PersonInfoViewModel mViewModel;

  /**
   * The parameters follow alphabetical field order, not the order of slots in the bindings array;
   * the subclass maps each slot explicitly.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPhoto, LinearLayout llDog, LinearLayout llPhotoEmpty, TextView tab1,
      TextView tab2, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llDog = llDog;
    this.llPhotoEmpty = llPhotoEmpty;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
