/*
 * Abstract base of the complaint list binding. It holds the list and refresh layout views handed
 * in by the implementing subclass, together with the bindable ComplaintViewModel, which is set
 * only through the subclass's setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.complaint.ComplaintViewModel;

/**
 * Base binding for the complaint list tab: the refresh layout and the list.
 */
public abstract class FragmentComplaintListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ComplaintViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed field slots the subclass tracks and is passed to
     * ViewDataBinding unchanged. The views come from the subclass's bindings array.
     */
    protected FragmentComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);
}
