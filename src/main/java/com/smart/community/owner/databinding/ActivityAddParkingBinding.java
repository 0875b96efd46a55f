/*
 * Abstract view holder for the add-parking form. A subclass finds the delete button, the parking
 * number input and the reason label, and passes them to the constructor, which keeps them as final
 * fields. deleteButton is typed as a plain View, so only View methods such as click listeners and
 * visibility apply without a cast. The view model is held for expressions and is assigned through
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.mine.AddParkingViewModel;

/**
 * Base binding for the add-parking form: the parking number input, the rejection reason label and the delete button.
 */
public abstract class ActivityAddParkingBinding extends ViewDataBinding {
    @NonNull
    public final View deleteButton;
    @NonNull
    public final EditText parkingNumInput;
    @NonNull
    public final TextView reasonLabel;
    /**
     * Null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected AddParkingViewModel mViewModel;

    protected ActivityAddParkingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View deleteButton
        , EditText parkingNumInput
        , TextView reasonLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.parkingNumInput = parkingNumInput;
        this.reasonLabel = reasonLabel;
    }

    public abstract void setViewModel(@Nullable AddParkingViewModel viewModel);
}
