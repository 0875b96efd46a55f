/*
 * Declares the binding for an identity entry screen. It exposes the name input, the id input and a
 * completion text view as public fields, plus a bindable view model reference that subclasses set
 * through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.PersonIdentifyViewModel;

public abstract class ActivityPersonIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText idInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView tvComplete;

  @Bindable
  protected PersonIdentifyViewModel mViewModel;

  /**
   * The subclass passes in the views after mapping; _localFieldCount is how many observable slots
   * it watches.
   */
  protected ActivityPersonIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idInput, EditText nameInput, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idInput = idInput;
    this.nameInput = nameInput;
    this.tvComplete = tvComplete;
  }

  public abstract void setViewModel(@Nullable PersonIdentifyViewModel viewModel);
}
