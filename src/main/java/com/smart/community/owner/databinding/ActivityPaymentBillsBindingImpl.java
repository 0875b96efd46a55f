/*
 * Binds the payment bills layout to a PaymentBillsViewModel: eleven observed LiveData values (ten
 * strings and one drawable resource id) fill text views, an image view and the visibility of the
 * latest-activity row, and edits to the remark field are written back to the model. Each source of
 * change records a dirty bit: setViewModel, onFieldChange for each LiveData, and invalidateAll for
 * a full pass. executeBindings takes and clears those bits under the object lock, re-subscribes to
 * the current model's LiveData and updates only the views whose mask matches. The constructor
 * calls invalidateAll so the first pass binds every view and attaches the remark text watcher.
 */
package com.smart.community.owner.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.smart.community.owner.payment.PaymentBillsViewModel;

public class ActivityPaymentBillsBindingImpl extends ActivityPaymentBillsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 20 of the bindings array, for views found by id rather than by
     * binding tag; sIncludes is null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 14);
        sViewsWithIds.put(R.id.bills_detail_list, 15);
        sViewsWithIds.put(R.id.payment_radio_group, 16);
        sViewsWithIds.put(R.id.alipay, 17);
        sViewsWithIds.put(R.id.wechat, 18);
        sViewsWithIds.put(R.id.discount_amount_layout, 19);
        sViewsWithIds.put(R.id.btn_pay, 20);
    }
    /**
     * Root of the layout (slot 0), passed to setRootTag so the binding can later be found from the
     * root view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the drawable resolved from viewModel.targetLogo on each pass whose mask includes
     * 0x8.
     */
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Two-way field: executeBindings pushes viewModel.remark into it, and remarkBindingListener
     * pushes typed text back into viewModel.remark.
     */
    @NonNull
    private final EditText remarkInput;
    @NonNull
    private final TextView billTotalText;
    @NonNull
    private final TextView payTypeNameText;
    @NonNull
    private final TextView targetInfoTitleText;
    @NonNull
    private final TextView targetInfoText;
    @NonNull
    private final TextView payAccountText;
    @NonNull
    private final TextView activityTypeText;
    @NonNull
    private final TextView activityContentText;
    /**
     * Shown and hidden together with latestActivityLayout, both driven by whether
     * latestActivityContent is empty.
     */
    @NonNull
    private final View activityDivider;

    // Two-way binding: writes the edited remark back into the view model
    private InverseBindingListener remarkBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher installed in executeBindings, so it fires on each text
            // change, including changes made by the binding itself.
            String remarkValue = TextViewBindingAdapter.getTextString(ActivityPaymentBillsBindingImpl.this.remarkInput);
            PaymentBillsViewModel viewModel = ActivityPaymentBillsBindingImpl.this.viewModel;
            // If no view model or no remark LiveData is set yet, the typed text is not stored
            // anywhere and is lost for the model.
            if (viewModel != null) {
                MutableLiveData<String> remarkLogo = viewModel.remark;
                if (remarkLogo != null) {
                    remarkLogo.setValue(remarkValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 match local field ids 0 to 10 (one per LiveData), 0x800 means the view
     * model was replaced, 0x1000 means full rebind; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentBillsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Walks the view tree once and fills an array of 21 views: tagged views by their binding
        // index and the ids listed in sViewsWithIds by their slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentBillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, matching the ids 0 to 10 used by
        // onFieldChange and updateLiveDataRegistration; the listed slots become the public view
        // fields of the base class.
        super(bindingComponent, root, 11
                , (LinearLayout) bindings[6]
                , (RadioButton) bindings[17]
                , (RecyclerView) bindings[15]
                , (Button) bindings[20]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[19]
                , (RadioGroup) bindings[16]
                , (Topbar) bindings[14]
                , (TextView) bindings[12]
                , (RadioButton) bindings[18]
                );
        // Clears the binding tags that mapBindings used to locate views, so the views carry no
        // leftover tag values.
        this.latestActivityLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.remarkInput = (EditText) bindings[10];
        this.remarkInput.setTag(null);
        this.billTotalText = (TextView) bindings[11];
        this.billTotalText.setTag(null);
        this.payTypeNameText = (TextView) bindings[2];
        this.payTypeNameText.setTag(null);
        this.targetInfoTitleText = (TextView) bindings[3];
        this.targetInfoTitleText.setTag(null);
        this.targetInfoText = (TextView) bindings[4];
        this.targetInfoText.setTag(null);
        this.payAccountText = (TextView) bindings[5];
        this.payAccountText.setTag(null);
        this.activityTypeText = (TextView) bindings[7];
        this.activityTypeText.setTag(null);
        this.activityContentText = (TextView) bindings[8];
        this.activityContentText.setTag(null);
        this.activityDivider = (View) bindings[9];
        this.activityDivider.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the scheduled
        // executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since every update mask in executeBindings includes 0x1000,
            // so this one bit already selects every view and discards any narrower pending bits.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including only 0x800 from a new view model, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the generated id for the viewModel variable; any other id returns false so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            setViewModel((PaymentBillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentBillsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every LiveData mask (0x1800 plus the field bit), so a new model
            // re-reads and re-registers all eleven LiveData fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData; returning
        // true tells the base class the change is relevant and a rebind should be scheduled.
        switch (localFieldId) {
            case 0 :
                return onPayTypeNameChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onTargetInfoTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onPayAccountChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onTargetLogoChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onTargetInfoChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onRemarkChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onBillTotalChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onDiscountAmountChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onLatestActivityContentChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onLatestActivityTypeChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onTotalAmountChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole observed object changed, which is how a LiveData value
     * update arrives; any other id is ignored. Each handler below sets the bit equal to 1 shifted
     * left by its local field id, for example id 6 sets 0x40.
     */
    private boolean onPayTypeNameChanged(MutableLiveData<String> PayTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetInfoTitleChanged(MutableLiveData<String> TargetInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayAccountChanged(MutableLiveData<String> PayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetLogoChanged(MutableLiveData<Integer> TargetLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetInfoChanged(MutableLiveData<String> TargetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(MutableLiveData<String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBillTotalChanged(MutableLiveData<String> BillTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountAmountChanged(MutableLiveData<String> DiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLatestActivityContentChanged(MutableLiveData<String> LatestActivityContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLatestActivityTypeChanged(MutableLiveData<String> LatestActivityType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest per-field bit; 0x800 and 0x1000 above it are reserved for the view model and full
     * rebind.
     */
    private boolean onTotalAmountChanged(MutableLiveData<String> TotalAmount, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a LiveData change during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPayTypeNameGetValue = null;
        String viewModelTargetInfoTitleGetValue = null;
        String viewModelPayAccountGetValue = null;
        Drawable targetLogoDrawable = null;
        int viewModelTargetLogoGetValue = 0;
        String viewModelTargetInfoGetValue = null;
        String viewModelRemarkGetValue = null;
        String viewModelBillTotalGetValue = null;
        PaymentBillsViewModel viewModel = this.viewModel;
        String viewModelDiscountAmountGetValue = null;
        String viewModelLatestActivityContentGetValue = null;
        int viewModelLatestActivityContentGetValueViewGONE = 0;
        String viewModelLatestActivityTypeGetValue = null;
        String viewModelTotalAmountGetValue = null;

        // 0x1fff is the union of all thirteen bits, so values are read only when something is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is 0x1000 (full rebind) or 0x800 (new model) or 0x1 (payTypeName
            // changed); any of the three re-reads this value.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.payTypeName.getValue()
                    viewModelPayTypeNameGetValue = null;
                    // read viewModel.payTypeName
                    MutableLiveData<String> viewModelPayTypeName = null;
                    if (viewModel != null) {
                        viewModelPayTypeName = viewModel.payTypeName;
                    }
                // Replaces whatever LiveData was observed under id 0 with the current one, or
                // stops observing when it is null, so a swapped view model no longer drives these
                // views.
                updateLiveDataRegistration(0, viewModelPayTypeName);


                if (viewModelPayTypeName != null) {
                    // read viewModel.payTypeName.getValue()
                    viewModelPayTypeNameGetValue = viewModelPayTypeName.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.targetInfoTitle.getValue()
                    viewModelTargetInfoTitleGetValue = null;
                    // read viewModel.targetInfoTitle
                    MutableLiveData<String> viewModelTargetInfoTitle = null;
                    if (viewModel != null) {
                        viewModelTargetInfoTitle = viewModel.targetInfoTitle;
                    }
                updateLiveDataRegistration(1, viewModelTargetInfoTitle);


                if (viewModelTargetInfoTitle != null) {
                    // read viewModel.targetInfoTitle.getValue()
                    viewModelTargetInfoTitleGetValue = viewModelTargetInfoTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.payAccount.getValue()
                    viewModelPayAccountGetValue = null;
                    // read viewModel.payAccount
                    MutableLiveData<String> viewModelPayAccount = null;
                    if (viewModel != null) {
                        viewModelPayAccount = viewModel.payAccount;
                    }
                updateLiveDataRegistration(2, viewModelPayAccount);


                if (viewModelPayAccount != null) {
                    // read viewModel.payAccount.getValue()
                    viewModelPayAccountGetValue = viewModelPayAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                targetLogoDrawable = null;
                    // read viewModel.targetLogo
                    MutableLiveData<Integer> viewModelTargetLogo = null;
                    if (viewModel != null) {
                        viewModelTargetLogo = viewModel.targetLogo;
                    }
                updateLiveDataRegistration(3, viewModelTargetLogo);

                    // safeUnbox turns a null LiveData or a null value into 0, so the resource id
                    // passed to getDrawable is 0 in that case.
                    viewModelTargetLogoGetValue = ViewDataBinding.safeUnbox(viewModelTargetLogo != null ? viewModelTargetLogo.getValue() : null);
                if ((dirtyFlags & 0x1808L) != 0) {

                        // read ContextCompat.getDrawable(context, viewModel.targetLogo.getValue())
                        targetLogoDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelTargetLogoGetValue);
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.targetInfo.getValue()
                    viewModelTargetInfoGetValue = null;
                    // read viewModel.targetInfo
                    MutableLiveData<String> viewModelTargetInfo = null;
                    if (viewModel != null) {
                        viewModelTargetInfo = viewModel.targetInfo;
                    }
                updateLiveDataRegistration(4, viewModelTargetInfo);


                if (viewModelTargetInfo != null) {
                    // read viewModel.targetInfo.getValue()
                    viewModelTargetInfoGetValue = viewModelTargetInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = null;
                    // read viewModel.remark
                    MutableLiveData<String> viewModelRemark = null;
                    if (viewModel != null) {
                        viewModelRemark = viewModel.remark;
                    }
                updateLiveDataRegistration(5, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = viewModelRemark.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.billTotal.getValue()
                    viewModelBillTotalGetValue = null;
                    // read viewModel.billTotal
                    MutableLiveData<String> viewModelBillTotal = null;
                    if (viewModel != null) {
                        viewModelBillTotal = viewModel.billTotal;
                    }
                updateLiveDataRegistration(6, viewModelBillTotal);


                if (viewModelBillTotal != null) {
                    // read viewModel.billTotal.getValue()
                    viewModelBillTotalGetValue = viewModelBillTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.discountAmount.getValue()
                    viewModelDiscountAmountGetValue = null;
                    // read viewModel.discountAmount
                    MutableLiveData<String> viewModelDiscountAmount = null;
                    if (viewModel != null) {
                        viewModelDiscountAmount = viewModel.discountAmount;
                    }
                updateLiveDataRegistration(7, viewModelDiscountAmount);


                if (viewModelDiscountAmount != null) {
                    // read viewModel.discountAmount.getValue()
                    viewModelDiscountAmountGetValue = viewModelDiscountAmount.getValue();
                }
            }
            // A null or empty content string gives GONE and anything else VISIBLE; for example ""
            // hides the row while "10% off" shows it.
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.latestActivityContent.getValue()
                    viewModelLatestActivityContentGetValue = null;
                    // read viewModel.latestActivityContent
                    MutableLiveData<String> viewModelLatestActivityContent = null;
                    if (viewModel != null) {
                        viewModelLatestActivityContent = viewModel.latestActivityContent;
                    }
                updateLiveDataRegistration(8, viewModelLatestActivityContent);


                if (viewModelLatestActivityContent != null) {
                    // read viewModel.latestActivityContent.getValue()
                    viewModelLatestActivityContentGetValue = viewModelLatestActivityContent.getValue();
                }


                // read TextUtils.isEmpty(viewModel.latestActivityContent.getValue())
                boolean androidTextTextUtilsIsEmptyViewModelLatestActivityContentGetValue = TextUtils.isEmpty(viewModelLatestActivityContentGetValue);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelLatestActivityContentGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.latestActivityContent.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLatestActivityContentGetValueViewGONE = ((androidTextTextUtilsIsEmptyViewModelLatestActivityContentGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel.latestActivityType.getValue()
                    viewModelLatestActivityTypeGetValue = null;
                    // read viewModel.latestActivityType
                    MutableLiveData<String> viewModelLatestActivityType = null;
                    if (viewModel != null) {
                        viewModelLatestActivityType = viewModel.latestActivityType;
                    }
                updateLiveDataRegistration(9, viewModelLatestActivityType);


                if (viewModelLatestActivityType != null) {
                    // read viewModel.latestActivityType.getValue()
                    viewModelLatestActivityTypeGetValue = viewModelLatestActivityType.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountGetValue = null;
                    // read viewModel.totalAmount
                    MutableLiveData<String> viewModelTotalAmount = null;
                    if (viewModel != null) {
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                updateLiveDataRegistration(10, viewModelTotalAmount);


                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                }
            }
        }
        // Visibility and text come from the same read, so the layout and divider are hidden
        // exactly when the content text is empty.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.latestActivityLayout.setVisibility((viewModelLatestActivityContentGetValueViewGONE));
            TextViewBindingAdapter.setText(this.activityContentText, viewModelLatestActivityContentGetValue);
            this.activityDivider.setVisibility((viewModelLatestActivityContentGetValueViewGONE));
        }
        // The emptyText view is filled from discountAmount, not from any emptiness value.
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, viewModelDiscountAmountGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, targetLogoDrawable);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps the
        // write-back from remarkBindingListener from looping back into the EditText.
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.remarkInput, viewModelRemarkGetValue);
        }
        // Only the full-rebind bit installs the watcher, so it is attached during the
        // constructor's first pass and after later invalidateAll calls, not on each remark change.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkBindingListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.billTotalText, viewModelBillTotalGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.payTypeNameText, viewModelPayTypeNameGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.targetInfoTitleText, viewModelTargetInfoTitleGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.targetInfoText, viewModelTargetInfoGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.payAccountText, viewModelPayAccountGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.activityTypeText, viewModelLatestActivityTypeGetValue);
        }
        // totalAmount feeds the totalText view in the base class, distinct from billTotal which
        // goes to billTotalText.
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, viewModelTotalAmountGetValue);
        }
    }
}
