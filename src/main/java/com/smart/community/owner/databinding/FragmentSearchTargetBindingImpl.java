/*
 * Binds the target search screen, where the progress bar follows the model's showLoading LiveData.
 * Setting the model raises bit 0x2 and a LiveData change raises 0x1; invalidateAll sets 0x4. Each
 * path requests a rebind. executeBindings copies and clears the bits under the lock, reads the
 * LiveData field straight from the model, re-registers it in observer slot 0 and sets the bar to
 * VISIBLE or GONE.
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
import com.smart.community.owner.certification.SelectTargetViewModel;

public class FragmentSearchTargetBindingImpl extends FragmentSearchTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar in slot 1 has no id entry; the constructor reads it from slot 1 and
        // clears its tag.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentSearchTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, progress bar, list, empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved for the showLoading LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the progress bar's tag once the views are mapped.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit; it falls inside the 0x7 mask, so the bar is recomputed on
                // the next pass.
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
        // Id 2 is the only variable handled; others return false without touching the model.
        if (2 == variableId) {
            setViewModel((SelectTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectTargetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed before the rebind request, so the pass picks up the new
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the showLoading LiveData, is ever observed.
                return onChangeShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoading(MutableLiveData<Boolean> ShowLoading, int fieldId) {
        // fieldId 0 sets bit 0x1 and asks for a rebind; any other fieldId returns false.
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
            // The flags are taken and reset atomically; bits set by changes during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoadingGetValueViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> showLoading = null;
        Boolean showLoadingGetValue1 = null;
        SelectTargetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // Reads the public showLoading field directly, not through a getter; it stays
                    // null without a model.
                    showLoading = viewModel.showLoading;
                }
                // Re-registering slot 0 replaces the previous LiveData, or detaches it when
                // showLoading is null.
                updateLiveDataRegistration(0, showLoading);

                if(showLoading != null) {
                    showLoadingGetValue1 = showLoading.getValue();
                }

                // A null LiveData or a null value unboxes to false, so the bar is hidden.
                showLoadingGetValue = ViewDataBinding.safeUnbox(showLoadingGetValue1);
            // These branch bits affect only the local copy and are not checked again.
            dirtyFlags |= showLoadingGetValue ? 0x10L : 0x8L;
            // the progress bar is only shown while loading
            androidxDatabindingViewDataBindingSafeUnboxShowLoadingGetValueViewVISIBLEViewGONE = ((showLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on any of the low three bits. For example, invalidateAll with a model whose value
        // is null gives flag 0x4, false, and the bar becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
