/*
 * Abstract binding for the parking re-rent screen. It exposes four PreferenceItem rows, a button
 * and the top bar as public final fields for direct use by the screen, and holds a
 * ParkReRentViewModel in a protected bindable field. Subclasses pass the views through the
 * constructor and must implement setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.mine.parkingspace.ParkReRentViewModel;

public abstract class ActivityParkRerentBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings here, this field is named mViewModel, so subclass code must refer
     * to it by that name.
     */
    @Bindable
    protected ParkReRentViewModel mViewModel;
    public final PreferenceItem firstItem;
    public final PreferenceItem secondItem;
    public final PreferenceItem thirdItem;
    public final PreferenceItem fourthItem;
    public final Button button;
    public final Topbar topbar;

    protected ActivityParkRerentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PreferenceItem firstItem
            , PreferenceItem secondItem
            , PreferenceItem thirdItem
            , PreferenceItem fourthItem
            , Button button
            , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.button = button;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable ParkReRentViewModel viewModel);
}
