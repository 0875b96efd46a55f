/*
 * Keeps the views of a parking-space rent detail screen in step with a view model whose shown
 * properties are all LiveData. Setting the view model, or a change notice from an observed
 * LiveData, sets a bit in the shared dirty mask under the object's lock and asks for a rebind.
 * executeBindings later takes and clears that mask, re-reads only the affected LiveData,
 * re-registers observers on them, and writes text, the image and visibility to the views. Some
 * visibilities combine the under-review and isMine flags. With no view model, strings become null
 * and booleans false.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.community.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.common.bindingadapter.ImageViewBindingAdapter;
import com.smart.community.owner.parkingspace.ParkingSpaceRentDetailViewModel;

public class ActivityParkingSpaceRentDetailBindingImpl extends ActivityParkingSpaceRentDetailBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits 0-11: view model LiveData fields, bit 12: viewModel, higher bits: derived expressions
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final Button mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityParkingSpaceRentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array. Index 1 is photoImage, index 2 is titleText, and each
        // other index N is mboundViewN.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityParkingSpaceRentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable slots, one per LiveData slot 0–11 used by
        // updateLiveDataRegistration and onFieldChange. Adding an observed property means changing
        // this count together with those indices.
        super(bindingComponent, root, 12
                , (RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once the views are looked up, so the binding tags do not stay on the
        // views.
        this.photoImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 mask with the full-refresh bit alone and asks for a rebind, so
        // every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, bit 13. Every mask tested in executeBindings (for example 0x3001 or
            // 0x3202) includes it, so a full refresh runs every branch.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears the mask. It can come
            // from a LiveData change, a new view model or a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id this binding uses for viewModel, and it is also passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not in this layout. A value of the wrong type throws ClassCastException on the cast.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.parkingspace.ParkingSpaceRentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.parkingspace.ParkingSpaceRentDetailViewModel ViewModel) {
        // The field is written outside the lock. Bit 12 (0x1000) then makes every property block
        // re-read from the new model and re-register its LiveData.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is communityName
        // and so on through 11, image. Unknown slots return false, and nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommunityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsApplicationUnderReview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelGarageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelHasUnreviewedRentInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelRentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelParkingSpaceNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelIsMine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCommunityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommunityName, int fieldId) {
        // Only fieldId 0, a change to the LiveData as a whole, sets bit 0 and returns true so a
        // rebind follows. Other ids are ignored. Bit 0 drives the text of mboundView4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsApplicationUnderReview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsApplicationUnderReview, int fieldId) {
        // Bit 1 drives mboundView14 on its own. Together with isMine it also drives buttons 12 and
        // 13.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGarageName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGarageName, int fieldId) {
        // Bit 2 drives the text of mboundView5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasUnreviewedRentInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasUnreviewedRentInfo, int fieldId) {
        // Bit 3 drives the visibility of mboundView15.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Bit 4 drives the text of mboundView9.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Bit 5 drives the text of mboundView7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRentType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRentType, int fieldId) {
        // Bit 6 drives the text of mboundView3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        // Bit 7 drives the text of mboundView8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelParkingSpaceNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelParkingSpaceNumber, int fieldId) {
        // Bit 8 drives the text of mboundView6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMine, int fieldId) {
        // Bit 9 drives buttons 10 and 11. Through the combined expressions it also drives buttons
        // 12 and 13.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        // Bit 10 drives titleText, which shows the price.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage, int fieldId) {
        // Bit 11 drives the image loaded into photoImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text, and false booleans that give GONE for the VISIBLE-or-GONE expressions.
        java.lang.Boolean viewModelIsMineGetValue = null;
        java.lang.String viewModelParkingSpaceNumberGetValue = null;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelCommunityNameGetValue = null;
        boolean viewModelIsApplicationUnderReview = false;
        java.lang.String viewModelGarageNameGetValue = null;
        int viewModelHasUnreviewedRentInfoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelImageGetValue = null;
        java.lang.String viewModelPriceGetValue = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ParkingSpaceRentDetailViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Boolean> viewModelIsMine = null;
        java.lang.String viewModelRentTypeGetValue = null;
        int viewModelIsMineViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        int viewModelIsApplicationUnderReviewViewVISIBLEViewGONE = 0;
        boolean viewModelIsMine1 = false;
        int viewModelIsMineViewGONEViewVISIBLE = 0;
        boolean viewModelIsApplicationUnderReviewAndNotMine = false;
        boolean viewModelIsApplicationUnderReviewOrIsMine = false;
        int viewModelIsApplicationUnderReviewOrIsMineViewGONEViewVISIBLE = 0;
        int viewModelIsApplicationUnderReviewAndNotMineViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContactGetValue = null;


        // 0x3fff covers bits 0–13: any LiveData, the view model or a full refresh. Bits above 13
        // are only ever set on the local copy inside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each property block is entered for its own bit plus 0x3000 (view model or full
            // refresh). For example, 0x3001 = bit 0 | 0x1000 | 0x2000.
            if ((dirtyFlags & 0x3001L) != 0) {
                MutableLiveData<java.lang.String> viewModelCommunityName = null;
                if (viewModel != null) {
                    // read viewModel.communityName
                    viewModelCommunityName = viewModel.getCommunityName();
                }
                // Re-registers slot 0 on the current LiveData, or on null, which drops the old
                // observer. After a model swap, only the new model's communityName can set bit 0.
                updateLiveDataRegistration(0, viewModelCommunityName);


                if (viewModelCommunityName != null) {
                    // read viewModel.communityName.getValue()
                    viewModelCommunityNameGetValue = viewModelCommunityName.getValue();
                }
            }
            // The mask includes bit 9 (isMine). When only isMine changes, the combined expressions
            // still need the under-review value.
            if ((dirtyFlags & 0x3202L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsApplicationUnderReviewLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isApplicationUnderReview
                    viewModelIsApplicationUnderReviewLiveData = viewModel.getIsApplicationUnderReview();
                }
                updateLiveDataRegistration(1, viewModelIsApplicationUnderReviewLiveData);


                // read viewModel.isApplicationUnderReview.getValue()
                viewModelIsApplicationUnderReview = ViewDataBinding.safeUnbox(viewModelIsApplicationUnderReviewLiveData != null
                        ? viewModelIsApplicationUnderReviewLiveData.getValue() : null);
                // Bits 0x200000 and 0x100000 record which branch of the under-review ternary
                // applies. They exist only in this local copy.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelIsApplicationUnderReview) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // On true, 0x20000000 means the && expression needs !isMine. On false, 0x400000
                // means the || expression needs isMine. The isMine re-read block below tests both
                // bits.
                if((dirtyFlags & 0x3202L) != 0) {
                    if(viewModelIsApplicationUnderReview) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // Computed only for bit 1 or the model or full-refresh bits, the only cases in
                // which mboundView14 is rewritten.
                if ((dirtyFlags & 0x3002L) != 0) {
                    // read viewModelIsApplicationUnderReview ? View.VISIBLE : View.GONE
                    viewModelIsApplicationUnderReviewViewVISIBLEViewGONE = ((viewModelIsApplicationUnderReview) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<java.lang.String> viewModelGarageName = null;
                if (viewModel != null) {
                    // read viewModel.garageName
                    viewModelGarageName = viewModel.getGarageName();
                }
                updateLiveDataRegistration(2, viewModelGarageName);


                if (viewModelGarageName != null) {
                    // read viewModel.garageName.getValue()
                    viewModelGarageNameGetValue = viewModelGarageName.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelHasUnreviewedRentInfoLiveData = null;
                if (viewModel != null) {
                    // read viewModel.hasUnreviewedRentInfo
                    viewModelHasUnreviewedRentInfoLiveData = viewModel.getHasUnreviewedRentInfo();
                }
                // safeUnbox below turns a null Boolean into false, so a missing value hides
                // mboundView15.
                updateLiveDataRegistration(3, viewModelHasUnreviewedRentInfoLiveData);


                // read viewModel.hasUnreviewedRentInfo.getValue()
                boolean viewModelHasUnreviewedRentInfo = ViewDataBinding.safeUnbox(viewModelHasUnreviewedRentInfoLiveData != null
                        ? viewModelHasUnreviewedRentInfoLiveData.getValue() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelHasUnreviewedRentInfo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModelHasUnreviewedRentInfo ? View.VISIBLE : View.GONE
                viewModelHasUnreviewedRentInfoViewVISIBLEViewGONE = ((viewModelHasUnreviewedRentInfo) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(4, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<java.lang.String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(5, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<java.lang.String> viewModelRentType = null;
                if (viewModel != null) {
                    // read viewModel.rentType
                    viewModelRentType = viewModel.getRentType();
                }
                updateLiveDataRegistration(6, viewModelRentType);


                if (viewModelRentType != null) {
                    // read viewModel.rentType.getValue()
                    viewModelRentTypeGetValue = viewModelRentType.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                MutableLiveData<java.lang.String> viewModelContact = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                updateLiveDataRegistration(7, viewModelContact);


                if (viewModelContact != null) {
                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = viewModelContact.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveData<java.lang.String> viewModelParkingSpaceNumber = null;
                if (viewModel != null) {
                    // read viewModel.parkingSpaceNumber
                    viewModelParkingSpaceNumber = viewModel.getParkingSpaceNumber();
                }
                updateLiveDataRegistration(8, viewModelParkingSpaceNumber);


                if (viewModelParkingSpaceNumber != null) {
                    // read viewModel.parkingSpaceNumber.getValue()
                    viewModelParkingSpaceNumberGetValue = viewModelParkingSpaceNumber.getValue();
                }
            }
            // viewModelIsMine and viewModelIsMine1 are method-scope locals because the
            // combined-expression code further down reads them too.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMine
                        viewModelIsMine = viewModel.getIsMine();
                    }
                    updateLiveDataRegistration(9, viewModelIsMine);


                    if (viewModelIsMine != null) {
                        // read viewModel.isMine.getValue()
                        viewModelIsMineGetValue = viewModelIsMine.getValue();
                    }
                    // A null isMine becomes false, which shows mboundView10 and hides
                    // mboundView11.
                    viewModelIsMine1 = ViewDataBinding.safeUnbox(viewModelIsMineGetValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsMine1) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModelIsMine ? View.VISIBLE : View.GONE
                viewModelIsMineViewVISIBLEViewGONE = ((viewModelIsMine1) ? (View.VISIBLE) : (View.GONE));
                // read viewModelIsMine ? View.GONE : View.VISIBLE
                viewModelIsMineViewGONEViewVISIBLE = ((viewModelIsMine1) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<java.lang.String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateLiveDataRegistration(10, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                MutableLiveData<java.lang.String> viewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                updateLiveDataRegistration(11, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.getValue()
                    viewModelImageGetValue = viewModelImage.getValue();
                }
            }
        }
        // isMine is also needed by the expressions that combine it with isApplicationUnderReview
        if ((dirtyFlags & 0x20400000L) != 0) {

                // Runs whenever the under-review block ran, because that block sets either
                // 0x400000 or 0x20000000. isMine is read again so viewModelIsMine1 holds a real
                // value even when only bit 1 was dirty.
                if (viewModel != null) {
                    // read viewModel.isMine
                    viewModelIsMine = viewModel.getIsMine();
                }
                updateLiveDataRegistration(9, viewModelIsMine);

                if (viewModelIsMine != null) {
                    // read viewModel.isMine.getValue()
                    viewModelIsMineGetValue = viewModelIsMine.getValue();
                }
                viewModelIsMine1 = ViewDataBinding.safeUnbox(viewModelIsMineGetValue);
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModelIsMine1) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // !isMine is needed only when under review is true. Otherwise the && below yields
            // false and this local stays false.
            if ((dirtyFlags & 0x20000000L) != 0) {

                    // read !viewModelIsMine
                    viewModelIsApplicationUnderReviewAndNotMine = !viewModelIsMine1;
            }
        }
        // Worked cases, written as under review / isMine. true/false: || is true and && is true,
        // so button 12 is GONE and button 13 is VISIBLE. false/true: || is true and && is false,
        // so both are GONE. false/false: button 12 is VISIBLE and button 13 is GONE.
        if ((dirtyFlags & 0x3202L) != 0) {

                // read viewModelIsApplicationUnderReview || viewModelIsMine
                viewModelIsApplicationUnderReviewOrIsMine = viewModelIsApplicationUnderReview ? true : viewModelIsMine1;
                // read viewModelIsApplicationUnderReview && !viewModelIsMine
                viewModelIsApplicationUnderReviewAndNotMine = viewModelIsApplicationUnderReview ? viewModelIsApplicationUnderReviewAndNotMine : false;
            if ((dirtyFlags & 0x3202L) != 0) {
                if (viewModelIsApplicationUnderReviewOrIsMine) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3202L) != 0) {
                if (viewModelIsApplicationUnderReviewAndNotMine) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read viewModelIsApplicationUnderReview || viewModelIsMine ? View.GONE : View.VISIBLE
                viewModelIsApplicationUnderReviewOrIsMineViewGONEViewVISIBLE = ((viewModelIsApplicationUnderReviewOrIsMine) ? (View.GONE) : (View.VISIBLE));
                // read viewModelIsApplicationUnderReview && !viewModelIsMine ? View.VISIBLE : View.GONE
                viewModelIsApplicationUnderReviewAndNotMineViewVISIBLEViewGONE = ((viewModelIsApplicationUnderReviewAndNotMine) ? (View.VISIBLE) : (View.GONE));
        }
        // The image string is null when the model or its LiveData is null. The same parking-space
        // placeholder drawable is passed for both drawable arguments.
        if ((dirtyFlags & 0x3800L) != 0) {

            ImageViewBindingAdapter.loadImage(this.photoImage, viewModelImageGetValue, AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.ic_place_holder_parking_space), AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.ic_place_holder_parking_space));
        }
        // Buttons 10 and 11 are complementary: exactly one is visible, 11 when isMine is true and
        // 10 otherwise.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView10.setVisibility(viewModelIsMineViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelIsMineViewVISIBLEViewGONE);
        }
        // Both combined visibilities are rewritten whenever under review or isMine changes, since
        // each depends on both values.
        if ((dirtyFlags & 0x3202L) != 0) {

            this.mboundView12.setVisibility(viewModelIsApplicationUnderReviewOrIsMineViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsApplicationUnderReviewAndNotMineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView14.setVisibility(viewModelIsApplicationUnderReviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView15.setVisibility(viewModelHasUnreviewedRentInfoViewVISIBLEViewGONE);
        }
        // Each text view is written only when its own bit or 0x3000 is set. A null string is
        // passed through to setText unchanged.
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelRentTypeGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCommunityNameGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelGarageNameGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelParkingSpaceNumberGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The price LiveData fills titleText; there is no separate price view.
            TextViewBindingAdapter.setText(this.titleText, viewModelPriceGetValue);
        }
    }
}
