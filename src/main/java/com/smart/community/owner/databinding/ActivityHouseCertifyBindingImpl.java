/*
 * Keeps the house-certification form's views in step with the sixteen LiveData fields of
 * HouseCertifyViewModel, and works out whether the submit button is enabled. setViewModel,
 * invalidateAll and every observed LiveData change only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and re-reads only the LiveData they
 * name, subscribing each one again under its local id. It pushes text, titles, content hints and
 * visibility to the views. Three inverse listeners copy user edits of the card id, house number
 * and name items back into the view model. The submit button's enabled state is a chain of checks,
 * and each later field is read only after every earlier one has passed.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.smart.community.owner.certification.HouseCertifyViewModel;
import com.smart.community.owner.model.DictCode;

/**
 * All mutable state here is the two dirty-flag words, which are read and written under
 * synchronized(this), plus the viewModel reference. The views are fixed once the constructor has
 * run.
 */
public class ActivityHouseCertifyBindingImpl extends ActivityHouseCertifyBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the topbar is located by its id rather than by a binding tag. It goes to index 17,
        // the last of the 18 slots that the public constructor asks mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 17);
    }
    // views
    @NonNull
    private final PreferenceItem mboundView4;
    /**
     * Two-way binding for the card id item. It reads the item's current content through the
     * adapter and stores it in viewModel.cardId. It does nothing when either the view model or its
     * cardId LiveData is null. The setValue call comes back through onFieldChange as local id 1
     * (bit 0x2), so the next pass rewrites cardIdItem's text and re-runs the submit check.
     */
    private InverseBindingListener cardIdListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String boundValue = PreferenceItemBindingAdapter.getContentString(ActivityHouseCertifyBindingImpl.this.cardIdItem);
            // The view model is read at event time, not captured when the listener is attached.
            // Edits therefore always go to the model most recently passed to setViewModel.
            HouseCertifyViewModel viewModel = ActivityHouseCertifyBindingImpl.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> cardId = viewModel.cardId;
                // viewModel.cardId != null
                if (cardId != null) {
                    // LiveData.setValue must be called on the main thread. It notifies the
                    // observer that updateLiveDataRegistration(1, ...) attached.
                    cardId.setValue(boundValue);
                }
            }
        }
    };
    /**
     * Same pattern as cardIdListener, for the house number item. It writes into viewModel.houseNo,
     * which returns through onFieldChange as local id 4 (bit 0x10) and re-runs the submit check.
     */
    private InverseBindingListener houseNoListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String boundValue = PreferenceItemBindingAdapter.getContentString(ActivityHouseCertifyBindingImpl.this.houseNoItem);
            HouseCertifyViewModel viewModel = ActivityHouseCertifyBindingImpl.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> houseNo = viewModel.houseNo;
                // viewModel.houseNo != null
                if (houseNo != null) {
                    houseNo.setValue(boundValue);
                }
            }
        }
    };
    /**
     * Same pattern, for the unnamed item at index 4. It writes into viewModel.name, which returns
     * as local id 13 (bit 0x2000).
     */
    private InverseBindingListener nameListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String boundValue = PreferenceItemBindingAdapter.getContentString(ActivityHouseCertifyBindingImpl.this.mboundView4);
            HouseCertifyViewModel viewModel = ActivityHouseCertifyBindingImpl.this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.name;
                // viewModel.name != null
                if (name != null) {
                    name.setValue(boundValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x8000 are the LiveData local ids 0 to 15 (bit = 1 << id). 0x10000 marks a new
     * view model and 0x20000 a full invalidation. The constructor's call to invalidateAll replaces
     * this starting value with 0x20000 before any binding pass runs. The much higher bits used
     * inside executeBindings exist only in its local copy and are never stored back here.
     */
    private long mDirtyFlags = -1L;
    /**
     * Cleared together with mDirtyFlags by invalidateAll and executeBindings, and also consulted
     * by hasPendingBindings.
     */
    private long mDirtyFlags2 = -1L;
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility follows viewModel.role: VISIBLE only when role is 2, otherwise
     * GONE.
     */
    private final LinearLayout mboundView11;
    /**
     * Container that is VISIBLE only when viewModel.role is 3, otherwise GONE.
     */
    private final LinearLayout mboundView14;

    /**
     * mapBindings walks the root view and fills an 18-slot array. Indices 0 to 16 come from the
     * layout's binding tags, and index 17 is the topbar found through sViewsWithIds.
     */
    public ActivityHouseCertifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the fourteen named views (the button, twelve preference items and the topbar) to the
     * superclass by array index. The count 16 matches the local field ids 0 to 15 handled in
     * onFieldChange, so the superclass keeps a slot for each LiveData subscription.
     */
    private ActivityHouseCertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (Button) bindings[16]
            , (PreferenceItem) bindings[2]
            , (PreferenceItem) bindings[6]
            , (PreferenceItem) bindings[5]
            , (PreferenceItem) bindings[13]
            , (PreferenceItem) bindings[1]
            , (PreferenceItem) bindings[15]
            , (PreferenceItem) bindings[7]
            , (PreferenceItem) bindings[3]
            , (PreferenceItem) bindings[9]
            , (PreferenceItem) bindings[8]
            , (PreferenceItem) bindings[12]
            , (PreferenceItem) bindings[10]
            , (Topbar) bindings[17]
            );
        // Each view found through its layout tag has that tag reset to null once it is held in a
        // field. The topbar, which was located by id, is not touched.
        this.submitButton.setTag(null);
        this.buildingNameItem.setTag(null);
        this.cardIdItem.setTag(null);
        this.cardTypeItem.setTag(null);
        this.checkinDateItem.setTag(null);
        this.projectNameItem.setTag(null);
        this.endDateItem.setTag(null);
        this.faceImageItem.setTag(null);
        this.houseNoItem.setTag(null);
        this.cardBackImageItem.setTag(null);
        this.cardFrontImageItem.setTag(null);
        this.relationItem.setTag(null);
        this.roleNameItem.setTag(null);
        // The three layouts and the name item have no named field in the superclass, so they are
        // cast and stored here instead.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (PreferenceItem) bindings[4];
        this.mboundView4.setTag(null);
        // Ties the root view to this binding object so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces the first pass to fill every view and to attach the three inverse listeners,
        // which are attached only when bit 0x20000 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((HouseCertifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseCertifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 2 changed. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardId((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardType((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRelation((MutableLiveData<DictCode>) object, fieldId);
            case 4 :
                return onChangeViewModelHouseNo((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRoleName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelEndDate((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckinDate((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelBuildingId((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRole((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCardFrontImage((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelBuildingName((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelProjectId((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCardBackImage((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelFaceImage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs in 1 << localFieldId, so here projectName (id 0) sets 0x1 and faceImage (id
     * 15) sets 0x8000. Only fieldId 0 counts as a change. Several changes before the next pass set
     * the same bit again and are handled in one pass.
     */
    private boolean onChangeViewModelProjectName(MutableLiveData<String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardId(MutableLiveData<String> ViewModelCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardType(MutableLiveData<String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelation(MutableLiveData<DictCode> ViewModelRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseNo(MutableLiveData<String> ViewModelHouseNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleName(MutableLiveData<String> ViewModelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(MutableLiveData<String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckinDate(MutableLiveData<String> ViewModelCheckinDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * buildingId (id 8, bit 0x100) has no view of its own. Its bit only matters through the submit
     * mask 0x3f7de.
     */
    private boolean onChangeViewModelBuildingId(MutableLiveData<String> ViewModelBuildingId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * role (id 9, bit 0x200) drives both the container visibility and three separate checks in the
     * submit chain.
     */
    private boolean onChangeViewModelRole(MutableLiveData<Integer> ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardFrontImage(MutableLiveData<String> ViewModelCardFrontImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildingName(MutableLiveData<String> ViewModelBuildingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectId(MutableLiveData<String> ViewModelProjectId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackImage(MutableLiveData<String> ViewModelCardBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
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
        // The flags are copied and cleared under the lock before any value is read. A LiveData
        // change made during the pass therefore sets a fresh bit and causes another pass, instead
        // of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // A single local copy is used for the whole pass, so a setViewModel call made meanwhile
        // cannot mix fields from two models.
        HouseCertifyViewModel viewModel = this.viewModel;
        String viewModelProjectNameValue = null;
        MutableLiveData<String> viewModelCardId = null;
        String viewModelCardIdValue = null;
        MutableLiveData<String> viewModelCardType = null;
        String viewModelCardTypeValue = null;
        String cardType = null;
        String cardBackImageTitle = null;
        String cardFrontImageTitle = null;
        MutableLiveData<DictCode> viewModelRelation = null;
        DictCode viewModelRelationValue = null;
        boolean viewModelRelationValueNull = false;
        MutableLiveData<String> viewModelHouseNo = null;
        String viewModelHouseNoValue = null;
        String viewModelRoleNameValue = null;
        MutableLiveData<String> viewModelEndDate = null;
        String viewModelEndDateValue = null;
        MutableLiveData<String> viewModelCheckinDate = null;
        String viewModelCheckinDateValue = null;
        MutableLiveData<Integer> viewModelRole = null;
        Integer viewModelRoleValue = null;
        int viewModelRoleViewVISIBLEViewGONE = 0;
        int viewModelRoleViewVISIBLEViewGONE1 = 0;
        MutableLiveData<String> viewModelCardFrontImage = null;
        String viewModelCardFrontImageValue = null;
        boolean viewModelCardFrontImageValueNull = false;
        String viewModelCardFrontImageValueCardFrontImageIsCollectBoolean = null;
        String viewModelBuildingNameValue = null;
        boolean viewModelProjectIdValueNull = false;
        MutableLiveData<String> viewModelName = null;
        String viewModelNameValue = null;
        MutableLiveData<String> viewModelCardBackImage = null;
        String viewModelCardBackImageValue = null;
        String viewModelCardBackImageValueCardBackImageIsCollectBoolean = null;
        MutableLiveData<String> viewModelFaceImage = null;
        String viewModelFaceImageValue = null;
        boolean viewModelFaceImageValueNull = false;
        String viewModelFaceImageValueFaceImageIsCollectBoolean = null;

        // 0x3ffff is all sixteen field bits plus 0x10000 and 0x20000. Each block below tests its
        // own field bit together with 0x30000, so a new model or a full invalidation re-reads
        // every field.
        if ((dirtyFlags & 0x3ffffL) != 0) {
                // Display value of the project name. Its bit 0x1 is not part of the submit mask
                // 0x3f7de, so renaming the project never re-runs the submit check.
                if ((dirtyFlags & 0x30001L) != 0) {
                        MutableLiveData<String> viewModelProjectName = null;
                        if (viewModel != null) {
                            // read viewModel.projectName
                            viewModelProjectName = viewModel.projectName;
                        }
                        // Subscribes this binding to the LiveData under local id 0, replacing
                        // whatever was subscribed under that id before. This is how a new view
                        // model's LiveData takes over from the old one.
                        updateLiveDataRegistration(0, viewModelProjectName);

                        if (viewModelProjectName != null) {
                            // read viewModel.projectName.getValue()
                            viewModelProjectNameValue = viewModelProjectName.getValue();
                        }
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardId
                            viewModelCardId = viewModel.cardId;
                        }
                        updateLiveDataRegistration(1, viewModelCardId);

                        if (viewModelCardId != null) {
                            // read viewModel.cardId.getValue()
                            viewModelCardIdValue = viewModelCardId.getValue();
                        }
                }
                // cardType is both displayed and reused further down, where the value "3" waives
                // the card back image.
                if ((dirtyFlags & 0x30004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardType
                            viewModelCardType = viewModel.cardType;
                        }
                        updateLiveDataRegistration(2, viewModelCardType);

                        if (viewModelCardType != null) {
                            // read viewModel.cardType.getValue()
                            viewModelCardTypeValue = viewModelCardType.getValue();
                        }

                        // read viewModel.cardType.getValue() == "1"
                        boolean cardTypeValue = viewModelCardTypeValue != null ? viewModelCardTypeValue.equals("1") : false;
                    // These high bits only record which branch the label choice took. They live in
                    // the local copy and are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x30004L) != 0) {
                        if(cardTypeValue) {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                        // read viewModel.cardType.getValue() == "1" ? "身份证" : "护照"
                        cardType = ((cardTypeValue) ? ("身份证") : ("护照"));
                        // read viewModel.cardType.getValue() == "1" ? "身份证反面" : "护照信息页"
                        cardBackImageTitle = ((cardTypeValue) ? ("身份证反面") : ("护照信息页"));
                        // read viewModel.cardType.getValue() == "1" ? "身份证正面" : "护照封面"
                        cardFrontImageTitle = ((cardTypeValue) ? ("身份证正面") : ("护照封面"));
                }
                // Despite its name, viewModelRelationValueNull is true when a relation value is
                // present. When it is present, bit 0x2000000000000 is set, and that bit allows
                // getName() to be read further down.
                if ((dirtyFlags & 0x30008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.relation
                            viewModelRelation = viewModel.relation;
                        }
                        updateLiveDataRegistration(3, viewModelRelation);

                        if (viewModelRelation != null) {
                            // read viewModel.relation.getValue()
                            viewModelRelationValue = viewModelRelation.getValue();
                        }

                        // read viewModel.relation.getValue() != null
                        viewModelRelationValueNull = (viewModelRelationValue) != (null);
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(viewModelRelationValueNull) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.houseNo
                            viewModelHouseNo = viewModel.houseNo;
                        }
                        updateLiveDataRegistration(4, viewModelHouseNo);

                        if (viewModelHouseNo != null) {
                            // read viewModel.houseNo.getValue()
                            viewModelHouseNoValue = viewModelHouseNo.getValue();
                        }
                }
                // Display only. Bit 0x20 is outside the submit mask, so a role name change does
                // not affect the button.
                if ((dirtyFlags & 0x30020L) != 0) {
                        MutableLiveData<String> viewModelRoleName = null;
                        if (viewModel != null) {
                            // read viewModel.roleName
                            viewModelRoleName = viewModel.roleName;
                        }
                        updateLiveDataRegistration(5, viewModelRoleName);

                        if (viewModelRoleName != null) {
                            // read viewModel.roleName.getValue()
                            viewModelRoleNameValue = viewModelRoleName.getValue();
                        }
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.endDate
                            viewModelEndDate = viewModel.endDate;
                        }
                        updateLiveDataRegistration(6, viewModelEndDate);

                        if (viewModelEndDate != null) {
                            // read viewModel.endDate.getValue()
                            viewModelEndDateValue = viewModelEndDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkinDate
                            viewModelCheckinDate = viewModel.checkinDate;
                        }
                        updateLiveDataRegistration(7, viewModelCheckinDate);

                        if (viewModelCheckinDate != null) {
                            // read viewModel.checkinDate.getValue()
                            viewModelCheckinDateValue = viewModelCheckinDate.getValue();
                        }
                }
                // Role drives which of the two containers is shown. safeUnbox turns a null role
                // into 0, so a missing role hides both.
                if ((dirtyFlags & 0x30200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.role
                            viewModelRole = viewModel.role;
                        }
                        updateLiveDataRegistration(9, viewModelRole);

                        if (viewModelRole != null) {
                            // read viewModel.role.getValue()
                            viewModelRoleValue = viewModelRole.getValue();
                        }

                        int roleValue = ViewDataBinding.safeUnbox(viewModelRoleValue);
                        // read viewModel.role.getValue() == 2
                        boolean viewModelRoleGetValueInt2 = roleValue == 2;
                        // read viewModel.role.getValue() == 3
                        boolean viewModelRoleGetValueInt3 = roleValue == 3;
                    if((dirtyFlags & 0x30200L) != 0) {
                        if(viewModelRoleGetValueInt2) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x30200L) != 0) {
                        if(viewModelRoleGetValueInt3) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }

                        // read viewModel.role.getValue() == 2 ? 0 : 8
                        viewModelRoleViewVISIBLEViewGONE = ((viewModelRoleGetValueInt2) ? (0) : (8));
                        // read viewModel.role.getValue() == 3 ? 0 : 8
                        viewModelRoleViewVISIBLEViewGONE1 = ((viewModelRoleGetValueInt3) ? (0) : (8));
                }
                // The front image hint depends only on whether a value exists. Any non-null
                // string, even an empty one, selects the first text of the pair, and null selects
                // the second.
                if ((dirtyFlags & 0x30400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardFrontImage
                            viewModelCardFrontImage = viewModel.cardFrontImage;
                        }
                        updateLiveDataRegistration(10, viewModelCardFrontImage);

                        if (viewModelCardFrontImage != null) {
                            // read viewModel.cardFrontImage.getValue()
                            viewModelCardFrontImageValue = viewModelCardFrontImage.getValue();
                        }

                        // read viewModel.cardFrontImage.getValue() != null
                        viewModelCardFrontImageValueNull = (viewModelCardFrontImageValue) != (null);
                    if((dirtyFlags & 0x30400L) != 0) {
                        if(viewModelCardFrontImageValueNull) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }

                        // read viewModel.cardFrontImage.getValue() != null ? "已采集" : "未采集"
                        viewModelCardFrontImageValueCardFrontImageIsCollectBoolean = ((viewModelCardFrontImageValueNull) ? ("已采集") : ("未采集"));
                }
                // Display only. Bit 0x800 is outside the submit mask.
                if ((dirtyFlags & 0x30800L) != 0) {
                        MutableLiveData<String> viewModelBuildingName = null;
                        if (viewModel != null) {
                            // read viewModel.buildingName
                            viewModelBuildingName = viewModel.buildingName;
                        }
                        updateLiveDataRegistration(11, viewModelBuildingName);

                        if (viewModelBuildingName != null) {
                            // read viewModel.buildingName.getValue()
                            viewModelBuildingNameValue = viewModelBuildingName.getValue();
                        }
                }
                // 0x3f7de is the submit mask: 0x30000 plus every field that takes part in the
                // submit check, which leaves out projectName (0x1), roleName (0x20) and
                // buildingName (0x800). projectId is shown nowhere. It is read only here, as the
                // first link of the chain, and is subscribed under id 12 so that its changes
                // re-run the chain.
                if ((dirtyFlags & 0x3f7deL) != 0) {
                        MutableLiveData<String> viewModelProjectId = null;
                        if (viewModel != null) {
                            // read viewModel.projectId
                            viewModelProjectId = viewModel.projectId;
                        }
                        updateLiveDataRegistration(12, viewModelProjectId);

                        // read viewModel.projectId.getValue() != null
                        viewModelProjectIdValueNull = (viewModelProjectId != null ? viewModelProjectId.getValue() : null) != (null);
                    // Bit 0x2000000000000000 is set only when projectId has a value, and only that
                    // bit lets buildingId be read next. Otherwise 0x1000000000000000 marks that
                    // the chain stopped.
                    if((dirtyFlags & 0x3f7deL) != 0) {
                        if(viewModelProjectIdValueNull) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateLiveDataRegistration(13, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameValue = viewModelName.getValue();
                        }
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardBackImage
                            viewModelCardBackImage = viewModel.cardBackImage;
                        }
                        updateLiveDataRegistration(14, viewModelCardBackImage);

                        if (viewModelCardBackImage != null) {
                            // read viewModel.cardBackImage.getValue()
                            viewModelCardBackImageValue = viewModelCardBackImage.getValue();
                        }

                        // read viewModel.cardBackImage.getValue() != null
                        boolean viewModelCardBackImageValueNull = (viewModelCardBackImageValue) != (null);
                    if((dirtyFlags & 0x34000L) != 0) {
                        if(viewModelCardBackImageValueNull) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                        // read viewModel.cardBackImage.getValue() != null ? "已采集" : "未采集"
                        viewModelCardBackImageValueCardBackImageIsCollectBoolean = ((viewModelCardBackImageValueNull) ? ("已采集") : ("未采集"));
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.faceImage
                            viewModelFaceImage = viewModel.faceImage;
                        }
                        updateLiveDataRegistration(15, viewModelFaceImage);

                        if (viewModelFaceImage != null) {
                            // read viewModel.faceImage.getValue()
                            viewModelFaceImageValue = viewModelFaceImage.getValue();
                        }

                        // read viewModel.faceImage.getValue() != null
                        viewModelFaceImageValueNull = (viewModelFaceImageValue) != (null);
                    if((dirtyFlags & 0x38000L) != 0) {
                        if(viewModelFaceImageValueNull) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }

                        // read viewModel.faceImage.getValue() != null ? "已采集" : "未采集"
                        viewModelFaceImageValueFaceImageIsCollectBoolean = ((viewModelFaceImageValueNull) ? ("已采集") : ("未采集"));
                }
        }

        // The submit button is enabled only when every required field is filled in, checked one after another.
        boolean viewModelBuildingIdValueNull;
        // buildingId is read and subscribed only on a pass where projectId had a value. A
        // buildingId that is set while projectId is empty is picked up on the first pass after
        // projectId is filled.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
                    MutableLiveData<String> viewModelBuildingId = null;
                    if (viewModel != null) {
                        // read viewModel.buildingId
                        viewModelBuildingId = viewModel.buildingId;
                    }
                    updateLiveDataRegistration(8, viewModelBuildingId);

                    // read viewModel.buildingId.getValue() != null
                    viewModelBuildingIdValueNull = (viewModelBuildingId != null ? viewModelBuildingId.getValue() : null) != (null);
        }
        else {
                    viewModelBuildingIdValueNull = false;
        }
        // Each link is ANDed with the link before it: a missing projectId forces this result false
        // whatever buildingId holds. Bit 0x2000000 then lets the chain go on, and 0x1000000 stops
        // it. Outside the submit mask every link is reset to false.
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelProjectIdValueNull) {
                    viewModelBuildingIdValueNull = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelBuildingIdValueNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        else {
                viewModelBuildingIdValueNull = false;
        }

        // The house number is only tested for presence (not null), so an empty string passes here.
        // The name and card id links use TextUtils.isEmpty instead, which rejects both null and an
        // empty string.
        boolean viewModelHouseNoValueNull;
        if ((dirtyFlags & 0x2000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.houseNo
                        viewModelHouseNo = viewModel.houseNo;
                    }
                    updateLiveDataRegistration(4, viewModelHouseNo);

                    if (viewModelHouseNo != null) {
                        // read viewModel.houseNo.getValue()
                        viewModelHouseNoValue = viewModelHouseNo.getValue();
                    }

                    // read viewModel.houseNo.getValue() != null
                    viewModelHouseNoValueNull = (viewModelHouseNoValue) != (null);
        }
        else {
                    viewModelHouseNoValueNull = false;
        }
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelBuildingIdValueNull) {
                    viewModelHouseNoValueNull = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelHouseNoValueNull) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
        }
        else {
                viewModelHouseNoValueNull = false;
        }

        // Read only when the house-number link passed (bit 0x80000000000000). An empty or null
        // name stops the chain at this link.
        boolean viewModelNameValueNotEmpty;
        if ((dirtyFlags & 0x80000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(13, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.name.getValue())
                    viewModelNameValueNotEmpty = !TextUtils.isEmpty(viewModelNameValue);
        }
        else {
                    viewModelNameValueNotEmpty = false;
        }
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelHouseNoValueNull) {
                    viewModelNameValueNotEmpty = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelNameValueNotEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        else {
                viewModelNameValueNotEmpty = false;
        }

        // Read only when the name link passed (bit 0x800000000). The card id must be a non-empty
        // string.
        boolean viewModelCardIdValueNotEmpty;
        if ((dirtyFlags & 0x800000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardId
                        viewModelCardId = viewModel.cardId;
                    }
                    updateLiveDataRegistration(1, viewModelCardId);

                    if (viewModelCardId != null) {
                        // read viewModel.cardId.getValue()
                        viewModelCardIdValue = viewModelCardId.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.cardId.getValue())
                    viewModelCardIdValueNotEmpty = !TextUtils.isEmpty(viewModelCardIdValue);
        }
        else {
                    viewModelCardIdValueNotEmpty = false;
        }
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelNameValueNotEmpty) {
                    viewModelCardIdValueNotEmpty = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelCardIdValueNotEmpty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
        }
        else {
                viewModelCardIdValueNotEmpty = false;
        }

        // Face image presence is re-read when the card id link passed. If the LiveData object
        // itself is null, the value read for display above is used as a fallback.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.faceImage
                        viewModelFaceImage = viewModel.faceImage;
                    }
                    updateLiveDataRegistration(15, viewModelFaceImage);

                    // read viewModel.faceImage.getValue() != null
                    viewModelFaceImageValueNull = (viewModelFaceImage != null ? viewModelFaceImage.getValue() : viewModelFaceImageValue) != (null);
                    if((dirtyFlags & 0x38000L) != 0) {
                        if(viewModelFaceImageValueNull) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
        }
        // Combines the face image with the card id link. Bit 0x8000000 lets the front image check
        // run next.
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelCardIdValueNotEmpty) {
                    viewModelFaceImageValueNull = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelFaceImageValueNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        else {
                viewModelFaceImageValueNull = false;
        }

        // Front image presence, read only after the face image link passed. As with the display
        // hint, an empty string counts as present.
        if ((dirtyFlags & 0x8000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardFrontImage
                        viewModelCardFrontImage = viewModel.cardFrontImage;
                    }
                    updateLiveDataRegistration(10, viewModelCardFrontImage);

                    // read viewModel.cardFrontImage.getValue() != null
                    viewModelCardFrontImageValueNull = (viewModelCardFrontImage != null ? viewModelCardFrontImage.getValue() : viewModelCardFrontImageValue) != (null);
                    if((dirtyFlags & 0x30400L) != 0) {
                        if(viewModelCardFrontImageValueNull) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
        }
        // Combines the front image with the face image link. Bit 0x80000000 lets the card type
        // check run next.
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelFaceImageValueNull) {
                    viewModelCardFrontImageValueNull = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelCardFrontImageValueNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }
        else {
                viewModelCardFrontImageValueNull = false;
        }

        // "3".equals(...) is null-safe, so a missing card type simply means the back image is
        // required. Only when the type is not "3" does bit 0x400000000000000 cause the back image
        // to be read.
        boolean cardTypeEquals3;
        if ((dirtyFlags & 0x80000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel.cardType;
                    }
                    updateLiveDataRegistration(2, viewModelCardType);

                    // read viewModel.cardType.getValue() == "3"
                    cardTypeEquals3 = "3".equals(viewModelCardType != null ? viewModelCardType.getValue() : viewModelCardTypeValue);
                    if((dirtyFlags & 0x80000000L) != 0) {
                        if(cardTypeEquals3) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
        }
        else {
                    cardTypeEquals3 = false;
        }

        // Unlike the front and face images, the back image must be a non-empty string.
        boolean viewModelCardBackImageValueNotEmpty;
        if ((dirtyFlags & 0x400000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardBackImage
                        viewModelCardBackImage = viewModel.cardBackImage;
                    }
                    updateLiveDataRegistration(14, viewModelCardBackImage);

                    // read !TextUtils.isEmpty(viewModel.cardBackImage.getValue())
                    viewModelCardBackImageValueNotEmpty = !TextUtils.isEmpty(viewModelCardBackImage != null ? viewModelCardBackImage.getValue() : viewModelCardBackImageValue);
        }
        else {
                    viewModelCardBackImageValueNotEmpty = false;
        }
        // Card type "3" waives the back image. For example, cardType "3" with cardBackImage null
        // passes, while cardType "1" with cardBackImage "" fails. When bit 0x80000000 is not set
        // the result is false.
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read viewModel.cardType.getValue() == "3" ? true : !TextUtils.isEmpty(viewModel.cardBackImage.getValue())
                if (cardTypeEquals3) {
                    viewModelCardBackImageValueNotEmpty = true;
                }
        }
        else {
                viewModelCardBackImageValueNotEmpty = false;
        }
        // Combines the back image result with the front image link. Bit 0x8000000000000000 lets
        // the role check run next.
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelCardFrontImageValueNull) {
                    viewModelCardBackImageValueNotEmpty = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelCardBackImageValueNotEmpty) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
        }
        else {
                viewModelCardBackImageValueNotEmpty = false;
        }

        // Role must be greater than 0. safeUnbox maps null to 0, so a missing, zero or negative
        // role stops the chain.
        boolean viewModelRoleGetValueIntPositive;
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.role;
                    }
                    updateLiveDataRegistration(9, viewModelRole);

                    if (viewModelRole != null) {
                        // read viewModel.role.getValue()
                        viewModelRoleValue = viewModelRole.getValue();
                    }

                    // read viewModel.role.getValue() > 0
                    viewModelRoleGetValueIntPositive = ViewDataBinding.safeUnbox(viewModelRoleValue) > 0;
        }
        else {
                    viewModelRoleGetValueIntPositive = false;
        }
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelCardBackImageValueNotEmpty) {
                    viewModelRoleGetValueIntPositive = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelRoleGetValueIntPositive) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
        }
        else {
                viewModelRoleGetValueIntPositive = false;
        }

        // Checked only after role > 0 passed. Role 2 sets bit 0x100000, which causes the relation
        // to be read.
        boolean viewModelRoleGetValueNot2;
        if ((dirtyFlags & 0x20000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.role;
                    }
                    updateLiveDataRegistration(9, viewModelRole);

                    if (viewModelRole != null) {
                        // read viewModel.role.getValue()
                        viewModelRoleValue = viewModelRole.getValue();
                    }

                    // read viewModel.role.getValue() != 2
                    viewModelRoleGetValueNot2 = ViewDataBinding.safeUnbox(viewModelRoleValue) != 2;
                    if((dirtyFlags & 0x20000000L) != 0) {
                        if(viewModelRoleGetValueNot2) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
        }
        else {
                    viewModelRoleGetValueNot2 = false;
        }

        // The relation is needed only for role 2. It is read again here because the display block
        // above runs only when the relation itself or the model is dirty.
        if ((dirtyFlags & 0x100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.relation
                        viewModelRelation = viewModel.relation;
                    }
                    updateLiveDataRegistration(3, viewModelRelation);

                    if (viewModelRelation != null) {
                        // read viewModel.relation.getValue()
                        viewModelRelationValue = viewModelRelation.getValue();
                    }

                    // read viewModel.relation.getValue() != null
                    viewModelRelationValueNull = (viewModelRelationValue) != (null);
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(viewModelRelationValueNull) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
        }

        boolean relationReady;
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read viewModel.role.getValue() != 2 ? true : viewModel.relation.getValue() != null
                relationReady = viewModelRoleGetValueNot2 ? true : viewModelRelationValueNull;
        }
        else {
                relationReady = false;
        }
        // relationReady is then ANDed with role > 0. Bit 0x800000 lets the check-in date be read.
        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!viewModelRoleGetValueIntPositive) {
                    relationReady = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(relationReady) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        else {
                relationReady = false;
        }

        // Check-in date must be non-empty. It is read only after the relation link passed.
        boolean viewModelCheckinDateValueNotEmpty;
        if ((dirtyFlags & 0x800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkinDate
                        viewModelCheckinDate = viewModel.checkinDate;
                    }
                    updateLiveDataRegistration(7, viewModelCheckinDate);

                    if (viewModelCheckinDate != null) {
                        // read viewModel.checkinDate.getValue()
                        viewModelCheckinDateValue = viewModelCheckinDate.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.checkinDate.getValue())
                    viewModelCheckinDateValueNotEmpty = !TextUtils.isEmpty(viewModelCheckinDateValue);
        }
        else {
                    viewModelCheckinDateValueNotEmpty = false;
        }

        // read viewModel.relation.getValue().getName()
        String viewModelRelationGetValueGetName = (dirtyFlags & 0x2000000000000L) != 0 && viewModelRelationValue != null ? viewModelRelationValue.getName() : null;

        if((dirtyFlags & 0x3f7deL) != 0) {
                if (!relationReady) {
                    viewModelCheckinDateValueNotEmpty = false;
                }
                if((dirtyFlags & 0x3f7deL) != 0) {
                    if(viewModelCheckinDateValueNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        else {
                viewModelCheckinDateValueNotEmpty = false;
        }

        // read viewModel.relation.getValue() != null ? viewModel.relation.getValue().getName() : ""
        String viewModelRelationValueNullViewModelRelationGetValueGetName = (dirtyFlags & 0x30008L) != 0 ? (viewModelRelationValueNull ? viewModelRelationGetValueGetName : "") : null;

        // Role 3 sets bit 0x400000000000, which causes the end date to be read. Any other role
        // waives it.
        boolean viewModelRoleGetValueNot3;
        if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.role;
                    }
                    updateLiveDataRegistration(9, viewModelRole);

                    // read viewModel.role.getValue() != 3
                    viewModelRoleGetValueNot3 = ViewDataBinding.safeUnbox(viewModelRole != null ? viewModelRole.getValue() : viewModelRoleValue) != 3;
                    if((dirtyFlags & 0x80000L) != 0) {
                        if(viewModelRoleGetValueNot3) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
        }
        else {
                    viewModelRoleGetValueNot3 = false;
        }

        // End date must be non-empty, and it is checked only for role 3.
        boolean viewModelEndDateValueNotEmpty;
        if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.endDate;
                    }
                    updateLiveDataRegistration(6, viewModelEndDate);

                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.getValue()
                        viewModelEndDateValue = viewModelEndDate.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.endDate.getValue())
                    viewModelEndDateValueNotEmpty = !TextUtils.isEmpty(viewModelEndDateValue);
        }
        else {
                    viewModelEndDateValueNotEmpty = false;
        }
        // Example: role 3 with endDate "" gives false, while role 1 with endDate null gives true
        // because of the waiver.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read viewModel.role.getValue() != 3 ? true : !TextUtils.isEmpty(viewModel.endDate.getValue())
                if (viewModelRoleGetValueNot3) {
                    viewModelEndDateValueNotEmpty = true;
                }
        }
        else {
                viewModelEndDateValueNotEmpty = false;
        }
        // Final link: the result is false unless the submit mask matched and the check-in link
        // passed.
        if ((dirtyFlags & 0x3f7deL) == 0 || !viewModelCheckinDateValueNotEmpty) {
                viewModelEndDateValueNotEmpty = false;
        }

        // The button is updated only when a chain field or the model changed; otherwise it keeps
        // its last state. Example: projectId, buildingId, houseNo, name, cardId, faceImage,
        // cardFrontImage and checkinDate all set, cardType "3", no back image, role 1, no relation
        // and no end date gives an enabled button.
        if((dirtyFlags & 0x3f7deL) != 0) {
                this.submitButton.setEnabled(viewModelEndDateValueNotEmpty);
        }
        // Each view write below uses the same mask as the read that produced its value, so a view
        // is touched only when its own field, the model, or a full invalidation caused this pass.
        if ((dirtyFlags & 0x30800L) != 0) {
            PreferenceItemBindingAdapter.setText(this.buildingNameItem, viewModelBuildingNameValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            PreferenceItemBindingAdapter.setText(this.cardIdItem, viewModelCardIdValue);
        }
        // Listeners are attached only on a full invalidation (bit 0x20000), not on setViewModel.
        // They read this.viewModel when an edit happens, so they follow later model changes
        // without being attached again.
        if ((dirtyFlags & 0x20000L) != 0) {
            PreferenceItemBindingAdapter.setListener(this.cardIdItem, cardIdListener);
            PreferenceItemBindingAdapter.setListener(this.houseNoItem, houseNoListener);
            PreferenceItemBindingAdapter.setListener(this.mboundView4, nameListener);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            PreferenceItemBindingAdapter.setText(this.cardTypeItem, cardType);
            PreferenceItemBindingAdapter.setTitle(this.cardBackImageItem, cardBackImageTitle);
            PreferenceItemBindingAdapter.setTitle(this.cardFrontImageItem, cardFrontImageTitle);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            PreferenceItemBindingAdapter.setText(this.checkinDateItem, viewModelCheckinDateValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            PreferenceItemBindingAdapter.setText(this.projectNameItem, viewModelProjectNameValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            PreferenceItemBindingAdapter.setText(this.endDateItem, viewModelEndDateValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // The image items get a content hint instead of text: the first or second text of the
            // collected pair, depending on whether the image value is non-null.
            this.faceImageItem.setContentHint(viewModelFaceImageValueFaceImageIsCollectBoolean);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            PreferenceItemBindingAdapter.setText(this.houseNoItem, viewModelHouseNoValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.cardBackImageItem.setContentHint(viewModelCardBackImageValueCardBackImageIsCollectBoolean);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.cardFrontImageItem.setContentHint(viewModelCardFrontImageValueCardFrontImageIsCollectBoolean);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // Within this mask the value is always the relation's name or an empty string, so a
            // relation item is never left with stale text.
            PreferenceItemBindingAdapter.setText(this.relationItem, viewModelRelationValueNullViewModelRelationGetValueGetName);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            PreferenceItemBindingAdapter.setText(this.roleNameItem, viewModelRoleNameValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // Both containers are updated together because both follow the same role read.
            this.mboundView11.setVisibility(viewModelRoleViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelRoleViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // The name goes to the unnamed item at index 4, which nameListener also reads from.
            PreferenceItemBindingAdapter.setText(this.mboundView4, viewModelNameValue);
        }
    }
}
