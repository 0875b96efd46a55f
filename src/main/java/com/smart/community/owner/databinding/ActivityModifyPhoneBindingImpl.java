/*
 * Keeps a phone-change form in two-way sync with a ModifyPhoneViewModel. The phone and code fields
 * are filled from its LiveData and write back into it, the count-down view shows countDownText,
 * and the enabled state of the count-down view and the send button is derived from phone, verCode
 * and countingDown. setViewModel and the LiveData observers, through onFieldChange, only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * only the values the set bits need, and updates only the views those bits affect. Typing in
 * either edit field runs an inverse listener that pushes the text into the matching LiveData,
 * which returns here as a field change.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.smart.community.owner.mine.ModifyPhoneViewModel;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding {

    /**
     * With no included layouts and no id map, every bound view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs from the text watcher that executeBindings installs on phoneEdit. It copies the current
     * text into viewModel.phone, and does nothing while no view model is set or its phone field is
     * null.
     */
    private InverseBindingListener phoneAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneString = TextViewBindingAdapter.getTextString(phoneEdit);
            //Set it
            ModifyPhoneViewModel viewModel = mViewModel;
            if ((viewModel != null) != false) {
                MutableLiveData<String> phone = viewModel.phone;
                if ((phone != null) != false) {
                    phone.setValue(phoneString);
                }
            }
        }
    };
    /**
     * Works like the phone listener, but for verCodeEdit and viewModel.verCode; the LiveData
     * update then comes back as dirty bit 0x2 through onVerCodeChanged.
     */
    private InverseBindingListener verCodeAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verCodeString = TextViewBindingAdapter.getTextString(verCodeEdit);
            //Set it
            ModifyPhoneViewModel viewModel = mViewModel;
            if ((viewModel != null) != false) {
                MutableLiveData<String> verCode = viewModel.verCode;
                if ((verCode != null) != false) {
                    verCode.setValue(verCodeString);
                }
            }
        }
    };

    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Pending-change bits are 0x1 countDownText, 0x2 verCode, 0x4 phone, 0x8 countingDown, 0x10
     * view model and 0x20 everything. The field starts as all ones and is read and written only
     * under the instance lock. Bits from 0x40 upward exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityModifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root LinearLayout, and 1 to 4 are the two
        // edit fields, the count-down text and the send button, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching the LiveData indices 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[4]
        );
        this.phoneEdit.setTag(null);
        this.verCodeEdit.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.countDownView.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the texts, the watchers
        // and the enabled states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone is enough, because every mask tested in executeBindings
            // includes that bit.
            mDirtyFlags = 0x20L;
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
        // Variable id 1 is the view model; any other id is not handled, and false tells the caller
        // so.
        if (1 == variableId) {
            setViewModel((ModifyPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so a new model makes each LiveData be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 countDownText, 1
        // verCode, 2 phone, 3 countingDown. Other slots report no change.
        switch (localFieldId) {
            case 0:
                return onCountDownTextChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onVerCodeChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onCountingDownChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onCountDownTextChanged(MutableLiveData<String> CountDownText, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is the bit set and true
        // returned, so a rebind follows.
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

    private boolean onVerCodeChanged(MutableLiveData<String> VerCode, int fieldId) {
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

    private boolean onPhoneChanged(MutableLiveData<String> Phone, int fieldId) {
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

    private boolean onCountingDownChanged(MutableLiveData<Boolean> CountingDown, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPhoneViewModel viewModel = mViewModel;
        String countDownTextValue = null;
        String verCodeValue = null;
        String phoneValue = null;
        MutableLiveData<String> verCode = null;
        boolean phoneNotEmpty = false;
        boolean verCodeNotEmpty = false;
        boolean notCountingDown = false;
        boolean sendButtonEnabled = false;
        boolean canCountDown = false;
        boolean phoneLength11 = false;
        boolean countDownEnabled = false;

        // 0x3f covers the six input bits. Each nested mask below also includes 0x10 and 0x20, so a
        // new view model or a full invalidate re-reads every value.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> countDownText = null;
                if (viewModel != null) {
                    countDownText = viewModel.countDownText;
                }
                // Registering on each read moves the observer to whichever LiveData the current
                // view model holds, or drops it when the model is null.
                updateLiveDataRegistration(0, countDownText);
                if (countDownText != null) {
                    countDownTextValue = countDownText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    verCode = viewModel.verCode;
                }
                updateLiveDataRegistration(1, verCode);
                if (verCode != null) {
                    verCodeValue = verCode.getValue();
                }
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                MutableLiveData<String> phone = null;
                if (viewModel != null) {
                    phone = viewModel.phone;
                }
                updateLiveDataRegistration(2, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                }
                // An unset or null phone counts as empty.
                phoneNotEmpty = !TextUtils.isEmpty(phoneValue);
                // Chooses a branch bit for the send-button expression: 0x80 when a phone exists,
                // so verCode must be read, and 0x40 otherwise, so verCode is skipped.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (phoneNotEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Makes the same choice for the count-down expression: 0x800 means countingDown
                // must be read, and 0x400 means the result is false without it.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (phoneNotEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // the verification code only matters once a phone number was entered
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                verCode = viewModel.verCode;
            }
            updateLiveDataRegistration(1, verCode);
            if (verCode != null) {
                verCodeValue = verCode.getValue();
            }
            verCodeNotEmpty = !TextUtils.isEmpty(verCodeValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            MutableLiveData<Boolean> countingDown = null;
            if (viewModel != null) {
                countingDown = viewModel.countingDown;
            }
            updateLiveDataRegistration(3, countingDown);
            // safeUnbox turns a null Boolean into false, so an unset countingDown counts as not
            // counting down.
            notCountingDown = !ViewDataBinding.safeUnbox(countingDown != null ? countingDown.getValue() : null);
        }
        if ((dirtyFlags & 0x36L) != 0 && phoneNotEmpty) {
            // Send is enabled only when both the phone and the verification code are non-empty;
            // with an empty phone the default false stands.
            sendButtonEnabled = verCodeNotEmpty;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            if (phoneNotEmpty) {
                canCountDown = notCountingDown;
            }
            // Bit 0x200 means the phone length still decides the result; 0x100 leaves count-down
            // disabled.
            if (canCountDown) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // A null phone has length 0. For example, an 11-character phone with countingDown
            // false gives countDownEnabled true, while 10 characters, or countingDown true, leaves
            // it false.
            phoneLength11 = (phoneValue != null ? phoneValue.length() : 0) == 11;
        }
        if ((dirtyFlags & 0x3cL) != 0 && canCountDown) {
            countDownEnabled = phoneLength11;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The phone text is rewritten only on phone, view-model or full changes (0x34), not
            // when only countingDown changed.
            TextViewBindingAdapter.setText(this.phoneEdit, phoneValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only when the 0x20 bit is set, as after the constructor's
            // invalidateAll, not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verCodeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verCodeAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.verCodeEdit, verCodeValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Mask 0x3c covers phone, countingDown, the model and full invalidation, which are the
            // inputs of countDownEnabled.
            this.countDownView.setEnabled(countDownEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.countDownView, countDownTextValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Mask 0x36 covers verCode, phone, the model and full invalidation, which are the
            // inputs of sendButtonEnabled.
            this.sendButton.setEnabled(sendButtonEnabled);
        }
    }
}
