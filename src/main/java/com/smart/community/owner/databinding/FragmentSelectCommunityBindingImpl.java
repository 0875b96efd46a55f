/*
 * Binds the community selection screen, toggling the list and progress bar in opposite directions
 * from the model's showLoading LiveData. Model changes set bit 0x2, LiveData changes 0x1 and
 * invalidateAll 0x4, each followed by a rebind request. executeBindings copies and clears the bits
 * under the lock, re-registers the LiveData in slot 0 and computes two visibilities from one
 * boolean, so exactly one of the two views shows at a time.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.certification.SelectCommunityViewModel;

public class FragmentSelectCommunityBindingImpl extends FragmentSelectCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the empty view has an id entry; the list (slot 2) and progress bar (slot 1) are
        // read by position and have their tags cleared below.
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentSelectCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, progress bar, list and empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, is reserved for showLoading; the casts follow the
        // parent's parameter order: list, empty view, progress bar.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[1]
            );
        // Tags are cleared on each view this class updates, and on the root, before setRootTag
        // attaches the binding.
        this.recyclerView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full recompute; it is within the 0x7 mask, so both visibilities
                // are set on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and forwarded to setViewModel; anything else returns false.
        if (2 == variableId) {
            setViewModel((SelectCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectCommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set before the rebind request so the scheduled pass re-reads showLoading
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered; other slots are ignored.
                return onChangeShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoading(MutableLiveData<Boolean> ShowLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive mid-pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewGONEViewVISIBLE = 0;
        SelectCommunityViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // Null without a model; the registration below then clears slot 0.
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Replaces whatever LiveData slot 0 held, so only the current model's LiveData
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        viewModelShowLoadingGetValue1 = viewModelShowLoading.getValue();
                    }

                    // safeUnbox maps a null value to false, which shows the list and hides the
                    // bar.
                    viewModelShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue1);
                    // This inner test repeats the outer one and always passes; the branch bits it
                    // sets go only into the local copy and nothing later in this method reads
                    // them.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelShowLoadingGetValue) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // while loading the progress bar replaces the list
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewVISIBLEViewGONE = ((viewModelShowLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                    // The inverse of the bar's visibility: when the value is true the list is
                    // GONE; when it is false or null the list is VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewGONEViewVISIBLE = ((viewModelShowLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, a LiveData change to true arrives as 0x1, so the list becomes GONE and the
        // bar VISIBLE; a later false reverses both.
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewGONEViewVISIBLE);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
