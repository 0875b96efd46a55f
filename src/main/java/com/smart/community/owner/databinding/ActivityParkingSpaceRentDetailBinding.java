/*
 * Declares the binding type for the parking-space rent detail screen. It exposes a rounded photo
 * image and a title text view, plus a ParkingSpaceRentDetailViewModel slot filled by a subclass's
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityParkingSpaceRentDetailBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.smart.community.owner.parkingspace.ParkingSpaceRentDetailViewModel mViewModel;

    // views
    public final com.makeramen.roundedimageview.RoundedImageView photoImage;

    public final android.widget.TextView titleText;

    /**
     * Both views are supplied by the subclass from its bindings array and stored as final fields.
     */
    protected ActivityParkingSpaceRentDetailBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView photoImage
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
            this.photoImage = photoImage;
            this.titleText = titleText;
    }

    public abstract void setViewModel(com.smart.community.owner.parkingspace.ParkingSpaceRentDetailViewModel ViewModel);
}
