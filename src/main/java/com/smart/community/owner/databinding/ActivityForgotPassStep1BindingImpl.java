/*
 * Binds a phone field, a code field, a count-down label and a submit button to LiveData values of
 * a LoginViewModel, with the two text fields bound both ways. LiveData changes reach
 * onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * those bits and recomputes only the views that depend on them. It reads countingDown and the
 * code's emptiness only while the phone is non-empty. The two inverse listeners copy typed text
 * back into the view model. The constructor calls invalidateAll, so the first pass sets every view
 * and installs the listeners.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.CommonEditTextBindingAdapters;
import com.smart.community.common.widget.AutoCompleteFormEditText;
import com.smart.community.common.widget.FormEditText;
import com.smart.community.owner.login.LoginViewModel;

public class ActivityForgotPassStep1BindingImpl extends ActivityForgotPassStep1Binding  {

    /**
     * Both are null: there are no included layouts and no views found only by resource id, so
     * mapBindings locates all five views through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    /**
     * The phone field and count-down label are held here, while submitButton and formInput come
     * from the base class.
     */
    private final AutoCompleteFormEditText phoneEditText;
    private final TextView countDownView;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the phone field and stores its text in viewModel.phone. While
        // there is no view model or no phone LiveData, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue(textString)
            java.lang.String textString = CommonEditTextBindingAdapters.getTextString(phoneEditText);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // Setting the LiveData triggers onFieldChange for slot 0, so the next pass
                    // recomputes the submit and count-down states from the new text.
                    viewModelPhone.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    private InverseBindingListener formInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the code field and stores its text in viewModel.verCode,
        // skipping the write if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verCode.value
            //         is viewModel.verCode.setValue(textString)
            java.lang.String textString = CommonEditTextBindingAdapters.getTextString(formInput);
            // viewModel.verCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerCode = null;
            // viewModel.verCode != null
            boolean viewModelVerCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerCode = viewModel.getVerCode();

                viewModelVerCodeJavaLangObjectNull = (viewModelVerCode) != (null);
                if (viewModelVerCodeJavaLangObjectNull) {

                    viewModelVerCode.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Stored bits: 0x1 phone, 0x2 countingDown, 0x4 countDownText, 0x8 verCode, 0x10 new view
     * model, 0x20 full refresh. Bits from 0x40 upward exist only in the local copy inside
     * executeBindings. The initial -1 is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityForgotPassStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five slots are 0 scroll view, 1 phone field, 2 code field, 3 count-down label and 4
        // submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, ids 0 to 3 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[4]
            , (FormEditText) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, for every bound view below as well.
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneEditText = (AutoCompleteFormEditText) bindings[1];
        this.phoneEditText.setTag(null);
        this.countDownView = (TextView) bindings[3];
        this.countDownView.setTag(null);
        this.formInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested against the stored flags in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to apply it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Any other id leaves the binding
        // untouched and returns false.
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
            // 0x10 forces every expression to re-read from the new object. The
            // notifyPropertyChanged(2) call then tells property listeners about the bindable
            // viewModel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 phone, 1 countingDown,
        // 2 countDownText, 3 verCode. fieldId 0 means the LiveData value changed, and a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountingDown((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerCode((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountingDown(MutableLiveData<java.lang.Boolean> ViewModelCountingDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(MutableLiveData<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerCode(MutableLiveData<java.lang.String> ViewModelVerCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // enabled state of the count down view
        boolean countDownEnabled = true;
        // viewModel.phone.value
        String viewModelPhoneValue = null;
        // !TextUtils.isEmpty(viewModel.phone.value)
        boolean phoneNotEmpty = false;
        // viewModel.countDownText.value
        String viewModelCountDownTextValue = null;
        // viewModel.verCode
        MutableLiveData<String> viewModelVerCode = null;
        // viewModel.verCode.value
        String viewModelVerCodeValue = null;

        // 0x3f covers all six stored bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b covers phone, countingDown, verCode, view model and full refresh. The phone is
            // read for all of them because its emptiness gates both the submit button and the
            // count-down label.
            if ((dirtyFlags & 0x3bL) != 0) {
                // viewModel.phone
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                // Registering slot 0 routes later phone changes to onFieldChange. A null LiveData
                // removes the previous observation.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
                // TextUtils.isEmpty treats both null and "" as empty.
                phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneValue);
                // 0x39 covers the submit button's inputs. The derived bit 0x80 (phone non-empty)
                // makes the code's emptiness get computed below, and 0x40 records an empty phone.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (phoneNotEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x33 covers the count-down label's inputs. The derived bit 0x800 (phone
                // non-empty) makes countingDown get read below, and 0x400 records an empty phone.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (phoneNotEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.countDownText
                MutableLiveData<String> viewModelCountDownText = null;
                if (viewModel != null) {
                    viewModelCountDownText = viewModel.getCountDownText();
                }
                updateLiveDataRegistration(2, viewModelCountDownText);
                if (viewModelCountDownText != null) {
                    viewModelCountDownTextValue = viewModelCountDownText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelVerCode = viewModel.getVerCode();
                }
                updateLiveDataRegistration(3, viewModelVerCode);
                if (viewModelVerCode != null) {
                    viewModelVerCodeValue = viewModelVerCode.getValue();
                }
            }
        }
        // !viewModel.countingDown.value
        boolean notCountingDown = false;
        // countingDown is read and observed only when the phone is non-empty. A null LiveData or a
        // null value unboxes to false, which makes notCountingDown true.
        if ((dirtyFlags & 0x800L) != 0) {
            // viewModel.countingDown
            MutableLiveData<Boolean> viewModelCountingDown = null;
            if (viewModel != null) {
                viewModelCountingDown = viewModel.getCountingDown();
            }
            updateLiveDataRegistration(1, viewModelCountingDown);
            notCountingDown = !ViewDataBinding.safeUnbox(viewModelCountingDown != null ? viewModelCountingDown.getValue() : null);
        }
        // !TextUtils.isEmpty(viewModel.verCode.value)
        boolean verCodeNotEmpty = false;
        // The code is read again here because the 0x38 branch may have been skipped. For example,
        // when only 0x1 is dirty, 0x1 & 0x38 is 0, yet the submit state still needs the code's
        // emptiness.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelVerCode = viewModel.getVerCode();
            }
            updateLiveDataRegistration(3, viewModelVerCode);
            if (viewModelVerCode != null) {
                viewModelVerCodeValue = viewModelVerCode.getValue();
            }
            verCodeNotEmpty = !TextUtils.isEmpty(viewModelVerCodeValue);
        }
        // the submit button needs both a phone number and a verification code
        boolean submitEnabled = ((dirtyFlags & 0x39L) != 0 && phoneNotEmpty) ? verCodeNotEmpty : false;
        // An empty phone forces notCountingDown to false, which picks 0x100 (label disabled). A
        // non-empty phone with no running count down picks 0x200.
        if ((dirtyFlags & 0x33L) != 0) {
            if (!phoneNotEmpty) {
                notCountingDown = false;
            }
            if (notCountingDown) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            // Outside 0x33 the label's enabled state is not written, so this value is never
            // applied.
            notCountingDown = false;
        }
        // the count down view is enabled for an 11 character phone number while no count down runs
        if ((dirtyFlags & 0x200L) == 0 || (viewModelPhoneValue != null ? viewModelPhoneValue.length() : 0) != 11) {
            countDownEnabled = false;
        }
        // Example: a 10-character phone with no count down gets 0x200 but fails the length test,
        // so the label is disabled. An 11-character phone while countingDown is true gets 0x100,
        // so it is disabled too. An 11-character phone with countingDown false or null stays
        // enabled.
        if ((dirtyFlags & 0x33L) == 0 || !notCountingDown) {
            countDownEnabled = false;
        }

        if ((dirtyFlags & 0x39L) != 0) {
            // Example: phone "abc" and code "" give phoneNotEmpty true and verCodeNotEmpty false,
            // so the button is disabled. An empty phone disables it without the code being read.
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x31 is a subset of 0x3b, so the phone value written here was always read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            CommonEditTextBindingAdapters.setText(this.phoneEditText, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are installed only on a full refresh, that is the constructor's first
            // pass or a later invalidateAll.
            CommonEditTextBindingAdapters.setListener(this.phoneEditText, phoneEditTextandroidTextAttrChanged);
            CommonEditTextBindingAdapters.setListener(this.formInput, formInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.countDownView.setEnabled(countDownEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.countDownView, viewModelCountDownTextValue);
        }
        // 0x38 matches the branch that read viewModelVerCodeValue, so the code field never
        // receives a value this pass skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            CommonEditTextBindingAdapters.setText(this.formInput, viewModelVerCodeValue);
        }
    }
}
