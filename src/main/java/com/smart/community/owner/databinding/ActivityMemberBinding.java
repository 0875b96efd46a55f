/*
 * Declares the binding for the member screen. A radio group with three tab buttons and a
 * swipe-menu recycler view are exposed as public fields. A bindable MemberViewModel slot is kept
 * for the concrete subclass, which must implement setViewModel. The views arrive through the
 * constructor already resolved.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.MemberViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgMemberBar;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the shown implementation
   * passes 0.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgMemberBar, SwipeMenuRecyclerView swipeMenuRecyclerView, RadioButton tab1,
      RadioButton tab2, RadioButton tab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgMemberBar = rgMemberBar;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);
}
