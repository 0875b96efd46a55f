/*
 * Abstract view holder for the add-car layout. A subclass finds the add button, the bound-parking
 * label and the licence input, and passes them to the constructor. The constructor keeps them as
 * final fields that screens use directly. The view model is held for layout expressions and is
 * assigned only through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.mine.AddCarViewModel;

/**
 * Base binding for the add-car form: the licence input, the bound-parking label and the add button.
 */
public abstract class ActivityAddCarBinding extends ViewDataBinding {
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView bindParkingLabel;
    @NonNull
    public final EditText licenceInput;
    /**
     * Filled only by a subclass's setViewModel; reading it before that call gives null.
     */
    @Bindable
    protected AddCarViewModel mViewModel;

    protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addButton
        , TextView bindParkingLabel
        , EditText licenceInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.bindParkingLabel = bindParkingLabel;
        this.licenceInput = licenceInput;
    }

    public abstract void setViewModel(@Nullable AddCarViewModel viewModel);
}
