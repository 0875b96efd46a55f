/*
 * Binds a visitor registration form to a VisitorViewModel whose fields are LiveData values: twelve
 * observed values feed five text inputs, two selector items, four text views and two buttons, and
 * the five inputs write their text back through inverse listeners. Changes arrive as dirty bits: a
 * LiveData change reaches onFieldChange, which sets one bit in mDirtyFlags, while setViewModel and
 * invalidateAll set high bits that force every value to be reread. executeBindings takes and
 * clears those bits under the object lock, reads only the affected values, and adds branch bits to
 * a local copy to decide which dependent values to read next. The two buttons are enabled through
 * a chain of checks in which each link is evaluated only after the previous link passed.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.smart.community.owner.door.VisitorViewModel;

import java.util.Date;

/**
 * Each observed LiveData has a local field id from 0 to 11, and that id is shared by
 * updateLiveDataRegistration, onFieldChange and the matching low bit of mDirtyFlags. Bit 0x1000
 * marks a new view model and bit 0x2000 marks a full invalidation.
 */
public class ActivityVisitorBindingImpl extends ActivityVisitorBinding  {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression. mapBindings places them at the given
     * array indexes, after the tagged views at indexes 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four row containers take indexes 14 to 17, and the constructor hands them to the
        // superclass as RelativeLayout fields. If a number here changes, the matching bindings
        // index in the constructor must change with it.
        sViewsWithIds.put(R.id.re_reason, 14);
        sViewsWithIds.put(R.id.re_start_time, 15);
        sViewsWithIds.put(R.id.re_end_time, 16);
        sViewsWithIds.put(R.id.re_use_num, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView0 is the root layout at index 0. mboundView8 at index 8 shows the visit reason; it
     * has no superclass field, so this class keeps it.
     */
    @NonNull
    private final TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener visitorLicenceListener = new InverseBindingListener() {
        // Runs when the text of licenceInput changes, once executeBindings has installed the
        // watcher. It reads the current text and stores it in viewModel.visitorLicence. The view
        // model is read from the field at call time, so a later setViewModel needs no new watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorLicence.getValue()
            //         is viewModel.visitorLicence.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(licenceInput);
            // localize variables for thread safety
            // visitorViewModel.visitorLicence
            MutableLiveData<String> visitorViewModelVisitorLicence = null;
            // visitorViewModel
            VisitorViewModel visitorViewModel = mVisitorViewModel;
            // visitorViewModel != null
            boolean visitorViewModelJavaLangObjectNull = false;
            // visitorViewModel.visitorLicence != null
            boolean visitorViewModelVisitorLicenceJavaLangObjectNull = false;
            // visitorViewModel != null
            visitorViewModelJavaLangObjectNull = (visitorViewModel) != (null);
            // With no view model, or with a null visitorLicence LiveData, the edit is dropped: the
            // text stays in the view but nothing is stored.
            if (visitorViewModelJavaLangObjectNull) {
                visitorViewModelVisitorLicence = visitorViewModel.visitorLicence;
                visitorViewModelVisitorLicenceJavaLangObjectNull = ((visitorViewModelVisitorLicence) != (null));
                if (visitorViewModelVisitorLicenceJavaLangObjectNull) {
                    // setValue fires the observer registered under field id 2. That observer sets
                    // bit 0x4 and schedules a rebind, which writes the same text back.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, and this ends the round trip.
                    visitorViewModelVisitorLicence.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from cardNoInput to viewModel.cardNo.
     */
    private InverseBindingListener cardNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNo.getValue()
            //         is viewModel.cardNo.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNoInput);
            // localize variables for thread safety
            // visitorViewModel
            VisitorViewModel visitorViewModel = mVisitorViewModel;
            // visitorViewModel != null
            boolean visitorViewModelJavaLangObjectNull = false;
            // visitorViewModel.cardNo != null
            boolean visitorViewModelCardNoJavaLangObjectNull = false;
            // visitorViewModel.cardNo
            MutableLiveData<String> visitorViewModelCardNo = null;

            // Same guard order as the licence listener: the view model is checked first, then the
            // cardNo LiveData.
            visitorViewModelJavaLangObjectNull = (visitorViewModel) != (null);
            if (visitorViewModelJavaLangObjectNull) {
                visitorViewModelCardNo = visitorViewModel.cardNo;
                visitorViewModelCardNoJavaLangObjectNull = ((visitorViewModelCardNo) != (null));
                if (visitorViewModelCardNoJavaLangObjectNull) {
                    // Field id 1 observes cardNo, so this write sets bit 0x2. That bit lies inside
                    // the chain mask, which can turn idCardOpenDoorButton on or off.
                    visitorViewModelCardNo.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from visitorNameInput to viewModel.visitorName.
     */
    private InverseBindingListener visitorNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorName.getValue()
            //         is viewModel.visitorName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(visitorNameInput);
            // localize variables for thread safety
            // visitorViewModel != null
            boolean visitorViewModelJavaLangObjectNull = false;
            // visitorViewModel
            VisitorViewModel visitorViewModel = mVisitorViewModel;
            // visitorViewModel.visitorName
            MutableLiveData<String> visitorViewModelVisitorName = null;
            // visitorViewModel.visitorName != null
            boolean visitorViewModelVisitorNameJavaLangObjectNull = false;

            // The view model is taken from the field when the listener fires, not when it was
            // created.
            visitorViewModelJavaLangObjectNull = (visitorViewModel) != (null);
            if (visitorViewModelJavaLangObjectNull) {
                visitorViewModelVisitorName = visitorViewModel.visitorName;
                visitorViewModelVisitorNameJavaLangObjectNull = ((visitorViewModelVisitorName) != (null));
                if (visitorViewModelVisitorNameJavaLangObjectNull) {
                    // Writing visitorName sets bit 0x1, which is part of chain mask 0x33f3, so
                    // each keystroke re-evaluates both buttons.
                    visitorViewModelVisitorName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from visitorNumInput to viewModel.visitorNum.
     */
    private InverseBindingListener visitorNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorNum.getValue()
            //         is viewModel.visitorNum.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(visitorNumInput);
            // localize variables for thread safety
            // visitorViewModel != null
            boolean visitorViewModelJavaLangObjectNull = false;
            // visitorViewModel.visitorNum != null
            boolean visitorViewModelVisitorNumJavaLangObjectNull = false;
            // visitorViewModel
            VisitorViewModel visitorViewModel = mVisitorViewModel;
            // visitorViewModel.visitorNum
            MutableLiveData<String> visitorViewModelVisitorNum = null;

            visitorViewModelJavaLangObjectNull = (visitorViewModel) != (null);
            if (visitorViewModelJavaLangObjectNull) {
                visitorViewModelVisitorNum = visitorViewModel.visitorNum;
                visitorViewModelVisitorNumJavaLangObjectNull = ((visitorViewModelVisitorNum) != (null));
                if (visitorViewModelVisitorNumJavaLangObjectNull) {
                    // visitorNum is stored as raw text. The chain only checks that it is
                    // non-empty, so any characters pass.
                    visitorViewModelVisitorNum.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from visitorPhoneInput to viewModel.visitorPhone.
     */
    private InverseBindingListener visitorPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitorPhone.getValue()
            //         is viewModel.visitorPhone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(visitorPhoneInput);
            // localize variables for thread safety
            // visitorViewModel
            VisitorViewModel visitorViewModel = mVisitorViewModel;
            // visitorViewModel != null
            boolean visitorViewModelJavaLangObjectNull = false;
            // visitorViewModel.visitorPhone != null
            boolean visitorViewModelVisitorPhoneJavaLangObjectNull = false;
            // visitorViewModel.visitorPhone
            MutableLiveData<String> visitorViewModelVisitorPhone = null;

            visitorViewModelJavaLangObjectNull = (visitorViewModel) != (null);
            if (visitorViewModelJavaLangObjectNull) {
                visitorViewModelVisitorPhone = visitorViewModel.visitorPhone;
                visitorViewModelVisitorPhoneJavaLangObjectNull = ((visitorViewModelVisitorPhone) != (null));
                if (visitorViewModelVisitorPhoneJavaLangObjectNull) {
                    // visitorPhone (bit 0x400) lies outside the chain mask, so phone edits update
                    // only visitorPhoneInput and never the buttons.
                    visitorViewModelVisitorPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 18 views. Tagged views go in
        // by tag index, and the four id-only rows go in by the indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of local field ids, 0 to 11, that can each hold a
     * LiveData registration.
     */
    private ActivityVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (PreferenceItem) bindings[4]
            , (PreferenceItem) bindings[1]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (Button) bindings[12]
            , (TextView) bindings[10]
            , (Button) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.licenceInput.setTag(null);
        this.cardNoInput.setTag(null);
        this.visitorNameInput.setTag(null);
        this.visitorNumInput.setTag(null);
        this.visitorPhoneInput.setTag(null);
        this.cardTypeItem.setTag(null);
        this.houseItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.createPasswordButton.setTag(null);
        this.endTimeLabel.setTag(null);
        this.idCardOpenDoorButton.setTag(null);
        this.startTimeLabel.setTag(null);
        this.countLabel.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The first pass must run with 0x2000 set, because only that bit installs the five text
        // watchers. Without it the inputs would never write back to the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value with
                // 0x2000, and every view-update mask in executeBindings includes that bit, so the
                // first pass treats all values as changed.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame end up in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means a pass is still owed. executeBindings zeroes the
            // field when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, and any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((VisitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VisitorViewModel ViewModel) {
        // A null view model is allowed. Every read in executeBindings then yields null, the five
        // inputs are cleared, and both buttons are disabled, because the first link (houseId
        // present) fails.
        this.mVisitorViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 makes every group in executeBindings reread its LiveData and move its
            // observer to the new view model's objects.
            mDirtyFlags |= 0x1000L;
        }
        // Tells callbacks that observe this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Each case casts the
        // object to the LiveData type registered under that index, so the two must stay in step.
        switch (localFieldId) {
            case 0 :
                return onVisitorNameChange((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onCardNoChange((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onVisitorLicenceChange((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onHouseNameChange((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onCountStringChange((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onVisitReasonChange((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onHouseIdChange((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onStartTimeChange((MutableLiveData<Date>) object, fieldId);
            case 8 :
                return onVisitorNumChange((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onEndTimeChange((MutableLiveData<Date>) object, fieldId);
            case 10 :
                return onVisitorPhoneChange((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onCardTypeChange((MutableLiveData<String>) object, fieldId);
        }
        // An unknown id returns false, which means no rebind is requested.
        return false;
    }
    private boolean onVisitorNameChange(MutableLiveData<String> VisitorViewModelVisitorName, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true to request a rebind. Any other id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 refreshes visitorNameInput and, through mask 0x33f3, the chain
                        // behind both buttons.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardNoChange(MutableLiveData<String> VisitorViewModelCardNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 refreshes cardNoInput and reruns the chain, where cardNo is the
                        // last link.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisitorLicenceChange(MutableLiveData<String> VisitorViewModelVisitorLicence, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 reaches only licenceInput. No chain mask contains it.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHouseNameChange(MutableLiveData<String> VisitorViewModelHouseName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 reaches only the text of houseItem. House validity comes from
                        // houseId, not from the name.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountStringChange(MutableLiveData<String> VisitorViewModelCountString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 refreshes countLabel and also reruns the chain, since
                        // countString is its seventh check.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisitReasonChange(MutableLiveData<String> VisitorViewModelVisitReason, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 updates the reason text view and the chain's fourth check.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHouseIdChange(MutableLiveData<String> VisitorViewModelHouseId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x40 has no view of its own. It only restarts the chain at its first
                        // check, which asks whether houseId holds a value.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStartTimeChange(MutableLiveData<Date> VisitorViewModelStartTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x80 drives startTimeLabel and the fifth check.
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisitorNumChange(MutableLiveData<String> VisitorViewModelVisitorNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x100 drives visitorNumInput and the third check.
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEndTimeChange(MutableLiveData<Date> VisitorViewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x200 drives endTimeLabel and the sixth check.
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisitorPhoneChange(MutableLiveData<String> VisitorViewModelVisitorPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x400 is outside every chain mask; only visitorPhoneInput uses it.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardTypeChange(MutableLiveData<String> VisitorViewModelCardType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x800 chooses the label of cardTypeItem and affects nothing else.
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A LiveData change that arrives during
        // this pass therefore sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so that every group below works from the same view model.
        VisitorViewModel visitorViewModel = mVisitorViewModel;
        String visitorViewModelVisitorLicenceGetValue;
        String visitorViewModelHouseNameGetValue;
        boolean countStringWithoutSuffix;
        MutableLiveData<String> visitorViewModelVisitReason;
        boolean startTimeNotNull;
        boolean endTimeNotNull;
        String cardTypeText;
        boolean houseIdNotNull;
        String visitorViewModelVisitorPhoneGetValue;
        String visitorViewModelVisitorNameGetValue;
        MutableLiveData<String> visitorViewModelVisitorName;
        MutableLiveData<String> visitorViewModelVisitorNum;
        String visitorViewModelVisitorNumGetValue;
        String visitorViewModelVisitReasonGetValue;
        MutableLiveData<Date> visitorViewModelStartTime;
        Date visitorViewModelStartTimeGetValue;
        MutableLiveData<Date> visitorViewModelEndTime;
        String visitorViewModelCountStringGetValue;
        Date visitorViewModelEndTimeGetValue;
        MutableLiveData<String> visitorViewModelCountString;
        MutableLiveData<String> visitorViewModelCardNo;
        String visitorViewModelCardNoGetValue;

        // 0x3fff covers every field bit plus the view-model and invalidate bits. When none is set,
        // the else branch at the end sets every local to null or false.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each group tests its own field bit together with 0x3000, so a new view model or a
            // full invalidation rereads every field. updateLiveDataRegistration runs before the
            // read, so the observer follows whichever LiveData object the current view model
            // holds.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (visitorViewModel != null) {
                    // read viewModel.visitorName
                    visitorViewModelVisitorName = visitorViewModel.visitorName;
                } else {
                    visitorViewModelVisitorName = null;
                }
                // Registering null drops the earlier observer for id 0, which happens when the
                // view model or its field is null.
                updateLiveDataRegistration(0, visitorViewModelVisitorName);
                if (visitorViewModelVisitorName != null) {
                    // read viewModel.visitorName.getValue()
                    visitorViewModelVisitorNameGetValue = visitorViewModelVisitorName.getValue();
                } else {
                    visitorViewModelVisitorNameGetValue = null;
                }
            } else {
                visitorViewModelVisitorName = null;
                visitorViewModelVisitorNameGetValue = null;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (visitorViewModel != null) {
                    // read viewModel.cardNo
                    visitorViewModelCardNo = visitorViewModel.cardNo;
                } else {
                    visitorViewModelCardNo = null;
                }
                updateLiveDataRegistration(1, visitorViewModelCardNo);
                if (visitorViewModelCardNo != null) {
                    // read viewModel.cardNo.getValue()
                    visitorViewModelCardNoGetValue = visitorViewModelCardNo.getValue();
                } else {
                    visitorViewModelCardNoGetValue = null;
                }
            } else {
                visitorViewModelCardNo = null;
                visitorViewModelCardNoGetValue = null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<String> visitorViewModelVisitorLicence;
                if (visitorViewModel != null) {
                    // read viewModel.visitorLicence
                    visitorViewModelVisitorLicence = visitorViewModel.visitorLicence;
                } else {
                    visitorViewModelVisitorLicence = null;
                }
                updateLiveDataRegistration(2, visitorViewModelVisitorLicence);
                if (visitorViewModelVisitorLicence != null) {
                    // read viewModel.visitorLicence.getValue()
                    visitorViewModelVisitorLicenceGetValue = visitorViewModelVisitorLicence.getValue();
                } else {
                    visitorViewModelVisitorLicenceGetValue = null;
                }
            } else {
                visitorViewModelVisitorLicenceGetValue = null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<String> visitorViewModelHouseName;
                if (visitorViewModel != null) {
                    // read viewModel.houseName
                    visitorViewModelHouseName = visitorViewModel.houseName;
                } else {
                    visitorViewModelHouseName = null;
                }
                updateLiveDataRegistration(3, visitorViewModelHouseName);
                if (visitorViewModelHouseName != null) {
                    // read viewModel.houseName.getValue()
                    visitorViewModelHouseNameGetValue = visitorViewModelHouseName.getValue();
                } else {
                    visitorViewModelHouseNameGetValue = null;
                }
            } else {
                visitorViewModelHouseNameGetValue = null;
            }
            // Kept in a local because the same value decides the suffix branch just below.
            long countStringFlags = dirtyFlags & 0x3010L;
            if (countStringFlags != 0) {
                if (visitorViewModel != null) {
                    // read viewModel.countString
                    visitorViewModelCountString = visitorViewModel.countString;
                } else {
                    visitorViewModelCountString = null;
                }
                updateLiveDataRegistration(4, visitorViewModelCountString);
                if (visitorViewModelCountString != null) {
                    // read viewModel.countString.getValue()
                    visitorViewModelCountStringGetValue = visitorViewModelCountString.getValue();
                } else {
                    visitorViewModelCountStringGetValue = null;
                }
                // True when the value is null or does not end with the suffix character. For
                // example, "3" gives true and is later shown as "3" followed by the suffix, while
                // a value that already ends with it gives false and is shown unchanged.
                countStringWithoutSuffix = !(visitorViewModelCountStringGetValue != null ? visitorViewModelCountStringGetValue.endsWith("\u6b21") : false);
                if (countStringFlags != 0) {
                    if (countStringWithoutSuffix) {
                        // Bits above 0x3fff never enter mDirtyFlags. They live only in this local
                        // copy and tell the count section later on which form of the text to
                        // build.
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                countStringWithoutSuffix = false;
                visitorViewModelCountString = null;
                visitorViewModelCountStringGetValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (visitorViewModel != null) {
                    // read viewModel.visitReason
                    visitorViewModelVisitReason = visitorViewModel.visitReason;
                } else {
                    visitorViewModelVisitReason = null;
                }
                updateLiveDataRegistration(5, visitorViewModelVisitReason);
                if (visitorViewModelVisitReason != null) {
                    // read viewModel.visitReason.getValue()
                    visitorViewModelVisitReasonGetValue = visitorViewModelVisitReason.getValue();
                } else {
                    visitorViewModelVisitReasonGetValue = null;
                }
            } else {
                visitorViewModelVisitReasonGetValue = null;
                visitorViewModelVisitReason = null;
            }
            // 0x33f3 is the chain mask: visitorName, cardNo, countString, visitReason, houseId,
            // startTime, visitorNum and endTime, plus 0x3000. Any of them restarts the chain here,
            // so a change to countString alone (0x10) still rereads houseId.
            long houseIdFlags = dirtyFlags & 0x33f3L;
            if (houseIdFlags != 0) {
                MutableLiveData<String> visitorViewModelHouseId;
                if (visitorViewModel != null) {
                    // read viewModel.houseId
                    visitorViewModelHouseId = visitorViewModel.houseId;
                } else {
                    visitorViewModelHouseId = null;
                }
                updateLiveDataRegistration(6, visitorViewModelHouseId);
                // Only presence matters here. An empty string is not null and so still counts as a
                // house.
                houseIdNotNull = (visitorViewModelHouseId != null ? visitorViewModelHouseId.getValue() : null) != null;
                if (houseIdFlags != 0) {
                    if (houseIdNotNull) {
                        // 0x80000 lets the next stage read visitorName; 0x40000 means that stage
                        // is skipped.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                houseIdNotNull = false;
            }
            long startTimeFlags = dirtyFlags & 0x3080L;
            if (startTimeFlags != 0) {
                if (visitorViewModel != null) {
                    // read viewModel.startTime
                    visitorViewModelStartTime = visitorViewModel.startTime;
                } else {
                    visitorViewModelStartTime = null;
                }
                updateLiveDataRegistration(7, visitorViewModelStartTime);
                if (visitorViewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    visitorViewModelStartTimeGetValue = visitorViewModelStartTime.getValue();
                } else {
                    visitorViewModelStartTimeGetValue = null;
                }
                // A non-null date sets 0x80000000, which later allows startTime to be formatted. A
                // null date sets 0x40000000, and the label is then cleared.
                startTimeNotNull = visitorViewModelStartTimeGetValue != null;
                if (startTimeFlags != 0) {
                    if (startTimeNotNull) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                visitorViewModelStartTime = null;
                visitorViewModelStartTimeGetValue = null;
                startTimeNotNull = false;
            }
            // visitorNum is read here for its input. Its chain check comes later and only when the
            // earlier links passed.
            if ((dirtyFlags & 0x3100L) != 0) {
                if (visitorViewModel != null) {
                    // read viewModel.visitorNum
                    visitorViewModelVisitorNum = visitorViewModel.visitorNum;
                } else {
                    visitorViewModelVisitorNum = null;
                }
                updateLiveDataRegistration(8, visitorViewModelVisitorNum);
                // read viewModel.visitorNum.getValue()
                visitorViewModelVisitorNumGetValue = visitorViewModelVisitorNum != null ? visitorViewModelVisitorNum.getValue() : null;
            } else {
                visitorViewModelVisitorNumGetValue = null;
                visitorViewModelVisitorNum = null;
            }
            long endTimeFlags = dirtyFlags & 0x3200L;
            if (endTimeFlags != 0) {
                if (visitorViewModel != null) {
                    // read viewModel.endTime
                    visitorViewModelEndTime = visitorViewModel.endTime;
                } else {
                    visitorViewModelEndTime = null;
                }
                updateLiveDataRegistration(9, visitorViewModelEndTime);
                if (visitorViewModelEndTime != null) {
                    // read viewModel.endTime.getValue()
                    visitorViewModelEndTimeGetValue = visitorViewModelEndTime.getValue();
                } else {
                    visitorViewModelEndTimeGetValue = null;
                }
                // Mirrors startTime: 0x200000000 allows formatting and 0x100000000 leads to a
                // cleared endTimeLabel.
                endTimeNotNull = visitorViewModelEndTimeGetValue != null;
                if (endTimeFlags != 0) {
                    if (endTimeNotNull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                visitorViewModelEndTime = null;
                visitorViewModelEndTimeGetValue = null;
                endTimeNotNull = false;
            }
            // Phone is read only for its input; no derived value uses it.
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<String> visitorViewModelVisitorPhone;
                if (visitorViewModel != null) {
                    // read viewModel.visitorPhone
                    visitorViewModelVisitorPhone = visitorViewModel.visitorPhone;
                } else {
                    visitorViewModelVisitorPhone = null;
                }
                updateLiveDataRegistration(10, visitorViewModelVisitorPhone);
                if (visitorViewModelVisitorPhone != null) {
                    // read viewModel.visitorPhone.getValue()
                    visitorViewModelVisitorPhoneGetValue = visitorViewModelVisitorPhone.getValue();
                } else {
                    visitorViewModelVisitorPhoneGetValue = null;
                }
            } else {
                visitorViewModelVisitorPhoneGetValue = null;
            }
            long cardTypeFlags = dirtyFlags & 0x3800L;
            if (cardTypeFlags != 0) {
                MutableLiveData<String> visitorViewModelCardType;
                if (visitorViewModel != null) {
                    // read viewModel.cardType
                    visitorViewModelCardType = visitorViewModel.cardType;
                } else {
                    visitorViewModelCardType = null;
                }
                updateLiveDataRegistration(11, visitorViewModelCardType);
                String visitorViewModelCardTypeGetValue;
                if (visitorViewModelCardType != null) {
                    // read viewModel.cardType.getValue()
                    visitorViewModelCardTypeGetValue = visitorViewModelCardType.getValue();
                } else {
                    visitorViewModelCardTypeGetValue = null;
                }
                boolean visitorViewModelCardTypeEquals;
                // A null card type is caught here and counts as not "1", so equals is never called
                // on null.
                if (visitorViewModelCardTypeGetValue != null) {
                    // read viewModel.cardType.getValue().equals("1")
                    visitorViewModelCardTypeEquals = visitorViewModelCardTypeGetValue.equals("1");
                } else {
                    visitorViewModelCardTypeEquals = false;
                }
                if (cardTypeFlags != 0) {
                    dirtyFlags |= visitorViewModelCardTypeEquals ? 0x8000000L : 0x4000000L;
                }
                // "1" selects the first label. Every other value, null included, selects the
                // second. The chosen label is shown on cardTypeItem.
                cardTypeText = visitorViewModelCardTypeEquals ? "\u8eab\u4efd\u8bc1" : "\u62a4\u7167";
            } else {
                cardTypeText = null;
            }
        } else {
            // Nothing tracked changed, so all values are null or false. Every view update below
            // tests a mask that is also zero here, so no view is touched.
            houseIdNotNull = false;
            visitorViewModelVisitorPhoneGetValue = null;
            cardTypeText = null;
            visitorViewModelVisitorNameGetValue = null;
            visitorViewModelVisitReasonGetValue = null;
            countStringWithoutSuffix = false;
            visitorViewModelVisitorLicenceGetValue = null;
            visitorViewModelCardNo = null;
            visitorViewModelHouseNameGetValue = null;
            visitorViewModelVisitReason = null;
            visitorViewModelCountString = null;
            visitorViewModelCountStringGetValue = null;
            visitorViewModelCardNoGetValue = null;
            visitorViewModelVisitorName = null;
            startTimeNotNull = false;
            visitorViewModelStartTime = null;
            visitorViewModelVisitorNumGetValue = null;
            visitorViewModelVisitorNum = null;
            visitorViewModelEndTime = null;
            endTimeNotNull = false;
            visitorViewModelEndTimeGetValue = null;
            visitorViewModelStartTimeGetValue = null;
        }

        // The submit buttons are enabled only when each required field in turn is filled in.
        boolean validHouseAndName;
        // Second link: it runs only when houseId is present. It rereads visitorName itself because
        // the group above skips the name when only another field changed, for example when only
        // houseId (0x40) changed.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelVisitorName = visitorViewModel.visitorName;
            }
            updateLiveDataRegistration(0, visitorViewModelVisitorName);
            if (visitorViewModelVisitorName != null) {
                visitorViewModelVisitorNameGetValue = visitorViewModelVisitorName.getValue();
            }
            // TextUtils.isEmpty treats null and "" alike, so both fail this check.
            validHouseAndName = !TextUtils.isEmpty(visitorViewModelVisitorNameGetValue);
        } else {
            validHouseAndName = false;
        }
        String countText;
        // The count text needs the LiveData again only on one of the two suffix branches;
        // otherwise it stays null for now.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelCountString = visitorViewModel.countString;
            }
            updateLiveDataRegistration(4, visitorViewModelCountString);
            if (visitorViewModelCountString != null) {
                visitorViewModelCountStringGetValue = visitorViewModelCountString.getValue();
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                // Adds the suffix to the raw value. A null value becomes the word null followed by
                // the suffix, since string concatenation turns null into that text.
                countText = visitorViewModelCountStringGetValue + "\u6b21";
            } else {
                countText = null;
            }
        } else {
            countText = null;
        }
        // Folds the house check in: with no houseId, the name result is forced to false whatever
        // it held.
        long validHouseAndNameFlags = dirtyFlags & 0x33f3L;
        if (validHouseAndNameFlags != 0) {
            if (!houseIdNotNull) {
                validHouseAndName = false;
            }
            if (validHouseAndNameFlags != 0) {
                if (validHouseAndName) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            validHouseAndName = false;
        }
        // On the suffix-present branch the raw value is shown as it is. Outside the count mask
        // countText is null, and countLabel is not written.
        if ((dirtyFlags & 0x3010L) != 0) {
            if (!countStringWithoutSuffix) {
                countText = visitorViewModelCountStringGetValue;
            }
        } else {
            countText = null;
        }
        boolean validUpToNum;
        // Third link, visitorNum, evaluated only when the house and name checks passed
        // (0x20000000).
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelVisitorNum = visitorViewModel.visitorNum;
            }
            updateLiveDataRegistration(8, visitorViewModelVisitorNum);
            if (visitorViewModelVisitorNum != null) {
                visitorViewModelVisitorNumGetValue = visitorViewModelVisitorNum.getValue();
            }
            validUpToNum = !TextUtils.isEmpty(visitorViewModelVisitorNumGetValue);
        } else {
            validUpToNum = false;
        }
        // Combines the third link with the earlier ones. 0x2000000 opens the reason check, and
        // 0x1000000 closes it.
        long validUpToNumFlags = dirtyFlags & 0x33f3L;
        if (validUpToNumFlags != 0) {
            if (!validHouseAndName) {
                validUpToNum = false;
            }
            if (validUpToNumFlags != 0) {
                if (validUpToNum) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            validUpToNum = false;
        }
        boolean validUpToReason;
        // Fourth link, visitReason, read only after the house, name and number checks passed.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelVisitReason = visitorViewModel.visitReason;
            }
            updateLiveDataRegistration(5, visitorViewModelVisitReason);
            if (visitorViewModelVisitReason != null) {
                visitorViewModelVisitReasonGetValue = visitorViewModelVisitReason.getValue();
            }
            validUpToReason = !TextUtils.isEmpty(visitorViewModelVisitReasonGetValue);
        } else {
            validUpToReason = false;
        }
        long validUpToReasonFlags = dirtyFlags & 0x33f3L;
        if (validUpToReasonFlags != 0) {
            // A failed earlier link forces this one to false even if a reason is filled in.
            if (!validUpToNum) {
                validUpToReason = false;
            }
            if (validUpToReasonFlags != 0) {
                dirtyFlags |= validUpToReason ? 0x800000L : 0x400000L;
            }
        } else {
            validUpToReason = false;
        }
        // Fifth link: startTime is reread only when every earlier link passed. Its branch bits are
        // set again here so the text handling below sees them.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelStartTime = visitorViewModel.startTime;
            }
            updateLiveDataRegistration(7, visitorViewModelStartTime);
            if (visitorViewModelStartTime != null) {
                visitorViewModelStartTimeGetValue = visitorViewModelStartTime.getValue();
            }
            startTimeNotNull = visitorViewModelStartTimeGetValue != null;
            if ((dirtyFlags & 0x3080L) != 0) {
                if (startTimeNotNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // validUpToStartTime is the AND of the first five checks. For example, with a house set,
        // name "A", number "2", reason "visit" and a null startTime it is false, and every later
        // link and both buttons are false as well.
        long validUpToStartTimeFlags = dirtyFlags & 0x33f3L;
        boolean validUpToStartTime;
        if (validUpToStartTimeFlags != 0) {
            if (validUpToReason) {
                validUpToStartTime = startTimeNotNull;
            } else {
                validUpToStartTime = false;
            }
            if (validUpToStartTimeFlags != 0) {
                dirtyFlags |= validUpToStartTime ? 0x20000L : 0x10000L;
            }
        } else {
            validUpToStartTime = false;
        }
        // Sixth link: endTime is reread only when the first five checks passed.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelEndTime = visitorViewModel.endTime;
            }
            updateLiveDataRegistration(9, visitorViewModelEndTime);
            if (visitorViewModelEndTime != null) {
                visitorViewModelEndTimeGetValue = visitorViewModelEndTime.getValue();
            }
            endTimeNotNull = visitorViewModelEndTimeGetValue != null;
            if ((dirtyFlags & 0x3200L) != 0) {
                if (endTimeNotNull) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Formats with VisitorViewModel.SDF only when startTime holds a date. The check two steps
        // down clears the text again when startTime is not part of this pass.
        String startTimeText = (dirtyFlags & 0x80000000L) != 0 ? VisitorViewModel.SDF.format(visitorViewModelStartTimeGetValue) : null;
        long validUpToEndTimeFlags = dirtyFlags & 0x33f3L;
        boolean validUpToEndTime;
        if (validUpToEndTimeFlags != 0) {
            if (validUpToStartTime) {
                validUpToEndTime = endTimeNotNull;
            } else {
                validUpToEndTime = false;
            }
            if (validUpToEndTimeFlags != 0) {
                dirtyFlags |= validUpToEndTime ? 0x200000L : 0x100000L;
            }
        } else {
            validUpToEndTime = false;
        }
        // Clears the text when startTime is outside this pass or null, so a missing date blanks
        // startTimeLabel.
        if ((dirtyFlags & 0x3080L) == 0 || !startTimeNotNull) {
            startTimeText = null;
        }
        boolean validUpToCount;
        // Seventh link: countString must be non-empty. The raw value is checked, not the suffixed
        // display text.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelCountString = visitorViewModel.countString;
            }
            updateLiveDataRegistration(4, visitorViewModelCountString);
            validUpToCount = !TextUtils.isEmpty(visitorViewModelCountString != null ? visitorViewModelCountString.getValue() : visitorViewModelCountStringGetValue);
        } else {
            validUpToCount = false;
        }
        String endTimeText;
        if ((dirtyFlags & 0x200000000L) != 0) {
            // Formats only on the non-null endTime branch, so format is never handed a null date
            // by this line.
            endTimeText = VisitorViewModel.SDF.format(visitorViewModelEndTimeGetValue);
        } else {
            endTimeText = null;
        }
        // validUpToCount is the whole chain except cardNo, and it drives createPasswordButton
        // directly.
        long validUpToCountFlags = dirtyFlags & 0x33f3L;
        if (validUpToCountFlags != 0) {
            if (!validUpToEndTime) {
                validUpToCount = false;
            }
            if (validUpToCountFlags != 0) {
                dirtyFlags |= validUpToCount ? 0x8000L : 0x4000L;
            }
        } else {
            validUpToCount = false;
        }
        long endTimeTextFlags = dirtyFlags & 0x3200L;
        // An endTime that is null or untouched by this pass leaves endTimeText null. endTimeLabel
        // is written only when endTimeTextFlags is set.
        if (endTimeTextFlags == 0 || !endTimeNotNull) {
            endTimeText = null;
        }
        boolean validAll;
        // Reached only after all seven earlier checks passed (0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {
            if (visitorViewModel != null) {
                visitorViewModelCardNo = visitorViewModel.cardNo;
            }
            updateLiveDataRegistration(1, visitorViewModelCardNo);
            if (visitorViewModelCardNo != null) {
                visitorViewModelCardNoGetValue = visitorViewModelCardNo.getValue();
            }
            // cardNo is the last link. Only idCardOpenDoorButton depends on it.
            validAll = !TextUtils.isEmpty(visitorViewModelCardNoGetValue);
        } else {
            validAll = false;
        }
        long validAllFlags = dirtyFlags & 0x33f3L;
        // With no chain bit in this pass validAll is false, but the button is not written either,
        // so it keeps whatever state the last pass gave it.
        if (validAllFlags == 0 || !validUpToCount) {
            validAll = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {
            // Licence text is pushed only when the licence, the view model or everything changed;
            // edits in other fields leave this input alone.
            TextViewBindingAdapter.setText(this.licenceInput, visitorViewModelVisitorLicenceGetValue);
        }
        // Only invalidateAll sets 0x2000, so the watchers are installed on the first pass. A
        // setViewModel call (0x1000) skips this step, and the listeners need nothing new because
        // they read mVisitorViewModel each time they fire.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.licenceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, visitorLicenceListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNoInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNoListener);
            TextViewBindingAdapter.setTextWatcher(this.visitorNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, visitorNameListener);
            TextViewBindingAdapter.setTextWatcher(this.visitorNumInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, visitorNumListener);
            TextViewBindingAdapter.setTextWatcher(this.visitorPhoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, visitorPhoneListener);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Pushing the same text the user just typed leaves the view untouched, so the cursor
            // is not reset.
            TextViewBindingAdapter.setText(this.cardNoInput, visitorViewModelCardNoGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.visitorNameInput, visitorViewModelVisitorNameGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.visitorNumInput, visitorViewModelVisitorNumGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.visitorPhoneInput, visitorViewModelVisitorPhoneGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Shows the label chosen from cardType; a null card type still shows the second label
            // and does not clear the item.
            PreferenceItemBindingAdapter.setText(this.cardTypeItem, cardTypeText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // houseItem shows houseName only; the chain uses houseId instead.
            PreferenceItemBindingAdapter.setText(this.houseItem, visitorViewModelHouseNameGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The reason is shown in a plain text view that has no write-back listener.
            TextViewBindingAdapter.setText(this.mboundView8, visitorViewModelVisitReasonGetValue);
        }
        // Mask 0x33f1 is the chain mask without cardNo's bit 0x2. createPasswordButton depends only on the
        // checks up to countString.
        if ((dirtyFlags & 0x33f1L) != 0) {
            this.createPasswordButton.setEnabled(validUpToCount);
        }
        if (endTimeTextFlags != 0) {
            // endTimeTextFlags was taken from the local copy above, so the label updates whenever
            // endTime, the view model or a full invalidation is in this pass.
            TextViewBindingAdapter.setText(this.endTimeLabel, endTimeText);
        }
        if (validAllFlags != 0) {
            // idCardOpenDoorButton needs the full chain, including cardNo.
            this.idCardOpenDoorButton.setEnabled(validAll);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Writes the formatted date, or null when startTime is missing, which clears the
            // label.
            TextViewBindingAdapter.setText(this.startTimeLabel, startTimeText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Shows the value with the suffix added when it is missing, or the value unchanged
            // when it already ends with the suffix.
            TextViewBindingAdapter.setText(this.countLabel, countText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
