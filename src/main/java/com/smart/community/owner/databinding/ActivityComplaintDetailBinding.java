/*
 * Abstract binding base that holds two RecyclerViews and a TextView, fixed at construction, plus a
 * bindable ComplaintDetailViewModel that a concrete subclass assigns through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.community.owner.complaint.ComplaintDetailViewModel;

public abstract class ActivityComplaintDetailBinding extends ViewDataBinding {
  public final RecyclerView recordsRecyclerView;

  public final RecyclerView imagesRecyclerView;

  public final TextView statusView;

  @Bindable
  protected ComplaintDetailViewModel mViewModel;

  /**
   * Passes the local field count on to ViewDataBinding and stores the three views, none of which
   * is checked for null.
   */
  protected ActivityComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordsRecyclerView, RecyclerView imagesRecyclerView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordsRecyclerView = recordsRecyclerView;
    this.imagesRecyclerView = imagesRecyclerView;
    this.statusView = statusView;
  }

  /**
   * The subclass decides how the model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(ComplaintDetailViewModel viewModel);
}
