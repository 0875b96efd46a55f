/*
 * Looks up the eleven views of the parking renting detail layout by id, casts them into the base
 * binding's fields and accepts the ParkingRentingDetailViewModel as variable 1. The view model is
 * stored but nothing is read from it, so executeBindings only clears the dirty flags. Showing the
 * details is left to whoever holds the binding, through its public fields. Construction starts
 * with a pending pass, and hasPendingBindings stays true until that pass runs.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pritania.community.owner.R;
import com.smart.community.owner.mine.ParkingRentingDetailViewModel;

/**
 * Parking renting detail binding: the view model is held but no expression uses it.
 */
public class ActivityParkingRentingDetailBindingImpl extends ActivityParkingRentingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 10 in the order of the base constructor's arguments. The view with
        // each id lands at that index of the bindings array; for example, face_image lands at 3,
        // which is cast to ImageView.
        sViewsWithIds.put(R.id.create_time_text, 1);
        sViewsWithIds.put(R.id.end_time_text, 2);
        sViewsWithIds.put(R.id.face_image, 3);
        sViewsWithIds.put(R.id.garage_text, 4);
        sViewsWithIds.put(R.id.lessee_text, 5);
        sViewsWithIds.put(R.id.park_no_text, 6);
        sViewsWithIds.put(R.id.phone_text, 7);
        sViewsWithIds.put(R.id.plate_no_text, 8);
        sViewsWithIds.put(R.id.start_time_text, 9);
        sViewsWithIds.put(R.id.total_fee_text, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityParkingRentingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries: the root in slot 0 plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityParkingRentingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root view, and it must be a LinearLayout or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts pending, so the usual executePendingBindings before the first draw has a pass to
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true; this layout uses only 0x2.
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
        // Id 1 is the only variable. Other ids return false without touching mViewModel.
        if (1 == variableId) {
            setViewModel((ParkingRentingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ParkingRentingDetailViewModel ViewModel) {
        // Replaces the held model; the views keep whatever the caller last put in them.
        this.mViewModel = ViewModel;
        // No expression reads the view model, so no rebind is requested.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no slot is ever registered, so there is nothing to flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock, matching invalidateAll and
            // hasPendingBindings, so a flag set concurrently is not dropped.
            mDirtyFlags = 0;
        }
        // Nothing is bound; clearing the flags ends the pending state.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
