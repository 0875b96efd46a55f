/*
 * Binds the identity entry screen by locating its views and holding the view model. It declares no
 * observed fields, and executeBindings writes nothing, so the stored view model is never read
 * here.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

public class ActivityPersonIdentifyBindingImpl extends ActivityPersonIdentifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        includedLayouts = null;
        // Maps layout ids to slots in the bindings array: the name input to 1, the id input to 2
        // and the completion text to 3. Slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_name, 1);
        viewsWithIds.put(R.id.et_id, 2);
        viewsWithIds.put(R.id.tv_complete, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityPersonIdentifyBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, includedLayouts, viewsWithIds));
    }

    private ActivityPersonIdentifyBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Slot 2, the id input, goes to idInput and slot 1 goes to nameInput, matching the id
        // table above. The 0 means no LiveData is observed.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used, and executeBindings clears it without touching any view.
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
        // Variable id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((com.smart.community.owner.mine.PersonIdentifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.mine.PersonIdentifyViewModel ViewModel) {
        // Stores the reference only, setting no dirty bit and requesting no rebind;
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
