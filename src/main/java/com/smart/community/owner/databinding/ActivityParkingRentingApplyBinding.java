/*
 * Abstract binding for the parking renting-apply screen. It exposes its ListView and keeps a
 * ParkingRentingApplyViewModel in a protected bindable field. Subclasses provide the list and
 * implement setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.ParkingRentingApplyViewModel;

public abstract class ActivityParkingRentingApplyBinding extends ViewDataBinding {

    @Bindable
    protected ParkingRentingApplyViewModel viewModel;
    public final ListView listView;

    /**
     * _localFieldCount is the number of observable slots the parent reserves; the subclass passes
     * 0.
     */
    protected ActivityParkingRentingApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable ParkingRentingApplyViewModel viewModel);
}
