/*
 * Binds the open-door layout. It maps the root LinearLayout and the list by id, passes the list to
 * the parent and stores the OpenDoorViewModel on setViewModel. No expression is bound, so
 * executeBindings only clears the dirty mask. The constructor still sets the invalidate-all bit
 * and requests one pass, after which hasPendingBindings returns false.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;
import com.smart.community.owner.door.OpenDoorViewModel;

public class ActivityOpenDoorBindingImpl extends ActivityOpenDoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the list takes slot 1, so mapBindings is asked for 2 entries.
        sViewsWithIds.put(R.id.list_view, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityOpenDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ListView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and other ids return false. A value of another type for
        // id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((OpenDoorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpenDoorViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, so nothing on screen reacts to this call.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
