/*
 * Binds a password field, a confirmation field and a submit button to LiveData values of a
 * LoginViewModel, with both fields bound both ways. LiveData changes set bits in mDirtyFlags
 * through onFieldChange. executeBindings turns those bits into text updates and an enabled state
 * for the button. The inverse listeners write typed text back into the view model. The
 * constructor's invalidateAll triggers the first full pass, which also installs those listeners.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.CommonEditTextBindingAdapters;
import com.smart.community.common.widget.FormEditText;
import com.smart.community.owner.login.LoginViewModel;

public class ActivityForgotPassStep2BindingImpl extends ActivityForgotPassStep2Binding  {

    /**
     * Both are null: no included layouts and no views found only by resource id, so all four views
     * are found through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final FormEditText passwordEditText;
    private final FormEditText passwordConfirmEditText;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the password field and stores its text in viewModel.password,
        // doing nothing while the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue(textString)
            java.lang.String textString = CommonEditTextBindingAdapters.getTextString(passwordEditText);
            // viewModel
            com.smart.community.owner.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    private InverseBindingListener passwordConfirmEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the confirmation field and stores its text in
        // viewModel.passwordConfirm, with the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.value
            //         is viewModel.passwordConfirm.setValue(textString)
            java.lang.String textString = CommonEditTextBindingAdapters.getTextString(passwordConfirmEditText);
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel
            com.smart.community.owner.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {

                    viewModelPasswordConfirm.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Stored bits: 0x1 password, 0x2 passwordConfirm, 0x4 new view model, 0x8 full refresh. Bits
     * 0x10 and 0x20 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1;

    public ActivityForgotPassStep2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four slots are 0 scroll view, 1 password field, 2 confirmation field and 3 submit
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 password, 1 passwordConfirm.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.passwordEditText = (FormEditText) bindings[1];
        this.passwordEditText.setTag(null);
        this.passwordConfirmEditText = (FormEditText) bindings[2];
        this.passwordConfirmEditText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices, since every stored-bit mask in executeBindings (0xf, 0xe,
                // 0xd, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both LiveData objects from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the password LiveData and 1 the confirmation LiveData. A true result
        // from the handlers makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordConfirm((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(MutableLiveData<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during the
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.password.value
        String viewModelPasswordValue = null;
        // viewModel.passwordConfirm.value
        String viewModelPasswordConfirmValue = null;
        // viewModel.passwordConfirm
        MutableLiveData<String> viewModelPasswordConfirm = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.password
        MutableLiveData<String> viewModelPassword = null;
        // !TextUtils.isEmpty(viewModel.password.value)
        boolean passwordNotEmpty = false;
        // !TextUtils.isEmpty(viewModel.passwordConfirm.value)
        boolean passwordConfirmNotEmpty = false;

        // 0xf covers every stored bit, so the password is read and observed on every pass; its
        // emptiness decides the button.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }

                passwordNotEmpty = !TextUtils.isEmpty(viewModelPasswordValue);
                // 0x20 marks a non-empty password, so the confirmation's emptiness is computed
                // below. 0x10 marks an empty password.
                if (passwordNotEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // 0xe covers the confirmation, view model and full refresh, which are the inputs
                // of the confirmation field's text.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordConfirm);

                    if (viewModelPasswordConfirm != null) {
                        viewModelPasswordConfirmValue = viewModelPasswordConfirm.getValue();
                    }
                }
        }
        // The confirmation is read again here because the 0xe branch may have been skipped. For
        // example, when only 0x1 is dirty, 0x1 & 0xe is 0, yet the button still needs to know
        // whether the confirmation is empty.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                }
                updateLiveDataRegistration(1, viewModelPasswordConfirm);

                if (viewModelPasswordConfirm != null) {
                    viewModelPasswordConfirmValue = viewModelPasswordConfirm.getValue();
                }
                passwordConfirmNotEmpty = !TextUtils.isEmpty(viewModelPasswordConfirmValue);
        }
        // the submit button needs both passwords filled in
        boolean submitEnabled = ((dirtyFlags & 0xfL) != 0 && passwordNotEmpty) ? passwordConfirmNotEmpty : false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: password "abc" and an empty confirmation leave the button disabled. Both
            // non-empty enable it, and nothing here compares the two texts.
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0xd covers password, view model and full refresh. The password was read on this pass
        // because 0xd is within 0xf.
        if ((dirtyFlags & 0xdL) != 0) {
            CommonEditTextBindingAdapters.setText(this.passwordEditText, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are installed only on a full refresh, from the constructor or a later
            // invalidateAll.
            CommonEditTextBindingAdapters.setListener(this.passwordEditText, passwordEditTextandroidTextAttrChanged);
            CommonEditTextBindingAdapters.setListener(this.passwordConfirmEditText, passwordConfirmEditTextandroidTextAttrChanged);
        }
        // Whenever 0xe is set the confirmation was read in the 0xe branch, so a null here comes
        // from the view model, not from a skipped read.
        if ((dirtyFlags & 0xeL) != 0) {
            CommonEditTextBindingAdapters.setText(this.passwordConfirmEditText, viewModelPasswordConfirmValue);
        }
    }
}
