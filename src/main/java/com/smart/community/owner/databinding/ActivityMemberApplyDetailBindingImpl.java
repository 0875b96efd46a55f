/*
 * Binds a member-application detail screen to a MemberApplyDetailViewModel: fifteen LiveData
 * fields of the view model fill preference rows, two text labels and three images. Each LiveData
 * field owns one bit in mDirtyFlags, the view model itself owns bit 0x8000, and a full refresh
 * owns bit 0x10000. Setters and change callbacks only set bits and ask for a rebind.
 * executeBindings later takes a snapshot of the bits and re-reads and re-subscribes only the
 * fields whose bit, or the view-model or full-refresh bit, is set. It then derives the address,
 * the card labels and the row visibility, and pushes each value into its view. After construction,
 * every change to mDirtyFlags is made while holding the lock on this object.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritania.community.owner.R;

/**
 * Concrete binding for the detail layout. The three images, the two buttons and the topbar go to
 * the base class through super. The remaining bound views and all change tracking stay in this
 * class.
 */
public class ActivityMemberApplyDetailBindingImpl extends ActivityMemberApplyDetailBinding  {

    /**
     * The layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that carry no binding expression but have an id their slots in the bindings
     * array. The topbar and the two buttons take slots 15 to 17, after slots 0 to 14 used by the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 15);
        sViewsWithIds.put(R.id.btn_refuse, 16);
        sViewsWithIds.put(R.id.btn_agree, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Preference rows 1 to 8 and 14 get their text through PreferenceItemBindingAdapter in
     * executeBindings. Row 8 also gets its visibility from identityType.
     */
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView1;
    /**
     * Plain text views for the card front and back labels, both derived from cardType.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView14;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView2;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView3;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView4;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView5;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView6;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView7;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem mboundView8;

    /* flag mapping
        flag 0 (0x1L): viewModel.faceImg
        flag 1 (0x2L): viewModel.cardFrontImg
        flag 2 (0x4L): viewModel.projectName
        flag 3 (0x8L): viewModel.rentalEndTime
        flag 4 (0x10L): viewModel.buildingName
        flag 5 (0x20L): viewModel.rentalTime
        flag 6 (0x40L): viewModel.cardId
        flag 7 (0x80L): viewModel.identityType
        flag 8 (0x100L): viewModel.cardType
        flag 9 (0x200L): viewModel.phone
        flag 10 (0x400L): viewModel.houseNo
        flag 11 (0x800L): viewModel.roleName
        flag 12 (0x1000L): viewModel.submitTime
        flag 13 (0x2000L): viewModel.name
        flag 14 (0x4000L): viewModel.cardBackImg
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills an array of 18 entries, one per tagged
     * or id-mapped view. The private constructor then casts each slot to its view type.
     */
    public ActivityMemberApplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMemberApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, matching ids 0 to 14 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.pritania.android.architecture.widget.Topbar) bindings[15]
            );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.photoImage.setTag(null);
        this.topImage.setTag(null);
        this.idImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        // With a null view model every value bound is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
            setViewModel((com.smart.community.owner.mine.house.MemberApplyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.mine.house.MemberApplyDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaceImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardFrontImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProjectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRentalEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuildingName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRentalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIdentityType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCardType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHouseNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRoleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSubmitTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCardBackImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel handler sets only its own bit, one shifted left by its local id, and
     * only when fieldId is 0. For example, houseNo with id 10 sets 0x400. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelFaceImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaceImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardFrontImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardFrontImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentalEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRentalEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildingName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuildingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRentalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, but the field holds an Integer, the only non-String
     * field tracked.
     */
    private boolean onChangeViewModelIdentityType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdentityType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardBackImg, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A change that arrives while views
            // are being written sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null, or 0, when the view model or a LiveData is null, or when its
        // value is unset. The views are then given those defaults.
        java.lang.String viewModelFaceImgGet = null;
        java.lang.String viewModelCardFrontImgGet = null;
        java.lang.String viewModelHouseAddress = null;
        java.lang.String viewModelRentalEndTimeGet = null;
        java.lang.String viewModelRentalTimeGet = null;
        java.lang.String viewModelCardIdGet = null;
        int viewModelIdentityTypeVisibility = 0;
        java.lang.String cardTypeName = null;
        java.lang.String cardFrontLabel = null;
        java.lang.String cardBackLabel = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelRoleNameGet = null;
        java.lang.String viewModelSubmitTimeGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelCardBackImgGet = null;

        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        com.smart.community.owner.mine.house.MemberApplyDetailViewModel viewModel = mViewModel;

        // 0x1ffff covers bits 0 to 16, every flag in the mapping. Each inner mask joins one
        // field's bit with 0x8000 and 0x10000. For example, faceImg uses 0x1 | 0x8000 | 0x10000 =
        // 0x18001.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFaceImg = null;
                if (viewModel != null) {
                    // read viewModel.faceImg
                    viewModelFaceImg = viewModel.faceImg;
                }
                // Ties local id 0 to the current faceImg LiveData and replaces any earlier one.
                // Passing null drops the observer, so a null view model leaves nothing observed
                // for this field.
                updateLiveDataRegistration(0, viewModelFaceImg);
                if (viewModelFaceImg != null) {
                    viewModelFaceImgGet = viewModelFaceImg.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardFrontImg = null;
                if (viewModel != null) {
                    // read viewModel.cardFrontImg
                    viewModelCardFrontImg = viewModel.cardFrontImg;
                }
                updateLiveDataRegistration(1, viewModelCardFrontImg);
                if (viewModelCardFrontImg != null) {
                    viewModelCardFrontImgGet = viewModelCardFrontImg.getValue();
                }
            }
            // Mask 0x18414 is projectName 0x4 plus buildingName 0x10 plus houseNo 0x400 plus
            // 0x18000. A change in any one of the three rebuilds the whole address.
            if ((dirtyFlags & 0x18414L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuildingName = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseNo = null;
                if (viewModel != null) {
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.projectName;
                    // read viewModel.buildingName
                    viewModelBuildingName = viewModel.buildingName;
                    // read viewModel.houseNo
                    viewModelHouseNo = viewModel.houseNo;
                }
                // The three parts are registered under ids 2, 4 and 10, matching their bits 0x4,
                // 0x10 and 0x400, so each part keeps its own subscription.
                updateLiveDataRegistration(2, viewModelProjectName);
                updateLiveDataRegistration(4, viewModelBuildingName);
                updateLiveDataRegistration(10, viewModelHouseNo);
                java.lang.String viewModelProjectNameGet = viewModelProjectName != null ? viewModelProjectName.getValue() : null;
                java.lang.String viewModelBuildingNameGet = viewModelBuildingName != null ? viewModelBuildingName.getValue() : null;
                // Worked example: project "A", building "B" and house "101" give "A B101", with a
                // space only between project and building. By Java string concatenation, a missing
                // part appears as the text "null".
                java.lang.String viewModelHouseNoGet = viewModelHouseNo != null ? viewModelHouseNo.getValue() : null;
                // read (projectName) + (" ") + (buildingName) + (houseNo)
                viewModelHouseAddress = ((viewModelProjectNameGet) + (" ") + (viewModelBuildingNameGet)) + (viewModelHouseNoGet);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRentalEndTime = null;
                if (viewModel != null) {
                    // read viewModel.rentalEndTime
                    viewModelRentalEndTime = viewModel.rentalEndTime;
                }
                updateLiveDataRegistration(3, viewModelRentalEndTime);
                if (viewModelRentalEndTime != null) {
                    viewModelRentalEndTimeGet = viewModelRentalEndTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRentalTime = null;
                if (viewModel != null) {
                    // read viewModel.rentalTime
                    viewModelRentalTime = viewModel.rentalTime;
                }
                updateLiveDataRegistration(5, viewModelRentalTime);
                if (viewModelRentalTime != null) {
                    viewModelRentalTimeGet = viewModelRentalTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardId = null;
                if (viewModel != null) {
                    // read viewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                updateLiveDataRegistration(6, viewModelCardId);
                if (viewModelCardId != null) {
                    viewModelCardIdGet = viewModelCardId.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIdentityType = null;
                if (viewModel != null) {
                    // read viewModel.identityType
                    viewModelIdentityType = viewModel.identityType;
                }
                updateLiveDataRegistration(7, viewModelIdentityType);
                // safeUnbox turns a null Integer into 0. An unset identityType therefore counts as
                // not 3, and the rental end time row is hidden.
                java.lang.Integer viewModelIdentityTypeGet = viewModelIdentityType != null ? viewModelIdentityType.getValue() : null;
                boolean viewModelIdentityTypeIsThree = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdentityTypeGet) == 3;
                if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModelIdentityTypeIsThree) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // the rental end time row is visible (0) only for identity type 3, otherwise gone (8)
                viewModelIdentityTypeVisibility = viewModelIdentityTypeIsThree ? 0 : 8;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardType = null;
                if (viewModel != null) {
                    // read viewModel.cardType
                    viewModelCardType = viewModel.cardType;
                }
                updateLiveDataRegistration(8, viewModelCardType);
                java.lang.String viewModelCardTypeGet = null;
                if (viewModelCardType != null) {
                    viewModelCardTypeGet = viewModelCardType.getValue();
                }
                // "1".equals(...) is false for null. A cardType of "1" picks the first text of
                // each label pair; any other value, or null, picks the second.
                boolean cardTypeIsIdCard = "1".equals(viewModelCardTypeGet);
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (cardTypeIsIdCard) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
                boolean cardTypeIsIdCardValue = viewModelCardTypeGet != null ? viewModelCardTypeGet.equals("1") : false;
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (cardTypeIsIdCardValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // cardTypeIsIdCard and cardTypeIsIdCardValue give the same result for every input,
                // so all three texts always come from the same pair.
                cardTypeName = (cardTypeIsIdCard) ? ("身份证") : ("护照");
                cardFrontLabel = (cardTypeIsIdCard) ? ("身份证正面") : ("护照封面");
                cardBackLabel = (cardTypeIsIdCardValue) ? ("身份证反面") : ("护照信息页");
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(9, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoleName = null;
                if (viewModel != null) {
                    // read viewModel.roleName
                    viewModelRoleName = viewModel.roleName;
                }
                updateLiveDataRegistration(11, viewModelRoleName);
                if (viewModelRoleName != null) {
                    viewModelRoleNameGet = viewModelRoleName.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitTime = null;
                if (viewModel != null) {
                    // read viewModel.submitTime
                    viewModelSubmitTime = viewModel.submitTime;
                }
                updateLiveDataRegistration(12, viewModelSubmitTime);
                if (viewModelSubmitTime != null) {
                    viewModelSubmitTimeGet = viewModelSubmitTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(13, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardBackImg = null;
                if (viewModel != null) {
                    // read viewModel.cardBackImg
                    viewModelCardBackImg = viewModel.cardBackImg;
                }
                updateLiveDataRegistration(14, viewModelCardBackImg);
                if (viewModelCardBackImg != null) {
                    viewModelCardBackImgGet = viewModelCardBackImg.getValue();
                }
            }
        }
        // A view is written only when its mask is set, so views whose fields did not change keep
        // their content. photoImage shows faceImg, and the same placeholder drawable is passed for
        // both drawable arguments of loadImage.
        if ((dirtyFlags & 0x18001L) != 0) {
            com.smart.community.common.bindingadapter.ImageViewBindingAdapter.loadImage(this.photoImage, viewModelFaceImgGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.default_image_place_holder), androidx.appcompat.content.res.AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.default_image_place_holder));
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // topImage shows cardBackImg under mask 0x1c000, which is bit 0x4000 plus 0x18000.
            com.smart.community.common.bindingadapter.ImageViewBindingAdapter.loadImage(this.topImage, viewModelCardBackImgGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(topImage.getContext(), R.drawable.default_image_place_holder), androidx.appcompat.content.res.AppCompatResources.getDrawable(topImage.getContext(), R.drawable.default_image_place_holder));
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // idImage shows cardFrontImg under mask 0x18002.
            com.smart.community.common.bindingadapter.ImageViewBindingAdapter.loadImage(this.idImage, viewModelCardFrontImgGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(idImage.getContext(), R.drawable.default_image_place_holder), androidx.appcompat.content.res.AppCompatResources.getDrawable(idImage.getContext(), R.drawable.default_image_place_holder));
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Both labels and row 2 share mask 0x18100, so one cardType change updates all three
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cardFrontLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, cardBackLabel);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView2, cardTypeName);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView14, viewModelSubmitTimeGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView3, viewModelCardIdGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x18414L) != 0) {
            // Row 5 shows the address built from three fields, so it is written whenever any of
            // their bits is set.
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView5, viewModelHouseAddress);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView6, viewModelRoleNameGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView7, viewModelRentalTimeGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // Row 8 takes its visibility from identityType and its text from rentalEndTime under
            // separate masks, so each updates on its own.
            this.mboundView8.setVisibility(viewModelIdentityTypeVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.mboundView8, viewModelRentalEndTimeGet);
        }
    }
}
