/*
 * Binds the list screen to the applyCount LiveData of MyParkingSpaceListViewModel. The count
 * string goes into a text view, and the parent's LinearLayout is shown only when a count is
 * present. Calls to setViewModel and changes to the LiveData set dirty bits and request a rebind.
 * executeBindings snapshots the bits, reads the value and updates both views. The LiveData is
 * observed through slot 0, which routes its changes into onApplyCountChanged.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceListViewModel;

public class ActivityMyParkingSpaceListBindingImpl extends ActivityMyParkingSpaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 3 to 5. Slots 0 to 2 are the outer root, the bound
        // LinearLayout and the count text, so the array size is 6.
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final LinearLayout rootLayout2;
    @NonNull
    private final TextView applyCountText;

    public ActivityMyParkingSpaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyParkingSpaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, not slot 0, becomes the parent's rootLayout. The outer root in slot 0 is kept in
        // rootLayout2.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (Topbar) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // This text view has no id mapping and is reached only through its binding tag, so it is
        // held here rather than in the parent.
        this.applyCountText = (TextView) bindings[2];
        this.applyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means invalidate-all, 0x2 the view model and 0x1 the applyCount LiveData.
            // executeBindings tests all three with the mask 0x7.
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
            setViewModel((MyParkingSpaceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyParkingSpaceListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps an already pending count-change bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is observed. Other slots return false and trigger no rebind.
                return onApplyCountChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onApplyCountChanged(MutableLiveData<String> applyCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
            // Snapshots and clears the mask under the lock, so bits set during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelApplyCount = null;
        MyParkingSpaceListViewModel viewModel = this.viewModel;
        String viewModelApplyCountGetValue = null;
        int viewModelApplyCountViewVISIBLEViewGONE = 0;
        boolean viewModelApplyCountGetValueIsNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyCount
                    viewModelApplyCount = viewModel.applyCount;
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelApplyCount);


                if (viewModelApplyCount != null) {
                    // read viewModel.applyCount.getValue()
                    viewModelApplyCountGetValue = viewModelApplyCount.getValue();
                }


                // read viewModel.applyCount.getValue() != null
                viewModelApplyCountGetValueIsNotNull = viewModelApplyCountGetValue != null;
            // These bits only record the chosen branch, in the local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelApplyCountGetValueIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.applyCount.getValue() != null ? View.VISIBLE : View.GONE
                viewModelApplyCountViewVISIBLEViewGONE = ((viewModelApplyCountGetValueIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a value of "3" shows rootLayout and sets the text to "3". An empty string is
        // still non-null, so the layout shows with empty text. A null value, or no view model,
        // hides the layout and passes null to setText.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(viewModelApplyCountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.applyCountText, viewModelApplyCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
