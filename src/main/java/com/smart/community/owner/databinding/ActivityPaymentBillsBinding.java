/*
 * Declares the views of a bills payment screen and a bindable view model, leaving subclasses to
 * implement setViewModel and to write values into the views. The constructor stores views that the
 * subclass has already looked up and passes the count of observed local fields to the base class.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.payment.PaymentBillsViewModel;

public abstract class ActivityPaymentBillsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout latestActivityLayout;
    @NonNull
    public final RadioButton radioUnpaid;
    @NonNull
    public final RecyclerView billList;
    @NonNull
    public final Button payButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final RadioButton radioPaid;
    /**
     * Subclasses read this field when binding, and it is meant to be changed through setViewModel.
     */
    @Bindable
    protected PaymentBillsViewModel viewModel;

    /**
     * Views must arrive in this parameter order. Swapping two of the same type, such as
     * radioUnpaid and radioPaid, would compile but attach each field to the other view.
     */
    protected ActivityPaymentBillsBinding(Object _bindingComponent, View _root, int _localFieldCount
                , LinearLayout latestActivityLayout
                , RadioButton radioUnpaid
                , RecyclerView billList
                , Button payButton
                , TextView emptyText
                , RelativeLayout bottomBar
                , RadioGroup tabGroup
                , Topbar topbar
                , TextView totalText
                , RadioButton radioPaid
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.latestActivityLayout = latestActivityLayout;
        this.radioUnpaid = radioUnpaid;
        this.billList = billList;
        this.payButton = payButton;
        this.emptyText = emptyText;
        this.bottomBar = bottomBar;
        this.tabGroup = tabGroup;
        this.topbar = topbar;
        this.totalText = totalText;
        this.radioPaid = radioPaid;
    }
    public abstract void setViewModel(@Nullable PaymentBillsViewModel viewModel);

}
