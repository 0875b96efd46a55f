/*
 * Declares the binding type for the parking-space rent application screen. It holds a
 * ParkingSpaceRentApplyViewModel and four PreferenceItem rows taken from the layout. A subclass
 * implements setViewModel and the rebinding logic.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityParkingSpaceRentApplyBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.smart.community.owner.parkingspace.ParkingSpaceRentApplyViewModel mViewModel;

    // views
    public final com.pritania.android.architecture.widget.PreferenceItem parkingSpaceItem;

    public final com.pritania.android.architecture.widget.PreferenceItem rentPeriodItem;

    public final com.pritania.android.architecture.widget.PreferenceItem priceItem;

    public final com.pritania.android.architecture.widget.PreferenceItem remarkItem;

    /**
     * localFieldCount is passed straight to the base class, which tracks that many observed
     * fields. The four rows are stored once here and, being final, are never reassigned.
     */
    protected ActivityParkingSpaceRentApplyBinding(Object bindingComponent, View root, int localFieldCount
        , com.pritania.android.architecture.widget.PreferenceItem parkingSpaceItem
        , com.pritania.android.architecture.widget.PreferenceItem rentPeriodItem
        , com.pritania.android.architecture.widget.PreferenceItem priceItem
        , com.pritania.android.architecture.widget.PreferenceItem remarkItem
        ) {
        super(bindingComponent, root, localFieldCount);
            this.parkingSpaceItem = parkingSpaceItem;
            this.rentPeriodItem = rentPeriodItem;
            this.priceItem = priceItem;
            this.remarkItem = remarkItem;
    }

    /**
     * The concrete binding implements this and stores the value in mViewModel.
     */
    public abstract void setViewModel(com.smart.community.owner.parkingspace.ParkingSpaceRentApplyViewModel ViewModel);
}
