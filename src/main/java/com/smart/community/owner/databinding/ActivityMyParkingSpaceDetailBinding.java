/*
 * Abstract binding for the parking-space detail screen. It exposes the five action buttons, the
 * list and the top bar as public final fields, and keeps the MyParkingSpaceDetailViewModel in a
 * protected bindable field. A concrete subclass supplies the views through the constructor and
 * implements setViewModel, which is the way to change the view model.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceDetailViewModel;

public abstract class ActivityMyParkingSpaceDetailBinding extends ViewDataBinding {

    @Bindable
    protected MyParkingSpaceDetailViewModel viewModel;
    public final Button continueButton;
    public final Button continueLeaseButton;
    public final Button renewButton;
    public final Button stopLeaseButton;
    public final Button cancelRentButton;
    public final RecyclerView recyclerView;
    public final Topbar topbar;

    /**
     * _localFieldCount tells the parent how many observable slots to reserve. The subclass passes
     * 1, for the watched state LiveData.
     */
    protected ActivityMyParkingSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button continueButton
            , Button continueLeaseButton
            , Button renewButton
            , Button stopLeaseButton
            , Button cancelRentButton
            , RecyclerView recyclerView
            , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.continueLeaseButton = continueLeaseButton;
        this.renewButton = renewButton;
        this.stopLeaseButton = stopLeaseButton;
        this.cancelRentButton = cancelRentButton;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
    }

    /**
     * Each implementation decides whether assigning the view model marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MyParkingSpaceDetailViewModel viewModel);
}
