/*
 * Binds a personal information screen to a view model whose personInfoData LiveData holds a
 * PersonInfoBean. A change to that LiveData, a new view model or a full invalidation sets a bit in
 * mDirtyFlags. executeBindings then re-registers the observer and reads the bean's phone,
 * cardTypeName and personCertificate. It writes the two texts and shows a certification row and
 * the view at slot 3 only when personCertificate is 1. The seven id-mapped views go to the parent
 * for direct use and carry no bound values.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are the views with bound values, and they are kept private here, unlike the
     * id-mapped views.
     */
    @NonNull
    private final android.widget.TextView tvDelSale;
    @NonNull
    private final android.widget.TextView tvCerUser;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.RelativeLayout llCertify;

    static {
        includedLayouts = null;
        // Ids map to slots 5 to 11. With the root at 0 and four bound views at 1 to 4, the array
        // needs 12 slots, the number passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 5);
        viewsWithIds.put(R.id.tv_id, 6);
        viewsWithIds.put(R.id.ll_photo_empty, 7);
        viewsWithIds.put(R.id.iv_photo, 8);
        viewsWithIds.put(R.id.ll_dog, 9);
        viewsWithIds.put(R.id.tab1, 10);
        viewsWithIds.put(R.id.tab2, 11);
    }

    /**
     * Dirty bits: 0x1 personInfoData changed, 0x2 view model replaced, 0x4 full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonInfoBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                12, includedLayouts, viewsWithIds));
    }

    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // One observed slot, id 0, holds personInfoData. The casts follow the parent constructor's
        // order: photo from slot 8, dog layout 9, empty-photo layout 7, tabs 10 and 11, id text 6,
        // name text 5.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelSale = (android.widget.TextView) bindings[1];
        this.tvDelSale.setTag(null);
        this.tvCerUser = (android.widget.TextView) bindings[2];
        this.tvCerUser.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.llCertify = (android.widget.RelativeLayout) bindings[4];
        this.llCertify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model and other ids return false. A value of another type
        // throws at the cast.
        if (1 == variableId) {
            setViewModel((com.smart.community.owner.mine.PersonInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.mine.PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 forces a full re-read of personInfoData from the new model on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPersonInfoData((androidx.lifecycle.MutableLiveData<com.smart.community.owner.model.PersonInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPersonInfoData(androidx.lifecycle.MutableLiveData<com.smart.community.owner.model.PersonInfoBean> ViewModelPersonInfoData, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bean dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive mid-bind set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonInfoDataGetValueCardTypeName = null;
        int viewModelPersonInfoDataGetValuePersonCertificate = 0;
        com.smart.community.owner.model.PersonInfoBean viewModelPersonInfoDataGetValue = null;
        boolean viewModelPersonInfoDataGetValuePersonCertificateInt1 = false;
        com.smart.community.owner.mine.PersonInfoViewModel viewModel = mViewModel;
        int viewModelPersonInfoDataGetValuePersonCertificateInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.smart.community.owner.model.PersonInfoBean> viewModelPersonInfoData = null;
        java.lang.String viewModelPersonInfoDataGetValuePhone = null;

        // Every dirty bit leads here, since all bound views depend on the single bean.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.personInfoData
                viewModelPersonInfoData = viewModel != null ? viewModel.getPersonInfoData() : null;
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model is null.
                updateLiveDataRegistration(0, viewModelPersonInfoData);
                // read viewModel.personInfoData.getValue()
                viewModelPersonInfoDataGetValue = viewModelPersonInfoData != null ? viewModelPersonInfoData.getValue() : null;


                // With no bean, phone and cardTypeName stay null, which clears both texts.
                // personCertificate stays 0, which hides the certification views.
                if (viewModelPersonInfoDataGetValue != null) {
                    // read viewModel.personInfoData.getValue().phone
                    viewModelPersonInfoDataGetValuePhone = viewModelPersonInfoDataGetValue.phone;
                    // read viewModel.personInfoData.getValue().personCertificate
                    viewModelPersonInfoDataGetValuePersonCertificate = viewModelPersonInfoDataGetValue.personCertificate;
                    // read viewModel.personInfoData.getValue().cardTypeName
                    viewModelPersonInfoDataGetValueCardTypeName = viewModelPersonInfoDataGetValue.cardTypeName;
                }


                // read (viewModel.personInfoData.getValue().personCertificate) == (1)
                viewModelPersonInfoDataGetValuePersonCertificateInt1 = (viewModelPersonInfoDataGetValuePersonCertificate) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPersonInfoDataGetValuePersonCertificateInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (viewModel.personInfoData.getValue().personCertificate) == (1) ? View.VISIBLE : View.GONE
            viewModelPersonInfoDataGetValuePersonCertificateInt1ViewVISIBLEViewGONE = ((viewModelPersonInfoDataGetValuePersonCertificateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: personCertificate 1 makes the view at slot 3 and the certification row VISIBLE;
        // 0, 2 or a missing bean make both GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelSale, (java.lang.CharSequence) (viewModelPersonInfoDataGetValuePhone));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCerUser, (java.lang.CharSequence) (viewModelPersonInfoDataGetValueCardTypeName));
            this.mboundView3.setVisibility(viewModelPersonInfoDataGetValuePersonCertificateInt1ViewVISIBLEViewGONE);
            this.llCertify.setVisibility(viewModelPersonInfoDataGetValuePersonCertificateInt1ViewVISIBLEViewGONE);
        }
    }
}
