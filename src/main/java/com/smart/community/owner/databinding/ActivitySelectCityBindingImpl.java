/*
 * Keeps a city-picker screen in sync with a SelectCityViewModel. searchText is bound two-way to
 * the search box, currentCity is shown in a TextView, and two Boolean LiveData values show or hide
 * the cancel button and the mask view. Each LiveData has one observer slot and one dirty bit set
 * in onFieldChange; setViewModel adds bit 4 and invalidateAll sets bit 5. executeBindings takes
 * and clears the bits under the lock, re-reads only the affected values through the view model's
 * getters, re-points the observers and updates just the dependent views. Typing in the search box
 * flows back into searchText through a text watcher.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.community.owner.R;
import com.smart.community.owner.certification.SelectCityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Shows currentCity; it comes from bindings[3].
     */
    private final TextView mboundView3;

    /**
     * Runs from the search box's text watcher and copies the box's text into searchText; the text
     * is dropped when there is no view model or the getter returns null. The setValue fires slot
     * 0, so the next pass writes the same text back into searchEditText.
     */
    private InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            SelectCityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the indexable layout needs an id mapping, to slot 5; the other bound views are
        // found by their binding tags.
        sViewsWithIds.put(R.id.indexable_layout, 5);
    }

    public ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, indices 0-5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as cancelButton 2, indexableLayout 5, maskView 4 and searchEditText 1,
        // with 4 LiveData observer slots.
        super(bindingComponent, root, 4
            , (Button) bindings[2]
            , (IndexableLayout) bindings[5]
            , (View) bindings[4]
            , (EditText) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.maskView.setTag(null);
        mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is part of every mask in executeBindings, so it forces a full pass
                // and installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // Id 2 is viewModel; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all four value masks, so a new view model re-reads every value and moves
            // each observer to the new LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 searchText, 1 showCancelButton, 2 currentCity and 3 showMask; each
        // handler marks bit 0-3 only for fieldId 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCancelButton((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCity((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMask((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowCancelButton(MutableLiveData<Boolean> ViewModelShowCancelButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCurrentCity(MutableLiveData<String> ViewModelCurrentCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowMask(MutableLiveData<Boolean> ViewModelShowMask, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock keeps changes that arrive mid-pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCityViewModel viewModel = mViewModel;
        String viewModelSearchTextGetValue = null;
        int viewModelShowCancelButtonViewVISIBLEViewGONE = 0;
        String viewModelCurrentCityGetValue = null;
        int viewModelShowMaskViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the searchText bit plus the view-model and initial bits; a showMask-only
            // change (0x8) gives 0x8 & 0x31 = 0 and skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // With no view model this passes null, which drops the observer previously held in
                // slot 0.
                updateLiveDataRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Boolean> viewModelShowCancelButton = null;
                if (viewModel != null) {
                    // read viewModel.showCancelButton
                    viewModelShowCancelButton = viewModel.getShowCancelButton();
                }
                updateLiveDataRegistration(1, viewModelShowCancelButton);
                // safeUnbox turns a null Boolean into false, so the cancel button is hidden when
                // there is no view model, no LiveData or no value.
                boolean viewModelShowCancelButtonGetValue = ViewDataBinding.safeUnbox(
                        viewModelShowCancelButton != null ? viewModelShowCancelButton.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelShowCancelButtonGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // false maps to GONE, so the hidden button takes no layout space.
                viewModelShowCancelButtonViewVISIBLEViewGONE = viewModelShowCancelButtonGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelCurrentCity = null;
                if (viewModel != null) {
                    // read viewModel.currentCity
                    viewModelCurrentCity = viewModel.getCurrentCity();
                }
                updateLiveDataRegistration(2, viewModelCurrentCity);
                if (viewModelCurrentCity != null) {
                    // read viewModel.currentCity.getValue()
                    viewModelCurrentCityGetValue = viewModelCurrentCity.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> viewModelShowMask = null;
                if (viewModel != null) {
                    // read viewModel.showMask
                    viewModelShowMask = viewModel.getShowMask();
                }
                updateLiveDataRegistration(3, viewModelShowMask);
                // Same null-to-false rule for showMask: the mask stays GONE until showMask holds
                // true.
                boolean viewModelShowMaskGetValue = ViewDataBinding.safeUnbox(
                        viewModelShowMask != null ? viewModelShowMask.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelShowMaskGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelShowMaskViewVISIBLEViewGONE = viewModelShowMaskGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is written under the same mask as the block that computed its local, so a
        // default of null or 0 is never applied unless that block ran.
        if ((dirtyFlags & 0x32L) != 0) {
            this.cancelButton.setVisibility(viewModelShowCancelButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.maskView.setVisibility(viewModelShowMaskViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentCityGetValue);
        }
        // This write also runs after the user types, because the watcher's setValue marks bit 0.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGetValue);
        }
        // Installed only on a full invalidation; the before, on and after callbacks are null, so
        // only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
    }

    // dirty flag
    // bits 0-3: searchText, showCancelButton, currentCity, showMask; bit 4: viewModel; bit 5: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
