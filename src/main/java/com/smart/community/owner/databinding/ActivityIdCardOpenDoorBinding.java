/*
 * Base binding that keeps a public reference to one TextView and a bindable
 * IdCardOpenDoorViewModel; a subclass supplies the view and implements setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.door.IdCardOpenDoorViewModel;

public abstract class ActivityIdCardOpenDoorBinding extends ViewDataBinding {
    @NonNull
    public final TextView returnMainView;
    @Bindable
    protected IdCardOpenDoorViewModel viewModel;

    protected ActivityIdCardOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView returnMainView
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which tracks that many observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.returnMainView = returnMainView;
    }
    public abstract void setViewModel(@Nullable IdCardOpenDoorViewModel viewModel);

}
