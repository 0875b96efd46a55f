/*
 * Gives typed access to the list, the refresh layout and the title bar of the message group
 * screen. It also holds the MessageGroupViewModel slot that the subclass fills. The views arrive
 * once through the constructor and stay fixed, while the view model can be swapped at any time
 * through setViewModel.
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
import com.smart.community.owner.message.MessageGroupViewModel;

/**
 * Base binding for the message groups: title bar, refresh layout and group list.
 */
public abstract class ActivityMessageGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Topbar titleBar;
    @Bindable
    protected MessageGroupViewModel mViewModel;

    protected ActivityMessageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The subclass implements this by storing the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable MessageGroupViewModel viewModel);
}
