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

/**
 * Base binding for the visitor screen. Each field holds the view for one layout id, and the
 * generated subclass supplies the binding logic.
 */
public abstract class ActivityVisitorBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText idCardInput;
    public final EditText plateInput;
    public final EditText remarkInput;
    public final PreferenceItem startTimeItem;
    public final PreferenceItem endTimeItem;
    public final RelativeLayout startTimeLayout;
    public final RelativeLayout endTimeLayout;
    public final RelativeLayout typeLayout;
    public final RelativeLayout visitDateLayout;
    public final Button submitButton;
    public final TextView submitLabel;
    public final Button cancelButton;
    public final TextView cancelLabel;
    public final TextView hintText;
    @Bindable
    protected VisitorViewModel mVisitorViewModel;

    protected ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameInput
        , EditText phoneInput
        , EditText idCardInput
        , EditText plateInput
        , EditText remarkInput
        , PreferenceItem startTimeItem
        , PreferenceItem endTimeItem
        , RelativeLayout startTimeLayout
        , RelativeLayout endTimeLayout
        , RelativeLayout typeLayout
        , RelativeLayout visitDateLayout
        , Button submitButton
        , TextView submitLabel
        , Button cancelButton
        , TextView cancelLabel
        , TextView hintText
    ) {
        // _localFieldCount is the number of LiveData or observable slots that the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.idCardInput = idCardInput;
        this.plateInput = plateInput;
        this.remarkInput = remarkInput;
        this.startTimeItem = startTimeItem;
        this.endTimeItem = endTimeItem;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.typeLayout = typeLayout;
        this.visitDateLayout = visitDateLayout;
        this.submitButton = submitButton;
        this.submitLabel = submitLabel;
        this.cancelButton = cancelButton;
        this.cancelLabel = cancelLabel;
        this.hintText = hintText;
    }
    /**
     * Subclasses store the view model, mark it dirty and request a rebind. Views update on the
     * next binding pass, not right away.
     */
    public abstract void setViewModel(VisitorViewModel viewModel);
}
