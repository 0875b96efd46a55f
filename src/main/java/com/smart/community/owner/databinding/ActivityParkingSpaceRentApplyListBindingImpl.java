/*
 * Connects the rent application list layout to its binding. mapBindings puts the topbar, refresh
 * layout and list into fixed slots that the constructor passes to the base class. No view takes a
 * value from the view model, so setting the view model only stores it and a rebind only clears the
 * dirty flags.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

public class ActivityParkingSpaceRentApplyListBindingImpl extends ActivityParkingSpaceRentApplyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The numbers are slot indices in the bindings array; slot 0 is the root LinearLayout and has
     * no entry.
     */
    private static final android.util.SparseIntArray ViewsWithIds = new android.util.SparseIntArray();
    static {
        ViewsWithIds.put(R.id.topbar, 1);
        ViewsWithIds.put(R.id.refresh_layout, 2);
        ViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityParkingSpaceRentApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots cover the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, ViewsWithIds));
    }
    private ActivityParkingSpaceRentApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.pritania.android.architecture.widget.Topbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use; while it is set, hasPendingBindings returns true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.mine.parkingspace.PakingSpaceRentApplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.smart.community.owner.mine.parkingspace.PakingSpaceRentApplyListViewModel ViewModel) {
        // No dirty bit or rebind follows, so views do not change when the view model is replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no views to update and only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
