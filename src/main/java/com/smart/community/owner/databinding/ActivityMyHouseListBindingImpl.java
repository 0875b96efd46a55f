/*
 * Shows a count text on the house-list screen and toggles its container, both driven by a single
 * LiveData, applyCount, on the view model. setViewModel and invalidateAll set bits in mDirtyFlags,
 * and the applyCount observer sets bit 0x1. executeBindings clears the bits, re-registers the
 * LiveData in slot 0, and pushes the text and the visibility in one step. The list, refresh layout
 * and top bar are only located here and receive no values.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pritania.community.owner.R;
import com.smart.community.owner.mine.house.MyHouseListViewModel;

public class ActivityMyHouseListBindingImpl extends ActivityMyHouseListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no expressions. The 6-slot array from mapBindings places them
        // after root (0), applyCountContainer (1) and applyCountText (2).
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView applyCountText;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ActivityMyHouseListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyHouseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.pritania.android.architecture.widget.Topbar) bindings[3]
            );
        // applyCountContainer was assigned by the superclass constructor, so its tag is cleared
        // through the inherited field.
        this.applyCountContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.applyCountText = (android.widget.TextView) bindings[2];
        this.applyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x7 mask, so the first pass
                // reads applyCount even before any model is set.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((MyHouseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyHouseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new model. It falls inside 0x7, so applyCount is reread and
            // re-registered against that model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onApplyCountChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onApplyCountChanged(MutableLiveData<java.lang.String> applyCount, int fieldId) {
        switch (fieldId) {
            // Only a new-value signal (fieldId 0) sets 0x1 and asks for a rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApplyCountGetValue = null;
        com.smart.community.owner.mine.house.MyHouseListViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApplyCount = null;
        int viewModelApplyCountNullViewGONEViewVISIBLEViewGONE = 0;
        boolean viewModelApplyCountNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, the LiveData stays null, the slot 0 registration is dropped, and
                // the value read below stays null.
                if (viewModel != null) {
                    // read viewModel.applyCount
                    viewModelApplyCount = viewModel.applyCount;
                }
                updateLiveDataRegistration(0, viewModelApplyCount);


                if (viewModelApplyCount != null) {
                    // read viewModel.applyCount.getValue()
                    viewModelApplyCountGetValue = viewModelApplyCount.getValue();
                }


                // read viewModel.applyCount != null
                viewModelApplyCountNull = (viewModelApplyCountGetValue) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelApplyCountNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.applyCount != null ? View.VISIBLE : View.GONE
                viewModelApplyCountNullViewGONEViewVISIBLEViewGONE = ((viewModelApplyCountNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Any non-null string shows the container and null hides it. For example, "2" gives
            // VISIBLE with text "2", while null gives GONE with a null text.
            this.applyCountContainer.setVisibility(viewModelApplyCountNullViewGONEViewVISIBLEViewGONE);
            // Text and visibility share one mask, so both are always updated in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyCountText, viewModelApplyCountGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.applyCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.applyCount != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.applyCount != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
