/*
 * Binds a house member detail screen to a HouseMemberDetailViewModel. Eleven LiveData fields of
 * the model feed nine PreferenceItem rows, the avatar image, and the visibility of three row
 * groups and the second button. setViewModel, invalidateAll and onFieldChange only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads just the matching LiveData values and writes just the matching views. Every LiveData
 * it reads is re-registered under a fixed local field id, and onFieldChange uses that same id to
 * pick the bit to set.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.common.bindingadapter.ImageViewBindingAdapter;
import com.smart.community.owner.mine.house.HouseMemberDetailViewModel;

public class ActivityHouseMemberDetailBindingImpl extends ActivityHouseMemberDetailBinding  {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by tag get slots 15 to 17, after the tagged slots 0 to
        // 14 that the constructor reads and clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 15);
        sViewsWithIds.put(androidx.loader.R.id.title, 16);
        sViewsWithIds.put(R.id.remove, 17);
    }
    /**
     * These groups and rows are written only by executeBindings and stay private, unlike the five
     * views handed to the parent constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout rentalGroup;
    @NonNull
    private final LinearLayout ownerGroup;
    @NonNull
    private final LinearLayout guardianGroup;
    @NonNull
    private final PreferenceItem hasDogItem;
    @NonNull
    private final PreferenceItem cardTypeItem;
    @NonNull
    private final PreferenceItem cardIdItem;
    @NonNull
    private final PreferenceItem phoneItem;
    @NonNull
    private final PreferenceItem roleNameItem;
    @NonNull
    private final PreferenceItem relationItem;
    @NonNull
    private final PreferenceItem rentalEndTimeItem;
    @NonNull
    private final PreferenceItem rentalTimeItem;
    @NonNull
    private final PreferenceItem nameItem;

    /**
     * Bits 0x1 to 0x400 stand for the eleven LiveData fields in slot order, 0x800 for a new view
     * model and 0x1000 for a full refresh. It starts at -1, but the constructor's invalidateAll
     * overwrites it with 0x1000 before any bind runs.
     */
    private long dirtyFlags = -1L;

    public ActivityHouseMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 18-slot array, filled from tagged views and from
        // sViewsWithIds; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHouseMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching local field ids 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange. The five views passed up are kept by the
        // parent class, which is where avatarImage and secondButton come from.
        super(bindingComponent, root, 11
            , (RoundedImageView) bindings[12]
            , (Button) bindings[17]
            , (Button) bindings[14]
            , (TextView) bindings[16]
            , (Topbar) bindings[15]
            );
        // The tags were only markers for mapBindings; each tagged view has its tag cleared once
        // its reference is stored.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rentalGroup = (LinearLayout) bindings[10];
        this.rentalGroup.setTag(null);
        this.ownerGroup = (LinearLayout) bindings[6];
        this.ownerGroup.setTag(null);
        this.guardianGroup = (LinearLayout) bindings[8];
        this.guardianGroup.setTag(null);
        this.hasDogItem = (PreferenceItem) bindings[13];
        this.hasDogItem.setTag(null);
        this.cardTypeItem = (PreferenceItem) bindings[2];
        this.cardTypeItem.setTag(null);
        this.cardIdItem = (PreferenceItem) bindings[3];
        this.cardIdItem.setTag(null);
        this.phoneItem = (PreferenceItem) bindings[4];
        this.phoneItem.setTag(null);
        this.roleNameItem = (PreferenceItem) bindings[5];
        this.roleNameItem.setTag(null);
        this.relationItem = (PreferenceItem) bindings[7];
        this.relationItem.setTag(null);
        this.rentalEndTimeItem = (PreferenceItem) bindings[11];
        this.rentalEndTimeItem.setTag(null);
        this.rentalTimeItem = (PreferenceItem) bindings[9];
        this.rentalTimeItem.setTag(null);
        this.nameItem = (PreferenceItem) bindings[1];
        this.nameItem.setTag(null);
        this.secondButton.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so every view is filled once even if no LiveData ever changes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1000 alone is enough: every rebind mask in
                // executeBindings includes 0x1000, so all views refresh.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has been recorded since executeBindings last cleared the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted, and any other id returns false so the caller
        // knows it was not handled. The cast throws ClassCastException for a non-null object of
        // another type.
        if (2 == variableId) {
            setViewModel((HouseMemberDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseMemberDetailViewModel viewModel) {
        // The model is stored before bit 0x800 is set, so the next pass reads every field from it.
        // With a null model every value stays null, and role unboxes to 0.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged(2) tells observers of this binding that the viewModel property
        // changed; requestRebind then applies the new model to the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so ids
        // 0 to 10 here must stay in step with that registration order. An unknown id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onRoleChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onRentalEndTimeChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onHasDogChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onRentalTimeChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onCardIdChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onAvatarChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onRelationChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onCardTypeNameChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onRoleNameChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onNameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id a LiveData value change arrives with, and only it marks this field's
     * bit. Returning true lets the base class schedule a rebind; any other fieldId is ignored.
     */
    private boolean onRoleChanged(MutableLiveData<Integer> role, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onRoleChanged. The eleven handlers each own a distinct bit from 0x1 to
     * 0x400, in slot order.
     */
    private boolean onRentalEndTimeChanged(MutableLiveData<String> rentalEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHasDogChanged(MutableLiveData<Boolean> hasDog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRentalTimeChanged(MutableLiveData<String> rentalTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardIdChanged(MutableLiveData<String> cardId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAvatarChanged(MutableLiveData<String> avatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneChanged(MutableLiveData<String> phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRelationChanged(MutableLiveData<String> relation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardTypeNameChanged(MutableLiveData<String> cardTypeName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRoleNameChanged(MutableLiveData<String> roleName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(MutableLiveData<String> name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAvatar = null;
        java.lang.Integer viewModelRoleGetValue = null;
        boolean viewModelOwnerGroupVisibilityFlag = false;
        boolean viewModelRentalGroupVisibilityFlag = false;
        boolean viewModelGuardianGroupVisibilityFlag = false;
        java.lang.String viewModelRentalTime = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelRoleName = null;
        java.lang.String viewModelRentalEndTime = null;
        int viewModelRentalGroupVisibilityFlagViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass.
        HouseMemberDetailViewModel viewModel = this.viewModel;
        boolean viewModelHasDogSafeUnbox = false;
        java.lang.String viewModelHasDogGetValueJavaLangStringYesViewModelHasDogGetValueJavaLangStringNo = null;
        java.lang.Boolean viewModelHasDogGetValue = null;
        int viewModelOwnerGroupVisibilityFlagViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCardTypeName = null;
        java.lang.String viewModelRelation = null;
        int viewModelGuardianGroupVisibilityFlagViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhone = null;
        MutableLiveData<java.lang.Integer> viewModelRole = null;
        java.lang.String viewModelCardId = null;
        android.content.Context viewModelAvatarImageGetContext = null;

        // 0x1fff covers bits 0 to 12, so any recorded change enters the read phase. Each block
        // below tests its own bit together with 0x800 (new model) and 0x1000 (full refresh).
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Role drives three visibilities. Role 3 makes the rental group and the second button
            // VISIBLE, hides the owner group and shows the guardian group (3 != 1). Role 1 hides
            // all three. A null role unboxes to 0, leaving only the guardian group visible.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.role;
                    }
                    // Registration runs even with a null LiveData, so slot 0 drops the old model's
                    // LiveData and follows the current one.
                    updateLiveDataRegistration(0, viewModelRole);


                    if (viewModelRole != null) {
                        // read viewModel.role.getValue()
                        viewModelRoleGetValue = viewModelRole.getValue();
                    }


                    // read safeUnbox(viewModel.role.getValue()) == 2
                    viewModelOwnerGroupVisibilityFlag = (ViewDataBinding.safeUnbox(viewModelRoleGetValue)) == (2);
                    // read safeUnbox(viewModel.role.getValue()) == 3
                    viewModelRentalGroupVisibilityFlag = (ViewDataBinding.safeUnbox(viewModelRoleGetValue)) == (3);
                    // read safeUnbox(viewModel.role.getValue()) != 1
                    viewModelGuardianGroupVisibilityFlag = (ViewDataBinding.safeUnbox(viewModelRoleGetValue)) != (1);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelOwnerGroupVisibilityFlag) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelRentalGroupVisibilityFlag) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelGuardianGroupVisibilityFlag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(viewModel.role.getValue()) == 2 ? View.VISIBLE : View.GONE
                    viewModelOwnerGroupVisibilityFlagViewVISIBLEViewGONE = viewModelOwnerGroupVisibilityFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(viewModel.role.getValue()) == 3 ? View.VISIBLE : View.GONE
                    viewModelRentalGroupVisibilityFlagViewVISIBLEViewGONE = viewModelRentalGroupVisibilityFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(viewModel.role.getValue()) != 1 ? View.VISIBLE : View.GONE
                    viewModelGuardianGroupVisibilityFlagViewVISIBLEViewGONE = viewModelGuardianGroupVisibilityFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The remaining fields follow one pattern: fetch the LiveData from the model,
            // re-register it in its slot, then read its current value, which stays null when the
            // model or the LiveData is null.
            if ((dirtyFlags & 0x1802L) != 0) {
                    MutableLiveData<java.lang.String> rentalEndTime = null;

                    if (viewModel != null) {
                        // read viewModel.rentalEndTime
                        rentalEndTime = viewModel.rentalEndTime;
                    }
                    updateLiveDataRegistration(1, rentalEndTime);


                    if (rentalEndTime != null) {
                        // read viewModel.rentalEndTime.getValue()
                        viewModelRentalEndTime = rentalEndTime.getValue();
                    }
            }

            // hasDog is turned into one of two fixed strings for its row. safeUnbox maps a null
            // Boolean to false, so an unset value shows the false-case string.
            if ((dirtyFlags & 0x1804L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelHasDog = null;
                    if (viewModel != null) {
                        // read viewModel.hasDog
                        viewModelHasDog = viewModel.hasDog;
                    }
                    updateLiveDataRegistration(2, viewModelHasDog);


                    if (viewModelHasDog != null) {
                        // read viewModel.hasDog.getValue()
                        viewModelHasDogGetValue = viewModelHasDog.getValue();
                    }


                    // read safeUnbox(viewModel.hasDog.getValue())
                    viewModelHasDogSafeUnbox = ViewDataBinding.safeUnbox(viewModelHasDogGetValue);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelHasDogSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.hasDog.getValue()) ? "是" : "否"
                    viewModelHasDogGetValueJavaLangStringYesViewModelHasDogGetValueJavaLangStringNo = viewModelHasDogSafeUnbox ? "\u662f" : "\u5426";
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                    MutableLiveData<java.lang.String> rentalTime = null;

                    if (viewModel != null) {
                        // read viewModel.rentalTime
                        rentalTime = viewModel.rentalTime;
                    }
                    updateLiveDataRegistration(3, rentalTime);


                    if (rentalTime != null) {
                        // read viewModel.rentalTime.getValue()
                        viewModelRentalTime = rentalTime.getValue();
                    }
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                    MutableLiveData<java.lang.String> cardId = null;

                    if (viewModel != null) {
                        // read viewModel.cardId
                        cardId = viewModel.cardId;
                    }
                    updateLiveDataRegistration(4, cardId);


                    if (cardId != null) {
                        // read viewModel.cardId.getValue()
                        viewModelCardId = cardId.getValue();
                    }
            }

            // The image view's context is fetched only here because the placeholder drawable below
            // is resolved only when the avatar is rebound.
            if ((dirtyFlags & 0x1820L) != 0) {
                    MutableLiveData<java.lang.String> avatar = null;

                    if (viewModel != null) {
                        // read viewModel.avatar
                        avatar = viewModel.avatar;
                    }
                    updateLiveDataRegistration(5, avatar);


                    if (avatar != null) {
                        // read viewModel.avatar.getValue()
                        viewModelAvatar = avatar.getValue();
                    }

                    // read avatarImage.getContext()
                    viewModelAvatarImageGetContext = avatarImage.getContext();
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                    MutableLiveData<java.lang.String> phone = null;

                    if (viewModel != null) {
                        // read viewModel.phone
                        phone = viewModel.phone;
                    }
                    updateLiveDataRegistration(6, phone);


                    if (phone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhone = phone.getValue();
                    }
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                    MutableLiveData<java.lang.String> relation = null;

                    if (viewModel != null) {
                        // read viewModel.relation
                        relation = viewModel.relation;
                    }
                    updateLiveDataRegistration(7, relation);


                    if (relation != null) {
                        // read viewModel.relation.getValue()
                        viewModelRelation = relation.getValue();
                    }
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                    MutableLiveData<java.lang.String> cardTypeName = null;

                    if (viewModel != null) {
                        // read viewModel.cardTypeName
                        cardTypeName = viewModel.cardTypeName;
                    }
                    updateLiveDataRegistration(8, cardTypeName);


                    if (cardTypeName != null) {
                        // read viewModel.cardTypeName.getValue()
                        viewModelCardTypeName = cardTypeName.getValue();
                    }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                    MutableLiveData<java.lang.String> roleName = null;

                    if (viewModel != null) {
                        // read viewModel.roleName
                        roleName = viewModel.roleName;
                    }
                    updateLiveDataRegistration(9, roleName);


                    if (roleName != null) {
                        // read viewModel.roleName.getValue()
                        viewModelRoleName = roleName.getValue();
                    }
            }

            if ((dirtyFlags & 0x1c00L) != 0) {
                    MutableLiveData<java.lang.String> name = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        name = viewModel.name;
                    }
                    updateLiveDataRegistration(10, name);


                    if (name != null) {
                        // read viewModel.name.getValue()
                        viewModelName = name.getValue();
                    }
            }
        }
        // In the write phase each view is updated only when its mask matches, using the values
        // read above; views whose masks did not match keep their content.
        if ((dirtyFlags & 0x1820L) != 0) {

            // The same placeholder resource is resolved twice, and both drawables are passed to
            // loadImage along with the avatar value, which may be null.
            ImageViewBindingAdapter.loadImage(this.avatarImage, viewModelAvatar, AppCompatResources.getDrawable(viewModelAvatarImageGetContext, R.drawable.default_image_place_holder), AppCompatResources.getDrawable(viewModelAvatarImageGetContext, R.drawable.default_image_place_holder));
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            PreferenceItemBindingAdapter.setText(this.nameItem, viewModelName);
        }
        // rentalGroup and secondButton share one computed visibility, so the second button shows
        // only when role is 3.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.rentalGroup.setVisibility(viewModelRentalGroupVisibilityFlagViewVISIBLEViewGONE);
            this.ownerGroup.setVisibility(viewModelOwnerGroupVisibilityFlagViewVISIBLEViewGONE);
            this.guardianGroup.setVisibility(viewModelGuardianGroupVisibilityFlagViewVISIBLEViewGONE);
            this.secondButton.setVisibility(viewModelRentalGroupVisibilityFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            PreferenceItemBindingAdapter.setText(this.rentalEndTimeItem, viewModelRentalEndTime);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            PreferenceItemBindingAdapter.setText(this.hasDogItem, viewModelHasDogGetValueJavaLangStringYesViewModelHasDogGetValueJavaLangStringNo);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            PreferenceItemBindingAdapter.setText(this.cardTypeItem, viewModelCardTypeName);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            PreferenceItemBindingAdapter.setText(this.cardIdItem, viewModelCardId);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            PreferenceItemBindingAdapter.setText(this.phoneItem, viewModelPhone);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            PreferenceItemBindingAdapter.setText(this.roleNameItem, viewModelRoleName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            PreferenceItemBindingAdapter.setText(this.relationItem, viewModelRelation);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            PreferenceItemBindingAdapter.setText(this.rentalTimeItem, viewModelRentalTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.role
        flag 1 (0x2L): viewModel.rentalEndTime
        flag 2 (0x4L): viewModel.hasDog
        flag 3 (0x8L): viewModel.rentalTime
        flag 4 (0x10L): viewModel.cardId
        flag 5 (0x20L): viewModel.avatar
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.relation
        flag 8 (0x100L): viewModel.cardTypeName
        flag 9 (0x200L): viewModel.roleName
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.role != 3
        flag 14 (0x4000L): viewModel.role == 3
        flag 15 (0x8000L): viewModel.role != 2
        flag 16 (0x10000L): viewModel.role == 2
        flag 17 (0x20000L): viewModel.role == 1
        flag 18 (0x40000L): viewModel.role != 1
        flag 19 (0x80000L): !safeUnbox(viewModel.hasDog.getValue())
        flag 20 (0x100000L): safeUnbox(viewModel.hasDog.getValue())
    flag mapping end*/
}
