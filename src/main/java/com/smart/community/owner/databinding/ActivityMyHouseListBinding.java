/*
 * Declares the typed base for the house-list screen binding. It holds the four views that the
 * generated subclass locates and the bindable view model, and leaves setViewModel to that
 * subclass.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.mine.house.MyHouseListViewModel;

public abstract class ActivityMyHouseListBinding extends ViewDataBinding {
  public final LinearLayout applyCountContainer;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final Topbar topbar;

  @Bindable
  protected MyHouseListViewModel viewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; its subclass passes 1.
   */
  protected ActivityMyHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyCountContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCountContainer = applyCountContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
  }

  public abstract void setViewModel(MyHouseListViewModel viewModel);
}
