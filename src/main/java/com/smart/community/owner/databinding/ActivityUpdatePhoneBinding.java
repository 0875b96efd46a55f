/*
 * Holds the update-phone screen's submit button, send-code text, phone item and top bar, plus a
 * bindable UpdatePhoneViewModel. A subclass passes the views to the constructor and implements
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.certification.UpdatePhoneViewModel;

/**
 * Base binding for the update-phone layout: the submit button, the send-code text, the phone item
 * and the top bar.
 */
public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final PreferenceItem phoneItem;
    @NonNull
    public final Topbar topbar;
    /**
     * Null until setViewModel stores a model; this class never reads it.
     */
    @Bindable
    protected UpdatePhoneViewModel mViewModel;

    /**
     * The views arrive as submit button, send-code text, phone item, then top bar, and each is
     * assigned once to its final field. The caller must pass them non-null.
     */
    protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , TextView sendCodeText
        , PreferenceItem phoneItem
        , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.sendCodeText = sendCodeText;
        this.phoneItem = phoneItem;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable UpdatePhoneViewModel viewModel);
}
