/*
 * Binds the phone-update screen's views to an UpdatePhoneViewModel, one way for display and two
 * way for the phone item and the verification-code input. Changes to the five observed LiveData
 * fields arrive through onFieldChange. Each change sets one bit in mDirtyFlags and returns true.
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * hit. Setting a new view model or invalidating marks everything dirty, so the next pass re-reads
 * every field and re-registers its observers, while edits in the two editable views flow back
 * through two InverseBindingListener instances.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.smart.community.owner.certification.UpdatePhoneViewModel;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the topbar is looked up by id, into slot 5 of the bindings array; the other bound
        // views are found by their binding tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final EditText mboundView2;
    // listeners
    private InverseBindingListener phoneItemandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone item's content changes and copies its content string into
        // viewModel.phoneDesensitized, doing nothing when the view model or that LiveData is null.
        // Once that LiveData is observed, the setValue comes back through onFieldChange as flag
        // 0x8 and the item is re-bound from the stored value.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneDesensitized.getValue()
            //         is viewModel.phoneDesensitized.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = PreferenceItemBindingAdapter.getContentString(phoneItem);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneDesensitized
            MutableLiveData<java.lang.String> viewModelPhoneDesensitized = null;
            // viewModel
            UpdatePhoneViewModel viewModel = mViewModel;
            // viewModel.phoneDesensitized != null
            boolean viewModelPhoneDesensitizedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneDesensitized = viewModel.phoneDesensitized;

                viewModelPhoneDesensitizedJavaLangObjectNull = (viewModelPhoneDesensitized) != (null);
                if (viewModelPhoneDesensitizedJavaLangObjectNull) {

                    viewModelPhoneDesensitized.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the phone listener, but it reads the EditText's text and writes
     * viewModel.verCode, whose change comes back as flag 0x10.
     */
    private InverseBindingListener verCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verCode.getValue()
            //         is viewModel.verCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdatePhoneViewModel viewModel = mViewModel;
            // viewModel.verCode
            MutableLiveData<java.lang.String> viewModelVerCode = null;
            // viewModel.verCode != null
            boolean viewModelVerCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerCode = viewModel.verCode;

                viewModelVerCodeJavaLangObjectNull = (viewModelVerCode) != (null);
                if (viewModelVerCodeJavaLangObjectNull) {

                    viewModelVerCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six binding slots: indexes 0 to 4 come from tagged views in the layout and index 5 is
        // the topbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local LiveData fields, ids 0 to 4, as used by onFieldChange and
        // updateLiveDataRegistration; bindings[3] and bindings[4] fill the base class's
        // sendCodeText and submitButton.
        super(bindingComponent, root, 5
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (PreferenceItem) bindings[1]
            , (Topbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags mapBindings used to locate views are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneItem.setTag(null);
        this.submitButton.setTag(null);
        this.sendCodeText.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x40, so the first
        // executeBindings reads every field and installs both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone falls inside every mask
                // executeBindings tests (0x63, 0x64, 0x68, 0x70 and 0x40 itself).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as a 0x40 or 0x20 whose rebind has not yet run, counts as a
            // pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id notified in setViewModel, is accepted; any other id
        // returns false so the caller knows it was not handled.
        if (2 == variableId) {
            setViewModel((UpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UpdatePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in all four field masks, so the next pass re-reads every LiveData of the
            // new model and moves the observers off the old one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 phone,
        // 1 countingDown, 2 countDownText, 3 phoneDesensitized, 4 verCode. Unknown ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountingDownChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneDesensitizedChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerCodeChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneChanged(MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0, the LiveData value itself changing, sets the bit and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies in mask 0x63, so a countdown change re-evaluates whether the send-code
     * text is enabled.
     */
    private boolean onChangeViewModelCountingDownChanged(MutableLiveData<java.lang.Boolean> ViewModelCountingDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTextChanged(MutableLiveData<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneDesensitizedChanged(MutableLiveData<java.lang.String> ViewModelPhoneDesensitized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerCodeChanged(MutableLiveData<java.lang.String> ViewModelVerCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost. The local copy also gains the
        // derived bits 0x80 to 0x400, which never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdatePhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneValue = null;
        boolean phoneNotEmpty = false;
        java.lang.String viewModelCountDownTextValue = null;
        java.lang.String viewModelPhoneDesensitizedValue = null;
        java.lang.String viewModelVerCodeValue = null;
        boolean verCodeNotEmpty = false;
        boolean notCountingDown = false;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x63 covers phone, countingDown, viewModel and all; any of them re-reads phone
            // and picks 0x400 when it is filled in or 0x200 when it is empty.
            if ((dirtyFlags & 0x63L) != 0) {
                MutableLiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Observes the current phone LiveData under id 0, replacing the registration on
                // any earlier object; a null viewModel registers null.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                }

                // read !TextUtils.isEmpty(viewModel.phone.getValue())
                phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneValue);
                if (phoneNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<java.lang.String> viewModelCountDownText = null;
                if (viewModel != null) {
                    // read viewModel.countDownText
                    viewModelCountDownText = viewModel.countDownText;
                }
                updateLiveDataRegistration(2, viewModelCountDownText);
                if (viewModelCountDownText != null) {
                    viewModelCountDownTextValue = viewModelCountDownText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<java.lang.String> viewModelPhoneDesensitized = null;
                if (viewModel != null) {
                    // read viewModel.phoneDesensitized
                    viewModelPhoneDesensitized = viewModel.phoneDesensitized;
                }
                updateLiveDataRegistration(3, viewModelPhoneDesensitized);
                if (viewModelPhoneDesensitized != null) {
                    viewModelPhoneDesensitizedValue = viewModelPhoneDesensitized.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<java.lang.String> viewModelVerCode = null;
                if (viewModel != null) {
                    // read viewModel.verCode
                    viewModelVerCode = viewModel.verCode;
                }
                updateLiveDataRegistration(4, viewModelVerCode);
                if (viewModelVerCode != null) {
                    viewModelVerCodeValue = viewModelVerCode.getValue();
                }

                // read !TextUtils.isEmpty(viewModel.verCode.getValue())
                verCodeNotEmpty = !TextUtils.isEmpty(viewModelVerCodeValue);
            }
        }
        // countingDown is only read, and only registered under id 1, in a pass that found the
        // phone filled in.
        if ((dirtyFlags & 0x400L) != 0) {
            MutableLiveData<java.lang.Boolean> viewModelCountingDown = null;
            if (viewModel != null) {
                // read viewModel.countingDown
                viewModelCountingDown = viewModel.countingDown;
            }
            updateLiveDataRegistration(1, viewModelCountingDown);
            // safeUnbox turns a null Boolean into false, so a missing or unset countingDown counts
            // as not counting down.
            notCountingDown = !ViewDataBinding.safeUnbox(viewModelCountingDown != null ? viewModelCountingDown.getValue() : null);
        }
        // Example: an 11-character phone with countingDown false gives 0x400, then notCountingDown
        // true and 0x100. With countingDown true it gives 0x80 instead.
        if ((dirtyFlags & 0x63L) != 0) {
            // the code can only be requested while a phone number is filled in
            if (!phoneNotEmpty) {
                // With an empty phone the 0x400 block was skipped, so this keeps the send-code
                // text disabled whatever countingDown holds.
                notCountingDown = false;
            }
            if (notCountingDown) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            notCountingDown = false;
        }
        // a phone number is complete with 11 digits
        boolean phoneLengthValid = (dirtyFlags & 0x100L) != 0
                && (viewModelPhoneValue != null ? viewModelPhoneValue.length() : 0) == 11;
        // Example: phone "123" gets 0x100 but its length 3 is not 11, so the send-code text stays
        // disabled; a null phone counts as length 0.
        boolean sendCodeEnabled = (dirtyFlags & 0x63L) != 0 && notCountingDown && phoneLengthValid;

        if ((dirtyFlags & 0x70L) != 0) {
            // Submit is enabled only when verCode is neither null nor empty.
            this.submitButton.setEnabled(verCodeNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelVerCodeValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.sendCodeText.setEnabled(sendCodeEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The countdown text from the view model replaces the send-code label whenever it or
            // the model changes.
            TextViewBindingAdapter.setText(this.sendCodeText, viewModelCountDownTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            PreferenceItemBindingAdapter.setText(this.phoneItem, viewModelPhoneDesensitizedValue);
        }
        // Listeners are installed only on passes carrying 0x40, after construction or
        // invalidateAll. setViewModel alone does not reinstall them, but they read mViewModel when
        // they fire, so a new model still receives the edits.
        if ((dirtyFlags & 0x40L) != 0) {
            PreferenceItemBindingAdapter.setListener(this.phoneItem, phoneItemandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verCodeInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.countingDown
        flag 2 (0x4L): viewModel.countDownText
        flag 3 (0x8L): viewModel.phoneDesensitized
        flag 4 (0x10L): viewModel.verCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all
        flag 7 (0x80L): phone empty or counting down
        flag 8 (0x100L): phone filled in and not counting down
        flag 9 (0x200L): phone empty
        flag 10 (0x400L): phone filled in
    flag mapping end*/
}
