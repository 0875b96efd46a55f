/*
 * Binds a CompletePersonalInfoViewModel's three LiveData fields to a form screen, and feeds edits
 * in two of the views back into the model. LiveData changes reach onFieldChange, which sets a bit
 * in mDirtyFlags. setViewModel and invalidateAll set bits the same way. requestRebind later runs
 * executeBindings, which takes and clears the bits and updates only the views whose masks they
 * touch. The two InverseBindingListener fields push edited text from nameItem and nameItem2 back
 * into cardId and name, reading mViewModel at call time, and are attached only on a full rebind.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.community.owner.R;

public class ActivityCompletePersonalInfoBindingImpl extends ActivityCompletePersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.pritania.android.architecture.widget.PreferenceItem nameItem2;

    public ActivityCompletePersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, all read by the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompletePersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per observed LiveData: 0 cardType, 1 name, 2 cardId,
        // matching the cases in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.pritania.android.architecture.widget.PreferenceItem) bindings[3]
            , (com.pritania.android.architecture.widget.PreferenceItem) bindings[2]
            , (com.pritania.android.architecture.widget.Topbar) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, leaving the tags free for other
        // use.
        this.submitButton.setTag(null);
        this.nameItem.setTag(null);
        this.genderItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameItem2 = (com.pritania.android.architecture.widget.PreferenceItem) bindings[1];
        this.nameItem2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones initial flag value with
        // flag 4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone is enough for a full rebind because every view mask in
                // executeBindings (0x19, 0x1e, 0x1c, 0x10, 0x1a) contains 0x10; it is also the
                // only bit that reattaches the two inverse listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable; other ids return false so the caller knows nothing was
        // set.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.certification.CompletePersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.certification.CompletePersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x1e, 0x1c and 0x1a, so a new view model rereads
            // and re-registers all three LiveData and rewrites every text and the button; it is
            // not in 0x10, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own bindable property, id 2, before the views
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; the return value says
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onCardTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onCardIdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCardTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change LiveData reports; other ids need no rebind.
            // Example: a new cardType sets 0x1, which only mask 0x19 contains, so the next pass
            // rewrites genderItem alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            // Example: a name change sets 0x2, which masks 0x1e and 0x1a contain, so the button
            // state and nameItem2 are refreshed but nameItem is not.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardIdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardId, int fieldId) {
        switch (fieldId) {
            // Example: a cardId change sets 0x4, inside 0x1e and 0x1c, so the name branch reruns
            // for the button and nameItem gets the new card id.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardTypeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCardTypeGetJavaLangStringEquals1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNameGetJavaLangStringEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardType = null;
        java.lang.String viewModelCardIdGet = null;
        boolean viewModelCardIdGetJavaLangStringEmpty = false;
        java.lang.String viewModelNameGet = null;
        com.smart.community.owner.certification.CompletePersonalInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelCardTypeLabel = null;

        // 0x1f is the union of flags 0 to 4; the higher bits are set later, and only in this local
        // copy.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardType
                    viewModelCardType = viewModel.cardType;
                }
                // Registers cardType in slot 0 so its later changes come back as onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelCardType);


                if (viewModelCardType != null) {
                    // read viewModel.cardType.getValue()
                    viewModelCardTypeGet = viewModelCardType.getValue();
                }


                // A null value or a null LiveData leaves this flag false, so the label falls to
                // the second choice.
                if (viewModelCardTypeGet != null) {
                    // read viewModel.cardType.getValue().equals("1")
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardTypeGetJavaLangStringEquals1 = viewModelCardTypeGet.equals("1");
                }
                // Bits 0x40 and 0x20 record which label branch was taken; they live only in the
                // local copy and are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCardTypeGetJavaLangStringEquals1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.cardType.getValue().equals("1") ? "身份证" : "护照"
                viewModelCardTypeLabel = androidxDatabindingViewDataBindingSafeUnboxViewModelCardTypeGetJavaLangStringEquals1 ? ("身份证") : ("护照");
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Slot 1 ties name to onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGet = viewModelName.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.name.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNameGetJavaLangStringEmpty = !android.text.TextUtils.isEmpty(viewModelNameGet);
                // 0x100 marks a non-empty name, where TextUtils.isEmpty treats null and an empty
                // string alike; this is the only branch bit read later, to decide whether the card
                // id must be checked.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNameGetJavaLangStringEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Reading cardId here serves nameItem's text; the button check reads it again below
            // when needed.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                // Slot 2 ties cardId to onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelCardId);


                if (viewModelCardId != null) {
                    // read viewModel.cardId.getValue()
                    viewModelCardIdGet = viewModelCardId.getValue();
                }
            }
        }
        // the card id only matters for the button once the name is filled in
        if ((dirtyFlags & 0x100L) != 0) {


                // This repeat read covers passes where 0x1c was clear, such as a name-only change,
                // so the button still sees the current card id.
                if (viewModel != null) {
                    // read viewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                updateLiveDataRegistration(2, viewModelCardId);


                if (viewModelCardId != null) {
                    // read viewModel.cardId.getValue()
                    viewModelCardIdGet = viewModelCardId.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.cardId.getValue())
                viewModelCardIdGetJavaLangStringEmpty = !android.text.TextUtils.isEmpty(viewModelCardIdGet);
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // Enabled only when both name and card id are non-empty; with an empty name the card
            // id is never checked and the button is disabled. Example: name "A" with card id ""
            // sets 0x100, then the card id check gives false, so the button is disabled.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNameGetJavaLangStringEmpty ? viewModelCardIdGetJavaLangStringEmpty : false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // nameItem shows cardId, matching cardIdListener, which reads nameItem back into
            // cardId.
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.nameItem, viewModelCardIdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the full-rebind flag; they read mViewModel when
            // called, so a later setViewModel needs no reattachment.
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.nameItem, cardIdListener);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.nameItem2, nameListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // genderItem shows the label chosen from cardType.
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.genderItem, viewModelCardTypeLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // nameItem2 shows name, the counterpart of nameListener.
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.nameItem2, viewModelNameGet);
        }
    }
    /**
     * Copies nameItem's content string into viewModel.cardId; with no view model or a null cardId
     * the edit is dropped.
     */
    private InverseBindingListener cardIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardId.getValue()
            //         is viewModel.cardId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = PreferenceItemBindingAdapter.getContentString(nameItem);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.smart.community.owner.certification.CompletePersonalInfoViewModel viewModel = mViewModel;
            // viewModel.cardId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardId = null;
            // viewModel.cardId != null
            boolean viewModelCardIdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardId = viewModel.cardId;
                viewModelCardIdJavaLangObjectNull = (viewModelCardId) != (null);
                if (viewModelCardIdJavaLangObjectNull) {




                    viewModelCardId.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Works like cardIdListener, but copies from nameItem2 into viewModel.name.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = PreferenceItemBindingAdapter.getContentString(nameItem2);
            // viewModel
            com.smart.community.owner.certification.CompletePersonalInfoViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardType
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.cardId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.cardType.getValue().equals("1") ? ... : ...
        flag 6 (0x40L): viewModel.cardType.getValue().equals("1") ? ... : ...
        flag 7 (0x80L): !TextUtils.isEmpty(viewModel.name.getValue()) ? ... : ...
        flag 8 (0x100L): !TextUtils.isEmpty(viewModel.name.getValue()) ? ... : ...
    flag mapping end*/
}
