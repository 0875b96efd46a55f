package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceDetailViewModel;

/**
 * Base binding for the parking-space detail screen, holding the view model and the views with ids.
 */
public abstract class ActivityMyParkingSpaceDetailBinding extends ViewDataBinding {

    @Bindable
    protected MyParkingSpaceDetailViewModel viewModel;
    public final Button continueButton;
    public final Button stopLeaseButton;
    public final Button renewButton;
    public final Button cancelButton;
    public final Button confirmButton;
    public final RecyclerView recyclerView;
    public final Topbar topbar;

    /**
     * The three buttons without layout ids are still fields here because the subclass binds their
     * visibility.
     */
    protected ActivityMyParkingSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button continueButton
            , Button stopLeaseButton
            , Button renewButton
            , Button cancelButton
            , Button confirmButton
            , RecyclerView recyclerView
            , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.stopLeaseButton = stopLeaseButton;
        this.renewButton = renewButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable MyParkingSpaceDetailViewModel viewModel);
}
