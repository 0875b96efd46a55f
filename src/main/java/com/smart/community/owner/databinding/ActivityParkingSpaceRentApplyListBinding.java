/*
 * Declares the binding type for the rent application list screen. It exposes a RecyclerView, its
 * SmartRefreshLayout and a Topbar, plus a PakingSpaceRentApplyListViewModel slot that a concrete
 * subclass fills through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityParkingSpaceRentApplyListBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.smart.community.owner.mine.parkingspace.PakingSpaceRentApplyListViewModel mViewModel;

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public final com.pritania.android.architecture.widget.Topbar topbar;

    /**
     * The views come in already cast from the subclass's mapped bindings array and are kept as
     * final public fields.
     */
    protected ActivityParkingSpaceRentApplyListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.pritania.android.architecture.widget.Topbar topbar
        ) {
        super(bindingComponent, root, localFieldCount);
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.topbar = topbar;
    }

    public abstract void setViewModel(com.smart.community.owner.mine.parkingspace.PakingSpaceRentApplyListViewModel ViewModel);
}
