/*
 * Holds handles for the certification type choice: three plain Views, one each for house, parking
 * space and skip, plus a slot for the view model. The subclass finds the views and passes them in
 * once through the constructor.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.certification.CertificationTypeChooseViewModel;

/**
 * Base binding for the certification type choice: house, parking space, or skip.
 */
public abstract class ActivityCertificationTypeChooseBinding extends ViewDataBinding {
    /**
     * Typed as View, so any view type in the layout fits. Callers attach click handling through
     * these fields.
     */
    @NonNull
    public final View houseCertificationView;
    @NonNull
    public final View parkingSpaceCertificationView;
    @NonNull
    public final View skipView;
    /**
     * Null until setViewModel stores a model; it is protected so the subclass can assign it.
     */
    @Bindable
    protected CertificationTypeChooseViewModel mViewModel;

    protected ActivityCertificationTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View houseCertificationView
        , View parkingSpaceCertificationView
        , View skipView
    ) {
        // The subclass supplies the root view and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.houseCertificationView = houseCertificationView;
        this.parkingSpaceCertificationView = parkingSpaceCertificationView;
        this.skipView = skipView;
    }

    /**
     * The subclass chooses whether setting a model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CertificationTypeChooseViewModel viewModel);
}
