/*
 * Abstract binding for the open-door screen. It exposes its ListView as a public final field and
 * keeps the OpenDoorViewModel in a protected bindable field, which is changed through the abstract
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.door.OpenDoorViewModel;

public abstract class ActivityOpenDoorBinding extends ViewDataBinding {

    @Bindable
    protected OpenDoorViewModel viewModel;
    public final ListView listView;

    /**
     * The ListView comes from the subclass, which finds it through its id map.
     */
    protected ActivityOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable OpenDoorViewModel viewModel);
}
