/*
 * Abstract base binding whose only exposed view is the RecyclerView, assigned after the
 * ViewDataBinding constructor runs; it declares no bindable variables.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiscountListBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  protected ActivityDiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
