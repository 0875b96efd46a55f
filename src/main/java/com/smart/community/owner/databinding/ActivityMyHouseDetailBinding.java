/*
 * Holds the RecyclerView and Topbar of an activity layout together with a bindable
 * MyHouseDetailViewModel. A subclass must locate both views, pass them to the constructor and
 * implement setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.mine.house.MyHouseDetailViewModel;

/**
 * @className: ActivityMyHouseDetailBinding
 * @package: com.smart.community.owner.databinding
 */
public abstract class ActivityMyHouseDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Topbar topbar;
    /**
     * Marked bindable, so the binding framework treats it as the layout's view model variable.
     */
    @Bindable
    protected MyHouseDetailViewModel viewModel;

    /**
     * The views arrive already found by the subclass, in the order RecyclerView then Topbar;
     * localFieldCount sizes the observable slots for the subclass.
     */
    protected ActivityMyHouseDetailBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , Topbar topbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable MyHouseDetailViewModel viewModel);
}
