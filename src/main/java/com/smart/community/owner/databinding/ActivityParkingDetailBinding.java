/*
 * Abstract binding for the parking detail screen. It exposes four text views and keeps a
 * ParkingDetailViewModel in a protected bindable field. Subclasses supply the views and implement
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.ParkingDetailViewModel;

public abstract class ActivityParkingDetailBinding extends ViewDataBinding {

    @Bindable
    protected ParkingDetailViewModel viewModel;
    public final TextView buttonText;
    public final TextView parkingText;
    public final TextView parkingNumText;
    public final TextView useStatusText;

    /**
     * The subclass passes the views in the order button, parking, number and use status, which
     * differs from their id slots 4, 1, 2 and 3.
     */
    protected ActivityParkingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView buttonText
            , TextView parkingText
            , TextView parkingNumText
            , TextView useStatusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
        this.parkingText = parkingText;
        this.parkingNumText = parkingNumText;
        this.useStatusText = useStatusText;
    }

    public abstract void setViewModel(@Nullable ParkingDetailViewModel viewModel);
}
