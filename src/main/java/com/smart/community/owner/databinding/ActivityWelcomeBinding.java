/*
 * Base type for the welcome screen's binding. It has no view field, only a bindable
 * WelcomeViewModel that the subclass stores through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.welcome.WelcomeViewModel;

/**
 * Base binding for the welcome screen; it exposes no view.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    /**
     * Null until a model is stored; this class never reads it.
     */
    @Bindable
    protected WelcomeViewModel mViewModel;

    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);
}
