/*
 * Keeps the parking space rent application screen in step with a ParkingSpaceRentApplyViewModel.
 * Sixteen of the view model's LiveData values are observed, and each owns one bit of a 64-bit
 * dirty mask; two further bits mark a new view model and a full rebind. A LiveData change goes
 * through onFieldChange, and setViewModel and invalidateAll set the high bits. Each then schedules
 * executeBindings, which takes the mask, re-reads only the dirty values, works out labels, hints,
 * editability and the submit button state, and writes only to views whose inputs changed. Five
 * inverse listeners carry user edits back into the matching LiveData, closing the two-way loop.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.smart.community.owner.parkingspace.ParkingSpaceRentApplyViewModel;

public class ActivityParkingSpaceRentApplyBindingImpl extends ActivityParkingSpaceRentApplyBinding  {

    /**
     * No included layouts and no views found only by id, so mapBindings locates every view through
     * its binding tag and gets null for both tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Shows viewModel.garageName, one-way.
     */
    private final TextView mboundView1;
    /**
     * Shows viewModel.cardId two-way. It is editable only for a new application whose card id is
     * still empty.
     */
    private final PreferenceItem mboundView10;
    /**
     * Shows viewModel.carNumber two-way. It is editable whenever newApply is true.
     */
    private final PreferenceItem mboundView11;
    /**
     * Edits viewModel.desc two-way. It is enabled only while newApply is true.
     */
    private final EditText mboundView15;
    /**
     * The submit button. executeBindings only toggles its enabled state.
     */
    private final Button mboundView16;
    /**
     * Shows viewModel.parkingSpaceNo, one-way.
     */
    private final TextView mboundView2;
    /**
     * Edits viewModel.month two-way. Its text is also the first input checked by the submit chain.
     */
    private final EditText mboundView3;
    /**
     * Clickable only while newApply is true. No content is bound to it.
     */
    private final LinearLayout mboundView4;
    /**
     * Shows viewModel.startTime, one-way.
     */
    private final TextView mboundView5;
    /**
     * Shows viewModel.stopTime, one-way.
     */
    private final TextView mboundView6;
    /**
     * Shows viewModel.total, one-way.
     */
    private final TextView mboundView7;
    /**
     * Shows viewModel.contact two-way. Note that it comes from binding index 8, not 13.
     */
    private final PreferenceItem mboundView13;
    // listeners
    private InverseBindingListener cardIdItemandroidContentStringAttrChanged = new InverseBindingListener() {
        // Pushes the card id item's current content into viewModel.cardId. executeBindings
        // attaches it once, during a full rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardId.getValue()
            //         is viewModel.cardId.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = PreferenceItemBindingAdapter.getContentString(mboundView10);
            // localize variables for thread safety
            ParkingSpaceRentApplyViewModel viewModel = mViewModel;
            // With no view model, or a null cardId LiveData, there is nowhere to store the edit,
            // so it is dropped and the model stays unchanged.
            if (viewModel != null) {
                MutableLiveData<String> viewModelCardId = viewModel.cardId;
                if (viewModelCardId != null) {
                    // LiveData.setValue must be called on the main thread. It fires the cardId
                    // observer, which sets bit 0x4 and schedules a pass that refreshes the card id
                    // text, its editability and the submit chain.
                    viewModelCardId.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener carNumberItemandroidContentStringAttrChanged = new InverseBindingListener() {
        // Pushes the car number item's content into viewModel.carNumber. Bit 0x80 only affects
        // that item's own text.
        @Override
        public void onChange() {
            // Inverse of viewModel.carNumber.getValue()
            //         is viewModel.carNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = PreferenceItemBindingAdapter.getContentString(mboundView11);
            // localize variables for thread safety
            ParkingSpaceRentApplyViewModel viewModel = mViewModel;
            // A null view model or LiveData drops the edit.
            if (viewModel != null) {
                MutableLiveData<String> viewModelCarNumber = viewModel.carNumber;
                if (viewModelCarNumber != null) {
                    // Triggers a pass that writes the same value back to mboundView11 through
                    // PreferenceItemBindingAdapter.setText.
                    viewModelCarNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener descEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the desc EditText. It reads the text through
        // TextViewBindingAdapter.getTextString and stores it in viewModel.desc.
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.getValue()
            //         is viewModel.desc.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            ParkingSpaceRentApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDesc = viewModel.getDesc();
                if (viewModelDesc != null) {
                    // The resulting pass calls TextViewBindingAdapter.setText with the same text.
                    // That method returns without touching the view when the text is unchanged, so
                    // typing does not loop or move the cursor.
                    viewModelDesc.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener monthEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the month EditText and stores the text in viewModel.month.
        @Override
        public void onChange() {
            // Inverse of viewModel.month.getValue()
            //         is viewModel.month.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            ParkingSpaceRentApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMonth = viewModel.getMonth();
                if (viewModelMonth != null) {
                    // Month is the first text the submit chain checks, so each keystroke here can
                    // flip the submit button, for example from "" to "1".
                    viewModelMonth.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView13androidContentStringAttrChanged = new InverseBindingListener() {
        // Pushes the contact item's content into viewModel.contact.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = PreferenceItemBindingAdapter.getContentString(mboundView13);
            // localize variables for thread safety
            ParkingSpaceRentApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelContact = viewModel.getContact();
                if (viewModelContact != null) {
                    // Bit 0x2000 is inside both the submit mask 0x3e47e and the contact
                    // editability mask 0x32040, so both are recomputed after this edit.
                    viewModelContact.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and collects the 17 tagged views into an array
     * indexed by tag number, 0 to 16.
     */
    public ActivityParkingSpaceRentApplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 given to the superclass is the number of observable slots, matching the local field
     * ids 0 to 15 handled by onFieldChange. The four PreferenceItems at indices 9, 11, 13 and 12
     * are handed to the superclass, whose fields are tagged just below.
     */
    private ActivityParkingSpaceRentApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (PreferenceItem) bindings[9]
            , (PreferenceItem) bindings[11]
            , (PreferenceItem) bindings[13]
            , (PreferenceItem) bindings[12]
            );
        // Each tag is cleared once the view has been mapped, so later passes go through the fields
        // rather than the tags.
        this.parkingSpaceItem.setTag(null);
        this.rentPeriodItem.setTag(null);
        this.priceItem.setTag(null);
        this.remarkItem.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (PreferenceItem) bindings[10];
        this.mboundView10.setTag(null);
        // Field suffixes do not follow the array index here: mboundView11 comes from index 14 and
        // mboundView13 from index 8. Go by the index when matching a field to a layout tag.
        this.mboundView11 = (PreferenceItem) bindings[14];
        this.mboundView11.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView13 = (PreferenceItem) bindings[8];
        this.mboundView13.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask rather than OR-ing it is enough. Every base mask tested in
        // executeBindings includes 0x20000, so any pending lower bit is covered.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made before
        // the pass are merged into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use. Any set bit, including the
        // full-rebind bit from the constructor, counts as pending.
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
        // Only variable id 2 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. An object that is not a ParkingSpaceRentApplyViewModel throws
        // ClassCastException on this cast.
        if (2 == variableId) {
            setViewModel((ParkingSpaceRentApplyViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ParkingSpaceRentApplyViewModel ViewModel) {
        // The next pass sees bit 0x10000, re-reads every LiveData from this object and, through
        // updateLiveDataRegistration, moves each observer from the old LiveData to the new one. A
        // null view model leaves every value null and the form read-only.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies property listeners of this binding under id 2, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slot n maps to dirty bit 1<<n; for example, slot 13 (contact) maps to 0x2000. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStopTime((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonth((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardId((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardType((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartTime((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCardFrontImage((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewApply((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCarNumber((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelDesc((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotal((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelGarageName((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelParkingSpaceNo((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelContact((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCardBackImage((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelFaceImage((MutableLiveData<String>) object, fieldId);
        }
        // A slot outside 0 to 15 reports no change, and no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that a LiveData observer reports. Any other id returns
     * false and sets no bit.
     */
    private boolean onChangeViewModelStopTime(MutableLiveData<String> ViewModelStopTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the month text and reruns the submit chain.
     */
    private boolean onChangeViewModelMonth(MutableLiveData<String> ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the card id text, the card id editability test and the submit chain.
     */
    private boolean onChangeViewModelCardId(MutableLiveData<String> ViewModelCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-selects the three card labels and reruns the submit chain, where the type "3"
     * test lives.
     */
    private boolean onChangeViewModelCardType(MutableLiveData<String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the start time text and the submit chain.
     */
    private boolean onChangeViewModelStartTime(MutableLiveData<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the front image hint and the submit chain.
     */
    private boolean onChangeViewModelCardFrontImage(MutableLiveData<String> ViewModelCardFrontImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the enabled state of most inputs, the card id and contact editability, and
     * every step of the submit chain.
     */
    private boolean onChangeViewModelNewApply(MutableLiveData<Boolean> ViewModelNewApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the car number item's text.
     */
    private boolean onChangeViewModelCarNumber(MutableLiveData<String> ViewModelCarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the desc text.
     */
    private boolean onChangeViewModelDesc(MutableLiveData<String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the total text.
     */
    private boolean onChangeViewModelTotal(MutableLiveData<String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone has no view of its own. Its bit 0x400 only reruns the submit chain.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes only the garage name text.
     */
    private boolean onChangeViewModelGarageName(MutableLiveData<String> ViewModelGarageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes only the parking space number text.
     */
    private boolean onChangeViewModelParkingSpaceNo(MutableLiveData<String> ViewModelParkingSpaceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the contact text and its editability, and reruns the submit chain.
     */
    private boolean onChangeViewModelContact(MutableLiveData<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the back image hint and the submit chain.
     */
    private boolean onChangeViewModelCardBackImage(MutableLiveData<String> ViewModelCardBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes the face image hint and the submit chain.
     */
    private boolean onChangeViewModelFaceImage(MutableLiveData<String> ViewModelFaceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared together under the lock. A change that arrives during the
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so that every step of this pass uses the same
        // object.
        ParkingSpaceRentApplyViewModel viewModel = mViewModel;
        boolean cardFrontImageCollected;
        String viewModelCardFrontImageGetValue;
        String viewModelCardBackImageGetValue;
        boolean faceImageCollected;
        boolean viewModelNewApplyGetValue;
        String cardFrontImageHint;
        String cardBackTitle;
        String faceImageHint;
        String viewModelTotalGetValue;
        String viewModelFaceImageGetValue;
        String cardFrontTitle;
        String cardTypeText;
        String viewModelGarageNameGetValue;
        String viewModelCardTypeGetValue;
        String cardBackImageHint;
        String viewModelParkingSpaceNoGetValue;
        String viewModelStopTimeGetValue;
        MutableLiveData<String> viewModelMonth;
        MutableLiveData<String> viewModelContact;
        String viewModelDescGetValue;
        String viewModelMonthGetValue;
        MutableLiveData<String> viewModelStartTime;
        String viewModelCarNumberGetValue;
        String viewModelStartTimeGetValue;
        String viewModelContactGetValue;
        MutableLiveData<String> viewModelCardId;
        MutableLiveData<String> viewModelFaceImage;
        String viewModelCardIdGetValue;
        MutableLiveData<String> viewModelCardFrontImage;
        MutableLiveData<String> viewModelCardType;
        MutableLiveData<String> viewModelCardBackImage;

        // 0x3ffff covers all 18 input bits. When none is set, the else branch nulls every local
        // and each later mask test fails, so no view is touched.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each block runs when its own bit or one of the view-model and full-rebind bits
            // (0x30000) is set. For example, a month change sets only 0x2, so only the month block
            // runs. The other values stay null, but they are not written, because their view
            // updates test the same masks.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewModel.stopTime
                MutableLiveData<String> viewModelStopTime = viewModel != null ? viewModel.getStopTime() : null;
                // Moves the observer for slot 0 onto this LiveData, unregistering any earlier one,
                // so later stopTime changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelStopTime);
                viewModelStopTimeGetValue = viewModelStopTime != null ? viewModelStopTime.getValue() : null;
            } else {
                viewModelStopTimeGetValue = null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read viewModel.month
                viewModelMonth = viewModel != null ? viewModel.getMonth() : null;
                updateLiveDataRegistration(1, viewModelMonth);
                viewModelMonthGetValue = viewModelMonth != null ? viewModelMonth.getValue() : null;
            } else {
                viewModelMonth = null;
                viewModelMonthGetValue = null;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // read viewModel.cardId
                viewModelCardId = viewModel != null ? viewModel.cardId : null;
                updateLiveDataRegistration(2, viewModelCardId);
                viewModelCardIdGetValue = viewModelCardId != null ? viewModelCardId.getValue() : null;
            } else {
                viewModelCardId = null;
                viewModelCardIdGetValue = null;
            }
            // The card type is read when bit 0x8 or 0x30000 is set, and the three card labels are
            // chosen from it.
            long cardTypeDirty = dirtyFlags & 0x30008L;
            if (cardTypeDirty != 0) {
                // read viewModel.cardType
                viewModelCardType = viewModel != null ? viewModel.cardType : null;
                updateLiveDataRegistration(3, viewModelCardType);
                viewModelCardTypeGetValue = viewModelCardType != null ? viewModelCardType.getValue() : null;
                // card type "1" is the ID card, anything else is shown as a passport
                boolean isIdCard = viewModelCardTypeGetValue != null ? viewModelCardTypeGetValue.equals("1") : false;
                if (cardTypeDirty != 0) {
                    if (isIdCard) {
                        dirtyFlags |= 0x2000000L | 0x20000000L | 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L | 0x10000000L | 0x100000000000L;
                    }
                }
                // Each label is one of two fixed strings chosen by isIdCard. A null card type is
                // not "1" and takes the second string.
                cardTypeText = isIdCard ? "\u8eab\u4efd\u8bc1" : "\u62a4\u7167";
                cardBackTitle = isIdCard ? "\u8eab\u4efd\u8bc1\u53cd\u9762" : "\u62a4\u7167\u4fe1\u606f\u9875";
                cardFrontTitle = isIdCard ? "\u8eab\u4efd\u8bc1\u6b63\u9762" : "\u62a4\u7167\u5c01\u9762";
            } else {
                viewModelCardType = null;
                cardFrontTitle = null;
                cardTypeText = null;
                viewModelCardTypeGetValue = null;
                cardBackTitle = null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read viewModel.startTime
                viewModelStartTime = viewModel != null ? viewModel.getStartTime() : null;
                updateLiveDataRegistration(4, viewModelStartTime);
                viewModelStartTimeGetValue = viewModelStartTime != null ? viewModelStartTime.getValue() : null;
            } else {
                viewModelStartTime = null;
                viewModelStartTimeGetValue = null;
            }
            // The front image block decides the collected or not-collected hint for remarkItem.
            long cardFrontImageDirty = dirtyFlags & 0x30020L;
            if (cardFrontImageDirty != 0) {
                // read viewModel.cardFrontImage
                viewModelCardFrontImage = viewModel != null ? viewModel.cardFrontImage : null;
                updateLiveDataRegistration(5, viewModelCardFrontImage);
                viewModelCardFrontImageGetValue = viewModelCardFrontImage != null ? viewModelCardFrontImage.getValue() : null;
                // Collected means the value is non-null, so an empty string still counts as
                // collected here.
                cardFrontImageCollected = viewModelCardFrontImageGetValue != null;
                if (cardFrontImageDirty != 0) {
                    dirtyFlags |= cardFrontImageCollected ? 0x800000000000L : 0x400000000000L;
                }
                // The hint is one of two fixed strings, chosen by that non-null test.
                cardFrontImageHint = cardFrontImageCollected ? "\u5df2\u91c7\u96c6" : "\u672a\u91c7\u96c6";
            } else {
                viewModelCardFrontImageGetValue = null;
                cardFrontImageCollected = false;
                viewModelCardFrontImage = null;
                cardFrontImageHint = null;
            }
            // Mask 0x3e47e holds every input of the submit chain: month, cardId, cardType,
            // startTime, cardFrontImage, newApply, phone, contact, cardBackImage, faceImage, plus
            // 0x30000. newApply is therefore read whenever any of these changes.
            if ((dirtyFlags & 0x3e47eL) != 0) {
                // read viewModel.newApply
                MutableLiveData<Boolean> viewModelNewApply = viewModel != null ? viewModel.getNewApply() : null;
                updateLiveDataRegistration(6, viewModelNewApply);
                // safeUnbox turns a null Boolean into false, so a view model with no newApply
                // value keeps the form read-only.
                viewModelNewApplyGetValue = ViewDataBinding.safeUnbox(viewModelNewApply != null ? viewModelNewApply.getValue() : null);
                // The true branch bit 0x800000 later triggers the card id empty test used for card
                // id editability.
                if ((dirtyFlags & 0x30044L) != 0) {
                    if (viewModelNewApplyGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The true branch bit 0x200000000 opens the submit chain at the month check. The
                // false bit leaves every submit step failed.
                if ((dirtyFlags & 0x3e47eL) != 0) {
                    if (viewModelNewApplyGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The true branch bit 0x800000000 triggers the contact empty test used for contact
                // editability.
                if ((dirtyFlags & 0x32040L) != 0) {
                    if (viewModelNewApplyGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                viewModelNewApplyGetValue = false;
            }
            // The blocks below are plain reads whose values are only written to their own views.
            if ((dirtyFlags & 0x30080L) != 0) {
                // read viewModel.carNumber
                MutableLiveData<String> viewModelCarNumber = viewModel != null ? viewModel.carNumber : null;
                updateLiveDataRegistration(7, viewModelCarNumber);
                viewModelCarNumberGetValue = viewModelCarNumber != null ? viewModelCarNumber.getValue() : null;
            } else {
                viewModelCarNumberGetValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // read viewModel.desc
                MutableLiveData<String> viewModelDesc = viewModel != null ? viewModel.getDesc() : null;
                updateLiveDataRegistration(8, viewModelDesc);
                viewModelDescGetValue = viewModelDesc != null ? viewModelDesc.getValue() : null;
            } else {
                viewModelDescGetValue = null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewModel.total
                MutableLiveData<String> viewModelTotal = viewModel != null ? viewModel.getTotal() : null;
                updateLiveDataRegistration(9, viewModelTotal);
                viewModelTotalGetValue = viewModelTotal != null ? viewModelTotal.getValue() : null;
            } else {
                viewModelTotalGetValue = null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewModel.garageName
                MutableLiveData<String> viewModelGarageName = viewModel != null ? viewModel.getGarageName() : null;
                updateLiveDataRegistration(11, viewModelGarageName);
                viewModelGarageNameGetValue = viewModelGarageName != null ? viewModelGarageName.getValue() : null;
            } else {
                viewModelGarageNameGetValue = null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // read viewModel.parkingSpaceNo
                MutableLiveData<String> viewModelParkingSpaceNo = viewModel != null ? viewModel.getParkingSpaceNo() : null;
                updateLiveDataRegistration(12, viewModelParkingSpaceNo);
                viewModelParkingSpaceNoGetValue = viewModelParkingSpaceNo != null ? viewModelParkingSpaceNo.getValue() : null;
            } else {
                viewModelParkingSpaceNoGetValue = null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                // read viewModel.contact
                viewModelContact = viewModel != null ? viewModel.getContact() : null;
                updateLiveDataRegistration(13, viewModelContact);
                viewModelContactGetValue = viewModelContact != null ? viewModelContact.getValue() : null;
            } else {
                viewModelContactGetValue = null;
                viewModelContact = null;
            }
            // The back image hint uses the same non-null test as the front image.
            long cardBackImageDirty = dirtyFlags & 0x34000L;
            if (cardBackImageDirty != 0) {
                // read viewModel.cardBackImage
                viewModelCardBackImage = viewModel != null ? viewModel.cardBackImage : null;
                updateLiveDataRegistration(14, viewModelCardBackImage);
                viewModelCardBackImageGetValue = viewModelCardBackImage != null ? viewModelCardBackImage.getValue() : null;
                boolean cardBackImageCollected = viewModelCardBackImageGetValue != null;
                if (cardBackImageDirty != 0) {
                    dirtyFlags |= cardBackImageCollected ? 0x8000000L : 0x4000000L;
                }
                cardBackImageHint = cardBackImageCollected ? "\u5df2\u91c7\u96c6" : "\u672a\u91c7\u96c6";
            } else {
                viewModelCardBackImage = null;
                viewModelCardBackImageGetValue = null;
                cardBackImageHint = null;
            }
            // faceImageCollected from this block is replaced by the submit chain result further
            // down.
            long faceImageDirty = dirtyFlags & 0x38000L;
            if (faceImageDirty != 0) {
                // read viewModel.faceImage
                viewModelFaceImage = viewModel != null ? viewModel.faceImage : null;
                updateLiveDataRegistration(15, viewModelFaceImage);
                viewModelFaceImageGetValue = viewModelFaceImage != null ? viewModelFaceImage.getValue() : null;
                faceImageCollected = viewModelFaceImageGetValue != null;
                if (faceImageDirty != 0) {
                    dirtyFlags |= faceImageCollected ? 0x2000000000000L : 0x1000000000000L;
                }
                faceImageHint = faceImageCollected ? "\u5df2\u91c7\u96c6" : "\u672a\u91c7\u96c6";
            } else {
                faceImageCollected = false;
                viewModelFaceImage = null;
                viewModelFaceImageGetValue = null;
                faceImageHint = null;
            }
        } else {
            viewModelNewApplyGetValue = false;
            cardFrontTitle = null;
            viewModelGarageNameGetValue = null;
            viewModelCarNumberGetValue = null;
            viewModelDescGetValue = null;
            viewModelParkingSpaceNoGetValue = null;
            faceImageHint = null;
            cardTypeText = null;
            viewModelStopTimeGetValue = null;
            cardBackTitle = null;
            cardFrontImageHint = null;
            cardBackImageHint = null;
            viewModelCardType = null;
            viewModelFaceImage = null;
            viewModelFaceImageGetValue = null;
            viewModelCardFrontImage = null;
            viewModelCardFrontImageGetValue = null;
            cardFrontImageCollected = false;
            viewModelStartTimeGetValue = null;
            viewModelCardTypeGetValue = null;
            viewModelMonth = null;
            viewModelMonthGetValue = null;
            viewModelCardIdGetValue = null;
            viewModelStartTime = null;
            viewModelContactGetValue = null;
            viewModelContact = null;
            viewModelCardId = null;
            viewModelCardBackImage = null;
            viewModelCardBackImageGetValue = null;
            viewModelTotalGetValue = null;
            faceImageCollected = false;
        }

        // the submit button is enabled only when every required field is filled in
        boolean monthFilled;
        // Holds TextUtils.isEmpty(cardId). It is used only when newApply is true.
        boolean viewModelCardIdEmpty;
        boolean viewModelContactEmpty;
        // 0xa00800000 groups the three bits set when newApply is true: 0x200000000 (month),
        // 0x800000 (card id) and 0x800000000 (contact).
        if ((dirtyFlags & 0xa00800000L) != 0) {
            if ((dirtyFlags & 0x200000000L) != 0) {
                // The LiveData is fetched again because its first-stage block may have been
                // skipped. For example, a newApply-only change sets 0x40, which skips the month
                // block, yet the chain still needs the month.
                if (viewModel != null) {
                    viewModelMonth = viewModel.getMonth();
                }
                updateLiveDataRegistration(1, viewModelMonth);
                if (viewModelMonth != null) {
                    viewModelMonthGetValue = viewModelMonth.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so an unset month fails this check.
                monthFilled = !TextUtils.isEmpty(viewModelMonthGetValue);
            } else {
                monthFilled = false;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModel != null) {
                    viewModelCardId = viewModel.cardId;
                }
                updateLiveDataRegistration(2, viewModelCardId);
                if (viewModelCardId != null) {
                    viewModelCardIdGetValue = viewModelCardId.getValue();
                }
                viewModelCardIdEmpty = TextUtils.isEmpty(viewModelCardIdGetValue);
            } else {
                viewModelCardIdEmpty = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (viewModel != null) {
                    viewModelContact = viewModel.getContact();
                }
                updateLiveDataRegistration(13, viewModelContact);
                if (viewModelContact != null) {
                    viewModelContactGetValue = viewModelContact.getValue();
                }
                viewModelContactEmpty = TextUtils.isEmpty(viewModelContactGetValue);
            } else {
                viewModelContactEmpty = false;
            }
        } else {
            viewModelCardIdEmpty = false;
            monthFilled = false;
            viewModelContactEmpty = false;
        }
        // Card id stays editable only when its inputs are dirty, newApply is true and the card id
        // is empty. Every other case forces false.
        if ((dirtyFlags & 0x30044L) == 0 || !viewModelNewApplyGetValue) {
            viewModelCardIdEmpty = false;
        }
        // The submit chain runs in this order: newApply, month, startTime, contact, phone, cardId,
        // faceImage, cardFrontImage, then either card type "3" or a non-empty cardBackImage. Each
        // step records a pass or fail bit, and the next step reads its own value only when the
        // pass bit is set, so the first failing condition stops all later reads.
        long submitDirty = dirtyFlags & 0x3e47eL;
        if (submitDirty != 0) {
            if (!viewModelNewApplyGetValue) {
                monthFilled = false;
            }
            if (submitDirty != 0) {
                if (monthFilled) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            monthFilled = false;
        }
        // Contact is editable only for a new application whose contact is still empty. A non-empty
        // contact locks the item.
        boolean contactEditable = ((dirtyFlags & 0x32040L) != 0) ? ((viewModelNewApplyGetValue) ? (viewModelContactEmpty) : (false)) : (false);

        boolean startTimeFilled;
        // For example, with newApply true and month "6", bit 0x8000000000 is set and startTime is
        // read. With month "", the bit is 0x4000000000 and startTime is skipped.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                viewModelStartTime = viewModel.getStartTime();
            }
            updateLiveDataRegistration(4, viewModelStartTime);
            if (viewModelStartTime != null) {
                viewModelStartTimeGetValue = viewModelStartTime.getValue();
            }
            startTimeFilled = !TextUtils.isEmpty(viewModelStartTimeGetValue);
        } else {
            startTimeFilled = false;
        }
        submitDirty = dirtyFlags & 0x3e47eL;
        if (submitDirty != 0) {
            // A failed month check forces startTime to false, so each pass flag below means that
            // every earlier check also passed.
            if (!monthFilled) {
                startTimeFilled = false;
            }
            if (submitDirty != 0) {
                dirtyFlags |= startTimeFilled ? 0x80000000000L : 0x40000000000L;
            }
        } else {
            startTimeFilled = false;
        }

        boolean contactFilled;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // With no view model, this falls back to the contact LiveData read earlier.
            MutableLiveData<String> contactData = viewModel != null ? viewModel.getContact() : viewModelContact;
            updateLiveDataRegistration(13, contactData);
            if (contactData != null) {
                viewModelContactGetValue = contactData.getValue();
            }
            contactFilled = !TextUtils.isEmpty(viewModelContactGetValue);
        } else {
            contactFilled = false;
        }
        submitDirty = dirtyFlags & 0x3e47eL;
        if (submitDirty != 0) {
            if (!startTimeFilled) {
                contactFilled = false;
            }
            if (submitDirty != 0) {
                dirtyFlags |= contactFilled ? 0x80000L : 0x40000L;
            }
        } else {
            contactFilled = false;
        }

        boolean phoneFilled;
        if ((dirtyFlags & 0x80000L) != 0) {
            // read viewModel.phone
            MutableLiveData<String> viewModelPhone = viewModel != null ? viewModel.getPhone() : null;
            updateLiveDataRegistration(10, viewModelPhone);
            phoneFilled = !TextUtils.isEmpty(viewModelPhone != null ? viewModelPhone.getValue() : null);
        } else {
            phoneFilled = false;
        }
        submitDirty = dirtyFlags & 0x3e47eL;
        if (submitDirty != 0) {
            if (!contactFilled) {
                phoneFilled = false;
            }
            if (submitDirty != 0) {
                dirtyFlags |= phoneFilled ? 0x200000L : 0x100000L;
            }
        } else {
            phoneFilled = false;
        }

        boolean cardIdFilled;
        // The card id must be non-empty text for this step to pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelCardId = viewModel.cardId;
            }
            updateLiveDataRegistration(2, viewModelCardId);
            if (viewModelCardId != null) {
                viewModelCardIdGetValue = viewModelCardId.getValue();
            }
            cardIdFilled = !TextUtils.isEmpty(viewModelCardIdGetValue);
        } else {
            cardIdFilled = false;
        }
        submitDirty = dirtyFlags & 0x3e47eL;
        if (submitDirty != 0) {
            if (!phoneFilled) {
                cardIdFilled = false;
            }
            if (submitDirty != 0) {
                dirtyFlags |= cardIdFilled ? 0x80000000L : 0x40000000L;
            }
        } else {
            cardIdFilled = false;
        }

        // The image checks use != null, unlike the text checks above, so an empty image string
        // counts as present.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                viewModelFaceImage = viewModel.faceImage;
            }
            updateLiveDataRegistration(15, viewModelFaceImage);
            // Uses the first-stage value when no face image LiveData is at hand.
            faceImageCollected = (viewModelFaceImage != null ? viewModelFaceImage.getValue() : viewModelFaceImageGetValue) != null;
            if ((dirtyFlags & 0x38000L) != 0) {
                dirtyFlags |= faceImageCollected ? 0x2000000000000L : 0x1000000000000L;
            }
        }
        submitDirty = dirtyFlags & 0x3e47eL;
        if (submitDirty != 0) {
            if (!cardIdFilled) {
                faceImageCollected = false;
            }
            if (submitDirty != 0) {
                dirtyFlags |= faceImageCollected ? 0x2000000000L : 0x1000000000L;
            }
        } else {
            faceImageCollected = false;
        }

        // The front image is checked only after the face image has passed.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModel != null) {
                viewModelCardFrontImage = viewModel.cardFrontImage;
            }
            updateLiveDataRegistration(5, viewModelCardFrontImage);
            cardFrontImageCollected = (viewModelCardFrontImage != null ? viewModelCardFrontImage.getValue() : viewModelCardFrontImageGetValue) != null;
            if ((dirtyFlags & 0x30020L) != 0) {
                dirtyFlags |= cardFrontImageCollected ? 0x800000000000L : 0x400000000000L;
            }
        }
        submitDirty = dirtyFlags & 0x3e47eL;
        if (submitDirty != 0) {
            if (!faceImageCollected) {
                cardFrontImageCollected = false;
            }
            if (submitDirty != 0) {
                if (cardFrontImageCollected) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            cardFrontImageCollected = false;
        }

        // Reached only after the front image has passed. Type "3" waives the back image check (see
        // the existing comment below); any other type needs a non-empty cardBackImage.
        long cardTypeCheckDirty = dirtyFlags & 0x20000000000L;
        boolean viewModelCardTypeEquals3;
        if (cardTypeCheckDirty != 0) {
            if (viewModel != null) {
                viewModelCardType = viewModel.cardType;
            }
            updateLiveDataRegistration(3, viewModelCardType);
            // "3".equals(...) is null-safe, so a null card type is simply not "3".
            viewModelCardTypeEquals3 = "3".equals(viewModelCardType != null ? viewModelCardType.getValue() : viewModelCardTypeGetValue);
            if (cardTypeCheckDirty != 0) {
                dirtyFlags |= viewModelCardTypeEquals3 ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            viewModelCardTypeEquals3 = false;
        }
        // the card back image is not required when the card type is "3"
        boolean submitEnabled;
        // 0x4000000000000 marks the not-"3" branch, and only then is the back image read.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (viewModel != null) {
                viewModelCardBackImage = viewModel.cardBackImage;
            }
            updateLiveDataRegistration(14, viewModelCardBackImage);
            submitEnabled = !TextUtils.isEmpty(viewModelCardBackImage != null ? viewModelCardBackImage.getValue() : viewModelCardBackImageGetValue);
        } else {
            submitEnabled = false;
        }
        // If the front image step failed, submit stays false whatever the card type is.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (viewModelCardTypeEquals3) {
                submitEnabled = true;
            }
        } else {
            submitEnabled = false;
        }
        long submitButtonDirty = dirtyFlags & 0x3e47eL;
        // Final guard: if no submit input is dirty or the front image check failed, submit is
        // false. When nothing is dirty, the button is also left untouched further down.
        if (submitButtonDirty == 0 || !cardFrontImageCollected) {
            submitEnabled = false;
        }

        // parkingSpaceItem becomes clickable and mboundView10 editable together, from the same
        // card id test.
        if ((dirtyFlags & 0x30044L) != 0) {
            this.parkingSpaceItem.setClickable(viewModelCardIdEmpty);
            this.mboundView10.setEditable(viewModelCardIdEmpty);
        }
        // Writes cardTypeText into parkingSpaceItem, cardBackTitle as priceItem's title and
        // cardFrontTitle as remarkItem's title.
        if ((dirtyFlags & 0x30008L) != 0) {
            PreferenceItemBindingAdapter.setText(this.parkingSpaceItem, cardTypeText);
            PreferenceItemBindingAdapter.setTitle(this.priceItem, cardBackTitle);
            PreferenceItemBindingAdapter.setTitle(this.remarkItem, cardFrontTitle);
        }
        // With newApply false, every input listed here is disabled or made non-clickable, leaving
        // the form view-only.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.rentPeriodItem.setClickable(viewModelNewApplyGetValue);
            this.priceItem.setClickable(viewModelNewApplyGetValue);
            this.remarkItem.setClickable(viewModelNewApplyGetValue);
            this.mboundView11.setEditable(viewModelNewApplyGetValue);
            this.mboundView15.setEnabled(viewModelNewApplyGetValue);
            this.mboundView3.setEnabled(viewModelNewApplyGetValue);
            this.mboundView4.setClickable(viewModelNewApplyGetValue);
        }
        // The collected or not-collected hints go to these items: faceImage on rentPeriodItem,
        // cardBackImage on priceItem, cardFrontImage on remarkItem.
        if ((dirtyFlags & 0x38000L) != 0) {
            this.rentPeriodItem.setContentHint(faceImageHint);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.priceItem.setContentHint(cardBackImageHint);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.remarkItem.setContentHint(cardFrontImageHint);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGarageNameGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView10, viewModelCardIdGetValue);
        }
        // Inverse listeners are attached only on a full rebind. They read mViewModel each time
        // they fire, so they need no change when the view model is swapped.
        if ((dirtyFlags & 0x20000L) != 0) {
            PreferenceItemBindingAdapter.setListener(this.mboundView10, (cardIdItemandroidContentStringAttrChanged));
            PreferenceItemBindingAdapter.setListener(this.mboundView11, (carNumberItemandroidContentStringAttrChanged));
            // Only the inverse listener is passed; the three null callbacks mean no before, on or
            // after text handlers of their own.
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, monthEditandroidTextAttrChanged);
            PreferenceItemBindingAdapter.setListener(this.mboundView13, (mboundView13androidContentStringAttrChanged));
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView11, viewModelCarNumberGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelDescGetValue);
        }
        // submitButtonDirty is the 0x3e47e slice of the mask, so the button is updated whenever
        // any submit input changed.
        if (submitButtonDirty != 0) {
            this.mboundView16.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelParkingSpaceNoGetValue);
        }
        // Writes the month back into its EditText. The unchanged-text check in setText keeps the
        // user's cursor while typing.
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelStopTimeGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalGetValue);
        }
        // Writes the contact text. Its editability is set separately below.
        if ((dirtyFlags & 0x32000L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView13, viewModelContactGetValue);
        }
        // Editability is rewritten when contact, newApply or the view model changes.
        if ((dirtyFlags & 0x32040L) != 0) {
            this.mboundView13.setEditable(contactEditable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stopTime
        flag 1 (0x2L): viewModel.month
        flag 2 (0x4L): viewModel.cardId
        flag 3 (0x8L): viewModel.cardType
        flag 4 (0x10L): viewModel.startTime
        flag 5 (0x20L): viewModel.cardFrontImage
        flag 6 (0x40L): viewModel.newApply
        flag 7 (0x80L): viewModel.carNumber
        flag 8 (0x100L): viewModel.desc
        flag 9 (0x200L): viewModel.total
        flag 10 (0x400L): viewModel.phone
        flag 11 (0x800L): viewModel.garageName
        flag 12 (0x1000L): viewModel.parkingSpaceNo
        flag 13 (0x2000L): viewModel.contact
        flag 14 (0x4000L): viewModel.cardBackImage
        flag 15 (0x8000L): viewModel.faceImage
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): full rebind
    flag mapping end
    */
}
