/*
 * Declares the community selection screen binding: a list, an empty-state text and a progress bar,
 * plus a bindable SelectCommunityViewModel. A subclass supplies the resolved views and implements
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.community.owner.certification.SelectCommunityViewModel;

public abstract class FragmentSelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Exposed to layout expressions; assigned in the subclass, which then schedules a rebind.
   */
  @Bindable
  protected SelectCommunityViewModel mViewModel;

  /**
   * The parameter order here is list, empty view, progress bar, and the subclass's casts must
   * follow it; _localFieldCount goes to the base class.
   */
  protected FragmentSelectCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView emptyView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable SelectCommunityViewModel viewModel);
}
