/*
 * Concrete binding for the open-door layout: it finds the root LinearLayout and the return text
 * view, then pushes no view model data into them. setViewModel only stores the model.
 * executeBindings just clears dirtyFlags, so the bits serve only hasPendingBindings between
 * invalidateAll and the next bind.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;
import com.smart.community.owner.door.IdCardOpenDoorViewModel;

public class ActivityIdCardOpenDoorBindingImpl extends ActivityIdCardOpenDoorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The return view is found by id into slot 1. Slot 0 is the tagged root, which gives the
        // two slots mapBindings is asked for.
        sViewsWithIds.put(R.id.tv_return_main, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityIdCardOpenDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityIdCardOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no LiveData is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Bit 0x1 for the view model is never set anywhere in
                // this class.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((IdCardOpenDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdCardOpenDoorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
