/*
 * Holds typed view handles for the house certification form: a submit button, a top bar and twelve
 * PreferenceItem rows. A subclass finds these views and passes them to the constructor in
 * declaration order, which stores each once in a final field. The view model slot is filled
 * through the abstract setViewModel.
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
import com.smart.community.owner.certification.HouseCertifyViewModel;

/**
 * Base binding for the house certification form: one PreferenceItem per field, the submit button
 * and the top bar.
 */
public abstract class ActivityHouseCertifyBinding extends ViewDataBinding {
    /**
     * Public final handles: callers reach the views directly through these fields, and none can be
     * replaced after construction.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final PreferenceItem buildingNameItem;
    @NonNull
    public final PreferenceItem cardIdItem;
    @NonNull
    public final PreferenceItem cardTypeItem;
    @NonNull
    public final PreferenceItem checkinDateItem;
    @NonNull
    public final PreferenceItem projectNameItem;
    @NonNull
    public final PreferenceItem endDateItem;
    @NonNull
    public final PreferenceItem faceImageItem;
    @NonNull
    public final PreferenceItem houseNoItem;
    @NonNull
    public final PreferenceItem cardBackImageItem;
    @NonNull
    public final PreferenceItem cardFrontImageItem;
    @NonNull
    public final PreferenceItem relationItem;
    @NonNull
    public final PreferenceItem roleNameItem;
    @NonNull
    public final Topbar titleBar;
    /**
     * Unlike the sibling bindings, this field is named viewModel, not mViewModel, and the subclass
     * setter must write to this name.
     */
    @Bindable
    protected HouseCertifyViewModel viewModel;

    /**
     * Arguments are positional and twelve of them share the PreferenceItem type. A caller that
     * passes them out of order still compiles but ties views to the wrong fields.
     */
    protected ActivityHouseCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , PreferenceItem buildingNameItem
        , PreferenceItem cardIdItem
        , PreferenceItem cardTypeItem
        , PreferenceItem checkinDateItem
        , PreferenceItem projectNameItem
        , PreferenceItem endDateItem
        , PreferenceItem faceImageItem
        , PreferenceItem houseNoItem
        , PreferenceItem cardBackImageItem
        , PreferenceItem cardFrontImageItem
        , PreferenceItem relationItem
        , PreferenceItem roleNameItem
        , Topbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.buildingNameItem = buildingNameItem;
        this.cardIdItem = cardIdItem;
        this.cardTypeItem = cardTypeItem;
        this.checkinDateItem = checkinDateItem;
        this.projectNameItem = projectNameItem;
        this.endDateItem = endDateItem;
        this.faceImageItem = faceImageItem;
        this.houseNoItem = houseNoItem;
        this.cardBackImageItem = cardBackImageItem;
        this.cardFrontImageItem = cardFrontImageItem;
        this.relationItem = relationItem;
        this.roleNameItem = roleNameItem;
        this.titleBar = titleBar;
    }

    /**
     * The subclass decides whether storing the model marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HouseCertifyViewModel viewModel);
}
