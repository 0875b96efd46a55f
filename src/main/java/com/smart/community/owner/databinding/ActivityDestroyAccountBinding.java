/*
 * Abstract base binding for the destroy-account screen; it holds two EditText inputs, two
 * TextViews and a bindable DestroyAccountModel, and leaves setModel to
 * ActivityDestroyAccountBindingImpl.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.DestroyAccountModel;

public abstract class ActivityDestroyAccountBinding extends ViewDataBinding {

  @NonNull public final EditText phoneInput;
  @NonNull public final EditText verCodeInput;
  @NonNull public final TextView tvDestroyAccount;
  @NonNull public final TextView destroyAccountText;

  @Bindable protected DestroyAccountModel mModel;

  protected ActivityDestroyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, EditText verCodeInput, TextView tvDestroyAccount, TextView destroyAccountText) {
    // Views are assigned after super returns; the subclass passes them already cast from its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.verCodeInput = verCodeInput;
    this.tvDestroyAccount = tvDestroyAccount;
    this.destroyAccountText = destroyAccountText;
  }

  public abstract void setModel(@Nullable DestroyAccountModel model);

}
