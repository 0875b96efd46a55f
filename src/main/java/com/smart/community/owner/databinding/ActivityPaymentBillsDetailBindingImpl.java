/*
 * Binds a payment bill detail layout to a PaymentBillsDetailViewModel by observing seven of its
 * MutableLiveData fields: targetName, total, type, remark, orderId, billType and time. Each field
 * change, a new view model or invalidateAll sets a bit in mDirtyFlags. executeBindings then takes
 * and clears those bits under the object lock and re-reads only the affected values. It derives
 * the title, pay type label and status icon from type and billType, and writes the results to the
 * views in slots 0 to 8 of the mapped bindings array. Before a view model is set, the plain text
 * views get null and the labels take the non-1 branches.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

public class ActivityPaymentBillsDetailBindingImpl extends ActivityPaymentBillsDetailBinding  {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The status view has an id but no bound expression, so it is found by id and stored in
        // slot 9, the one slot handed up to the base class instead of kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 9);
    }
    /**
     * Slot 0 of the bindings array is the layout root.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * statusIcon through totalText occupy slots 1 to 8 in declaration order and are written only
     * from executeBindings.
     */
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.TextView payTypeText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView targetNameText;
    @NonNull
    private final android.widget.TextView orderIdText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView remarkText;
    @NonNull
    private final android.widget.TextView totalText;

    /**
     * Label pieces joined in executeBindings: ARREARS or PRESTORE follows type, HOUSE or PARKING
     * follows billType, and PAYMENT is appended to the pay type label or prefixed to the title.
     */
    private static final String ARREARS = "欠费";
    private static final String PRESTORE = "预存";
    private static final String HOUSE = "房屋";
    private static final String PAYMENT = "缴费";
    private static final String PARKING = "车位";
    /**
     * mapBindings walks the root view and returns a 10-slot array, slots 0 to 8 for the bound
     * views and slot 9 for the status view.
     */
    public ActivityPaymentBillsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBillsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, matching local field ids 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.scrollRoot.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[2];
        this.payTypeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.targetNameText = (android.widget.TextView) bindings[4];
        this.targetNameText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[5];
        this.orderIdText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[7];
        this.remarkText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[8];
        this.totalText.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, the pending bits with 0x100; every mask tested in
                // executeBindings includes 0x100, so all views are rewritten and all LiveData
                // re-registered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags holds, so a bit set on another
        // thread is seen here.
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
        // Variable id 2 is the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is ignored and reported with false.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.payment.PaymentBillsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.payment.PaymentBillsDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model, including
            // null, re-reads all seven LiveData fields and moves the observers onto the new
            // instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of the matching updateLiveDataRegistration call, so
        // these case numbers must stay aligned with the flag mapping; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onTargetNameChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTotalChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTypeChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onRemarkChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onOrderIdChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onBillTypeChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onTimeChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, and only for fieldId 0, the id under which a
     * LiveData change arrives; a true result tells the base class a rebind is needed.
     */
    private boolean onTargetNameChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the total text's mask 0x182.
     */
    private boolean onTotalChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to mask 0x1a4, so a type change refreshes the pay type label but leaves
     * the title and icon alone.
     */
    private boolean onTypeChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderIdChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in both 0x1a0 and 0x1a4, so a billType change refreshes the title, the icon and
     * the pay type label.
     */
    private boolean onBillTypeChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBillType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits inside the lock means a change that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelTargetNameValue;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        android.graphics.drawable.Drawable statusIconDrawable;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderId = null;
        java.lang.String viewModelRemarkValue;
        // A local copy keeps the view model the same for the whole pass even if setViewModel runs
        // meanwhile.
        com.smart.community.owner.payment.PaymentBillsDetailViewModel viewModel = this.viewModel;
        java.lang.String titleTextValue;
        java.lang.String payTypeTextValue;
        java.lang.String viewModelTotalValue;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBillType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelOrderIdValue;
        java.lang.String viewModelTimeValue = null;

        // 0x1ff covers all nine mapped flags; with none set, every value stays null and none of
        // the writes below run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the targetName bit plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.targetName : null
                    viewModelTargetName = ((viewModel != null) ? viewModel.targetName : null);
                    // Registering the current LiveData, or null when there is no view model, keeps
                    // field 0 tied to the live instance so its later changes reach onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelTargetName);


                    // read viewModel.targetName.getValue()
                    viewModelTargetNameValue = ((viewModelTargetName != null) ? viewModelTargetName.getValue() : null);
            } else {
                    viewModelTargetNameValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel != null ? viewModel.total : null
                    viewModelTotal = ((viewModel != null) ? viewModel.total : null);
                    updateLiveDataRegistration(1, viewModelTotal);


                    // read viewModel.total.getValue()
                    viewModelTotalValue = ((viewModelTotal != null) ? viewModelTotal.getValue() : null);
            } else {
                    viewModelTotalValue = null;
            }
            // 0x1a4 combines type, billType, view model and invalidate all; both fields are read
            // together because the pay type label needs both.
            long typeFlags = dirtyFlags & 0x1a4L;
            if (typeFlags != 0) {




                    // read viewModel != null ? viewModel.type : null
                    viewModelType = ((viewModel != null) ? viewModel.type : null);
                    // read viewModel != null ? viewModel.billType : null
                    viewModelBillType = ((viewModel != null) ? viewModel.billType : null);
                    // Both fields are re-registered whenever either is dirty; the safeUnbox reads
                    // that follow turn a missing view model or an unset value into 0, which falls
                    // into the non-1 branches.
                    updateLiveDataRegistration(2, viewModelType);
                    updateLiveDataRegistration(5, viewModelBillType);


                    // read viewModel.type.getValue()
                    int viewModelTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null);
                    // read viewModel.billType.getValue()
                    int viewModelBillTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillType != null ? viewModelBillType.getValue() : null);


                    // read viewModel.type.getValue() == 1
                    boolean isArrears = viewModelTypeGetValue == 1;
                    // read viewModel.billType.getValue() == 1
                    boolean isHouse = viewModelBillTypeGetValue == 1;
                    if (typeFlags != 0) {
                            dirtyFlags |= isArrears ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                            dirtyFlags |= isHouse ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x1a4L) != 0) {
                            dirtyFlags |= isHouse ? 0x4000L : 0x2000L;
                    }


                    // read viewModel.type.getValue() == 1 ? "欠费" : "预存"
                    java.lang.String typeName = isArrears ? ARREARS : PRESTORE;
                    // read viewModel.billType.getValue() == 1 ? "房屋" : "车位"
                    java.lang.String billTypeName = isHouse ? HOUSE : PARKING;
                    // 0x1a0 leaves out the type bit, so the title and icon are built only when
                    // billType, the view model or everything changed.
                    long billTypeFlags = dirtyFlags & 0x1a0L;
                    titleTextValue = (billTypeFlags != 0) ? PAYMENT + billTypeName : null;
                    // For example type 1 and billType 1 give HOUSE + ARREARS + PAYMENT, while type
                    // 0 and billType 2 give PARKING + PRESTORE + PAYMENT; the title for billType 1
                    // is PAYMENT + HOUSE.
                    payTypeTextValue = billTypeName + typeName + PAYMENT;
                    // The icon is resolved through the status icon's own context, choosing the
                    // property drawable only when billType is 1.
                    if (billTypeFlags != 0) {
                            // read (viewModel.billType.getValue() == 1) ? @drawable/ic_property_arrears : @drawable/ic_parking_arrears
                            statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), isHouse ? R.drawable.ic_property_arrears : R.drawable.ic_parking_arrears);
                    } else {
                            statusIconDrawable = null;
                    }
            } else {
                    // Neither type nor billType work is pending, so these stay null and the 0x1a0
                    // and 0x1a4 writes below are skipped.
                    statusIconDrawable = null;
                    payTypeTextValue = null;
                    titleTextValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel != null ? viewModel.remark : null
                    viewModelRemark = ((viewModel != null) ? viewModel.remark : null);
                    updateLiveDataRegistration(3, viewModelRemark);


                    // read viewModel.remark.getValue()
                    viewModelRemarkValue = ((viewModelRemark != null) ? viewModelRemark.getValue() : null);
            } else {
                    viewModelRemarkValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel != null ? viewModel.orderId : null
                    viewModelOrderId = ((viewModel != null) ? viewModel.orderId : null);
                    updateLiveDataRegistration(4, viewModelOrderId);


                    // read viewModel.orderId.getValue()
                    viewModelOrderIdValue = ((viewModelOrderId != null) ? viewModelOrderId.getValue() : null);
            } else {
                    viewModelOrderIdValue = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewModel != null ? viewModel.time : null
                    viewModelTime = ((viewModel != null) ? viewModel.time : null);
                    updateLiveDataRegistration(6, viewModelTime);


                    // read viewModel.time.getValue()
                    if (viewModelTime != null) {
                            // viewModelTimeValue keeps its initial null when there is no LiveData
                            // to read or when bit 0x1c0 is clear.
                            viewModelTimeValue = viewModelTime.getValue();
                    }
            }
        } else {
            // Nothing was dirty; these nulls only give every local a value, and no view is
            // written.
            viewModelTimeValue = null;
            viewModelTargetNameValue = null;
            statusIconDrawable = null;
            payTypeTextValue = null;
            viewModelTotalValue = null;
            titleTextValue = null;
            viewModelRemarkValue = null;
            viewModelOrderIdValue = null;
        }
        // The same 0x1a0 mask that gated building the title and icon, so the null placeholders
        // made for a type-only change never reach these views.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        // Rewritten for a type or billType change, since the label depends on both.
        if ((dirtyFlags & 0x1a4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, payTypeTextValue);
        }
        // Each remaining write uses the exact mask that guarded reading its value, so a view is
        // touched only when its own field, the view model or invalidate all changed.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetNameText, viewModelTargetNameValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, viewModelOrderIdValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTotalValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.targetName
        flag 1 (0x2L): viewModel.total
        flag 2 (0x4L): viewModel.type
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): viewModel.orderId
        flag 5 (0x20L): viewModel.billType
        flag 6 (0x40L): viewModel.time
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
