/*
 * Base binding that holds one RecyclerView and a bindable RepairComposeViewModel; a subclass
 * supplies setViewModel and the binding logic.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.community.owner.repairment.RepairComposeViewModel;

public abstract class ActivityRepairComposeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected RepairComposeViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass registers.
     */
    protected ActivityRepairComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(RepairComposeViewModel viewModel);
}
