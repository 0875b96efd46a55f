/*
 * Declares the binding for a screen with a confirm button and a Topbar tied to a ReRentViewModel;
 * subclasses pass both views and the observer slot count to the constructor and implement
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.mine.house.ReRentViewModel;

public abstract class ActivityRerentBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final Topbar topbar;

    @Bindable
    protected ReRentViewModel mViewModel;


    protected ActivityRerentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.topbar = topbar;

    }

    public abstract void setViewModel(@Nullable ReRentViewModel viewModel);

}
