/*
 * Holds handles for the certification result screen: the action button, the top bar and a slot for
 * CertifyResultViewModel. The message text view is not exposed here; the subclass binds it
 * privately from the model.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.certification.CertifyResultViewModel;

/**
 * Base binding for the certification result: the top bar and the action button.
 */
public abstract class ActivityCertifyResultBinding extends ViewDataBinding {
    /**
     * Public so the screen can attach click handling; it is set once in the constructor.
     */
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Topbar topbar;
    /**
     * Null until setViewModel runs; the subclass rebinds from it when it changes.
     */
    @Bindable
    protected CertifyResultViewModel mViewModel;

    protected ActivityCertifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , Topbar topbar
    ) {
        // The subclass passes 1 as the observed-field count, for the model's message.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable CertifyResultViewModel viewModel);
}
