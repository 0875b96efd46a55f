/*
 * Sets up the message screen's views but binds no values to them. The nine notice, activity and
 * vote views are found by id and handed to the superclass, and the view model is stored but not
 * read in this class. No LiveData is observed (zero local fields) and executeBindings only clears
 * the flags, so setting the model or invalidating leaves the screen unchanged.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;
import com.smart.community.owner.mine.MyMessageViewModel;

public class ActivityMyMessageBindingImpl extends ActivityMyMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These fill slots 1 to 9 of the 10-element array from mapBindings, with root in slot 0.
        // The constructor passes them in the superclass's parameter order, which differs from slot
        // order: the activity row in slot 4 comes first.
        sViewsWithIds.put(R.id.ll_notice, 1);
        sViewsWithIds.put(R.id.tv_notice_tip, 2);
        sViewsWithIds.put(R.id.tv_num_notice, 3);
        sViewsWithIds.put(R.id.ll_activity, 4);
        sViewsWithIds.put(R.id.tv_activity_tip, 5);
        sViewsWithIds.put(R.id.tv_num_activity, 6);
        sViewsWithIds.put(R.id.ll_vote, 7);
        sViewsWithIds.put(R.id.tv_vote_tip, 8);
        sViewsWithIds.put(R.id.tv_num_vote, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ActivityMyMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData is ever registered, so onFieldChange is never given
        // a slot and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Its only effect is to keep hasPendingBindings
                // true until the next executeBindings clears it.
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
        // Variable id 1 is the view model here, unlike id 2 in the house bindings. Any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((MyMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyMessageViewModel viewModel) {
        // Unlike the house bindings, this sets no dirty bit, fires no property change and requests
        // no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
