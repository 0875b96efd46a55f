/*
 * Declares a binding base that holds a check box, a text view and a button from the layout, plus a
 * bindable RegisterViewModel field that a subclass fills through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.login.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RegisterViewModel viewModel;
    public final CheckBox checkBox;
    public final TextView textView;
    public final Button button;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass can register. The three views are stored as given.
     */
    protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , TextView textView
        , Button button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
        this.button = button;
    }
    public abstract void setViewModel(RegisterViewModel ViewModel);
}
