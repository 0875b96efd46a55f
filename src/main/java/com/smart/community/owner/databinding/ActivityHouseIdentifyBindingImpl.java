/*
 * Connects the form's views to the fields of ActivityHouseIdentifyBinding by looking them up
 * through a resource-id table. No expression is bound, so a pass only clears the pending flags and
 * changes no view. The view model can be stored but triggers no update.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pritania.community.owner.R;

public class ActivityHouseIdentifyBindingImpl extends ActivityHouseIdentifyBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array mapBindings returns, so views without
     * binding tags are still found. Slot 0 is left for the root scroll view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.re_select_city, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.re_select_community, 3);
        sViewsWithIds.put(R.id.tv_community, 4);
        sViewsWithIds.put(R.id.re_select_buildings, 5);
        sViewsWithIds.put(R.id.tv_building, 6);
        sViewsWithIds.put(R.id.et_house_num, 7);
        sViewsWithIds.put(R.id.re_owner, 8);
        sViewsWithIds.put(R.id.iv_select_owner, 9);
        sViewsWithIds.put(R.id.re_family, 10);
        sViewsWithIds.put(R.id.iv_select_family, 11);
        sViewsWithIds.put(R.id.re_tenant, 12);
        sViewsWithIds.put(R.id.iv_select_tenant, 13);
        sViewsWithIds.put(R.id.move_in_date_layout, 14);
        sViewsWithIds.put(R.id.move_in_date, 15);
        sViewsWithIds.put(R.id.deadline_layout, 16);
        sViewsWithIds.put(R.id.deadline, 17);
        sViewsWithIds.put(R.id.iv_on_off, 18);
        sViewsWithIds.put(R.id.tv_next, 19);
    }
    // views
    private final android.widget.ScrollView scrollView;
    private long mDirtyFlags = -1;

    public ActivityHouseIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: slot 0 for the root plus slots 1 to 19 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHouseIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed LiveData slots. The arguments follow the base constructor's order, not slot
        // order: the first is slot 17 (deadline) and the last slot 19 (tv_next), and cityText
        // receives slot 2, registered as tv_city.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses, marking a full refresh.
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
        // Variable id 1 is accepted here, and every other id returns false.
        if (1 == variableId) {
            setViewModel((com.smart.community.owner.mine.HouseIdentifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.smart.community.owner.mine.HouseIdentifyViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since no view
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout binds no expressions, only the dirty flags are cleared
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
}
