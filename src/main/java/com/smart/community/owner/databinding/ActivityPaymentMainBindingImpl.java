/*
 * Binds the payment main layout to a PaymentMainViewModel with one observed value, the location
 * LiveData returned by getLocation(), shown in locationText. setViewModel, a location change or
 * invalidateAll each set a bit in mDirtyFlags. executeBindings takes and clears the bits under the
 * lock and, for any of the three, re-reads location and writes the text. The two RecyclerViews are
 * looked up by id and handed to the base class with no expression bound to them.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

public class ActivityPaymentMainBindingImpl extends ActivityPaymentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // prestore_list goes to slot 2 and arrears_list to slot 3; the constructor passes slot 3
        // first because the base constructor takes arrearsList before prestoreList.
        sViewsWithIds.put(R.id.prestore_list, 2);
        sViewsWithIds.put(R.id.arrears_list, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.TextView locationText;
    public ActivityPaymentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field, the location LiveData at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.locationText = (android.widget.TextView) bindings[1];
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside the 0x7 mask, so the whole layout
                // is refreshed.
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
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.payment.PaymentMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.payment.PaymentMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model so location is fetched again from it through
            // getLocation().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocationChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLocationChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        // Only fieldId 0 counts as a location change and sets bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.community.owner.payment.PaymentMainViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocation;
        java.lang.String viewModelLocationValue = null;

        // 0x7 covers all three flags, so any pending bit re-reads location; the write below uses
        // the same mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getLocation()
                viewModelLocation = viewModel.getLocation();
            } else {
                viewModelLocation = null;
            }
            // Passing null when there is no view model drops the observer on the previous location
            // LiveData.
            updateLiveDataRegistration(0, viewModelLocation);


            if (viewModelLocation != null) {
                // read viewModel.getLocation().getValue()
                viewModelLocationValue = viewModelLocation.getValue();
            } else {
                viewModelLocationValue = null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // locationText receives null when the view model or its location value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelLocationValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLocation()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
