/*
 * Exposes the list, the pull-to-refresh layout and the title bar of the message list screen as
 * final fields, and holds the MessageListViewModel layout variable. The subclass passes the views
 * in once, in the constructor. The model is changed afterwards only through setViewModel.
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
import com.smart.community.owner.message.MessageListViewModel;

/**
 * Base binding for a message list: title bar, refresh layout and list.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Topbar titleBar;
    /**
     * Bindable variable, reached through setVariable with id 1 in the subclass. It stays null
     * until a model is set.
     */
    @Bindable
    protected MessageListViewModel mViewModel;

    /**
     * The views must be passed in the order recycler view, refresh layout, title bar. The local
     * field count is handed through unchanged.
     */
    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , Topbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * The subclass implements this by storing the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable MessageListViewModel viewModel);
}
