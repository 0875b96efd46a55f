/*
 * Keeps a re-rent form in sync with a ReRentViewModel. Four string LiveData values (rentBegin,
 * rentEnd, month and reRentEnd) are shown in four PreferenceItem rows, and the confirm button is
 * enabled only while month is non-empty. A change to one of these values reaches onFieldChange,
 * which sets that value's dirty bit; setViewModel adds bit 4 and invalidateAll sets bit 5, and
 * each of them calls requestRebind. executeBindings then takes and clears the bits, re-reads only
 * the affected LiveData, re-points the observers and writes only the dependent views. The month
 * row is two-way: edits in it are written back to viewModel.month through an inverse listener.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.smart.community.owner.mine.house.ReRentViewModel;

public class ActivityRerentBindingImpl extends ActivityRerentBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout, found at bindings[0].
     */
    private final LinearLayout mboundView0;
    /**
     * Row showing rentBegin; as wired in executeBindings, mboundView2 shows rentEnd, mboundView3
     * shows month and is the two-way row, and mboundView4 shows reRentEnd.
     */
    private final PreferenceItem mboundView1;
    private final PreferenceItem mboundView2;
    private final PreferenceItem mboundView3;
    private final PreferenceItem mboundView4;
    /**
     * Runs when the month row's content changes: it reads the row's text and stores it in
     * viewModel.month, and drops the edit when there is no view model or month is null. The
     * setValue fires the observer in slot 1, so the next pass writes the same text back to
     * mboundView3 and recomputes the confirm button.
     */
    private InverseBindingListener monthListenerItemContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.month.getValue()
            //         is viewModel.month.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = PreferenceItemBindingAdapter.getContentString(mboundView3);
            ReRentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMonth = viewModel.month;
                if (viewModelMonth != null) {
                    viewModelMonth.setValue(callbackArg_0);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the topbar needs an id mapping, to slot 6; the other bound views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.topbar, 6);
    }

    public ActivityRerentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-element array, indices 0-6, with the views found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRerentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots (0-3) used by updateLiveDataRegistration;
        // confirmButton comes from bindings[5] and topbar from bindings[6].
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (Topbar) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.confirmButton.setTag(null);
        mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        mboundView1 = (PreferenceItem) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (PreferenceItem) bindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (PreferenceItem) bindings[3];
        this.mboundView3.setTag(null);
        mboundView4 = (PreferenceItem) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit so the first executeBindings runs every branch, including
        // attaching the month listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because bit 5 is part of every mask in
                // executeBindings: for example 0x20 & 0x31 = 0x20, so all four values are read and
                // the listener is attached.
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
        // Id 2 is the viewModel variable, the same id passed to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((ReRentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReRentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in each value mask (0x31, 0x32, 0x34, 0x38), so a new view model forces all
            // four values to be re-read and their observers moved to the new LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 rentEnd, 1 month, 2
        // reRentEnd, 3 rentBegin. Returning true asks the base class to rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRentEnd((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonth((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelReRentEnd((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRentBegin((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRentEnd(MutableLiveData<String> ViewModelRentEnd, int fieldId) {
        // Only fieldId 0 marks rentEnd (bit 0) dirty; any other id returns false and triggers no
        // rebind.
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

    private boolean onChangeViewModelMonth(MutableLiveData<String> ViewModelMonth, int fieldId) {
        // Same rule for month, bit 1, which drives both mboundView3 and the confirm button.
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

    private boolean onChangeViewModelReRentEnd(MutableLiveData<String> ViewModelReRentEnd, int fieldId) {
        // Same rule for reRentEnd, bit 2.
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

    private boolean onChangeViewModelRentBegin(MutableLiveData<String> ViewModelRentBegin, int fieldId) {
        // Same rule for rentBegin, bit 3.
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReRentViewModel viewModel = mViewModel;
        boolean viewModelMonthNotEmpty = false;
        String viewModelRentEndGetValue = null;
        String viewModelMonthGetValue = null;
        String viewModelReRentEndGetValue = null;
        String viewModelRentBeginGetValue = null;

        // 0x3f is bits 0-5, and every mask tested below is a subset of it, so with none set
        // nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is rentEnd (bit 0) plus view model (bit 4) plus initial binding (bit 5); a
            // month-only change sets 0x2, and 0x2 & 0x31 = 0, so rentEnd is neither re-read nor
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> viewModelRentEnd = null;
                if (viewModel != null) {
                    // read viewModel.rentEnd
                    viewModelRentEnd = viewModel.rentEnd;
                }
                // Points slot 0 at the current LiveData, or clears it when there is no view model,
                // so a replaced view model's rentEnd no longer causes rebinds.
                updateLiveDataRegistration(0, viewModelRentEnd);
                if (viewModelRentEnd != null) {
                    // read viewModel.rentEnd.getValue()
                    viewModelRentEndGetValue = viewModelRentEnd.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> viewModelMonth = null;
                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                updateLiveDataRegistration(1, viewModelMonth);
                if (viewModelMonth != null) {
                    // read viewModel.month.getValue()
                    viewModelMonthGetValue = viewModelMonth.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so a missing view model, a null
                // month LiveData, an unset value or an empty string all leave the confirm button
                // disabled.
                viewModelMonthNotEmpty = !TextUtils.isEmpty(viewModelMonthGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelReRentEnd = null;
                if (viewModel != null) {
                    // read viewModel.reRentEnd
                    viewModelReRentEnd = viewModel.reRentEnd;
                }
                updateLiveDataRegistration(2, viewModelReRentEnd);
                if (viewModelReRentEnd != null) {
                    // read viewModel.reRentEnd.getValue()
                    viewModelReRentEndGetValue = viewModelReRentEnd.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> viewModelRentBegin = null;
                if (viewModel != null) {
                    // read viewModel.rentBegin
                    viewModelRentBegin = viewModel.rentBegin;
                }
                updateLiveDataRegistration(3, viewModelRentBegin);
                if (viewModelRentBegin != null) {
                    // read viewModel.rentBegin.getValue()
                    viewModelRentBeginGetValue = viewModelRentBegin.getValue();
                }
            }
        }
        // The button and the month row share mask 0x32 because both derive from month; a month of
        // "3" enables the button and "" disables it.
        if ((dirtyFlags & 0x32L) != 0) {
            this.confirmButton.setEnabled(viewModelMonthNotEmpty);
            PreferenceItemBindingAdapter.setText(this.mboundView3, viewModelMonthGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView1, viewModelRentBeginGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView2, viewModelRentEndGetValue);
        }
        // The inverse listener is attached only on a full invalidation (bit 5); a setViewModel
        // pass keeps the existing listener, which reads mViewModel each time it runs.
        if ((dirtyFlags & 0x20L) != 0) {
            PreferenceItemBindingAdapter.setListener(this.mboundView3, monthListenerItemContentAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView4, viewModelReRentEndGetValue);
        }
    }

    // dirty flag
    // bits 0-3: rentEnd, month, reRentEnd, rentBegin; bit 4: viewModel; bit 5: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
