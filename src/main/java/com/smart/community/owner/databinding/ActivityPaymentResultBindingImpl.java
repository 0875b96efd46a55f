/*
 * Binds a payment result screen to a view model that exposes three LiveData values: message,
 * amount and fromPark. When the view model is set or an observed LiveData changes, a bit is ORed
 * into mDirtyFlags and a rebind is requested. executeBindings later snapshots and clears those
 * bits, re-registers observers for the LiveData it reads, and writes only the views whose bits
 * were set. The message fills one text view, and the amount fills a second one and shows or hides
 * it. fromPark chooses the first button's label and whether the second button is shown.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id, so
     * each of the five views is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 message changed, 0x2 amount changed, 0x4 fromPark changed, 0x8 view model
     * replaced, 0x10 full invalidation. Starting at -1 keeps hasPendingBindings true until the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentResultBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 5 sizes the array that mapBindings fills, with one slot per tagged view and index 0
        // as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                5, includedLayouts, viewsWithIds));
    }

    private ActivityPaymentResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The 3 is the number of observable slots: ids 0, 1 and 2 are the message, amount and
        // fromPark LiveData, which onFieldChange routes.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x10 alone falls inside every mask
            // in executeBindings, so all three view groups are rewritten.
            mDirtyFlags = 0x10L;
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
        // Variable id 2 is the view model, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.payment.PaymentResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.payment.PaymentResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next bind re-read and re-register all three LiveData of the new
            // model. notifyPropertyChanged(2) tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFromPark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0, the whole-value change, dirties the bit. Returning true reports that the
        // change affects this binding, and any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromPark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFromPark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        java.lang.String viewModelAmountGetValueJavaLangStringAmount = null;
        java.lang.String viewModelAmountGetValue = null;
        int viewModelAmountGetValueViewGONEViewVISIBLE = 0;
        int viewModelFromParkInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        boolean viewModelFromParkInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        com.smart.community.owner.payment.PaymentResultViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFromPark = null;
        java.lang.String viewModelFromParkInt0BtnTextFromPark = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means message, view model or full invalidation. A null view model yields a null
            // LiveData, which updateLiveDataRegistration uses to drop any observer left on slot 0,
            // and the text becomes null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.message
                    viewModelMessage = viewModel != null ? viewModel.message : null;
                    updateLiveDataRegistration(0, viewModelMessage);
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
            }
            // 0x1a means amount, view model or full invalidation. With amount "12.50" the label is
            // the fixed prefix, then 12.50, then the fixed suffix, and the view is VISIBLE. With a
            // null amount, concatenation yields the prefix, the word null and the suffix, but the
            // view is GONE.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.amount
                    viewModelAmount = viewModel != null ? viewModel.amount : null;
                    updateLiveDataRegistration(1, viewModelAmount);
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount != null ? viewModelAmount.getValue() : null;
                // read ("实付 ") + (viewModel.amount.getValue()) + ("元")
                viewModelAmountGetValueJavaLangStringAmount = ("实付 ") + (viewModelAmountGetValue) + ("元");
                if (viewModelAmountGetValue != null) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // read (viewModel.amount.getValue()) != null ? View.VISIBLE : View.GONE
                viewModelAmountGetValueViewGONEViewVISIBLE = viewModelAmountGetValue != null ? android.view.View.VISIBLE : android.view.View.GONE;

            }
            // 0x1c means fromPark, view model or full invalidation. safeUnbox turns a null Boolean
            // into false, so a missing model or an unset flag gives the second label and a VISIBLE
            // second button. A value of true gives the first label and hides that button.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.fromPark
                    viewModelFromPark = viewModel != null ? viewModel.fromPark : null;
                    updateLiveDataRegistration(2, viewModelFromPark);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fromPark.getValue())
                    viewModelFromParkInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFromPark != null ? viewModelFromPark.getValue() : null);
                // read (viewModel.fromPark.getValue()) ? View.GONE : View.VISIBLE
                viewModelFromParkInt0ViewGONEViewVISIBLE = viewModelFromParkInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelFromParkInt0BtnTextFromPark = viewModelFromParkInt0 ? "完成支付" : "返回首页";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelFromParkInt0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Each view group is written only when its own bits were set, using the values computed
        // above; groups that are not dirty keep their current content.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) (viewModelMessageGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) (viewModelAmountGetValueJavaLangStringAmount));
            this.mboundView2.setVisibility(viewModelAmountGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) (viewModelFromParkInt0BtnTextFromPark));
            this.mboundView4.setVisibility(viewModelFromParkInt0ViewGONEViewVISIBLE);
        }
    }
}
