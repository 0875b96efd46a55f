/*
 * Binds the my-parking screen layout to a MyParkingViewModel. It keeps the root LinearLayout and
 * passes the list, the relative layout and the count text view to the parent class. The
 * constructor maps the inflated tree into an array, stores the views, then marks everything dirty
 * and requests a rebind. The view model is only stored. executeBindings writes nothing to any view
 * and just clears the dirty mask, so hasPendingBindings turns false after the first rebind pass.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;
import com.smart.community.owner.mine.MyParkingViewModel;

public class ActivityMyParkingBindingImpl extends ActivityMyParkingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array. Slot 0 is the root, so the three id-only
        // views take slots 1 to 3, and the size passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_renting_apply, 1);
        sViewsWithIds.put(R.id.tv_apply_num, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMyParkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means no observable is watched, so onFieldChange is never needed
     * here.
     */
    private ActivityMyParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag the layout placed on the root once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled executeBindings sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it, so only the invalidate-all bit
            // remains.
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
        // Only variable id 1 is accepted and any other id returns false. A value of another type
        // for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((MyParkingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyParkingViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model does not by itself cause
        // executeBindings to run.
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
