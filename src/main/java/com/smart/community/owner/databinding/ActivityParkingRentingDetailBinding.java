/*
 * Holds the views of the parking renting detail layout, one ImageView and nine TextViews, along
 * with the ParkingRentingDetailViewModel variable. All view fields are final and are set once by
 * the subclass constructor. The view model is replaced through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.mine.ParkingRentingDetailViewModel;

/**
 * Base binding for a parking renting application detail: the lessee's photo and one text per detail.
 */
public abstract class ActivityParkingRentingDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView endTimeText;
    /**
     * The only ImageView among the fields; every other detail view is a TextView.
     */
    @NonNull
    public final ImageView faceImage;
    @NonNull
    public final TextView garageText;
    @NonNull
    public final TextView lesseeText;
    @NonNull
    public final TextView parkNoText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView plateNoText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView totalFeeText;
    /**
     * Bindable variable, null until setViewModel is called.
     */
    @Bindable
    protected ParkingRentingDetailViewModel mViewModel;

    /**
     * The arguments follow the field order, with faceImage third. The subclass must pass them in
     * exactly this order, because nine of them share the TextView type and a swap would still
     * compile.
     */
    protected ActivityParkingRentingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createTimeText
        , TextView endTimeText
        , ImageView faceImage
        , TextView garageText
        , TextView lesseeText
        , TextView parkNoText
        , TextView phoneText
        , TextView plateNoText
        , TextView startTimeText
        , TextView totalFeeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTimeText = createTimeText;
        this.endTimeText = endTimeText;
        this.faceImage = faceImage;
        this.garageText = garageText;
        this.lesseeText = lesseeText;
        this.parkNoText = parkNoText;
        this.phoneText = phoneText;
        this.plateNoText = plateNoText;
        this.startTimeText = startTimeText;
        this.totalFeeText = totalFeeText;
    }

    /**
     * The subclass stores the model through this method.
     */
    public abstract void setViewModel(@Nullable ParkingRentingDetailViewModel viewModel);
}
