/*
 * Holds typed handles for the call settings screen: a list, the refresh layout around it and a top
 * bar, plus a slot for the view model. The concrete subclass finds the three views and passes them
 * to the constructor, which stores each one once in a final field.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pritania.android.architecture.widget.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.door.CallSettingsViewModel;

/**
 * Base binding for the call settings list: top bar, refresh layout and settings list.
 */
public abstract class ActivityCallSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Topbar topbar;
    /**
     * Null until setViewModel stores a model; it is protected so the subclass setter can write it
     * directly.
     */
    @Bindable
    protected CallSettingsViewModel mViewModel;

    protected ActivityCallSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , Topbar topbar
    ) {
        // The base class keeps the root view and the number of observed fields, both supplied by
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topbar = topbar;
    }

    /**
     * The subclass decides whether storing a model also marks the binding dirty and asks for a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CallSettingsViewModel viewModel);
}
