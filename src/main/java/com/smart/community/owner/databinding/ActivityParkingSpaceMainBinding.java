/*
 * Declares the binding contract for a layout with a frame container, two RecyclerViews, an empty
 * view, a filter bar and a SmartRefreshLayout. The constructor stores each view reference as a
 * public final field and passes the local field count to ViewDataBinding, and subclasses implement
 * setViewModel for the bindable view model.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.parkingspace.ParkingSpaceViewModel;

public abstract class ActivityParkingSpaceMainBinding extends ViewDataBinding {

  public final FrameLayout frameContainer;
  public final RecyclerView spaceList;
  public final View emptyView;
  public final LinearLayout filterBar;
  public final RecyclerView recordList;
  public final SmartRefreshLayout refreshLayout;
  @Bindable
  protected ParkingSpaceViewModel mViewModel;
  /**
   * Views arrive already resolved, and _localFieldCount sizes the observer slots that
   * ViewDataBinding keeps.
   */
  protected ActivityParkingSpaceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, RecyclerView spaceList, View emptyView,
      LinearLayout filterBar, RecyclerView recordList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.spaceList = spaceList;
    this.emptyView = emptyView;
    this.filterBar = filterBar;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ParkingSpaceViewModel ViewModel);
}
