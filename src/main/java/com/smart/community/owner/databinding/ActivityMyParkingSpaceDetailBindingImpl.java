/*
 * Drives the parking-space detail screen from the state LiveData of MyParkingSpaceDetailViewModel.
 * Calls to setViewModel and changes to that LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the current state string and shows or hides the continue, renew and
 * cancel-rent buttons and the bottom layout. The LiveData is registered in observable slot 0,
 * which is how its changes reach onFieldChange. Every read and write of mDirtyFlags happens under
 * the instance lock.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceDetailViewModel;

public class ActivityMyParkingSpaceDetailBindingImpl extends ActivityMyParkingSpaceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 5 to 8. Slots 0 to 4 hold the root and the tagged views
        // with bound attributes, which gives an array size of 9.
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
        sViewsWithIds.put(R.id.btn_stop_lease, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout;

    public ActivityMyParkingSpaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMyParkingSpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (btn_continue) becomes continueLeaseButton and slot 8 becomes stopLeaseButton,
        // and neither has a bound attribute. continueButton, renewButton and cancelRentButton come
        // from tagged slots 3, 1 and 2.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (Button) bindings[7]
                , (Button) bindings[1]
                , (Button) bindings[8]
                , (Button) bindings[2]
                , (RecyclerView) bindings[6]
                , (Topbar) bindings[5]
        );
        // Clears the binding tags left on the bound views after mapping. The two id-only buttons
        // carry no such tag.
        this.continueButton.setTag(null);
        this.renewButton.setTag(null);
        this.cancelRentButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means invalidate-all, 0x2 the view model and 0x1 the state LiveData. The
            // mask 0x7 in executeBindings catches any of the three.
            mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((MyParkingSpaceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyParkingSpaceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending state-change bit, so both reasons survive until the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property id 2, the same id setVariable accepts for the
        // view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field. Any other slot falls through and returns
                // false, so no rebind follows.
                return onStateChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(MutableLiveData<String> state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks the state as changed. Returning true tells the parent a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the shared mask under the lock, so bits set by another thread
            // during binding stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateContinueButtonViewVISIBLEViewGONE = 0;
        int viewModelStateRenewButtonViewVISIBLEViewGONE = 0;
        int viewModelStateCancelRentButtonViewVISIBLEViewGONE = 0;
        int viewModelStateBottomLayoutViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelState = null;
        MyParkingSpaceDetailViewModel viewModel = this.viewModel;
        String viewModelStateGetValue = null;
        boolean viewModelStateValueEquals4 = false;
        boolean viewModelStateValueEquals5 = false;
        boolean viewModelStateValueEquals3 = false;
        boolean viewModelStateValueEquals2 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Re-registers slot 0 on every pass, so a replaced view model or state LiveData is
                // observed instead of the old one. A null value drops the observation. LiveData
                // changes reach onStateChanged only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // Putting the constant first makes each comparison null-safe: with no view model
                // or an unset state, all four are false.
                viewModelStateValueEquals4 = "4".equals(viewModelStateGetValue);
                viewModelStateValueEquals5 = "5".equals(viewModelStateGetValue);
                viewModelStateValueEquals3 = "3".equals(viewModelStateGetValue);
                viewModelStateValueEquals2 = "2".equals(viewModelStateGetValue);
            // These bits only record which branch of each test was taken, and only in the local
            // copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateValueEquals4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateValueEquals5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateValueEquals3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateValueEquals2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // At most one of the four views is visible for a given state. For example, "4"
                // shows cancelRentButton and hides the other three, while null or any value other
                // than "2" to "5" hides all four.
                viewModelStateCancelRentButtonViewVISIBLEViewGONE = ((viewModelStateValueEquals4) ? (View.VISIBLE) : (View.GONE));
                viewModelStateBottomLayoutViewVISIBLEViewGONE = ((viewModelStateValueEquals5) ? (View.VISIBLE) : (View.GONE));
                viewModelStateRenewButtonViewVISIBLEViewGONE = ((viewModelStateValueEquals3) ? (View.VISIBLE) : (View.GONE));
                viewModelStateContinueButtonViewVISIBLEViewGONE = ((viewModelStateValueEquals2) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are updated only when at least one of the three dirty reasons is set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.continueButton.setVisibility(viewModelStateContinueButtonViewVISIBLEViewGONE);
            this.renewButton.setVisibility(viewModelStateRenewButtonViewVISIBLEViewGONE);
            this.cancelRentButton.setVisibility(viewModelStateCancelRentButtonViewVISIBLEViewGONE);
            this.bottomLayout.setVisibility(viewModelStateBottomLayoutViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
