/*
 * Binds the verification code login screen to a LoginViewModel in both directions. Dirty bits set
 * by setViewModel, invalidateAll and the LiveData callbacks tell executeBindings which values to
 * re-read (phone, countdown state, countdown text, error message and code) and which views to
 * update. Two inverse listeners write the phone and code fields' text back into the view model's
 * LiveData. The submit button needs a non-empty phone and code, and the countdown text view is
 * enabled only for an 11 character phone while no countdown is running.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.CommonEditTextBindingAdapters;
import com.smart.community.common.widget.AutoCompleteFormEditText;
import com.smart.community.common.widget.FormEditText;
import com.smart.community.owner.login.LoginViewModel;

public class ActivityLoginVercodeBindingImpl extends ActivityLoginVercodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id, so every entry in the bindings array comes from the
        // layout's tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final AutoCompleteFormEditText phoneEdit;
    @NonNull
    private final FormEditText verCodeEdit;
    @NonNull
    private final TextView countDownTextView;
    @NonNull
    private final TextView errorMessageText;
    @NonNull
    private final Button submitButton;
    // listeners
    private InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        // Copies the phone field's text into viewModel.phone; it is skipped while the view model
        // or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is CommonEditTextBindingAdapters.getTextString(phoneEdit)
            String text = CommonEditTextBindingAdapters.getTextString(phoneEdit);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener verCodeTextChanged = new InverseBindingListener() {
        // Copies the code field's text into viewModel.verCode, which in turn drives the submit
        // button's enabled state.
        @Override
        public void onChange() {
            // Inverse of viewModel.verCode.getValue()
            //         is CommonEditTextBindingAdapters.getTextString(verCodeEdit)
            String text = CommonEditTextBindingAdapters.getTextString(verCodeEdit);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelVerCode = viewModel.getVerCode();
                if (viewModelVerCode != null) {
                    viewModelVerCode.setValue(text);
                }
            }
        }
    };

    public ActivityLoginVercodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6 slot array in this order: root, phone field, code field, countdown
        // text, error text, submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoginVercodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 LiveData slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
        );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.phoneEdit = (AutoCompleteFormEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.verCodeEdit = (FormEditText) bindings[2];
        this.verCodeEdit.setTag(null);
        this.countDownTextView = (TextView) bindings[3];
        this.countDownTextView.setTag(null);
        this.errorMessageText = (TextView) bindings[4];
        this.errorMessageText.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all text, enabled states and listeners.
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask tested in executeBindings, so setting it alone forces a full
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings to clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of the view model
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCountingDown((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCountDownText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelVerCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole value changed; it sets bit 0x1. The following handlers use 0x2,
     * 0x4, 0x8 and 0x10 for their slots.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCountingDown(MutableLiveData<Boolean> ViewModelCountingDown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCountDownText(MutableLiveData<String> ViewModelCountDownText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVerCode(MutableLiveData<String> ViewModelVerCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes made during the pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        // Starts true and is only ever cleared below.
        boolean countDownEnabled = true;
        String viewModelPhoneGetValue;
        boolean phoneNotEmpty;
        String viewModelCountDownTextGetValue;
        String viewModelErrorMessageGetValue;
        MutableLiveData<String> viewModelVerCode;
        String viewModelVerCodeGetValue;

        // 0x7f covers every input bit; with none set, all values keep their null or false
        // defaults.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The phone is needed by both derived states: submit (0x71: phone, code, view model,
            // full) and countdown (0x63: phone, countingDown, view model, full).
            if ((dirtyFlags & 0x73L) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                } else {
                    viewModelPhoneGetValue = null;
                }
                phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGetValue);
                // The submit branch: a non-empty phone sets 0x100 so the code is checked;
                // otherwise 0x80 skips that check.
                if ((dirtyFlags & 0x71L) != 0) {
                    // 0x100: the verification code still has to be checked
                    if (phoneNotEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The countdown branch: a non-empty phone sets 0x1000 so countingDown is read;
                // otherwise 0x800 skips it.
                if ((dirtyFlags & 0x63L) != 0) {
                    // 0x1000: the counting down state still has to be checked
                    if (phoneNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelPhoneGetValue = null;
                phoneNotEmpty = false;
            }
            // 0x64 is the countdown text bit plus the view model and full refresh bits.
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelCountDownText = null;
                if (viewModel != null) {
                    // read viewModel.countDownText
                    viewModelCountDownText = viewModel.getCountDownText();
                }
                updateLiveDataRegistration(2, viewModelCountDownText);
                if (viewModelCountDownText != null) {
                    // read viewModel.countDownText.getValue()
                    viewModelCountDownTextGetValue = viewModelCountDownText.getValue();
                } else {
                    viewModelCountDownTextGetValue = null;
                }
            } else {
                viewModelCountDownTextGetValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageGetValue = null;
                }
            } else {
                viewModelErrorMessageGetValue = null;
            }
            // The code is read here when its own field must be refreshed (0x70); the submit check
            // re-reads it under 0x100.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verCode
                    viewModelVerCode = viewModel.getVerCode();
                } else {
                    viewModelVerCode = null;
                }
                updateLiveDataRegistration(4, viewModelVerCode);
                if (viewModelVerCode != null) {
                    // read viewModel.verCode.getValue()
                    viewModelVerCodeGetValue = viewModelVerCode.getValue();
                } else {
                    viewModelVerCodeGetValue = null;
                }
            } else {
                viewModelVerCode = null;
                viewModelVerCodeGetValue = null;
            }
        } else {
            viewModelPhoneGetValue = null;
            viewModelCountDownTextGetValue = null;
            viewModelErrorMessageGetValue = null;
            viewModelVerCode = null;
            viewModelVerCodeGetValue = null;
            phoneNotEmpty = false;
        }

        boolean notCountingDown;
        // countingDown is read only when the phone is non-empty. safeUnbox turns null into false,
        // so a missing value counts as not counting down.
        if ((dirtyFlags & 0x1000L) != 0) {
            MutableLiveData<Boolean> viewModelCountingDown = null;
            if (viewModel != null) {
                // read viewModel.countingDown
                viewModelCountingDown = viewModel.getCountingDown();
            }
            updateLiveDataRegistration(1, viewModelCountingDown);
            Boolean viewModelCountingDownGetValue = null;
            if (viewModelCountingDown != null) {
                viewModelCountingDownGetValue = viewModelCountingDown.getValue();
            }
            notCountingDown = !ViewDataBinding.safeUnbox(viewModelCountingDownGetValue);
        } else {
            notCountingDown = false;
        }

        boolean submitEnabled;
        // Re-reads the code from the view model, because the earlier block skips it when only the
        // phone changed.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelVerCode = viewModel.getVerCode();
            }
            updateLiveDataRegistration(4, viewModelVerCode);
            if (viewModelVerCode != null) {
                viewModelVerCodeGetValue = viewModelVerCode.getValue();
            }
            submitEnabled = !TextUtils.isEmpty(viewModelVerCodeGetValue);
        } else {
            submitEnabled = false;
        }
        // Submit stays disabled when none of its inputs changed or the phone is empty.
        if ((dirtyFlags & 0x71L) == 0 || !phoneNotEmpty) {
            submitEnabled = false;
        }

        // An empty phone forces notCountingDown false. 0x400 then marks that the phone length must
        // still be checked.
        if ((dirtyFlags & 0x63L) != 0) {
            if (!phoneNotEmpty) {
                notCountingDown = false;
            }
            // 0x400: the phone number length still has to be checked
            if (notCountingDown) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            notCountingDown = false;
        }

        // the code can only be requested for an 11 digit phone number
        if ((dirtyFlags & 0x400L) == 0 || (viewModelPhoneGetValue != null ? viewModelPhoneGetValue.length() : 0) != 11) {
            countDownEnabled = false;
        }
        // Example: an 11 character phone with countingDown false keeps countDownEnabled true; 10
        // characters, an empty phone or countingDown true turns it off.
        if ((dirtyFlags & 0x63L) == 0 || !notCountingDown) {
            countDownEnabled = false;
        }

        // 0x61 refreshes the phone field when the phone, the view model or everything changed.
        if ((dirtyFlags & 0x61L) != 0) {
            CommonEditTextBindingAdapters.setText(this.phoneEdit, viewModelPhoneGetValue);
        }
        // Listeners are attached only on a full refresh, never when the view model alone is
        // replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            CommonEditTextBindingAdapters.setListener(this.phoneEdit, phoneTextChanged);
            CommonEditTextBindingAdapters.setListener(this.verCodeEdit, verCodeTextChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CommonEditTextBindingAdapters.setText(this.verCodeEdit, viewModelVerCodeGetValue);
        }
        // The countdown view's enabled state is written whenever phone, countingDown, the view
        // model or a full refresh is flagged.
        if ((dirtyFlags & 0x63L) != 0) {
            this.countDownTextView.setEnabled(countDownEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.countDownTextView, viewModelCountDownTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessageText, viewModelErrorMessageGetValue);
        }
        // 0x71 matches the inputs of submitEnabled: phone, code, view model and full refresh.
        if ((dirtyFlags & 0x71L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
    }
    /**
     * Bits: 0x1 phone, 0x2 countingDown, 0x4 countDownText, 0x8 errorMessage, 0x10 verCode, 0x20
     * view model replaced, 0x40 full refresh. 0x80 to 0x1000 are set only on the local copy during
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
