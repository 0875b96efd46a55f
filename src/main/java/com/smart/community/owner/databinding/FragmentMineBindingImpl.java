/*
 * Binds the "mine" screen, which has fourteen id-mapped views. A static id table drives
 * mapBindings to fill a slot array. The private constructor hands that array to the parent
 * constructor in the parent's parameter order. The model variable is stored but drives no view, so
 * the dirty flag only moves between the invalidation value and 0.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.owner.main.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 14; slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.ll_person, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.re_my_house, 6);
        sViewsWithIds.put(R.id.tv_num_home, 7);
        sViewsWithIds.put(R.id.re_my_parking, 8);
        sViewsWithIds.put(R.id.tv_num_parking, 9);
        sViewsWithIds.put(R.id.re_my_car, 10);
        sViewsWithIds.put(R.id.tv_num_car, 11);
        sViewsWithIds.put(R.id.re_message, 12);
        sViewsWithIds.put(R.id.tv_num_message, 13);
        sViewsWithIds.put(R.id.re_member, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus fourteen id-mapped views. Every index cast below
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. For example, slot 3 (a
        // RoundedImageView) comes first and slot 14 fourth, so any change in either list must keep
        // each cast matched to the right field.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; it keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one routed to setViewModel; every other id returns false.
        if (1 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // Only stores the reference; no view depends on it, so nothing is marked dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so change reports are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the pass just clears the flags so hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
