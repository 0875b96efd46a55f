/*
 * Keeps the password login screen and a LoginViewModel in step in both directions. The constructor
 * collects the views and marks everything dirty. setViewModel and the LiveData change callbacks
 * set bits in mDirtyFlags, and executeBindings later reads those bits so it refreshes only the
 * affected views. The three inverse listeners copy what the user types in the account, password
 * and graph code fields back into the view model's LiveData, and that write sets dirty bits again.
 * The login button is enabled only when phone, password and graph code are all non-empty.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.pritania.community.owner.R;
import com.smart.community.common.widget.AutoCompleteFormEditText;
import com.smart.community.common.widget.FormEditText;
import com.smart.community.owner.login.LoginViewModel;

public class ActivityLoginPassBindingImpl extends ActivityLoginPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding tag but still need a slot are found by id; graph_code is placed
     * at index 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graph_code, 6);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final FormEditText graphCodeEdit;
    @NonNull
    private final TextView errorMessageText;
    // listeners
    private InverseBindingListener graphCodeTextChanged = new InverseBindingListener() {
        // Runs when the graph code field's text changes and copies it into
        // viewModel.graphCodeString; it does nothing while no view model or LiveData is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.graphCodeString.getValue()
            //         is CommonEditTextBindingAdapters.getTextString(graphCodeEdit)
            String text = CommonEditTextBindingAdapters.getTextString(graphCodeEdit);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGraphCodeString = viewModel.getGraphCodeString();
                if (viewModelGraphCodeString != null) {
                    viewModelGraphCodeString.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the account field's text into viewModel.phone, the reverse direction of the setText
     * call in executeBindings.
     */
    private InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is CommonEditTextBindingAdapters.getTextString(accountEdit)
            String text = CommonEditTextBindingAdapters.getTextString(accountEdit);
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
    /**
     * Writes the password field's text into viewModel.password; it is skipped while the view model
     * or its LiveData is null.
     */
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is CommonEditTextBindingAdapters.getTextString(passwordEdit)
            String text = CommonEditTextBindingAdapters.getTextString(passwordEdit);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 7 slot array of views, with the root
     * ScrollView at index 0, then hands the array to the private constructor.
     */
    public ActivityLoginPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[6]
            , (Button) bindings[5]
            , (AutoCompleteFormEditText) bindings[1]
            , (FormEditText) bindings[2]
            );
        // Clearing each view's tag removes the marker that was used to locate it in the layout.
        this.loginButton.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.graphCodeEdit = (FormEditText) bindings[3];
        this.graphCodeEdit.setTag(null);
        this.errorMessageText = (TextView) bindings[4];
        this.errorMessageText.setTag(null);
        this.accountEdit.setTag(null);
        this.passwordEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets all text, the button state and the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than adding to them. 0x20 is part of every mask tested in
     * executeBindings, so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings, which is the only place the
     * flags are cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is handled; any other id returns false so the caller can
     * tell the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of the view model
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGraphCodeString((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; it sets phone bit 0x1. The next three
     * handlers do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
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
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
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
    private boolean onChangeViewModelGraphCodeString(MutableLiveData<String> ViewModelGraphCodeString, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPassword = null;
        boolean phoneNotEmpty;
        String viewModelErrorMessageGetValue;
        MutableLiveData<String> viewModelGraphCodeString;
        String viewModelPhoneGetValue;
        String viewModelGraphCodeStringGetValue;
        String viewModelPasswordGetValue;

        // 0x3f covers every input bit; when none is set, nothing is read and all values stay at
        // the defaults below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d is every bit that can change the login button: phone, password, graph code,
            // view model or full refresh. The phone is read first because it is the button's first
            // condition.
            if ((dirtyFlags & 0x3dL) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Re-observes slot 0. If the view model now returns a different LiveData, or null,
                // the old one is no longer watched.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                } else {
                    viewModelPhoneGetValue = null;
                }
                phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGetValue);
                // 0x200: the password still has to be checked, 0x100: it does not
                if (phoneNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            } else {
                viewModelPhoneGetValue = null;
                phoneNotEmpty = false;
            }
            // 0x32 is the error message bit plus the view model and full refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(1, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageGetValue = null;
                }
            } else {
                viewModelErrorMessageGetValue = null;
            }
            // The password is read here only when its own field must be refreshed (0x34). For the
            // button alone it is read further down, and only if the phone was non-empty.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateLiveDataRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                } else {
                    viewModelPasswordGetValue = null;
                }
            } else {
                viewModelPassword = null;
                viewModelPasswordGetValue = null;
            }
            // The graph code is read when its field must be refreshed (0x38); the button check
            // re-reads it under 0x80.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.graphCodeString
                    viewModelGraphCodeString = viewModel.getGraphCodeString();
                } else {
                    viewModelGraphCodeString = null;
                }
                updateLiveDataRegistration(3, viewModelGraphCodeString);
                // read viewModel.graphCodeString.getValue()
                viewModelGraphCodeStringGetValue = viewModelGraphCodeString != null ? viewModelGraphCodeString.getValue() : null;
            } else {
                viewModelGraphCodeString = null;
                viewModelGraphCodeStringGetValue = null;
            }
        } else {
            viewModelGraphCodeStringGetValue = null;
            viewModelPhoneGetValue = null;
            viewModelErrorMessageGetValue = null;
            viewModelGraphCodeString = null;
            viewModelPasswordGetValue = null;
            phoneNotEmpty = false;
        }

        boolean phoneAndPasswordNotEmpty;
        // Reached only when the phone is non-empty. For example, if only the phone changed (0x1),
        // 0x34 was clear, so the password is read for the first time here.
        if ((dirtyFlags & 0x200L) != 0) {
            MutableLiveData<String> password = viewModel != null ? viewModel.getPassword() : viewModelPassword;
            updateLiveDataRegistration(2, password);
            if (password != null) {
                viewModelPasswordGetValue = password.getValue();
            }
            phoneAndPasswordNotEmpty = !TextUtils.isEmpty(viewModelPasswordGetValue);
        } else {
            phoneAndPasswordNotEmpty = false;
        }
        // Carries the result forward: a non-empty phone and password set 0x80 so the graph code is
        // checked next; otherwise 0x40 skips it.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (!phoneNotEmpty) {
                phoneAndPasswordNotEmpty = false;
            }
            // 0x80: the graph code still has to be checked, 0x40: it does not
            if (phoneAndPasswordNotEmpty) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            phoneAndPasswordNotEmpty = false;
        }

        boolean loginEnabled;
        // Example: phone, password and graph code all non-empty gives true. An empty phone sets
        // 0x100 rather than 0x200, so neither the password nor the graph code is read and the
        // button stays disabled.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelGraphCodeString = viewModel.getGraphCodeString();
            }
            updateLiveDataRegistration(3, viewModelGraphCodeString);
            if (viewModelGraphCodeString != null) {
                viewModelGraphCodeStringGetValue = viewModelGraphCodeString.getValue();
            }
            loginEnabled = !TextUtils.isEmpty(viewModelGraphCodeStringGetValue);
        } else {
            loginEnabled = false;
        }
        if ((dirtyFlags & 0x3dL) == 0 || !phoneAndPasswordNotEmpty) {
            loginEnabled = false;
        }

        // The button is updated only when one of its inputs, the view model or a full refresh is
        // flagged.
        if ((dirtyFlags & 0x3dL) != 0) {
            this.loginButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CommonEditTextBindingAdapters.setText(this.graphCodeEdit, viewModelGraphCodeStringGetValue);
        }
        // Listeners are attached only on a full refresh, so replacing the view model does not
        // attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonEditTextBindingAdapters.setListener(this.graphCodeEdit, graphCodeTextChanged);
            CommonEditTextBindingAdapters.setListener(this.accountEdit, phoneTextChanged);
            CommonEditTextBindingAdapters.setListener(this.passwordEdit, passwordTextChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessageText, viewModelErrorMessageGetValue);
        }
        // 0x31 refreshes the account field when the phone, the view model or everything changed.
        if ((dirtyFlags & 0x31L) != 0) {
            CommonEditTextBindingAdapters.setText(this.accountEdit, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CommonEditTextBindingAdapters.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
    }
    /**
     * Bits: 0x1 phone, 0x2 errorMessage, 0x4 password, 0x8 graphCodeString, 0x10 view model
     * replaced, 0x20 full refresh. 0x40 to 0x200 are set only on the local copy in
     * executeBindings. It starts with all bits set, but the constructor's invalidateAll overwrites
     * it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
