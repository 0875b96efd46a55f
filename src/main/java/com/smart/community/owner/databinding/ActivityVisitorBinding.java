/*
 * Holds typed references to the visitor screen's views and the bound VisitorViewModel, filled once
 * by a subclass through the protected constructor. The subclass supplies setViewModel and the
 * binding logic, while callers read the public final view fields directly.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.smart.community.owner.door.VisitorViewModel;

public abstract class ActivityVisitorBinding extends ViewDataBinding {
    /**
     * Being final, each view reference is fixed for the life of the binding.
     */
    public final EditText licenceInput;
    public final EditText cardNoInput;
    public final EditText visitorNameInput;
    public final EditText visitorNumInput;
    public final EditText visitorPhoneInput;
    public final PreferenceItem cardTypeItem;
    public final PreferenceItem houseItem;
    public final RelativeLayout endTimeLayout;
    public final RelativeLayout reasonLayout;
    public final RelativeLayout startTimeLayout;
    public final RelativeLayout useNumLayout;
    public final Button createPasswordButton;
    public final TextView endTimeLabel;
    public final Button idCardOpenDoorButton;
    public final TextView startTimeLabel;
    public final TextView countLabel;
    /**
     * Marked bindable so a change of model can be announced to observers of the binding;
     * protected, so only subclasses assign it.
     */
    @Bindable
    protected VisitorViewModel mVisitorViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding. Each view argument is stored unchanged in the field of the same name, so
     * callers must pass views in exactly this order.
     */
    protected ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText licenceInput
        , EditText cardNoInput
        , EditText visitorNameInput
        , EditText visitorNumInput
        , EditText visitorPhoneInput
        , PreferenceItem cardTypeItem
        , PreferenceItem houseItem
        , RelativeLayout endTimeLayout
        , RelativeLayout reasonLayout
        , RelativeLayout startTimeLayout
        , RelativeLayout useNumLayout
        , Button createPasswordButton
        , TextView endTimeLabel
        , Button idCardOpenDoorButton
        , TextView startTimeLabel
        , TextView countLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licenceInput = licenceInput;
        this.cardNoInput = cardNoInput;
        this.visitorNameInput = visitorNameInput;
        this.visitorNumInput = visitorNumInput;
        this.visitorPhoneInput = visitorPhoneInput;
        this.cardTypeItem = cardTypeItem;
        this.houseItem = houseItem;
        this.endTimeLayout = endTimeLayout;
        this.reasonLayout = reasonLayout;
        this.startTimeLayout = startTimeLayout;
        this.useNumLayout = useNumLayout;
        this.createPasswordButton = createPasswordButton;
        this.endTimeLabel = endTimeLabel;
        this.idCardOpenDoorButton = idCardOpenDoorButton;
        this.startTimeLabel = startTimeLabel;
        this.countLabel = countLabel;
    }
    /**
     * Left to the subclass, which decides how the model is stored and bound to the views above.
     */
    public abstract void setViewModel(VisitorViewModel viewModel);
}
