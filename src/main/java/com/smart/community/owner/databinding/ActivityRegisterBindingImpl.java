/*
 * Keeps the registration screen's views and the LiveData fields of a RegisterViewModel in step, in
 * both directions. A change to the view model or to one of its six LiveData fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits, reads only the fields
 * they cover, and writes text, checked state and enabled state into the views. User edits flow
 * back through four InverseBindingListeners into the same LiveData, which marks the fields dirty
 * again. The submit button's enabled state comes from a chain of checks on phone, verification
 * code, password and checkbox, and each stage is read only when the one before it passes.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.CommonEditTextBindingAdapters;
import com.pritania.community.owner.R;
import com.smart.community.common.widget.AutoCompleteFormEditText;
import com.smart.community.common.widget.FormEditText;
import com.smart.community.owner.login.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of a view that has no bound expression to slot 7 of the bindings array, so
     * mapBindings still captures it for the TextView passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.protocol_and_items, 7);
    }
    // views
    private final ScrollView scrollView;
    private final AutoCompleteFormEditText phoneEditText;
    private final FormEditText verCodeEditText;
    private final TextView countDownView;
    private final FormEditText passwordEditText;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 views: slots 0 to 6 hold the bound views and slot 7
        // holds the id-only view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local LiveData registrations, ids 0 to 5, which onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 6
            , (CheckBox) bindings[5]
            , (TextView) bindings[7]
            , (Button) bindings[6]
            );
        // Each bound view's tag is reset to null once the view has been captured from the array.
        this.checkBox.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneEditText = (AutoCompleteFormEditText) bindings[1];
        this.phoneEditText.setTag(null);
        this.verCodeEditText = (FormEditText) bindings[2];
        this.verCodeEditText.setTag(null);
        this.countDownView = (TextView) bindings[3];
        this.countDownView.setTag(null);
        this.passwordEditText = (FormEditText) bindings[4];
        this.passwordEditText.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // input listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is part of every mask tested
                // in executeBindings, so this one bit forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true while any bit is set, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is handled here; any other id returns false to
        // report that this binding did not take it.
        if (2 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask, so all six LiveData are read again and registered
            // against the new instance; with a null view model every value becomes null or false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each id maps to one
        // dirty bit from 0x1 to 0x20 in the order of the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onCheckBoxCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onCountingDownChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onCountDownTextChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onVerCodeChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; only then is the bit set, and returning
     * true tells the base class that bindings must run again.
     */
    private boolean onCheckBoxCheckedChanged(MutableLiveData<Boolean> viewModelCheckBoxChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneChanged(MutableLiveData<String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountingDownChanged(MutableLiveData<Boolean> viewModelCountingDown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountDownTextChanged(MutableLiveData<String> viewModelCountDownText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordChanged(MutableLiveData<String> viewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVerCodeChanged(MutableLiveData<String> viewModelVerCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelCheckBoxChecked;
        Boolean viewModelCheckBoxCheckedGetValue;
        boolean checkBoxChecked;
        String viewModelPhoneGetValue;
        boolean phoneNotEmpty;
        String viewModelCountDownTextGetValue;
        MutableLiveData<String> viewModelPassword;
        MutableLiveData<String> viewModelVerCode;
        String viewModelVerCodeGetValue;
        String viewModelPasswordGetValue;

        // 0xff covers all eight base flags; when none is set, the else branch leaves every local
        // null or false.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 covers the checkbox, the view model and full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelCheckBoxChecked = viewModel.checkBoxChecked;
                } else {
                    viewModelCheckBoxChecked = null;
                }
                // Observes this LiveData under id 0 and replaces any earlier one under that id;
                // passing null drops the registration.
                updateLiveDataRegistration(0, viewModelCheckBoxChecked);
                if (viewModelCheckBoxChecked != null) {
                    viewModelCheckBoxCheckedGetValue = viewModelCheckBoxChecked.getValue();
                } else {
                    viewModelCheckBoxCheckedGetValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset checkbox value counts as
                // unchecked.
                checkBoxChecked = ViewDataBinding.safeUnbox(viewModelCheckBoxCheckedGetValue);
            } else {
                viewModelCheckBoxChecked = null;
                viewModelCheckBoxCheckedGetValue = null;
                checkBoxChecked = false;
            }
            // Phone is read under 0xf7, the union of the button mask 0xf3 and the count-down mask
            // 0xc6, because both derived states start from phoneNotEmpty.
            if ((dirtyFlags & 0xf7L) != 0) {
                MutableLiveData<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                updateLiveDataRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                } else {
                    viewModelPhoneGetValue = null;
                }
                phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGetValue);
                // 0x200 or 0x100 records phoneNotEmpty for the button chain, and only 0x200 leads
                // on to reading the verification code.
                if ((dirtyFlags & 0xf3L) != 0) {
                    if (phoneNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x2000 or 0x1000 records the same test for the count-down chain, and only 0x2000
                // leads on to reading countingDown.
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (phoneNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelPhoneGetValue = null;
                phoneNotEmpty = false;
            }
            // countDownText, under 0xc8, feeds only the count-down view's text.
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<String> viewModelCountDownText;
                if (viewModel != null) {
                    viewModelCountDownText = viewModel.countDownText;
                } else {
                    viewModelCountDownText = null;
                }
                updateLiveDataRegistration(3, viewModelCountDownText);
                if (viewModelCountDownText != null) {
                    viewModelCountDownTextGetValue = viewModelCountDownText.getValue();
                } else {
                    viewModelCountDownTextGetValue = null;
                }
            } else {
                viewModelCountDownTextGetValue = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                updateLiveDataRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                } else {
                    viewModelPasswordGetValue = null;
                }
            } else {
                viewModelPassword = null;
                viewModelPasswordGetValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelVerCode = viewModel.verCode;
                } else {
                    viewModelVerCode = null;
                }
                updateLiveDataRegistration(5, viewModelVerCode);
                if (viewModelVerCode != null) {
                    viewModelVerCodeGetValue = viewModelVerCode.getValue();
                } else {
                    viewModelVerCodeGetValue = null;
                }
            } else {
                viewModelVerCode = null;
                viewModelVerCodeGetValue = null;
            }
        } else {
            viewModelCheckBoxChecked = null;
            viewModelCheckBoxCheckedGetValue = null;
            viewModelPhoneGetValue = null;
            viewModelVerCode = null;
            viewModelVerCodeGetValue = null;
            viewModelCountDownTextGetValue = null;
            viewModelPassword = null;
            viewModelPasswordGetValue = null;
            checkBoxChecked = false;
            phoneNotEmpty = false;
        }

        // the count-down view is only enabled while no count-down is running
        boolean notCountingDown;
        // countingDown is read here only when the phone is non-empty; a null LiveData or null
        // value unboxes to false, so notCountingDown becomes true.
        if ((dirtyFlags & 0x2000L) != 0) {
            MutableLiveData<Boolean> viewModelCountingDown;
            if (viewModel != null) {
                viewModelCountingDown = viewModel.countingDown;
            } else {
                viewModelCountingDown = null;
            }
            updateLiveDataRegistration(2, viewModelCountingDown);
            notCountingDown = !ViewDataBinding.safeUnbox(viewModelCountingDown != null ? viewModelCountingDown.getValue() : null);
        } else {
            notCountingDown = false;
        }
        boolean verCodeNotEmpty;
        // The verification code is fetched again here because the 0xe0 block may not have run;
        // when the view model is null, the earlier null holder is kept.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelVerCode = viewModel.verCode;
            }
            updateLiveDataRegistration(5, viewModelVerCode);
            if (viewModelVerCode != null) {
                viewModelVerCodeGetValue = viewModelVerCode.getValue();
            }
            verCodeNotEmpty = !TextUtils.isEmpty(viewModelVerCodeGetValue);
        } else {
            verCodeNotEmpty = false;
        }
        // Example: phone non-empty and code empty gives 0x200, then verCodeNotEmpty false and
        // 0x10000, so the password is never read and the button ends up disabled.
        long buttonDirtyFlags = dirtyFlags & 0xf3L;
        if (buttonDirtyFlags != 0) {
            if (!phoneNotEmpty) {
                verCodeNotEmpty = false;
            }
            if (buttonDirtyFlags != 0) {
                if (verCodeNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            verCodeNotEmpty = false;
        }
        // Example: an 11-character phone with countingDown false sets 0x800; an empty phone forces
        // notCountingDown false and sets 0x400.
        long countDownDirtyFlags = dirtyFlags & 0xc6L;
        if (countDownDirtyFlags != 0) {
            if (!phoneNotEmpty) {
                notCountingDown = false;
            }
            if (countDownDirtyFlags != 0) {
                if (notCountingDown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            notCountingDown = false;
        }
        // a complete phone number has 11 digits
        boolean countDownEnabled = (dirtyFlags & 0x800L) != 0
                && (viewModelPhoneGetValue != null ? viewModelPhoneGetValue.length() : 0) == 11;
        // The password is read only when 0x20000 shows that both phone and code are non-empty.
        boolean passwordNotEmpty;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
            }
            updateLiveDataRegistration(4, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
            passwordNotEmpty = !TextUtils.isEmpty(viewModelPasswordGetValue);
        } else {
            passwordNotEmpty = false;
        }
        // Example: an 11-character phone while countingDown is true leaves notCountingDown false,
        // so countDownEnabled is cleared and the view stays disabled.
        if ((dirtyFlags & 0xc6L) == 0 || !notCountingDown) {
            countDownEnabled = false;
        }
        // 0x8000 is set only when phone, code and password are all non-empty.
        long passwordDirtyFlags = dirtyFlags & 0xf3L;
        if (passwordDirtyFlags != 0) {
            if (!verCodeNotEmpty) {
                passwordNotEmpty = false;
            }
            if (passwordDirtyFlags != 0) {
                if (passwordNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            passwordNotEmpty = false;
        }
        boolean buttonEnabled;
        // The checkbox is read at the end of the chain; if its LiveData is null, the value from
        // the 0xc1 block is used, and when that is also null it unboxes to false.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelCheckBoxChecked = viewModel.checkBoxChecked;
            }
            buttonEnabled = false;
            updateLiveDataRegistration(0, viewModelCheckBoxChecked);
            checkBoxChecked = ViewDataBinding.safeUnbox(viewModelCheckBoxChecked != null ? viewModelCheckBoxChecked.getValue() : viewModelCheckBoxCheckedGetValue);
        } else {
            buttonEnabled = false;
        }
        long submitDirtyFlags = dirtyFlags & 0xf3L;
        // Example: phone, code and password non-empty with the box checked gives true; any empty
        // field or an unchecked box leaves the button disabled.
        if (submitDirtyFlags != 0 && passwordNotEmpty) {
            buttonEnabled = checkBoxChecked;
        }

        // Each view is written only when one of its own input bits is dirty, so untouched views
        // are not rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        // Listeners are attached only under 0x80, which is set in the constructor and by each
        // invalidateAll, and not on ordinary field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxListener);
            CommonEditTextBindingAdapters.setListener(this.phoneEditText, phoneTextAttrChanged);
            CommonEditTextBindingAdapters.setListener(this.verCodeEditText, verCodeTextAttrChanged);
            CommonEditTextBindingAdapters.setListener(this.passwordEditText, passwordTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            CommonEditTextBindingAdapters.setText(this.phoneEditText, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CommonEditTextBindingAdapters.setText(this.verCodeEditText, viewModelVerCodeGetValue);
        }
        // Enabled state is set again under 0xc6 whenever phone, countingDown or the view model
        // changes.
        if ((dirtyFlags & 0xc6L) != 0) {
            this.countDownView.setEnabled(countDownEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.countDownView, viewModelCountDownTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            CommonEditTextBindingAdapters.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        // Uses the same mask as the button chain, so the enabled state is written whenever any of
        // its inputs changed.
        if (submitDirtyFlags != 0) {
            this.button.setEnabled(buttonEnabled);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxChecked
            boolean checked = checkBox.isChecked();
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelCheckBoxChecked = viewModel.checkBoxChecked;
                if (viewModelCheckBoxChecked != null) {
                    viewModelCheckBoxChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Each phone edit is stored in phone, which sets bit 0x2 and derives the count-down and button
     * states again on the next rebind.
     */
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String phoneText = CommonEditTextBindingAdapters.getTextString(phoneEditText);
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(phoneText);
                }
            }
        }
    };
    /**
     * Code edits go into verCode, which sets bit 0x20 and affects the text and the button chain.
     */
    private InverseBindingListener verCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verCode
            String verCodeText = CommonEditTextBindingAdapters.getTextString(verCodeEditText);
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelVerCode = viewModel.verCode;
                if (viewModelVerCode != null) {
                    viewModelVerCode.setValue(verCodeText);
                }
            }
        }
    };
    /**
     * Password edits go into password, which sets bit 0x10 and affects the text and the button
     * chain.
     */
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String passwordText = CommonEditTextBindingAdapters.getTextString(passwordEditText);
            RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(passwordText);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxChecked
        flag 1 (0x2L): phone
        flag 2 (0x4L): countingDown
        flag 3 (0x8L): countDownText
        flag 4 (0x10L): password
        flag 5 (0x20L): verCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
