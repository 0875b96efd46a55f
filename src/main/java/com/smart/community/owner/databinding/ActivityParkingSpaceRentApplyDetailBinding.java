/*
 * Declares the binding type for the rent application detail screen. It exposes agree and refuse
 * buttons, a RecyclerView and a Topbar from the layout, along with a
 * ParkingSpaceRentApplyDetailViewModel slot; a concrete subclass supplies setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityParkingSpaceRentApplyDetailBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.smart.community.owner.mine.parkingspace.ParkingSpaceRentApplyDetailViewModel mViewModel;

    // views
    public final android.widget.Button agreeButton;

    public final android.widget.Button refuseButton;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.pritania.android.architecture.widget.Topbar topbar;

    /**
     * The subclass casts the views from its mapped bindings array before passing them in. They are
     * kept as final public fields for the screen code to use directly.
     */
    protected ActivityParkingSpaceRentApplyDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button agreeButton
        , android.widget.Button refuseButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.pritania.android.architecture.widget.Topbar topbar
        ) {
        super(bindingComponent, root, localFieldCount);
            this.agreeButton = agreeButton;
            this.refuseButton = refuseButton;
            this.recyclerView = recyclerView;
            this.topbar = topbar;
    }

    public abstract void setViewModel(com.smart.community.owner.mine.parkingspace.ParkingSpaceRentApplyDetailViewModel ViewModel);
}
