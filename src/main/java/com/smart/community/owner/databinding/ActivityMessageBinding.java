/*
 * Holds the message list screen's refresh layout and swipe-menu list, plus a slot for
 * MessageViewModel. The subclass finds both views and passes them once to the constructor;
 * setViewModel is left for it to implement.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.mine.MessageViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Base binding for the message list of one type (mine.MessageActivity): the refresh layout and the swipe list.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * Public final handle through which the screen drives refresh and load-more.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The swipe-enabled list; callers set its adapter and menus through this field.
     */
    @NonNull
    public final SwipeMenuRecyclerView swipeMenuRecyclerView;
    /**
     * Null until setViewModel stores one; protected so the subclass can write it.
     */
    @Bindable
    protected MessageViewModel mViewModel;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , SwipeMenuRecyclerView swipeMenuRecyclerView
    ) {
        // The subclass supplies the root view and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    }

    /**
     * The subclass decides whether storing the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);
}
