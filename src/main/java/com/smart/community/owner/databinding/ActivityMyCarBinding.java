/*
 * Holds the swipe-menu recycler view of an activity layout and a bindable MyCarViewModel, leaving
 * view lookup and setViewModel to a subclass.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.MyCarViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @className: ActivityMyCarBinding
 * @package: com.smart.community.owner.databinding
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
    @NonNull
    public final SwipeMenuRecyclerView swipeMenuRecyclerView;
    /**
     * Marked bindable, so the binding framework treats it as the layout's view model variable.
     */
    @Bindable
    protected MyCarViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the subclass
     * shown passes 0.
     */
    protected ActivityMyCarBinding(Object bindingComponent, View root, int localFieldCount
            , SwipeMenuRecyclerView swipeMenuRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    }

    public abstract void setViewModel(@Nullable MyCarViewModel viewModel);
}
