/*
 * Abstract binding for the parking-space list screen. It exposes a LinearLayout, the RecyclerView,
 * the SmartRefreshLayout pull-to-refresh container and the top bar as public final fields. The
 * MyParkingSpaceListViewModel is held in a protected bindable field. Subclasses pass the views in
 * through the constructor and implement setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceListViewModel;

public abstract class ActivityMyParkingSpaceListBinding extends ViewDataBinding {

    @Bindable
    protected MyParkingSpaceListViewModel viewModel;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final Topbar topbar;

    /**
     * The subclass fills rootLayout from slot 1 of its bindings array and keeps the outer root
     * view separately.
     */
    protected ActivityMyParkingSpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable MyParkingSpaceListViewModel viewModel);
}
