/*
 * Binds the eleven String LiveData fields of a ParkingSpaceCertifyViewModel to a form of
 * PreferenceItem rows and a submit Button through androidx data binding. Changes come in through
 * onFieldChange, setViewModel or invalidateAll, which set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected values,
 * moves the LiveData observers, and pushes text, titles, hints and the button's enabled state to
 * the views. Three InverseBindingListeners carry user edits back by calling setValue on cardId,
 * parkNo or name, and that write marks the field dirty again. The pending-bit set is shared
 * between the observer callbacks and the binding pass, so every access to it is under
 * synchronized(this).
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
import com.smart.community.owner.certification.ParkingSpaceCertifyViewModel;

/**
 * Concrete binding: the superclass receives mViewModel and most item views through the super
 * constructor, and this class adds the root LinearLayout, the item at slot 4 and all the dirty-bit
 * bookkeeping.
 */
public class ActivityParkingSpaceCertifyBindingImpl extends ActivityParkingSpaceCertifyBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The top bar has no bound expression and is found by its R.id, which places it in slot
        // 11, the last of the 12 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 11);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    private final LinearLayout mboundView0;
    /**
     * Item taken from slot 4 that shows viewModel.name and is the source for nameListener.
     */
    private final PreferenceItem nameItem3;
    // Inverse Binding Event Handlers
    private InverseBindingListener cardIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardId.getValue()
            //         is viewModel.cardId.setValue(contentString)
            String contentString = PreferenceItemBindingAdapter.getContentString(nameItem);
            // localize variables for thread safety
            ParkingSpaceCertifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCardId = viewModel.cardId;
                if (viewModelCardId != null) {
                    // setValue fires onChangeViewModelCardId, so the edited text comes back
                    // through a normal rebind like any other change.
                    viewModelCardId.setValue(contentString);
                }
            }
        }
    };
    /**
     * Same pattern for parkNo: the content of typeItem is written into viewModel.parkNo, and
     * nothing happens while the view model or the LiveData is null.
     */
    private InverseBindingListener parkNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.parkNo.getValue()
            //         is viewModel.parkNo.setValue(contentString)
            String contentString = PreferenceItemBindingAdapter.getContentString(typeItem);
            // localize variables for thread safety
            ParkingSpaceCertifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelParkNo = viewModel.parkNo;
                if (viewModelParkNo != null) {
                    viewModelParkNo.setValue(contentString);
                }
            }
        }
    };
    /**
     * Same pattern for name: the content of nameItem3 is written into viewModel.name.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue(contentString)
            String contentString = PreferenceItemBindingAdapter.getContentString(nameItem3);
            // localize variables for thread safety
            ParkingSpaceCertifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.setValue(contentString);
                }
            }
        }
    };
    /**
     * Pending-change bits 0x1 to 0x1000: one bit for each LiveData, 0x800 for a new view model and
     * 0x1000 for full invalidation, matching the mapping at the end. It starts as -1L (all bits
     * set) until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    public ActivityParkingSpaceCertifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: indexes 0 to 10 hold the tagged views and index 11 holds the top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityParkingSpaceCertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 11 gives one observer slot per LiveData, indexes 0 to 10, which are the
        // same ids that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 11
            , (Button) bindings[10]
            , (PreferenceItem) bindings[6]
            , (PreferenceItem) bindings[5]
            , (PreferenceItem) bindings[1]
            , (PreferenceItem) bindings[7]
            , (PreferenceItem) bindings[2]
            , (PreferenceItem) bindings[9]
            , (PreferenceItem) bindings[8]
            , (PreferenceItem) bindings[3]
            , (Topbar) bindings[11]
            );
        // mapBindings found these views by their layout binding tags, and each tag is cleared once
        // the reference is held.
        this.mboundView10.setTag(null);
        this.nameItem.setTag(null);
        this.idCardItem.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView5.setTag(null);
        this.areaItem.setTag(null);
        this.ownerItem.setTag(null);
        this.typeItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameItem3 = (PreferenceItem) bindings[4];
        this.nameItem3.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views keep their layout defaults and no
        // inverse listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any other pending bits. That is harmless because every
        // group mask in executeBindings includes 0x1000, so this bit alone re-reads every value
        // and attaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the bits, including right after
            // construction, when 0x1000 is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id that is not the view model's, so the caller can tell the
        // variable does not belong to this layout. A value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ParkingSpaceCertifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ParkingSpaceCertifyViewModel ViewModel) {
        // The field is written outside the lock. Setting 0x800 makes every group read from the new
        // object and re-register its LiveData, and a null view model makes every read yield null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of the bindable view-model property; the rebind itself is requested
        // on the next line.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration for that LiveData.
        // Returning true tells ViewDataBinding to schedule a rebind, and an unknown slot returns
        // false, so it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardFrontImage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardId((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGarageId((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardType((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelGarageName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelProjectId((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelParkNo((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCardBackImage((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelFaceImage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole LiveData value changed
    private boolean onChangeViewModelCardFrontImage(MutableLiveData<String> ViewModelCardFrontImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * projectName's bit 0x2 is outside the submit mask 0x1fdd, so a change to it only updates the
     * project text.
     */
    private boolean onChangeViewModelProjectName(MutableLiveData<String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * garageId's bit 0x8 appears only in the submit mask 0x1fdd, so it affects the button's
     * enabled state and no displayed text.
     */
    private boolean onChangeViewModelGarageId(MutableLiveData<String> ViewModelGarageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardType(MutableLiveData<String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * garageName's bit 0x20 is outside 0x1fdd, so it refreshes only the garage text.
     */
    private boolean onChangeViewModelGarageName(MutableLiveData<String> ViewModelGarageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * projectId's bit 0x40 drives only the submit condition, where it is the first link.
     */
    private boolean onChangeViewModelProjectId(MutableLiveData<String> ViewModelProjectId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkNo(MutableLiveData<String> ViewModelParkNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackImage(MutableLiveData<String> ViewModelCardBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceImage(MutableLiveData<String> ViewModelFaceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives while this pass runs sets
        // new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single view model even if setViewModel runs
        // meanwhile; that call sets 0x800 for the next pass.
        ParkingSpaceCertifyViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelCardFrontImage = null;
        MutableLiveData<String> viewModelCardId = null;
        MutableLiveData<String> viewModelCardType = null;
        MutableLiveData<String> viewModelParkNo = null;
        MutableLiveData<String> viewModelName = null;
        MutableLiveData<String> viewModelCardBackImage = null;
        MutableLiveData<String> viewModelFaceImage = null;
        String viewModelCardFrontImageGetValue = null;
        String viewModelProjectNameGetValue = null;
        String viewModelCardIdGetValue = null;
        String viewModelCardTypeGetValue = null;
        String viewModelGarageNameGetValue = null;
        String viewModelParkNoGetValue = null;
        String viewModelNameGetValue = null;
        String viewModelCardBackImageGetValue = null;
        String viewModelFaceImageGetValue = null;
        String cardFrontImageHint = null;
        String cardBackImageHint = null;
        String faceImageHint = null;
        String cardTypeText = null;
        String cardFrontTitle = null;
        String cardBackTitle = null;
        boolean viewModelCardFrontImageNotNull = false;
        boolean viewModelProjectIdNotNull = false;
        boolean viewModelFaceImageNotNull = false;
        boolean viewModelCardTypeIsIdCard = false;
        boolean viewModelCardTypeEqualsIdCard = false;

        // 0x1fff covers all 13 pending bits. The larger bits tested further down are set only on
        // this local copy as branch markers and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each group mask is the field's own bit ORed with 0x1800 (view model and
            // invalidateAll). For example, 0x1801 for cardFrontImage means a new view model or a
            // full invalidation refreshes every group.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardFrontImage
                        viewModelCardFrontImage = viewModel.cardFrontImage;
                    }
                    // Moves observer slot 0 to the current LiveData, replacing any earlier one;
                    // passing null only drops the old registration.
                    updateLiveDataRegistration(0, viewModelCardFrontImage);


                    if (viewModelCardFrontImage != null) {
                        // read viewModel.cardFrontImage.getValue()
                        viewModelCardFrontImageGetValue = viewModelCardFrontImage.getValue();
                    }
                    // Only null counts as missing here, so any non-null value selects the first
                    // hint string.
                    viewModelCardFrontImageNotNull = viewModelCardFrontImageGetValue != null;
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelCardFrontImageNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // Chooses between two fixed hint strings by whether the value is present; the
                    // back and face images use the same pair.
                    cardFrontImageHint = viewModelCardFrontImageNotNull ? "\u5df2\u91c7\u96c6" : "\u672a\u91c7\u96c6";
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    MutableLiveData<String> viewModelProjectName = null;
                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.projectName;
                    }
                    // Observer slot 1; the value is only shown as text and takes no part in the
                    // submit condition.
                    updateLiveDataRegistration(1, viewModelProjectName);


                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.getValue()
                        viewModelProjectNameGetValue = viewModelProjectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardId
                        viewModelCardId = viewModel.cardId;
                    }
                    // Observer slot 2; this read serves the displayed text, and the submit chain
                    // reads cardId again on its own.
                    updateLiveDataRegistration(2, viewModelCardId);


                    if (viewModelCardId != null) {
                        // read viewModel.cardId.getValue()
                        viewModelCardIdGetValue = viewModelCardId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel.cardType;
                    }
                    // Observer slot 4; the value drives the label and the two titles here, and
                    // later the back-image rule of the submit condition.
                    updateLiveDataRegistration(4, viewModelCardType);


                    if (viewModelCardType != null) {
                        // read viewModel.cardType.getValue()
                        viewModelCardTypeGetValue = viewModelCardType.getValue();
                    }


                    // card type "1" is the identity card, any other type is shown as a passport
                    viewModelCardTypeIsIdCard = "1".equals(viewModelCardTypeGetValue);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelCardTypeIsIdCard) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // Gives the same result as viewModelCardTypeIsIdCard, reached through a null
                    // check instead; it only picks cardBackTitle.
                    if (viewModelCardTypeGetValue != null) {
                        viewModelCardTypeEqualsIdCard = viewModelCardTypeGetValue.equals("1");
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelCardTypeEqualsIdCard) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // A null or unset cardType is not "1", so it shows the second string of each
                    // pair.
                    cardTypeText = viewModelCardTypeIsIdCard ? "\u8eab\u4efd\u8bc1" : "\u62a4\u7167";
                    cardFrontTitle = viewModelCardTypeIsIdCard ? "\u8eab\u4efd\u8bc1\u6b63\u9762" : "\u62a4\u7167\u5c01\u9762";
                    cardBackTitle = viewModelCardTypeEqualsIdCard ? "\u8eab\u4efd\u8bc1\u53cd\u9762" : "\u62a4\u7167\u4fe1\u606f\u9875";
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    MutableLiveData<String> viewModelGarageName = null;
                    if (viewModel != null) {
                        // read viewModel.garageName
                        viewModelGarageName = viewModel.garageName;
                    }
                    // Observer slot 5, used for display only.
                    updateLiveDataRegistration(5, viewModelGarageName);


                    if (viewModelGarageName != null) {
                        // read viewModel.garageName.getValue()
                        viewModelGarageNameGetValue = viewModelGarageName.getValue();
                    }
            }
            // projectId is the first link of the submit condition, so it uses the submit mask
            // 0x1fdd, and a change to any field in that chain re-reads it.
            if ((dirtyFlags & 0x1fddL) != 0) {
                    MutableLiveData<String> viewModelProjectId = null;
                    if (viewModel != null) {
                        // read viewModel.projectId
                        viewModelProjectId = viewModel.projectId;
                    }
                    updateLiveDataRegistration(6, viewModelProjectId);


                    // read viewModel.projectId.getValue() != null
                    viewModelProjectIdNotNull = (viewModelProjectId != null ? viewModelProjectId.getValue() : null) != null;
                // The marker 0x10000000000 records that projectId is present, and it is the only
                // thing that lets the next step read garageId.
                if((dirtyFlags & 0x1fddL) != 0) {
                    if(viewModelProjectIdNotNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // Display read of parkNo for typeItem; the submit chain reads it again below.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parkNo
                        viewModelParkNo = viewModel.parkNo;
                    }
                    updateLiveDataRegistration(7, viewModelParkNo);


                    if (viewModelParkNo != null) {
                        // read viewModel.parkNo.getValue()
                        viewModelParkNoGetValue = viewModelParkNo.getValue();
                    }
            }
            // Display read of name for nameItem3; the chain reads it again when it reaches that
            // link.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardBackImage
                        viewModelCardBackImage = viewModel.cardBackImage;
                    }
                    updateLiveDataRegistration(9, viewModelCardBackImage);


                    if (viewModelCardBackImage != null) {
                        // read viewModel.cardBackImage.getValue()
                        viewModelCardBackImageGetValue = viewModelCardBackImage.getValue();
                    }
                    // Same null-only test as the front image, used here for the back-image hint.
                    boolean viewModelCardBackImageNotNull = viewModelCardBackImageGetValue != null;
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelCardBackImageNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    cardBackImageHint = viewModelCardBackImageNotNull ? "\u5df2\u91c7\u96c6" : "\u672a\u91c7\u96c6";
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceImage
                        viewModelFaceImage = viewModel.faceImage;
                    }
                    // Observer slot 10; the chain later repeats this presence test as one of its
                    // links.
                    updateLiveDataRegistration(10, viewModelFaceImage);


                    if (viewModelFaceImage != null) {
                        // read viewModel.faceImage.getValue()
                        viewModelFaceImageGetValue = viewModelFaceImage.getValue();
                    }
                    viewModelFaceImageNotNull = viewModelFaceImageGetValue != null;
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelFaceImageNotNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    faceImageHint = viewModelFaceImageNotNull ? "\u5df2\u91c7\u96c6" : "\u672a\u91c7\u96c6";
            }
        }

        // The submit button condition is built step by step: each value is only read
        // while all the previous conditions hold.
        boolean viewModelGarageIdNotNull = false;
        // Runs only when projectId was non-null in this pass; otherwise garageId is not read and
        // observer slot 3 keeps whatever registration it had.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                MutableLiveData<String> viewModelGarageId = null;
                if (viewModel != null) {
                    // read viewModel.garageId
                    viewModelGarageId = viewModel.garageId;
                }
                updateLiveDataRegistration(3, viewModelGarageId);


                // read viewModel.garageId.getValue() != null
                viewModelGarageIdNotNull = (viewModelGarageId != null ? viewModelGarageId.getValue() : null) != null;
        }
        if ((dirtyFlags & 0x1fddL) != 0) {
                // Acts as a short-circuit AND: garageId only counts while projectId does, and when
                // no submit field changed the link is simply false.
                if (!viewModelProjectIdNotNull) {
                    viewModelGarageIdNotNull = false;
                }
            if((dirtyFlags & 0x1fddL) != 0) {
                if(viewModelGarageIdNotNull) {
                        // Marker 0x100000000 is what lets the parkNo link below run.
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
                viewModelGarageIdNotNull = false;
        }

        boolean viewModelParkNoNotNull = false;
        if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.parkNo
                    viewModelParkNo = viewModel.parkNo;
                }
                updateLiveDataRegistration(7, viewModelParkNo);


                if (viewModelParkNo != null) {
                    // read viewModel.parkNo.getValue()
                    viewModelParkNoGetValue = viewModelParkNo.getValue();
                }
                // This link is a null check, not an emptiness check, so an empty parkNo passes,
                // while name and cardId below must be non-empty.
                viewModelParkNoNotNull = viewModelParkNoGetValue != null;
        }
        if ((dirtyFlags & 0x1fddL) != 0) {
                if (!viewModelGarageIdNotNull) {
                    viewModelParkNoNotNull = false;
                }
            if((dirtyFlags & 0x1fddL) != 0) {
                if(viewModelParkNoNotNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
                viewModelParkNoNotNull = false;
        }

        boolean viewModelNameNotEmpty = false;
        // Runs only when the chain still holds up to parkNo (marker 0x40000000).
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(8, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
                // TextUtils.isEmpty treats both null and "" as empty, so an empty name breaks the
                // chain here.
                viewModelNameNotEmpty = !TextUtils.isEmpty(viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1fddL) != 0) {
                if (!viewModelParkNoNotNull) {
                    viewModelNameNotEmpty = false;
                }
            if((dirtyFlags & 0x1fddL) != 0) {
                if(viewModelNameNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
                viewModelNameNotEmpty = false;
        }

        boolean viewModelCardIdNotEmpty = false;
        // Reached only when name passed (marker 0x10000); cardId must also be non-empty.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                updateLiveDataRegistration(2, viewModelCardId);


                if (viewModelCardId != null) {
                    // read viewModel.cardId.getValue()
                    viewModelCardIdGetValue = viewModelCardId.getValue();
                }
                viewModelCardIdNotEmpty = !TextUtils.isEmpty(viewModelCardIdGetValue);
        }
        if ((dirtyFlags & 0x1fddL) != 0) {
                if (!viewModelNameNotEmpty) {
                    viewModelCardIdNotEmpty = false;
                }
            if((dirtyFlags & 0x1fddL) != 0) {
                if(viewModelCardIdNotEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        else {
                viewModelCardIdNotEmpty = false;
        }

        // Reached only when cardId passed (marker 0x1000000000); the face image only needs to be
        // non-null.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.faceImage
                    viewModelFaceImage = viewModel.faceImage;
                }
                updateLiveDataRegistration(10, viewModelFaceImage);


                viewModelFaceImageNotNull = (viewModelFaceImage != null ? viewModelFaceImage.getValue() : viewModelFaceImageGetValue) != null;
            if((dirtyFlags & 0x1c00L) != 0) {
                if(viewModelFaceImageNotNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1fddL) != 0) {
                if (!viewModelCardIdNotEmpty) {
                    viewModelFaceImageNotNull = false;
                }
            if((dirtyFlags & 0x1fddL) != 0) {
                if(viewModelFaceImageNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
                viewModelFaceImageNotNull = false;
        }

        // Reached only when the face image passed (marker 0x4000); the front image only needs to
        // be non-null.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardFrontImage
                    viewModelCardFrontImage = viewModel.cardFrontImage;
                }
                updateLiveDataRegistration(0, viewModelCardFrontImage);


                viewModelCardFrontImageNotNull = (viewModelCardFrontImage != null ? viewModelCardFrontImage.getValue() : viewModelCardFrontImageGetValue) != null;
            if((dirtyFlags & 0x1801L) != 0) {
                if(viewModelCardFrontImageNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1fddL) != 0) {
                if (!viewModelFaceImageNotNull) {
                    viewModelCardFrontImageNotNull = false;
                }
            if((dirtyFlags & 0x1fddL) != 0) {
                if(viewModelCardFrontImageNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
                viewModelCardFrontImageNotNull = false;
        }

        boolean viewModelCardTypeEqualsThree = false;
        // Reached only when every link from projectId to the front image holds (marker 0x4000000).
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardType
                    viewModelCardType = viewModel.cardType;
                }
                updateLiveDataRegistration(4, viewModelCardType);


                // Compared with "3" from the literal side, so a null type simply yields false and
                // the back image is then required.
                viewModelCardTypeEqualsThree = "3".equals(viewModelCardType != null ? viewModelCardType.getValue() : viewModelCardTypeGetValue);
            if((dirtyFlags & 0x4000000L) != 0) {
                if(viewModelCardTypeEqualsThree) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }

        // card type "3" does not need a back image
        boolean cardBackImageSatisfied = false;
        // The back image is read only for types other than "3" (marker 0x2000000000), and it must
        // be non-empty rather than merely non-null.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardBackImage
                    viewModelCardBackImage = viewModel.cardBackImage;
                }
                updateLiveDataRegistration(9, viewModelCardBackImage);


                cardBackImageSatisfied = !TextUtils.isEmpty(viewModelCardBackImage != null ? viewModelCardBackImage.getValue() : viewModelCardBackImageGetValue);
        }
        // A type of "3" satisfies the rule without a back image; when the chain broke before this
        // step, the else branch forces false.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModelCardTypeEqualsThree) {
                    cardBackImageSatisfied = true;
                }
        }
        else {
                cardBackImageSatisfied = false;
        }

        // The ternary applies to the whole && expression: the result is true only when a submit
        // field changed, every link holds and the back-image rule passes. For example, all fields
        // set with cardType "3" and no back image gives true, while cardType "1" with an empty
        // back image gives false.
        boolean submitEnabled = ((dirtyFlags & 0x1fddL) != 0) && viewModelCardFrontImageNotNull ? cardBackImageSatisfied : false;

        if ((dirtyFlags & 0x1fddL) != 0) {
            // Only touched when a submit-chain field changed, so edits to projectName or
            // garageName leave the button as it was.
            this.mboundView10.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // nameItem shows cardId, which matches the item that cardIdListener reads from.
            PreferenceItemBindingAdapter.setText(this.nameItem, viewModelCardIdGetValue);
        }
        // 0x1000 is set only by invalidateAll, so the three listeners are attached on the first
        // bind and on each full invalidation, not on every field change.
        if ((dirtyFlags & 0x1000L) != 0) {
            PreferenceItemBindingAdapter.setListener(this.nameItem, cardIdListener);
            PreferenceItemBindingAdapter.setListener(this.typeItem, parkNoListener);
            PreferenceItemBindingAdapter.setListener(this.nameItem3, nameListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // idCardItem gets the type label, while areaItem and ownerItem get the back and front
            // titles; their hints are set further down from the image values.
            PreferenceItemBindingAdapter.setText(this.idCardItem, cardTypeText);
            PreferenceItemBindingAdapter.setTitle(this.areaItem, cardBackTitle);
            PreferenceItemBindingAdapter.setTitle(this.ownerItem, cardFrontTitle);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // mboundView4 shows projectName and has no inverse listener, so it is display only.
            PreferenceItemBindingAdapter.setText(this.mboundView4, viewModelProjectNameGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // mboundView2 shows only a hint based on the face image, not the image value itself.
            this.mboundView2.setContentHint(faceImageHint);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView5, viewModelGarageNameGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // areaItem, titled for the back side, gets the back-image hint.
            this.areaItem.setContentHint(cardBackImageHint);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // ownerItem, titled for the front side, gets the front-image hint.
            this.ownerItem.setContentHint(cardFrontImageHint);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // typeItem shows parkNo and feeds edits back through parkNoListener.
            PreferenceItemBindingAdapter.setText(this.typeItem, viewModelParkNoGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            PreferenceItemBindingAdapter.setText(this.nameItem3, viewModelNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardFrontImage
        flag 1 (0x2L): viewModel.projectName
        flag 2 (0x4L): viewModel.cardId
        flag 3 (0x8L): viewModel.garageId
        flag 4 (0x10L): viewModel.cardType
        flag 5 (0x20L): viewModel.garageName
        flag 6 (0x40L): viewModel.projectId
        flag 7 (0x80L): viewModel.parkNo
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel.cardBackImage
        flag 10 (0x400L): viewModel.faceImage
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
     flag mapping end*/
}
