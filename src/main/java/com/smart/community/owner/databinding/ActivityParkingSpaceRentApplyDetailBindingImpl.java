/*
 * Connects the rent application detail layout to its binding. The static id table lets mapBindings
 * put the topbar, list and two buttons into fixed slots, which the constructor passes to the base
 * class. No view here takes a value from the view model, so setting the view model only stores it,
 * no field is observed, and a rebind pass only clears the dirty flags.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

public class ActivityParkingSpaceRentApplyDetailBindingImpl extends ActivityParkingSpaceRentApplyDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The numbers are the slot indices that mapBindings fills; slot 0 is the root LinearLayout,
     * which needs no entry.
     */
    private static final android.util.SparseIntArray ViewsWithIds = new android.util.SparseIntArray();
    static {
        ViewsWithIds.put(R.id.topbar, 1);
        ViewsWithIds.put(R.id.recycler_view, 2);
        ViewsWithIds.put(R.id.btn_refuse, 3);
        ViewsWithIds.put(R.id.btn_agree, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityParkingSpaceRentApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots cover the root plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, ViewsWithIds));
    }
    private ActivityParkingSpaceRentApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
                // 0x2 is the only bit this binding sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
            setViewModel((com.smart.community.owner.mine.parkingspace.ParkingSpaceRentApplyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.smart.community.owner.mine.parkingspace.ParkingSpaceRentApplyDetailViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so a new view model refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
