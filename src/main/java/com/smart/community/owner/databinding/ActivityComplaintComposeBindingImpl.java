/*
 * Binds a form's views to a ComplaintComposeViewModel. Five LiveData fields fill four TextViews
 * and an EditText, and together they decide whether the Button is enabled. Observer callbacks and
 * setViewModel only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Text typed into the EditText flows back through contentChangedListener into
 * viewModel.content, which marks the content bit dirty again. The constructor must end with
 * invalidateAll so the first pass, with bit 0x40, binds every view and attaches the text watcher.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

/**
 * 投诉-发起投诉
 */
public class ActivityComplaintComposeBindingImpl extends ActivityComplaintComposeBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView id to slot 7 of the bindings array; slots 0 to 6 are the views
        // cast in the constructor.
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 1 to 4 get one-way text, mboundView5 is bound both ways, and mboundView6 only
     * has its enabled state set.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentChangedListener = new InverseBindingListener() {
        // Runs on each text change in mboundView5 and copies the current text into
        // viewModel.content. It reads mViewModel when it fires, so it follows a later
        // setViewModel. It does nothing while the model or its content LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) contentText)
            java.lang.String contentText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel
            com.smart.community.owner.complaint.ComplaintComposeViewModel viewModel = mViewModel;



            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {



                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the value notifies the observer registered at slot 1, which marks
                    // bit 0x2 and leads to a rebind that writes this same text back into
                    // mboundView5.
                    viewModelContent.setValue(((java.lang.String) (contentText)));
                }
            }
        }
    };
    /**
     * Holds the pending-work bits. 0x1, 0x2, 0x4, 0x8 and 0x10 mark the five LiveData fields in
     * slot order, 0x20 marks a new view model and 0x40 a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityComplaintComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects eight views, slots 0 through 7, from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching indexes 0 to 4 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Each view's tag is cleared after the cast; a view of another type in that slot would
        // throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, dropping any earlier bits. 0x40 alone is enough
            // because every view mask tested in executeBindings includes it.
            mDirtyFlags = 0x40L;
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
        // Only variable id 2 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.complaint.ComplaintComposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.smart.community.owner.complaint.ComplaintComposeViewModel ViewModel) {
        // The field is written outside the lock and the flag is set inside it. Bit 0x20 is part of
        // every view mask except the watcher's, so all displayed values are rebuilt from the new
        // model on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: case 0 is
        // complaintObjectNo through case 4, complaintObjectId. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComplaintObjectNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedComplaintType((androidx.lifecycle.MutableLiveData<com.smart.community.owner.model.DictCode>) object, fieldId);
            case 3 :
                return onChangeViewModelComplaintObjectType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelComplaintObjectId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComplaintObjectNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComplaintObjectNo, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true to request a rebind; other ids are
        // ignored. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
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
    private boolean onChangeViewModelSelectedComplaintType(androidx.lifecycle.MutableLiveData<com.smart.community.owner.model.DictCode> ViewModelSelectedComplaintType, int fieldId) {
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
    private boolean onChangeViewModelComplaintObjectType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelComplaintObjectType, int fieldId) {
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
    private boolean onChangeViewModelComplaintObjectId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComplaintObjectId, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them inside the lock, so a change arriving while
            // views are being set adds fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComplaintObjectNoGetValue = null;
        com.smart.community.owner.complaint.ComplaintComposeViewModel viewModel = mViewModel;
        com.smart.community.owner.model.DictCode viewModelSelectedComplaintTypeBooleanViewModelN = null;
        java.lang.String viewModelComplaintObjectIdGetValue = null;
        java.lang.String viewModelContentGetValue = null;
        boolean viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelComplaintObjectType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelSelectedComplaintTypeBooleanViewModelNGetNameViewModelComp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComplaintObjectNo = null;
        androidx.lifecycle.MutableLiveData<com.smart.community.owner.model.DictCode> viewModelSelectedComplaintType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComplaintObjectId = null;
        java.lang.String viewModelComplaintObjectTypeInt1KLeComp = null;
        java.lang.String viewModelComplaintObjectTypeInt1VmCom = null;
        java.lang.Integer viewModelComplaintObjectTypeGetValue = null;
        boolean viewModelComplaintObjectTypeInt1 = false;
        boolean viewModelContentBooleanNoVmErrorJavaLangStringEmpty = false;
        boolean viewModelComplaintObjectIdJavaLangStringEmpty = false;
        boolean viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNullViewModelCon = false;
        boolean viewModelContentBooleanNoVmErrorJavaLangObjectNullViewModelCon = false;

        // All model reads happen in this block. Each nested mask is a field's own bit plus 0x20
        // and 0x40, so a change to complaintObjectNo alone (0x1) enters only the 0x61 branch.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complaintObjectNo
                        viewModelComplaintObjectNo = viewModel.complaintObjectNo;
                    }
                    // Registers the LiveData, possibly null, under slot 0 so its later changes
                    // reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelComplaintObjectNo);


                    if (viewModelComplaintObjectNo != null) {
                        // read viewModel.complaintObjectNo.getValue()
                        viewModelComplaintObjectNoGetValue = viewModelComplaintObjectNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            // 0x76 gathers the three inputs of the button's enabled state (content 0x2, type 0x4,
            // objectId 0x10) plus 0x20 and 0x40, so a change to any one of them re-reads the
            // selected type.
            if ((dirtyFlags & 0x76L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSelectedComplaintType()
                        viewModelSelectedComplaintType = viewModel.getSelectedComplaintType();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedComplaintType);


                    if (viewModelSelectedComplaintType != null) {
                        // read viewModel.getSelectedComplaintType().getValue()
                        viewModelSelectedComplaintTypeBooleanViewModelN = viewModelSelectedComplaintType.getValue();
                    }


                    // read viewModel.getSelectedComplaintType().getValue() != null
                    viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNull = (viewModelSelectedComplaintTypeBooleanViewModelN) != (null);
                // Records the null check as a branch bit: 0x100 when a type is selected, 0x80
                // otherwise. Only 0x100 is tested later, to decide whether content is read.
                if((dirtyFlags & 0x76L) != 0) {
                    if(viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // The type's name is fetched only when the type or the model changed (0x64), not
                // when only content or objectId did.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelSelectedComplaintTypeBooleanViewModelN != null) {
                            // read viewModel.getSelectedComplaintType().getValue().getName()
                            viewModelSelectedComplaintTypeBooleanViewModelNGetNameViewModelComp = viewModelSelectedComplaintTypeBooleanViewModelN.getName();
                        }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.complaintObjectType
                        viewModelComplaintObjectType = viewModel.complaintObjectType;
                    }
                    updateLiveDataRegistration(3, viewModelComplaintObjectType);


                    if (viewModelComplaintObjectType != null) {
                        // read viewModel.complaintObjectType.getValue()
                        viewModelComplaintObjectTypeGetValue = viewModelComplaintObjectType.getValue();
                    }


                    // read viewModel.complaintObjectType.getValue() == 1
                    viewModelComplaintObjectTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelComplaintObjectTypeGetValue) == 1;
                // Branch bits 0x400 with 0x4000, or 0x200 with 0x2000, record the == 1 test.
                // safeUnbox turns a null Integer into 0, so an unset type counts as not 1.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelComplaintObjectTypeInt1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read (viewModel.complaintObjectType.getValue() == 1) ? 投诉房屋 : 投诉车位
                viewModelComplaintObjectTypeInt1KLeComp = ((viewModelComplaintObjectTypeInt1) ? ("\u6295\u8bc9\u623f\u5c4b") : ("\u6295\u8bc9\u8f66\u4f4d"));
                // read (viewModel.complaintObjectType.getValue() == 1) ? 房屋 : 车位
                viewModelComplaintObjectTypeInt1VmCom = ((viewModelComplaintObjectTypeInt1) ? ("\u623f\u5c4b") : ("\u8f66\u4f4d"));
            }
        }

        // Runs only when a type is selected; otherwise the content check stays false. Content is
        // read again because 0x100 can follow a change to type or objectId alone, when the 0x62
        // branch above did not run.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.content.getValue())
                viewModelContentBooleanNoVmErrorJavaLangStringEmpty = !android.text.TextUtils.isEmpty(viewModelContentGetValue);
        }

        // Combines "type selected" with "content not empty". 0x1000 marks both true and gates the
        // objectId read; 0x800 marks false.
        if ((dirtyFlags & 0x76L) != 0) {

                // read viewModel.getSelectedComplaintType().getValue() != null && !TextUtils.isEmpty(viewModel.content.getValue())
                viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNullViewModelCon = viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNull && viewModelContentBooleanNoVmErrorJavaLangStringEmpty;
                if((dirtyFlags & 0x76L) != 0) {
                    if(viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNullViewModelCon) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        // complaintObjectId is registered and read only here, so it is fetched only once a type is
        // selected and content is not empty. Otherwise its check stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.complaintObjectId
                    viewModelComplaintObjectId = viewModel.complaintObjectId;
                }
                updateLiveDataRegistration(4, viewModelComplaintObjectId);


                if (viewModelComplaintObjectId != null) {
                    // read viewModel.complaintObjectId.getValue()
                    viewModelComplaintObjectIdGetValue = viewModelComplaintObjectId.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.complaintObjectId.getValue())
                viewModelComplaintObjectIdJavaLangStringEmpty = !android.text.TextUtils.isEmpty(viewModelComplaintObjectIdGetValue);
        }

        // For example, a selected type, content "abc" and objectId "" give true && true && false,
        // so the button is disabled; an objectId of "12" would enable it.
        if ((dirtyFlags & 0x76L) != 0) {

                // read (viewModel.getSelectedComplaintType().getValue() != null && !TextUtils.isEmpty(viewModel.content.getValue())) && !TextUtils.isEmpty(viewModel.complaintObjectId.getValue())
                viewModelContentBooleanNoVmErrorJavaLangObjectNullViewModelCon = viewModelSelectedComplaintTypeBooleanViewModelNJavaLangObjectNullViewModelCon && viewModelComplaintObjectIdJavaLangStringEmpty;
        }
        if ((dirtyFlags & 0x76L) != 0) {

            mboundView6.setEnabled(viewModelContentBooleanNoVmErrorJavaLangObjectNullViewModelCon);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both TextViews show one of two fixed strings, chosen by whether complaintObjectType
            // equals 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelComplaintObjectTypeInt1VmCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelComplaintObjectTypeInt1KLeComp);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null LiveData or value leaves the local null, and that null is passed on to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelComplaintObjectNoGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedComplaintTypeBooleanViewModelNGetNameViewModelComp);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes content into the EditText. This also runs after user edits, because the
            // listener's setValue marks 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full rebind (0x40), not on setViewModel, since the
            // listener reads mViewModel when it fires. The three null callbacks leave only
            // contentChangedListener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentChangedListener);
        }
    }
}
