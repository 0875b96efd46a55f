/*
 * Binds the community search screen and keeps its progress bar in step with the model's
 * showLoading LiveData. setViewModel and LiveData change callbacks set dirty bits and request a
 * rebind. executeBindings then copies and clears those bits under the lock, re-registers the
 * LiveData in observer slot 0 and shows or hides the bar. Bit 0x1 marks a new LiveData value, 0x2
 * a new model and 0x4 a full invalidation.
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

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the progress bar, has no id entry here; the constructor still reads it from slot
        // 1 and clears its tag.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, progress bar, list and empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used at index 0 for the showLoading LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar's tag is cleared like the root's, once mapping no longer needs it.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass recomputes the bar even when no
                // model has been set.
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
        // Only id 2 reaches setViewModel; the same id is announced by notifyPropertyChanged there.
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
            // Bit 0x2 is set before the rebind is requested, so the scheduled pass sees the new
            // model and re-reads showLoading from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; changes from any other slot return
                // false.
                return onChangeShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoading(MutableLiveData<Boolean> ShowLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is
        // needed; other field ids change nothing.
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
            // Taking a copy and clearing under the lock means a change that lands during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewVISIBLEViewGONE = 0;
        SelectCommunityViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // With no model the LiveData stays null; the registration below then drops slot 0
                // and the bar ends up hidden.
                viewModelShowLoading = viewModel.getShowLoading();
            }
            // Registers whatever LiveData is current in slot 0, replacing any earlier one, so
            // after a model swap only the new LiveData drives the bar.
            updateLiveDataRegistration(0, viewModelShowLoading);

            if (viewModelShowLoading != null) {
                viewModelShowLoadingGetValue1 = viewModelShowLoading.getValue();
            }

            // safeUnbox turns null into false, so a missing model, a missing LiveData or an unset
            // value all hide the bar.
            viewModelShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue1);
            // These branch bits are written only to the local copy; nothing later in this method
            // reads them.
            dirtyFlags |= viewModelShowLoadingGetValue ? 0x10L : 0x8L;
            // the progress bar is only shown while loading
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewVISIBLEViewGONE = ((viewModelShowLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Any of bits 0x1, 0x2 or 0x4 triggers the update. For example, setting a model whose
        // LiveData holds true yields flag 0x2 and VISIBLE; a later false arrives as 0x1 and gives
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
