/*
 * Binds a MyHouseViewModel to a layout made of a root LinearLayout and a swipe-menu recycler view.
 * No LiveData is observed and no view takes a value from the model. setViewModel only stores the
 * reference, and executeBindings only clears the dirty flags, so the list must be filled
 * elsewhere.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;
import com.smart.community.owner.mine.MyHouseViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @className: ActivityMyHouseBindingImpl
 * @package: com.smart.community.owner.databinding
 */
public class ActivityMyHouseBindingImpl extends ActivityMyHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The recycler view is found by its resource id and placed at index 1 of the mapped array;
        // the root always takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_menu_recycler_view, 1);
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2, and only
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root LinearLayout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityMyHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
                , (SwipeMenuRecyclerView) bindings[1]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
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
        // Variable id 1 is the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((MyHouseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyHouseViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind request.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the model, so a binding pass only resets the flags that
        // hasPendingBindings checks.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
