/*
 * Exposes the project switcher's views and a bindable SwitchProjectViewModel slot. The subclass
 * supplies the views through the constructor and implements setViewModel, which stores the model
 * in mViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.main.SwitchProjectViewModel;

/**
 * Base binding for the project switcher: title bar, the select-community entry and the project list.
 */
public abstract class ActivitySwitchProjectBinding extends ViewDataBinding {
    @NonNull
    public final View btnSelectCommunity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Topbar titleBar;
    /**
     * Null until setViewModel or setVariable stores a model; this class itself never reads it.
     */
    @Bindable
    protected SwitchProjectViewModel mViewModel;

    protected ActivitySwitchProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnSelectCommunity
        , RecyclerView recyclerView
        , Topbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectCommunity = btnSelectCommunity;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Declared here so callers that hold the base type can pass the model without knowing the
     * subclass.
     */
    public abstract void setViewModel(@Nullable SwitchProjectViewModel viewModel);
}
