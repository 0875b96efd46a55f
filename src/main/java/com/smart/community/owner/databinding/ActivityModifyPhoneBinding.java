/*
 * Exposes the phone input, the code input, the countdown text and the send button of the
 * modify-phone layout as fixed fields, and holds the ModifyPhoneViewModel layout variable. A
 * subclass supplies the views in the constructor order phone, code, countdown, button, and
 * implements setViewModel to store the model.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.ModifyPhoneViewModel;

/**
 * Base binding for the modify-phone layout: phone and code inputs, the countdown text and the
 * send button.
 */
public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText verCodeEdit;
    @NonNull
    public final TextView countDownView;
    @NonNull
    public final Button sendButton;
    /**
     * Bindable layout variable; it stays null until setViewModel is called.
     */
    @Bindable
    protected ModifyPhoneViewModel mViewModel;

    /**
     * _localFieldCount is passed through unchanged; it tells the base binding how many observable
     * slots the subclass watches.
     */
    protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneEdit
        , EditText verCodeEdit
        , TextView countDownView
        , Button sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.verCodeEdit = verCodeEdit;
        this.countDownView = countDownView;
        this.sendButton = sendButton;
    }

    /**
     * The subclass decides whether setting a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);
}
