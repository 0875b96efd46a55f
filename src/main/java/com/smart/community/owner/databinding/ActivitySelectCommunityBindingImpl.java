/*
 * Keeps a community-picker screen in sync with a SelectCommunityViewModel, using the same scheme
 * as the city picker but a different slot order. searchText is bound two-way to the search box,
 * currentCity fills a TextView, and showCancelButton and showMask switch two views between VISIBLE
 * and GONE. LiveData changes set bits 0-3 through onFieldChange, setViewModel adds bit 4 and
 * invalidateAll sets bit 5. executeBindings takes and clears the bits, re-reads and re-observes
 * only the dirty values, and updates their views. The location layout, district list and fragment
 * container are exposed for other code and have no bound expressions here.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.certification.SelectCommunityViewModel;

public class ActivitySelectCommunityBindingImpl extends ActivitySelectCommunityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Shows currentCity; it comes from bindings[1].
     */
    private final TextView mboundView1;

    /**
     * Copies the search box text into searchText on each edit, and skips the copy when there is no
     * view model or no LiveData. The setValue marks bit 2, so the next pass writes the same text
     * back into searchEditText.
     */
    private InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            SelectCommunityViewModel viewModel = mViewModel;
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
        // The location layout, district list and fragment container are mapped by id to slots 5, 6
        // and 7, since they carry no binding expressions.
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.district_list, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }

    public ActivitySelectCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, indices 0-7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as cancelButton 3, districtList 6, fragmentContainer 7, locationLayout 5,
        // maskView 4 and searchEditText 2, with 4 LiveData observer slots.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (EditText) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.maskView.setTag(null);
        mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is in every mask in executeBindings, so it forces a full pass and
                // installs the text watcher.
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
            setViewModel((SelectCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelectCommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all four value masks, so a new view model re-reads every value and
            // re-points every observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the city screen: 0 showCancelButton, 1 currentCity, 2
        // searchText and 3 showMask, so the masks in executeBindings differ too; only fieldId 0
        // marks a bit dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCancelButton((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentCity((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMask((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowCancelButton(MutableLiveData<Boolean> ViewModelShowCancelButton, int fieldId) {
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

    private boolean onChangeViewModelCurrentCity(MutableLiveData<String> ViewModelCurrentCity, int fieldId) {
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

    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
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
        // Take-and-clear under the lock keeps changes that arrive mid-pass for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCommunityViewModel viewModel = mViewModel;
        String viewModelCurrentCityGetValue = null;
        String viewModelSearchTextGetValue = null;
        int viewModelShowCancelButtonViewVISIBLEViewGONE = 0;
        int viewModelShowMaskViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers showCancelButton, the view model and the initial bit; a currentCity-only
            // change (0x2) gives 0x2 & 0x31 = 0 and skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> viewModelShowCancelButton = null;
                if (viewModel != null) {
                    // read viewModel.showCancelButton
                    viewModelShowCancelButton = viewModel.getShowCancelButton();
                }
                // Passing null when there is no view model drops the old observer in slot 0.
                updateLiveDataRegistration(0, viewModelShowCancelButton);
                // safeUnbox maps a null Boolean to false, so the cancel button is GONE until
                // showCancelButton holds true.
                boolean viewModelShowCancelButtonGetValue = ViewDataBinding.safeUnbox(
                        viewModelShowCancelButton != null ? viewModelShowCancelButton.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelShowCancelButtonGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelShowCancelButtonViewVISIBLEViewGONE = viewModelShowCancelButtonGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> viewModelCurrentCity = null;
                if (viewModel != null) {
                    // read viewModel.currentCity
                    viewModelCurrentCity = viewModel.getCurrentCity();
                }
                updateLiveDataRegistration(1, viewModelCurrentCity);
                if (viewModelCurrentCity != null) {
                    // read viewModel.currentCity.getValue()
                    viewModelCurrentCityGetValue = viewModelCurrentCity.getValue();
                }
            }
            // 0x34 covers searchText here, not currentCity as on the city screen.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(2, viewModelSearchText);
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> viewModelShowMask = null;
                if (viewModel != null) {
                    // read viewModel.showMask
                    viewModelShowMask = viewModel.getShowMask();
                }
                updateLiveDataRegistration(3, viewModelShowMask);
                // Same null-to-false rule for showMask, so the mask view is GONE unless the value
                // is true.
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
        // Each view is written under the same mask that computed its local, so default values are
        // never applied on their own.
        if ((dirtyFlags & 0x31L) != 0) {
            this.cancelButton.setVisibility(viewModelShowCancelButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.maskView.setVisibility(viewModelShowMaskViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentCityGetValue);
        }
        // This write also runs after typing, because the inverse listener's setValue marks bit 2.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGetValue);
        }
        // Installed only on a full invalidation, with null before, on and after callbacks, so only
        // the inverse listener reacts to edits.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
    }

    // dirty flag
    // bits 0-3: showCancelButton, currentCity, searchText, showMask; bit 4: viewModel; bit 5: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
