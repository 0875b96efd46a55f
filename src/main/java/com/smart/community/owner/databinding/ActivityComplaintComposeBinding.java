/*
 * Holds the complaint form's image list and a slot for ComplaintComposeViewModel. The subclass
 * passes the list in once through the constructor and implements setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.community.owner.complaint.ComplaintComposeViewModel;

/**
 * Base binding for the complaint form, exposing only the image list.
 */
public abstract class ActivityComplaintComposeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until the subclass setter stores a model; protected so that setter can write it.
     */
    @Bindable
    protected ComplaintComposeViewModel mViewModel;

    protected ActivityComplaintComposeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ComplaintComposeViewModel viewModel);
}
