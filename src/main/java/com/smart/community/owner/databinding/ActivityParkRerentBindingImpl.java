/*
 * Binds a ParkReRentViewModel to a form layout. Fifteen MutableLiveData<String> fields feed text,
 * titles, hints and the enabled state of the submit button, and five of them are written back from
 * user edits through InverseBindingListener instances. Each change becomes a bit in mDirtyFlags,
 * set by invalidateAll, by setViewModel, or by the onChange* handler that onFieldChange picks by
 * observed slot. executeBindings takes and clears those bits, reads only the LiveData whose bits
 * are set, re-registers observation of each one, and then pushes the values to views. Listeners
 * are attached only on a pass that follows invalidateAll, which the constructor calls.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.community.owner.R;
import com.smart.community.owner.mine.parkingspace.ParkReRentViewModel;

/**
 * Dirty-bit layout: bits 0x1 through 0x4000 belong to observed slots 0 through 14, in the order
 * listed in onFieldChange. 0x8000 means a new view model and 0x10000 means a full invalidation.
 * Every read mask includes 0x18000, so either of those two events refreshes all values. Bits from
 * 0x20000 upward exist only in the local copy inside executeBindings and record which branch a
 * condition took.
 */
public class ActivityParkRerentBindingImpl extends ActivityParkRerentBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them at a
     * fixed index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the topbar at bindings[16], which is the last of the 17 slots and is handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.topbar, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.garageName, written whenever bit 0x200 or a full refresh applies.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shows viewModel.carNumber and is two-way. Its edits return through carNumberListener.
     */
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView13;
    /**
     * Holds viewModel.desc and is two-way through descListener.
     */
    private final android.widget.EditText mboundView14;
    /**
     * Shows viewModel.parkingSpaceNo and is one-way only.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Holds viewModel.month and is two-way through monthListener. Because month starts the
     * submit-button chain, every edit here re-evaluates whether the button is enabled.
     */
    private final android.widget.EditText mboundView3;
    /**
     * Shows viewModel.startTime and is one-way, although its value also takes part in the
     * submit-button chain.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Shows viewModel.stopTime and is one-way only.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Shows viewModel.total and is one-way only.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Holds viewModel.contact and is two-way through contactListener.
     */
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView7;
    /**
     * Holds viewModel.cardId and is two-way through cardIdListener.
     */
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView9;
    // listeners
    private InverseBindingListener carNumberListener = new InverseBindingListener() {
        // Copies the content of mboundView13 into viewModel.carNumber. It reads mViewModel at call
        // time, so after setViewModel it writes to the new model without being re-attached. If the
        // model or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Reads the view first, so the string captured is the one present when the change
            // fired.
            java.lang.String callbackArg_0 = com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.getContentString(mboundView13);
            // localize variables for thread safety
            // viewModel.carNumber != null
            boolean viewModelCarNumberJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.mine.parkingspace.ParkReRentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCarNumber = null;



            // Edits made before setViewModel, or while the model is null, end here without any
            // effect.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarNumber = viewModel.carNumber;

                viewModelCarNumberJavaLangObjectNull = (viewModelCarNumber) != (null);
                if (viewModelCarNumberJavaLangObjectNull) {




                    // setValue notifies observers synchronously. That includes this binding, which
                    // sets bit 0x8 through onFieldChange slot 3 and schedules a rebind that writes
                    // the value back to mboundView13.
                    viewModelCarNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener descListener = new InverseBindingListener() {
        // Copies the text of mboundView14 into viewModel.desc, reading mViewModel on every call.
        @Override
        public void onChange() {
            // getTextString turns the view's current text into a String, so the LiveData receives
            // a String rather than an Editable.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.mine.parkingspace.ParkReRentViewModel viewModel = mViewModel;
            // viewModel.desc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A missing model or a missing desc LiveData skips the write, so the typed text stays
            // only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.desc;

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    // Triggers slot 5 and bit 0x20, which refreshes only mboundView14, because
                    // desc is not part of the submit-button mask 0x1f995.
                    viewModelDesc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener monthListener = new InverseBindingListener() {
        // Copies the text of mboundView3 into viewModel.month, reading mViewModel on every call.
        @Override
        public void onChange() {
            // The text is read before any null check, so it is fetched even when there is nowhere
            // to store it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.mine.parkingspace.ParkReRentViewModel viewModel = mViewModel;
            // viewModel.month
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a model or a month LiveData, the user's input is not stored and the button
            // chain is not re-run.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMonth = viewModel.month;

                viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull) {




                    // Triggers slot 2 and bit 0x4. That bit is in 0x18004, which rewrites the
                    // text, and in 0x1f995, which recomputes the submit button.
                    viewModelMonth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener contactListener = new InverseBindingListener() {
        // Copies the content of mboundView7 into viewModel.contact, reading mViewModel on every
        // call.
        @Override
        public void onChange() {
            // Uses the PreferenceItem adapter getter rather than a TextView getter, because
            // mboundView7 is a PreferenceItem.
            java.lang.String callbackArg_0 = com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.getContentString(mboundView7);
            // localize variables for thread safety
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.mine.parkingspace.ParkReRentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;



            // Both the model and its contact LiveData must be non-null for the value to reach the
            // model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.contact;

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    // Triggers slot 11 and bit 0x800, which is part of 0x1f995, so a filled or
                    // cleared contact can change the button state.
                    viewModelContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener cardIdListener = new InverseBindingListener() {
        // Copies the content of mboundView9 into viewModel.cardId, reading mViewModel on every
        // call.
        @Override
        public void onChange() {
            // Reads the PreferenceItem content as a String through the same adapter used for
            // carNumber and contact.
            java.lang.String callbackArg_0 = com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.getContentString(mboundView9);
            // localize variables for thread safety
            // viewModel.cardId != null
            boolean viewModelCardIdJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.mine.parkingspace.ParkReRentViewModel viewModel = mViewModel;
            // viewModel.cardId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Skips the write when the model or its cardId LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardId = viewModel.cardId;

                viewModelCardIdJavaLangObjectNull = (viewModelCardId) != (null);
                if (viewModelCardIdJavaLangObjectNull) {




                    // Triggers slot 4 and bit 0x10. That bit refreshes mboundView9 and re-runs the
                    // button chain, where cardId is the fourth required value.
                    viewModelCardId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 17-element array indexed by the layout's binding
     * indexes 0 to 16, using sViewsWithIds for the topbar.
     */
    public ActivityParkRerentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The private constructor below does the field assignments. This one only builds the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityParkRerentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up is the number of observable slots, matching localFieldId 0 to 14 in
        // onFieldChange and updateLiveDataRegistration. The six views after it are stored by the
        // superclass.
        super(bindingComponent, root, 15
            , (com.pritania.android.architecture.widget.PreferenceItem) bindings[8]
            , (com.pritania.android.architecture.widget.PreferenceItem) bindings[10]
            , (com.pritania.android.architecture.widget.PreferenceItem) bindings[12]
            , (com.pritania.android.architecture.widget.PreferenceItem) bindings[11]
            , (android.widget.Button) bindings[15]
            , (com.pritania.android.architecture.widget.Topbar) bindings[16]
            );
        // Clears the tag each bound view carried in the layout, so the binding markers do not stay
        // on the views after mapping.
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        // bindings[0] is the root LinearLayout. It is kept in a field and has its tag cleared like
        // the other views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[9];
        this.mboundView9.setTag(null);
        this.button.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // The first pass needs bit 0x10000. Without this call the inverse listeners would never be
        // attached and no value would be shown until a LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10000 is in every mask used by executeBindings, so
                // any other pending bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is inside the lock because the onChange* handlers and setViewModel modify
            // mDirtyFlags under the same monitor.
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
            // The cast throws ClassCastException if the caller passes a non-ParkReRentViewModel
            // object under id 2.
            setViewModel((com.smart.community.owner.mine.parkingspace.ParkReRentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.smart.community.owner.mine.parkingspace.ParkReRentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is in every read mask, so the next pass re-reads all fifteen LiveData fields
            // from the new model, or treats them as null if the model is null.
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding's own properties know the variable with id 2 changed.
        notifyPropertyChanged(2);
        // Schedules the pass. Calling setViewModel twice before it runs still yields a single pass
        // that uses the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot falls through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStopTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCarNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGarageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelParkingSpaceNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCardBackImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFaceImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Only fieldId 0, meaning the whole LiveData value changed, marks bit 0x1. Any other
     * fieldId returns false. The other handlers below follow the same shape with their own bit.
     */
    private boolean onChangeViewModelCardFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardFrontImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It affects only mboundView5, because stopTime is not part of the button
     * chain.
     */
    private boolean onChangeViewModelStopTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStopTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It is checked by both the month text mask 0x18004 and the button mask
     * 0x1f995.
     */
    private boolean onChangeViewModelMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It refreshes only the car number item.
     */
    private boolean onChangeViewModelCarNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It refreshes mboundView9 and the button chain.
     */
    private boolean onChangeViewModelCardId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, used only for the desc EditText.
     */
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, used only for the total text view.
     */
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It changes the card titles and the text of the first PreferenceItem, and
     * is part of 0x1f995 because card type "3" relaxes the back-image requirement.
     */
    private boolean onChangeViewModelCardType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Phone has no bound view in this file and only feeds the button chain.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, used only for mboundView1.
     */
    private boolean onChangeViewModelGarageName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGarageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, used only for mboundView2.
     */
    private boolean onChangeViewModelParkingSpaceNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelParkingSpaceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. It refreshes mboundView7 and the button chain.
     */
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. It changes the hint on the third item and the back-image requirement.
     */
    private boolean onChangeViewModelCardBackImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. It refreshes mboundView4 and the second step of the button chain.
     */
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. It changes the hint on the second item and the face-image step of the
     * button chain.
     */
    private boolean onChangeViewModelFaceImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that lands while this pass is
        // running sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ParkReRentViewModel viewModel = mViewModel;
        // Every local starts as null or false, so a null view model yields null text, the second
        // hint string of each pair, and a disabled button.
        MutableLiveData<String> viewModelCardFrontImage = null;
        String viewModelCardFrontImageGetValue = null;
        boolean viewModelCardFrontImageGetValueJavaLangObjectNull = false;
        String cardFrontImageHint = null;
        MutableLiveData<String> viewModelStopTime = null;
        String viewModelStopTimeGetValue = null;
        MutableLiveData<String> viewModelMonth = null;
        String viewModelMonthGetValue = null;
        boolean monthNotEmpty = false;
        MutableLiveData<String> viewModelCarNumber = null;
        String viewModelCarNumberGetValue = null;
        MutableLiveData<String> viewModelCardId = null;
        String viewModelCardIdGetValue = null;
        MutableLiveData<String> viewModelDesc = null;
        String viewModelDescGetValue = null;
        MutableLiveData<String> viewModelTotal = null;
        String viewModelTotalGetValue = null;
        MutableLiveData<String> viewModelCardType = null;
        String viewModelCardTypeGetValue = null;
        boolean viewModelCardTypeGetValueEquals1 = false;
        String cardFrontTitle = null;
        String cardTypeName = null;
        String cardBackTitle = null;
        MutableLiveData<String> viewModelGarageName = null;
        String viewModelGarageNameGetValue = null;
        MutableLiveData<String> viewModelParkingSpaceNo = null;
        String viewModelParkingSpaceNoGetValue = null;
        MutableLiveData<String> viewModelContact = null;
        String viewModelContactGetValue = null;
        MutableLiveData<String> viewModelCardBackImage = null;
        String viewModelCardBackImageGetValue = null;
        boolean viewModelCardBackImageGetValueJavaLangObjectNull = false;
        String cardBackImageHint = null;
        MutableLiveData<String> viewModelStartTime = null;
        String viewModelStartTimeGetValue = null;
        MutableLiveData<String> viewModelFaceImage = null;
        String viewModelFaceImageGetValue = null;
        boolean viewModelFaceImageGetValueJavaLangObjectNull = false;
        String faceImageHint = null;

        // 0x1ffff covers all seventeen stored bits. The branch bits above it are only added
        // further down.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Example: setViewModel sets 0x8000, and 0x18001 & 0x8000 is non-zero, so
            // cardFrontImage is read even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardFrontImage
                    viewModelCardFrontImage = viewModel.cardFrontImage;
                }
                // Moves slot 0's observer onto the LiveData just read, or drops it when the read
                // gave null, so later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelCardFrontImage);
                if (viewModelCardFrontImage != null) {
                    // read viewModel.cardFrontImage.getValue()
                    viewModelCardFrontImageGetValue = viewModelCardFrontImage.getValue();
                }
                // A non-null value counts as present here. Even an empty string selects the first
                // hint string.
                viewModelCardFrontImageGetValueJavaLangObjectNull = (viewModelCardFrontImageGetValue) != (null);
                // The branch bits set below live only in the local dirtyFlags and are never
                // written back to mDirtyFlags.
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModelCardFrontImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Picks between two fixed hint strings: the first when cardFrontImage holds a
                // value, the second when it is null.
                cardFrontImageHint = ((viewModelCardFrontImageGetValueJavaLangObjectNull) ? ("\u5df2\u91c7\u96c6") : ("\u672a\u91c7\u96c6"));
            }
            // stopTime is read only for mboundView5. Its slot is 1 and its bit is 0x2.
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stopTime
                    viewModelStopTime = viewModel.stopTime;
                }
                updateLiveDataRegistration(1, viewModelStopTime);
                if (viewModelStopTime != null) {
                    // read viewModel.stopTime.getValue()
                    viewModelStopTimeGetValue = viewModelStopTime.getValue();
                }
            }
            // Uses the wider button mask 0x1f995 rather than 0x18004, because monthNotEmpty heads
            // the button chain and must be known whenever any chain input changes.
            if ((dirtyFlags & 0x1f995L) != 0) {
                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                updateLiveDataRegistration(2, viewModelMonth);
                if (viewModelMonth != null) {
                    // read viewModel.month.getValue()
                    viewModelMonthGetValue = viewModelMonth.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so either value stops the chain
                // at its first step.
                monthNotEmpty = !TextUtils.isEmpty(viewModelMonthGetValue);
                if ((dirtyFlags & 0x1f995L) != 0) {
                    if (monthNotEmpty) {
                            // 0x400000 lets the startTime re-read further down run. 0x200000
                            // records the empty case and leaves startTimeNotEmpty false.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // carNumber has no role in the button chain, so only its own bit or a full refresh
            // triggers the read.
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.carNumber
                    viewModelCarNumber = viewModel.carNumber;
                }
                updateLiveDataRegistration(3, viewModelCarNumber);
                if (viewModelCarNumber != null) {
                    // read viewModel.carNumber.getValue()
                    viewModelCarNumberGetValue = viewModelCarNumber.getValue();
                }
            }
            // This read serves mboundView9. A second read below serves the button chain once phone
            // has been found filled.
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                updateLiveDataRegistration(4, viewModelCardId);
                if (viewModelCardId != null) {
                    // read viewModel.cardId.getValue()
                    viewModelCardIdGetValue = viewModelCardId.getValue();
                }
            }
            // desc is read only for mboundView14.
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                }
                updateLiveDataRegistration(5, viewModelDesc);
                if (viewModelDesc != null) {
                    // read viewModel.desc.getValue()
                    viewModelDescGetValue = viewModelDesc.getValue();
                }
            }
            // total is read only for mboundView6.
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.total;
                }
                updateLiveDataRegistration(6, viewModelTotal);
                if (viewModelTotal != null) {
                    // read viewModel.total.getValue()
                    viewModelTotalGetValue = viewModelTotal.getValue();
                }
            }
            // Reads cardType for the titles. The button chain re-reads it below only after the
            // front image is found filled.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardType
                    viewModelCardType = viewModel.cardType;
                }
                updateLiveDataRegistration(7, viewModelCardType);
                if (viewModelCardType != null) {
                    // read viewModel.cardType.getValue()
                    viewModelCardTypeGetValue = viewModelCardType.getValue();
                }
                // The null check keeps equals("1") from throwing. A null card type counts as not
                // "1".
                if (viewModelCardTypeGetValue != null) {
                    // read viewModel.cardType.getValue().equals("1")
                    viewModelCardTypeGetValueEquals1 = viewModelCardTypeGetValue.equals("1");
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModelCardTypeGetValueEquals1) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Each of the three strings is picked from a fixed pair: the first entry when
                // cardType is "1", the second otherwise.
                cardFrontTitle = ((viewModelCardTypeGetValueEquals1) ? ("\u8eab\u4efd\u8bc1\u6b63\u9762") : ("\u62a4\u7167\u5c01\u9762"));
                cardTypeName = ((viewModelCardTypeGetValueEquals1) ? ("\u8eab\u4efd\u8bc1") : ("\u62a4\u7167"));
                cardBackTitle = ((viewModelCardTypeGetValueEquals1) ? ("\u8eab\u4efd\u8bc1\u53cd\u9762") : ("\u62a4\u7167\u4fe1\u606f\u9875"));
            }
            // garageName is read only for mboundView1.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.garageName
                    viewModelGarageName = viewModel.garageName;
                }
                updateLiveDataRegistration(9, viewModelGarageName);
                if (viewModelGarageName != null) {
                    // read viewModel.garageName.getValue()
                    viewModelGarageNameGetValue = viewModelGarageName.getValue();
                }
            }
            // parkingSpaceNo is read only for mboundView2.
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.parkingSpaceNo
                    viewModelParkingSpaceNo = viewModel.parkingSpaceNo;
                }
                updateLiveDataRegistration(10, viewModelParkingSpaceNo);
                if (viewModelParkingSpaceNo != null) {
                    // read viewModel.parkingSpaceNo.getValue()
                    viewModelParkingSpaceNoGetValue = viewModelParkingSpaceNo.getValue();
                }
            }
            // This read serves mboundView7. The chain re-reads contact at the third step.
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                }
                updateLiveDataRegistration(11, viewModelContact);
                if (viewModelContact != null) {
                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = viewModelContact.getValue();
                }
            }
            // Reads cardBackImage for the hint on the third item.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardBackImage
                    viewModelCardBackImage = viewModel.cardBackImage;
                }
                updateLiveDataRegistration(12, viewModelCardBackImage);
                if (viewModelCardBackImage != null) {
                    // read viewModel.cardBackImage.getValue()
                    viewModelCardBackImageGetValue = viewModelCardBackImage.getValue();
                }
                // As with the front image, the hint tests only for non-null, while the button
                // chain further down requires a non-empty string.
                viewModelCardBackImageGetValueJavaLangObjectNull = (viewModelCardBackImageGetValue) != (null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModelCardBackImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Uses the same pair of hint strings as the front and face images.
                cardBackImageHint = ((viewModelCardBackImageGetValueJavaLangObjectNull) ? ("\u5df2\u91c7\u96c6") : ("\u672a\u91c7\u96c6"));
            }
            // This read feeds mboundView4. The chain's own read of startTime sits behind bit
            // 0x400000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                updateLiveDataRegistration(13, viewModelStartTime);
                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
            }
            // Reads faceImage for the hint on the second item.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.faceImage
                    viewModelFaceImage = viewModel.faceImage;
                }
                updateLiveDataRegistration(14, viewModelFaceImage);
                if (viewModelFaceImage != null) {
                    // read viewModel.faceImage.getValue()
                    viewModelFaceImageGetValue = viewModelFaceImage.getValue();
                }
                // Null versus non-null decides the hint here and later decides the face-image step
                // of the chain.
                viewModelFaceImageGetValueJavaLangObjectNull = (viewModelFaceImageGetValue) != (null);
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModelFaceImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Uses the same pair of hint strings as the other two images.
                faceImageHint = ((viewModelFaceImageGetValueJavaLangObjectNull) ? ("\u5df2\u91c7\u96c6") : ("\u672a\u91c7\u96c6"));
            }
        }

        // the submit button is only enabled once each required field is filled, checked in order
        boolean startTimeNotEmpty = false;
        // Runs only when month was non-empty. Example: with month "" bit 0x400000 is clear,
        // startTimeNotEmpty stays false, and every later step is false without reading further
        // fields.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.startTime
                viewModelStartTime = viewModel.startTime;
            }
            updateLiveDataRegistration(13, viewModelStartTime);
            if (viewModelStartTime != null) {
                // read viewModel.startTime.getValue()
                viewModelStartTimeGetValue = viewModelStartTime.getValue();
            }
            // Empty and null start times both count as missing.
            startTimeNotEmpty = !TextUtils.isEmpty(viewModelStartTimeGetValue);
        }
        boolean monthAndStartTimeFilled = false;
        // Each step from here on has the form previousStep ? thisFieldPresent : false. The result
        // is a short-circuiting AND over month, startTime, contact, phone, cardId, faceImage,
        // cardFrontImage and the back-image rule.
        if ((dirtyFlags & 0x1f995L) != 0) {
            // Example: month "6" with a non-empty startTime gives true and sets 0x100000, which
            // lets contact be read next.
            monthAndStartTimeFilled = ((monthNotEmpty) ? (startTimeNotEmpty) : (false));
            if ((dirtyFlags & 0x1f995L) != 0) {
                if (monthAndStartTimeFilled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        boolean contactNotEmpty = false;
        // Reached only when month and startTime are both filled, so contact is not read otherwise.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.contact
                viewModelContact = viewModel.contact;
            }
            // Re-registers slot 11 against the model's current contact LiveData, so a later edit
            // still reaches onFieldChange.
            updateLiveDataRegistration(11, viewModelContact);
            if (viewModelContact != null) {
                // read viewModel.contact.getValue()
                viewModelContactGetValue = viewModelContact.getValue();
            }
            // Contact must be non-empty. A null value counts as empty.
            contactNotEmpty = !TextUtils.isEmpty(viewModelContactGetValue);
        }
        boolean contactFilled = false;
        if ((dirtyFlags & 0x1f995L) != 0) {
            // 0x400000000 gates the phone read. When contact is empty, 0x200000000 is set and
            // phone is never read in this pass.
            contactFilled = ((monthAndStartTimeFilled) ? (contactNotEmpty) : (false));
            if ((dirtyFlags & 0x1f995L) != 0) {
                if (contactFilled) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        boolean phoneNotEmpty = false;
        // phone is read only here, and only after month, startTime and contact are all filled.
        if ((dirtyFlags & 0x400000000L) != 0) {
            MutableLiveData<String> viewModelPhone = null;
            String viewModelPhoneGetValue = null;
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            // Phone has no view binding, so this is the only place slot 8 is registered. Until the
            // chain reaches this step, a phone change is not observed.
            updateLiveDataRegistration(8, viewModelPhone);
            if (viewModelPhone != null) {
                // read viewModel.phone.getValue()
                viewModelPhoneGetValue = viewModelPhone.getValue();
            }
            // Phone must be non-empty to continue.
            phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGetValue);
        }
        boolean phoneFilled = false;
        if ((dirtyFlags & 0x1f995L) != 0) {
            // 0x1000000 lets cardId be checked next.
            phoneFilled = ((contactFilled) ? (phoneNotEmpty) : (false));
            if ((dirtyFlags & 0x1f995L) != 0) {
                if (phoneFilled) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        boolean cardIdNotEmpty = false;
        // Re-reads cardId for the chain even if the block for mboundView9 already read it. The
        // result is the same LiveData and value.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.cardId
                viewModelCardId = viewModel.cardId;
            }
            updateLiveDataRegistration(4, viewModelCardId);
            if (viewModelCardId != null) {
                // read viewModel.cardId.getValue()
                viewModelCardIdGetValue = viewModelCardId.getValue();
            }
            // An empty card id stops the chain here.
            cardIdNotEmpty = !TextUtils.isEmpty(viewModelCardIdGetValue);
        }
        boolean cardIdFilled = false;
        if ((dirtyFlags & 0x1f995L) != 0) {
            // 0x4000000000 lets the face-image check run next.
            cardIdFilled = ((phoneFilled) ? (cardIdNotEmpty) : (false));
            if ((dirtyFlags & 0x1f995L) != 0) {
                if (cardIdFilled) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Reached only when every text field so far is filled.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.faceImage
                viewModelFaceImage = viewModel.faceImage;
            }
            updateLiveDataRegistration(14, viewModelFaceImage);
            if (viewModelFaceImage != null) {
                // read viewModel.faceImage.getValue()
                viewModelFaceImageGetValue = viewModelFaceImage.getValue();
            }
            // The face image needs only to be non-null. An empty string passes this step.
            viewModelFaceImageGetValueJavaLangObjectNull = (viewModelFaceImageGetValue) != (null);
            // This check uses the face-image mask 0x1c000, not the chain mask, so it may be
            // skipped when only another chain input changed. The branch bits it sets are not read
            // later.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModelFaceImageGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        boolean faceImageFilled = false;
        if ((dirtyFlags & 0x1f995L) != 0) {
            // Uses the non-null flag, which was already set at the face-image hint block when
            // 0x1c000 matched.
            faceImageFilled = ((cardIdFilled) ? (viewModelFaceImageGetValueJavaLangObjectNull) : (false));
            if ((dirtyFlags & 0x1f995L) != 0) {
                if (faceImageFilled) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // Reached only when faceImageFilled is true.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.cardFrontImage
                viewModelCardFrontImage = viewModel.cardFrontImage;
            }
            updateLiveDataRegistration(0, viewModelCardFrontImage);
            if (viewModelCardFrontImage != null) {
                // read viewModel.cardFrontImage.getValue()
                viewModelCardFrontImageGetValue = viewModelCardFrontImage.getValue();
            }
            // Like the face image, the front image counts as present whenever it is non-null.
            viewModelCardFrontImageGetValueJavaLangObjectNull = (viewModelCardFrontImageGetValue) != (null);
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModelCardFrontImageGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        boolean cardFrontImageFilled = false;
        if ((dirtyFlags & 0x1f995L) != 0) {
            // 0x40000 lets cardType be checked for the back-image rule. When the front image is
            // missing, 0x20000 is set and the chain ends false.
            cardFrontImageFilled = ((faceImageFilled) ? (viewModelCardFrontImageGetValueJavaLangObjectNull) : (false));
            if ((dirtyFlags & 0x1f995L) != 0) {
                if (cardFrontImageFilled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean viewModelCardTypeGetValueEquals3 = false;
        // Re-reads cardType for the chain even when the titles block read it earlier.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                // read viewModel.cardType
                viewModelCardType = viewModel.cardType;
            }
            updateLiveDataRegistration(7, viewModelCardType);
            if (viewModelCardType != null) {
                // read viewModel.cardType.getValue()
                viewModelCardTypeGetValue = viewModelCardType.getValue();
            }
            // "3".equals(value) is false for null rather than throwing, so a null card type still
            // requires a back image.
            viewModelCardTypeGetValueEquals3 = "3".equals(viewModelCardTypeGetValue);
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelCardTypeGetValueEquals3) {
                        // 0x100000000000 records type "3". 0x80000000000 lets the back image be
                        // read.
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean cardBackImageNotEmpty = false;
        // Skipped for card type "3", so the back image is neither read nor registered for the
        // chain in that case.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.cardBackImage
                viewModelCardBackImage = viewModel.cardBackImage;
            }
            updateLiveDataRegistration(12, viewModelCardBackImage);
            if (viewModelCardBackImage != null) {
                // read viewModel.cardBackImage.getValue()
                viewModelCardBackImageGetValue = viewModelCardBackImage.getValue();
            }
            // Unlike the hint, this requires a non-empty string, so an empty back image keeps the
            // button disabled.
            cardBackImageNotEmpty = !TextUtils.isEmpty(viewModelCardBackImageGetValue);
        }
        // card type "3" needs no back image
        boolean cardBackImageReady = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Example: with cardType "1" and cardBackImage "", the value is false. With cardType
            // "3" it is true whatever the back image holds.
            cardBackImageReady = ((viewModelCardTypeGetValueEquals3) ? (true) : (cardBackImageNotEmpty));
        }
        boolean buttonEnabled = false;
        if ((dirtyFlags & 0x1f995L) != 0) {
            // The final AND of the chain. If any earlier step was false, cardFrontImageFilled is
            // false and the button is disabled.
            buttonEnabled = ((cardFrontImageFilled) ? (cardBackImageReady) : (false));
        }

        // batch finished
        if ((dirtyFlags & 0x18080L) != 0) {
            // Writes the card type name and the two card titles. Which item receives which value
            // is fixed here, not derived.
            PreferenceItemBindingAdapter.setText(this.firstItem, cardTypeName);
            PreferenceItemBindingAdapter.setTitle(this.thirdItem, cardBackTitle);
            PreferenceItemBindingAdapter.setTitle(this.fourthItem, cardFrontTitle);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // The face-image hint goes to the second item.
            this.secondItem.setContentHint(faceImageHint);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The back-image hint goes to the third item.
            this.thirdItem.setContentHint(cardBackImageHint);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The front-image hint goes to the fourth item.
            this.fourthItem.setContentHint(cardFrontImageHint);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // TextViewBindingAdapter.setText accepts a null value, so a missing garage name clears
            // the view.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGarageNameGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Pushes carNumber into the PreferenceItem. It also runs after the view's own edit,
            // because setValue marks bit 0x8.
            PreferenceItemBindingAdapter.setText(this.mboundView13, viewModelCarNumberGetValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Listener attachment depends only on 0x10000. It happens after invalidateAll,
            // including the constructor's call, but not on setViewModel, since the listeners read
            // mViewModel at call time.
            PreferenceItemBindingAdapter.setListener(this.mboundView13, carNumberListener);
            // Attaches descListener as the after-change hook. All three text-watcher callbacks are
            // null, so the listener is the only work done on each edit.
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descListener);
            // Attaches monthListener to mboundView3 in the same way.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, monthListener);
            // Connects the contact and card-id PreferenceItems to their inverse listeners through
            // the PreferenceItem adapter.
            PreferenceItemBindingAdapter.setListener(this.mboundView7, contactListener);
            PreferenceItemBindingAdapter.setListener(this.mboundView9, cardIdListener);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Writes desc back into the EditText that feeds descListener.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // parkingSpaceNo is shown read-only.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelParkingSpaceNoGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Uses the narrow mask 0x18004, so the month text is rewritten only when month itself
            // changes or on a full refresh, not whenever another chain input changes.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // The start time is displayed here and also checked in the button chain.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // stopTime is shown read-only.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelStopTimeGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // total is shown read-only.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Writes contact into the PreferenceItem whose edits contactListener reports.
            PreferenceItemBindingAdapter.setText(this.mboundView7, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Writes cardId into the PreferenceItem whose edits cardIdListener reports.
            PreferenceItemBindingAdapter.setText(this.mboundView9, viewModelCardIdGetValue);
        }
        if ((dirtyFlags & 0x1f995L) != 0) {
            // Uses the full chain mask, so a change to any of the nine chain inputs, a new model
            // or a full refresh re-applies the enabled state.
            this.button.setEnabled(buttonEnabled);
        }
    }

}
