/*
 * Declares the binding for the payment bills detail layout: one info text view plus a bindable
 * detail view model.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.payment.PaymentBillsDetailViewModel;

public abstract class ActivityPaymentBillsDetailBinding extends ViewDataBinding {
    public final TextView infoText;
    @Bindable
    protected PaymentBillsDetailViewModel viewModel;

    protected ActivityPaymentBillsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
    }

    /**
     * Implementations must store the model and schedule a rebind so infoText reflects it.
     */
    public abstract void setViewModel(PaymentBillsDetailViewModel viewModel);
}
