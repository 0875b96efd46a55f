/*
 * Holds typed references to the six views of the door screen and a bindable DoorViewModel slot. A
 * concrete subclass looks the views up, passes them to the constructor and implements
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.main.DoorViewModel;

public abstract class FragmentDoorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvCommunityName;

  /**
   * Layout expressions read this as the view model variable; subclasses assign it in setViewModel.
   */
  @Bindable
  protected DoorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already found in the inflated tree and are stored unchanged in the final fields.
   */
  protected FragmentDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDistance, LinearLayout llVideo, LinearLayout llVisitor, Topbar topbar,
      TextView tvBluetooth, TextView tvCommunityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDistance = llDistance;
    this.llVideo = llVideo;
    this.llVisitor = llVisitor;
    this.topbar = topbar;
    this.tvBluetooth = tvBluetooth;
    this.tvCommunityName = tvCommunityName;
  }

  public abstract void setViewModel(@Nullable DoorViewModel viewModel);
}
