/*
 * Abstract base for the verification code login binding: it holds the bindable LoginViewModel
 * field that implementations read and leaves setViewModel to them.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.login.LoginViewModel;

public abstract class ActivityLoginVercodeBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginVercodeBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
