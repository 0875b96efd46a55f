/*
 * Declares the repair-list screen binding: a RecyclerView inside a SmartRefreshLayout, plus a
 * bindable RepairmentViewModel that a subclass stores through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.repairment.RepairmentViewModel;

public abstract class FragmentRepairmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Layout expressions can read this; it is assigned only through the subclass's setViewModel.
   */
  @Bindable
  protected RepairmentViewModel mViewModel;

  /**
   * Both views come already resolved from the inflated tree; the base class gets the
   * observed-field count unchanged.
   */
  protected FragmentRepairmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RepairmentViewModel viewModel);
}
