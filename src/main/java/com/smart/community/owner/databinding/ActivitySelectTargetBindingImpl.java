/*
 * Keeps the target picker's views in step with SelectTargetViewModel through three LiveData slots.
 * searchText feeds the search box and is written back as the user types, showMask sets the
 * overlay's visibility and showCancelButton sets the action button's. Changes arrive through
 * onFieldChange or setViewModel; each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the bits and redoes only the groups whose mask matches.
 * invalidateAll sets bit 0x10, which every mask contains, so a full pass also installs the text
 * watcher.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.smart.community.owner.certification.SelectTargetViewModel;

/**
 * Binds the target picker: the search box two-way to viewModel.searchText, the mask to
 * viewModel.showMask and the cancel button to viewModel.showCancelButton.
 */
public class ActivitySelectTargetBindingImpl extends ActivitySelectTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the topbar and the list are found by id. The root and the three bound views are
        // found through their binding tags and fill slots 0, 1, 2 and 4.
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.target_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of searchEditText once the watcher is installed. It pushes the
        // box's text into viewModel.searchText and does nothing while the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            SelectTargetViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.searchText != null) {
                // Setting the value makes the LiveData report back through onFieldChange in slot
                // 0, which queues a setText with the same text. TextViewBindingAdapter.setText
                // leaves the box alone when the text is unchanged, so typing does not start a
                // loop.
                viewModel.searchText.setValue(callbackArg_0);
            }
        }
    };

    public ActivitySelectTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 searchEditText, 2 overlayView, 3 the RecyclerView, 4
        // actionButton and 5 topbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one slot per LiveData, matching the indices used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[4]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (EditText) bindings[1]
            , (Topbar) bindings[5]
            );
        // The bound views carried binding tags for mapBindings; these are cleared now that the
        // views are held in fields.
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayView.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which all three masks in executeBindings include. The first pass
        // therefore reads every LiveData and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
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
            // 0x8 is in all three masks, so a new model makes the next pass re-read and
            // re-register all three LiveData. It does not reinstall the watcher, which reads
            // mViewModel when it runs anyway.
            mDirtyFlags |= 0x8L;
        }
        // Tells the observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 searchText, 1 showMask, 2 showCancelButton.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    // Slot n sets bit 1<<n. For example, a showCancelButton change in slot 2 sets
                    // 0x4, which only the 0x1c mask matches, so only the action button is updated.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base binding request a rebind.
            return true;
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
        // mViewModel is read once, outside the lock. A null model leaves the text null and both
        // views GONE.
        SelectTargetViewModel viewModel = mViewModel;
        String viewModelSearchTextGetValue = null;
        // These defaults apply when the LiveData or its value is null, so both optional views stay
        // hidden.
        int viewModelShowMaskViewVISIBLEViewGONE = View.GONE;
        int viewModelShowCancelButtonViewVISIBLEViewGONE = View.GONE;

        // 0x19 = 0x10 | 0x8 | 0x1: a full pass, a new view model or a searchText change.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> viewModelSearchText = viewModel != null ? viewModel.searchText : null;
            // Points slot 0 at the current searchText, so its later changes reach onFieldChange. A
            // null argument drops the previous registration.
            updateLiveDataRegistration(0, viewModelSearchText);
            if (viewModelSearchText != null) {
                // read viewModel.searchText.getValue()
                viewModelSearchTextGetValue = viewModelSearchText.getValue();
            }
        }
        // 0x1a = 0x10 | 0x8 | 0x2. For example, a showMask change alone (0x2) matches here and
        // nowhere else.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> viewModelShowMask = viewModel != null ? viewModel.showMask : null;
            updateLiveDataRegistration(1, viewModelShowMask);
            // viewModel.showMask.getValue() ? View.VISIBLE : View.GONE
            if (ViewDataBinding.safeUnbox(viewModelShowMask != null ? viewModelShowMask.getValue() : null)) {
                viewModelShowMaskViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        // 0x1c = 0x10 | 0x8 | 0x4, for showCancelButton.
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Boolean> viewModelShowCancelButton = viewModel != null ? viewModel.showCancelButton : null;
            updateLiveDataRegistration(2, viewModelShowCancelButton);
            // viewModel.showCancelButton.getValue() ? View.VISIBLE : View.GONE
            if (ViewDataBinding.safeUnbox(viewModelShowCancelButton != null ? viewModelShowCancelButton.getValue() : null)) {
                viewModelShowCancelButtonViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Uses the same mask as the read above, so the visibility is applied only when it was
            // just recomputed.
            this.actionButton.setVisibility(viewModelShowCancelButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Same mask as the showMask read; for example, a searchText change alone (0x1) leaves
            // the overlay untouched.
            this.overlayView.setVisibility(viewModelShowMaskViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs after a searchText change, a new model or a full pass. A null value comes from
            // a missing model or LiveData.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on 0x10, that is after invalidateAll. The watcher is set up by the
            // constructor's first pass and is not added again on every text change.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.showMask
        flag 2 (0x4L): viewModel.showCancelButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
