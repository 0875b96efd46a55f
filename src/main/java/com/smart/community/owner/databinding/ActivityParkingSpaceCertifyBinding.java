/*
 * Declares the views of the parking space certification form: one Button, eight PreferenceItem
 * rows and a Topbar, with the ParkingSpaceCertifyViewModel as the bindable variable. Each view is
 * set once in the constructor and kept in a final field. The view model is set later through
 * setViewModel, which a subclass implements.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.certification.ParkingSpaceCertifyViewModel;

/**
 * Base binding for the parking space certification form. The field names are those the Impl
 * binds: mboundView4 shows the project, mboundView5 the garage, typeItem the space number,
 * mboundView2 the face image and mboundView10 is the submit button.
 */
public abstract class ActivityParkingSpaceCertifyBinding extends ViewDataBinding {
    /**
     * The only Button field; the other form rows are PreferenceItem.
     */
    @NonNull
    public final Button mboundView10;
    @NonNull
    public final PreferenceItem nameItem;
    @NonNull
    public final PreferenceItem idCardItem;
    @NonNull
    public final PreferenceItem mboundView4;
    @NonNull
    public final PreferenceItem mboundView2;
    @NonNull
    public final PreferenceItem mboundView5;
    @NonNull
    public final PreferenceItem areaItem;
    @NonNull
    public final PreferenceItem ownerItem;
    @NonNull
    public final PreferenceItem typeItem;
    @NonNull
    public final Topbar topbar;
    /**
     * May be null until it is set. Changes go through setViewModel, so a subclass can schedule a
     * rebind at that point.
     */
    @Bindable
    protected ParkingSpaceCertifyViewModel mViewModel;

    /**
     * Argument order is the Button, then the eight rows as nameItem, idCardItem, mboundView4,
     * mboundView2, mboundView5, areaItem, ownerItem and typeItem, then topbar. Eight arguments
     * share one type, so a subclass that swaps two still compiles but puts rows in the wrong
     * fields.
     */
    protected ActivityParkingSpaceCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button mboundView10
        , PreferenceItem nameItem
        , PreferenceItem idCardItem
        , PreferenceItem mboundView4
        , PreferenceItem mboundView2
        , PreferenceItem mboundView5
        , PreferenceItem areaItem
        , PreferenceItem ownerItem
        , PreferenceItem typeItem
        , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView10 = mboundView10;
        this.nameItem = nameItem;
        this.idCardItem = idCardItem;
        this.mboundView4 = mboundView4;
        this.mboundView2 = mboundView2;
        this.mboundView5 = mboundView5;
        this.areaItem = areaItem;
        this.ownerItem = ownerItem;
        this.typeItem = typeItem;
        this.topbar = topbar;
    }

    /**
     * The subclass implements this to store the model.
     */
    public abstract void setViewModel(@Nullable ParkingSpaceCertifyViewModel viewModel);
}
