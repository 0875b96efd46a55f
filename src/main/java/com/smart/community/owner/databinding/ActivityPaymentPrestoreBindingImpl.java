/*
 * Keeps a layout's views in step with a PaymentPrestoreViewModel: fourteen LiveData fields feed
 * texts, the target logo, the background of the latest-activity type label and the visibility of
 * the latest-activity row, and two edit boxes write their text back into the model. All pending
 * work is recorded in the mDirtyFlags bit mask, where bits 0 to 13 stand for the LiveData fields
 * by local field id, 0x4000 for a new view model and 0x8000 for a full rebind. Change callbacks,
 * setViewModel and invalidateAll only set bits and request a rebind. executeBindings later takes
 * and clears the mask, re-reads only the flagged sources, re-registers their observers and pushes
 * the values into the views.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.community.owner.R;
import com.smart.community.owner.payment.PaymentPrestoreViewModel;

public class ActivityPaymentPrestoreBindingImpl extends ActivityPaymentPrestoreBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings fills every slot
     * from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an ID but no binding tag are mapped here to slots 16 to 29 of the
        // bindings array; slots 0 to 15 are the tagged views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 16);
        sViewsWithIds.put(R.id.month_radio_group, 17);
        sViewsWithIds.put(R.id.one_month, 18);
        sViewsWithIds.put(R.id.three_months, 19);
        sViewsWithIds.put(R.id.half_a_year, 20);
        sViewsWithIds.put(R.id.one_year, 21);
        sViewsWithIds.put(R.id.cost_type_list, 22);
        sViewsWithIds.put(R.id.payment_radio_group, 23);
        sViewsWithIds.put(R.id.alipay, 24);
        sViewsWithIds.put(R.id.wechat, 25);
        sViewsWithIds.put(R.id.discount_amount_layout, 26);
        sViewsWithIds.put(R.id.deduct_amount_layout, 27);
        sViewsWithIds.put(R.id.pre_store_amount_layout, 28);
        sViewsWithIds.put(R.id.btn_pay, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView targetLogoImage;
    /**
     * Two-way box: executeBindings writes viewModel.remark into it, and mRemarkChangedListener
     * copies typed text back.
     */
    @NonNull
    private final android.widget.EditText remarkEdit;
    @NonNull
    private final android.widget.EditText selfDefineMonthEdit;
    @NonNull
    private final android.widget.TextView payTypeNameText;
    @NonNull
    private final android.widget.TextView targetInfoTitleText;
    @NonNull
    private final android.widget.TextView targetInfoText;
    @NonNull
    private final android.widget.TextView payAccountText;
    /**
     * Receives both the latestActivityType text and a background drawable from latestActivityLogo,
     * each under its own dirty bit.
     */
    @NonNull
    private final android.widget.TextView latestActivityTypeText;
    @NonNull
    private final android.widget.TextView latestActivityContentText;
    /**
     * Shown or hidden together with latestActivityLayout, using the visibility computed from
     * latestActivityContent.
     */
    @NonNull
    private final android.view.View divider;
    // Inverse Binding Event Handlers
    private InverseBindingListener mRemarkChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            String remarkGetValue = null;
            // Inverse of viewModel.remark
            MutableLiveData<String> viewModelRemark = null;
            // viewModel
            PaymentPrestoreViewModel viewModel = mViewModel;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Runs after the remark box's text changes and copies the box's current text into
            // viewModel.remark. It does nothing when either the model or its remark LiveData is
            // null.
            remarkGetValue = TextViewBindingAdapter.getTextString(remarkEdit);
            // The model is read from mViewModel at each change, so a model set later through
            // setViewModel is used without re-attaching the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Setting the LiveData fires onRemarkChanged, which sets bit 0x20 and
                    // schedules a rebind that writes the same text back into the box.
                    // TextViewBindingAdapter.setText skips a write whose text equals what the box
                    // already shows, which ends the round trip.
                    viewModelRemark.setValue(((String) (remarkGetValue)));
                }
            }
        }
    };
    /**
     * Same write-back as the remark listener, here for the selfDefineMonth box and its LiveData
     * (local field 6, bit 0x40).
     */
    private InverseBindingListener mSelfDefineMonthChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selfDefineMonth.getValue()
            String viewModelSelfDefineMonthGetValue = null;
            // Inverse of viewModel.selfDefineMonth
            MutableLiveData<String> viewModelSelfDefineMonth = null;
            // viewModel
            PaymentPrestoreViewModel viewModel = mViewModel;
            // viewModel.selfDefineMonth != null
            boolean viewModelSelfDefineMonthJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelSelfDefineMonthGetValue = TextViewBindingAdapter.getTextString(selfDefineMonthEdit);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelfDefineMonth = viewModel.selfDefineMonth;

                viewModelSelfDefineMonthJavaLangObjectNull = (viewModelSelfDefineMonth) != (null);
                if (viewModelSelfDefineMonthJavaLangObjectNull) {




                    viewModelSelfDefineMonth.setValue(((String) (viewModelSelfDefineMonthGetValue)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * Resolves 30 view slots from the inflated root (binding tags for 0 to 15, IDs from
     * sViewsWithIds for 16 to 29) and passes the array to the private constructor.
     */
    public ActivityPaymentPrestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentPrestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed LiveData sources, local field ids 0 to 13. Each cast must
        // match the view type found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.Button) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RadioButton) bindings[19]
            , (com.pritania.android.architecture.widget.Topbar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[25]
            );
        // Once a tagged view is held in a field, its inflation tag is cleared. setRootTag then
        // tags the root with this binding.
        this.latestActivityLayout.setTag(null);
        this.deductAmountText.setTag(null);
        this.discountAmountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.targetLogoImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.targetLogoImage.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[10];
        this.remarkEdit.setTag(null);
        this.selfDefineMonthEdit = (android.widget.EditText) bindings[11];
        this.selfDefineMonthEdit.setTag(null);
        this.payTypeNameText = (android.widget.TextView) bindings[2];
        this.payTypeNameText.setTag(null);
        this.targetInfoTitleText = (android.widget.TextView) bindings[3];
        this.targetInfoTitleText.setTag(null);
        this.targetInfoText = (android.widget.TextView) bindings[4];
        this.targetInfoText.setTag(null);
        this.payAccountText = (android.widget.TextView) bindings[5];
        this.payAccountText.setTag(null);
        this.latestActivityTypeText = (android.widget.TextView) bindings[7];
        this.latestActivityTypeText.setTag(null);
        this.latestActivityContentText = (android.widget.TextView) bindings[8];
        this.latestActivityContentText.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        this.preStoreAmountText.setTag(null);
        this.totalAmountText.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings reads every source and
        // attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: every mask tested in executeBindings contains
                // 0x8000, so all reads and view writes run anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 the mask starts with, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable was not set.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.payment.PaymentPrestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.payment.PaymentPrestoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every mask for a model-derived value. The next executeBindings
            // therefore re-reads all fourteen LiveData fields from the new model. When the model
            // is null, it clears their registrations and writes null values to the views.
            mDirtyFlags |= 0x4000L;
        }
        // Announces the change of this binding's own bindable viewModel property under the same id
        // 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the index given to updateLiveDataRegistration, to the
        // handler that sets bit (1 << id). For example, id 9 (totalAmount) sets 0x200. A true
        // result makes the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onPayTypeNameChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onTargetInfoTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onTargetLogoChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onTargetInfoChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onDeductAmountChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onRemarkChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onSelfDefineMonthChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onDiscountAmountChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onLatestActivityContentChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onTotalAmountChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onPayAccountChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onPreStoreAmountChanged((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onLatestActivityLogoChanged((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onLatestActivityTypeChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPayTypeNameChanged(MutableLiveData<String> ViewModelPayTypeName, int fieldId) {
        // LiveData observation reports its changes with field id 0, so only that id marks the
        // payTypeName bit 0x1. Any other id leaves the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with the bit shifted by the local field id: targetInfoTitle is id 1, so it sets
     * 0x2.
     */
    private boolean onTargetInfoTitleChanged(MutableLiveData<String> ViewModelTargetInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetLogoChanged(MutableLiveData<Integer> ViewModelTargetLogo, int fieldId) {
        // A targetLogo change (id 2, bit 0x4) makes executeBindings resolve a new drawable, not
        // just copy a value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetInfoChanged(MutableLiveData<String> ViewModelTargetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeductAmountChanged(MutableLiveData<String> ViewModelDeductAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(MutableLiveData<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelfDefineMonthChanged(MutableLiveData<String> ViewModelSelfDefineMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountAmountChanged(MutableLiveData<String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLatestActivityContentChanged(MutableLiveData<String> ViewModelLatestActivityContent, int fieldId) {
        // Bit 0x100 drives both the content text and the shared visibility of the latest-activity
        // layout and divider.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalAmountChanged(MutableLiveData<String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayAccountChanged(MutableLiveData<String> ViewModelPayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPreStoreAmountChanged(MutableLiveData<String> ViewModelPreStoreAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLatestActivityLogoChanged(MutableLiveData<Integer> ViewModelLatestActivityLogo, int fieldId) {
        // Bit 0x1000 selects only the block that replaces the background of
        // latestActivityTypeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLatestActivityTypeChanged(MutableLiveData<String> ViewModelLatestActivityType, int fieldId) {
        // Bit 0x2000 updates the text of that same label, independently of its background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model fields
        java.lang.String viewModelPayTypeNameGetValue = null;
        java.lang.String viewModelTargetInfoTitleGetValue = null;
        java.lang.Integer viewModelTargetLogoGetValue = null;
        int viewModelTargetLogoSafeUnbox = 0;
        java.lang.String viewModelTargetInfoGetValue = null;
        java.lang.String viewModelDeductAmountGetValue = null;
        java.lang.String viewModelRemarkGetValue = null;
        android.graphics.drawable.Drawable viewModelTargetLogoGetValueViewGetContext = null;
        java.lang.String viewModelSelfDefineMonthGetValue = null;
        // The model is read once into a local. If it is null, every LiveData local below stays
        // null, so each registration is dropped and each view receives null.
        com.smart.community.owner.payment.PaymentPrestoreViewModel viewModel = mViewModel;
        java.lang.String viewModelDiscountAmountGetValue = null;
        java.lang.String viewModelLatestActivityContentGetValue = null;
        boolean latestActivityContentNotEmpty = false;
        int latestActivityVisibility = 0;
        java.lang.String viewModelTotalAmountGetValue = null;
        java.lang.Integer viewModelLatestActivityLogoGetValue = null;
        int viewModelLatestActivityLogoSafeUnbox = 0;
        android.graphics.drawable.Drawable viewModelLatestActivityLogoDrawable = null;
        java.lang.String viewModelPayAccountGetValue = null;
        java.lang.String viewModelLatestActivityTypeGetValue = null;
        java.lang.String viewModelPreStoreAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayTypeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetInfoTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTargetLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeductAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelfDefineMonth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLatestActivityContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPreStoreAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLatestActivityLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLatestActivityType = null;

        // 0xffff covers bits 0 to 15, that is, every source bit plus the model and full-rebind
        // bits. When none is set, no value is read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is one source bit plus 0x4000 and 0x8000. For example, 0xc001 runs when
            // payTypeName changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payTypeName
                        viewModelPayTypeName = viewModel.payTypeName;
                    }
                    // Re-registering on every read keeps the observer for local field 0 on the
                    // current model's LiveData; passing null drops any earlier subscription.
                    updateLiveDataRegistration(0, viewModelPayTypeName);

                    if (viewModelPayTypeName != null) {
                        // read viewModel.payTypeName.getValue()
                        viewModelPayTypeNameGetValue = viewModelPayTypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetInfoTitle
                        viewModelTargetInfoTitle = viewModel.targetInfoTitle;
                    }
                    updateLiveDataRegistration(1, viewModelTargetInfoTitle);

                    if (viewModelTargetInfoTitle != null) {
                        // read viewModel.targetInfoTitle.getValue()
                        viewModelTargetInfoTitleGetValue = viewModelTargetInfoTitle.getValue();
                    }
            }
            // The logo value is used as a drawable resource id. safeUnbox turns a null Integer
            // into 0 instead of throwing, and the drawable is resolved with the root view's
            // context.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetLogo
                        viewModelTargetLogo = viewModel.targetLogo;
                    }
                    updateLiveDataRegistration(2, viewModelTargetLogo);

                    if (viewModelTargetLogo != null) {
                        // read viewModel.targetLogo.getValue()
                        viewModelTargetLogoGetValue = viewModelTargetLogo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.targetLogo.getValue())
                    viewModelTargetLogoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTargetLogoGetValue);
                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.targetLogo.getValue()))
                    viewModelTargetLogoGetValueViewGetContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelTargetLogoSafeUnbox);
                }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetInfo
                        viewModelTargetInfo = viewModel.targetInfo;
                    }
                    updateLiveDataRegistration(3, viewModelTargetInfo);

                    if (viewModelTargetInfo != null) {
                        // read viewModel.targetInfo.getValue()
                        viewModelTargetInfoGetValue = viewModelTargetInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deductAmount
                        viewModelDeductAmount = viewModel.deductAmount;
                    }
                    updateLiveDataRegistration(4, viewModelDeductAmount);

                    if (viewModelDeductAmount != null) {
                        // read viewModel.deductAmount.getValue()
                        viewModelDeductAmountGetValue = viewModelDeductAmount.getValue();
                    }
            }
            // The remark value read here is written into the edit box further down; text typed by
            // the user travels the other way through mRemarkChangedListener.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateLiveDataRegistration(5, viewModelRemark);

                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selfDefineMonth
                        viewModelSelfDefineMonth = viewModel.selfDefineMonth;
                    }
                    updateLiveDataRegistration(6, viewModelSelfDefineMonth);

                    if (viewModelSelfDefineMonth != null) {
                        // read viewModel.selfDefineMonth.getValue()
                        viewModelSelfDefineMonthGetValue = viewModelSelfDefineMonth.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAmount
                        viewModelDiscountAmount = viewModel.discountAmount;
                    }
                    updateLiveDataRegistration(7, viewModelDiscountAmount);

                    if (viewModelDiscountAmount != null) {
                        // read viewModel.discountAmount.getValue()
                        viewModelDiscountAmountGetValue = viewModelDiscountAmount.getValue();
                    }
            }
            // Content yields two results: its text, and a visibility that is VISIBLE for non-empty
            // text and GONE for null or empty text, since TextUtils.isEmpty covers both. For
            // example, a null value gives GONE.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latestActivityContent
                        viewModelLatestActivityContent = viewModel.latestActivityContent;
                    }
                    updateLiveDataRegistration(8, viewModelLatestActivityContent);

                    if (viewModelLatestActivityContent != null) {
                        // read viewModel.latestActivityContent.getValue()
                        viewModelLatestActivityContentGetValue = viewModelLatestActivityContent.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.latestActivityContent.getValue())
                    latestActivityContentNotEmpty = !TextUtils.isEmpty(viewModelLatestActivityContentGetValue);
                if ((dirtyFlags & 0xc100L) != 0) {
                    if (latestActivityContentNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // the latest activity views are shown only when there is content
                    latestActivityVisibility = (latestActivityContentNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                    updateLiveDataRegistration(9, viewModelTotalAmount);

                    if (viewModelTotalAmount != null) {
                        // read viewModel.totalAmount.getValue()
                        viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payAccount
                        viewModelPayAccount = viewModel.payAccount;
                    }
                    updateLiveDataRegistration(10, viewModelPayAccount);

                    if (viewModelPayAccount != null) {
                        // read viewModel.payAccount.getValue()
                        viewModelPayAccountGetValue = viewModelPayAccount.getValue();
                    }
                }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preStoreAmount
                        viewModelPreStoreAmount = viewModel.preStoreAmount;
                    }
                    updateLiveDataRegistration(11, viewModelPreStoreAmount);

                    if (viewModelPreStoreAmount != null) {
                        // read viewModel.preStoreAmount.getValue()
                        viewModelPreStoreAmountGetValue = viewModelPreStoreAmount.getValue();
                    }
            }

        // Logo and type both feed latestActivityTypeText, and their masks 0xd000 and 0xe000 differ
        // only in the source bit. A new logo therefore reloads the background without rewriting
        // the text, and the reverse also holds.
        if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.latestActivityLogo
                    viewModelLatestActivityLogo = viewModel.latestActivityLogo;
                }
                updateLiveDataRegistration(12, viewModelLatestActivityLogo);

                if (viewModelLatestActivityLogo != null) {
                    // read viewModel.latestActivityLogo.getValue()
                    viewModelLatestActivityLogoGetValue = viewModelLatestActivityLogo.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.latestActivityLogo.getValue())
                viewModelLatestActivityLogoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLatestActivityLogoGetValue);
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.latestActivityLogo.getValue()))
                viewModelLatestActivityLogoDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelLatestActivityLogoSafeUnbox);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.latestActivityType
                    viewModelLatestActivityType = viewModel.latestActivityType;
                }
                updateLiveDataRegistration(13, viewModelLatestActivityType);

                if (viewModelLatestActivityType != null) {
                    // read viewModel.latestActivityType.getValue()
                    viewModelLatestActivityTypeGetValue = viewModelLatestActivityType.getValue();
                }
        }
        }
        // The view writes reuse the masks of the reads, so a view is written only when its value
        // was re-read in this pass. Layout and divider share one visibility value.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.latestActivityLayout.setVisibility(latestActivityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestActivityContentText, viewModelLatestActivityContentGetValue);
            this.divider.setVisibility(latestActivityVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductAmountText, viewModelDeductAmountGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountText, viewModelDiscountAmountGetValue);
        }
        // The logo drawable resolved above replaces the image; this runs whenever bit 0x4, 0x4000
        // or 0x8000 is set.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.targetLogoImage, viewModelTargetLogoGetValueViewGetContext);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkGetValue);
        }
        // Only a full invalidation attaches the text watchers, so they are installed once rather
        // than on every value change. A new view model keeps the same listeners, which read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRemarkChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selfDefineMonthEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSelfDefineMonthChangedListener);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfDefineMonthEdit, viewModelSelfDefineMonthGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeNameText, viewModelPayTypeNameGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetInfoTitleText, viewModelTargetInfoTitleGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetInfoText, viewModelTargetInfoGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAccountText, viewModelPayAccountGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Applies the drawable resolved from latestActivityLogo as the background of the
            // latest-activity type label.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.latestActivityTypeText, viewModelLatestActivityLogoDrawable);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestActivityTypeText, viewModelLatestActivityTypeGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preStoreAmountText, viewModelPreStoreAmountGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // totalAmount is written as plain text; its bit 0x200 is the only source bit that
            // reaches this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, viewModelTotalAmountGetValue);
        }
    }
}
