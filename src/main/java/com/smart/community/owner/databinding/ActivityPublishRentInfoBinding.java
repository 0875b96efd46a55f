/*
 * Abstract binding for the rent-publishing screen. It holds a PublishRentInfoViewModel in the
 * bindable mViewModel field and leaves setViewModel for subclasses to implement.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.parkingspace.PublishRentInfoViewModel;

public abstract class ActivityPublishRentInfoBinding extends ViewDataBinding {
    @Bindable
    protected PublishRentInfoViewModel mViewModel;

    protected ActivityPublishRentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(PublishRentInfoViewModel viewModel);
}
