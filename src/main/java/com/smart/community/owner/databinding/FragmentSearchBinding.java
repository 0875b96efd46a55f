/*
 * Declares the community search screen binding: an empty-state text, a progress bar and a result
 * list, with a bindable SelectCommunityViewModel. The subclass fills the views through the
 * constructor and supplies setViewModel.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The model that layout expressions read; the subclass sets it and schedules a rebind.
   */
  @Bindable
  protected SelectCommunityViewModel mViewModel;

  /**
   * The views are stored exactly as the subclass resolved them; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectCommunityViewModel viewModel);
}
