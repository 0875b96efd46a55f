/*
 * Declares the binding for a repair detail layout: it holds two RecyclerViews, a title TextView
 * and a bindable RepairDetailViewModel, which concrete subclasses set through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.community.owner.repairment.RepairDetailViewModel;

public abstract class ActivityRepairDetailBinding extends ViewDataBinding {


    @Bindable
    protected RepairDetailViewModel mViewModel;

    public abstract void setViewModel(RepairDetailViewModel viewModel);

    // views
    public final RecyclerView photoRecyclerView;
    public final RecyclerView progressRecyclerView;
    public final TextView titleText;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass uses; the three
     * views are passed in already resolved.
     */
    protected ActivityRepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView photoRecyclerView, RecyclerView progressRecyclerView, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoRecyclerView = photoRecyclerView;
        this.progressRecyclerView = progressRecyclerView;
        this.titleText = titleText;
    }

}
