/*
 * Keeps a profile certification screen in step with its view model. Six LiveData fields feed five
 * PreferenceItem rows, a name row and a submit button, and edits made in the card-id and name rows
 * flow back into the view model. A change to the view model or to any observed field sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, recomputes
 * only the affected values, re-registers observers and pushes the results into the views. The
 * submit button ends up enabled only when name and card id are non-empty and all three image
 * values are non-null.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.smart.community.owner.certification.ProfileCertifyViewModel;

/**
 * Binds ProfileCertifyViewModel to the views that the base binding exposes, plus the root layout
 * and the name row, which are held here.
 */
public class ActivityProfileCertifyBindingImpl extends ActivityProfileCertifyBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views looked up by id,
     * so mapBindings maps only the eight tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstItemandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.cardId.getValue()
            //         is ViewModel.cardId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.getContentString(firstItem);
            // localize variables for thread safety
            // ViewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.smart.community.owner.certification.ProfileCertifyViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // ViewModel.cardId != null
            boolean viewModelCardIdJavaLangObjectNotNull = false;
            // ViewModel.cardId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardId = null;

            viewModelJavaLangObjectNull = (viewModel) == (null);
            viewModelJavaLangObjectNotNull = !viewModelJavaLangObjectNull;
            if (viewModelJavaLangObjectNotNull) {


                // The field is read from mViewModel on every edit, so after setViewModel, later
                // edits go to the new view model.
                viewModelCardId = viewModel.cardId;

                viewModelCardIdJavaLangObjectNotNull = (viewModelCardId) != (null);
                if (viewModelCardIdJavaLangObjectNotNull) {




                    viewModelCardId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the name row (mboundView1). It does the same as the card-id listener but
     * writes viewModel.name, whose observer raises bit 0x8.
     */
    private InverseBindingListener nameItemandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.name.getValue()
            //         is ViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.getContentString(mboundView1);
            // localize variables for thread safety
            // ViewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.smart.community.owner.certification.ProfileCertifyViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // ViewModel.name != null
            boolean viewModelNameJavaLangObjectNotNull = false;
            // ViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

            viewModelJavaLangObjectNull = (viewModel) == (null);
            viewModelJavaLangObjectNotNull = !viewModelJavaLangObjectNull;
            if (viewModelJavaLangObjectNotNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNotNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNotNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 cardFrontImage, 0x2 cardId, 0x4 cardType, 0x8 name, 0x10
     * cardBackImage, 0x20 faceImage, 0x40 view model replaced, 0x80 full pass. The all-ones start
     * value is overwritten with 0x80 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final LinearLayout mboundView0;
    /**
     * Name row, shown with viewModel.name and writing edits back through
     * nameItemandroidTextAttrChanged.
     */
    private final PreferenceItem mboundView1;

    public ActivityProfileCertifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped from the inflated root. Index 0 is the root LinearLayout and 1 is
        // the name row; the rest go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileCertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, one per view-model field, matching slots 0–5
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[7]
            , (PreferenceItem) bindings[3]
            , (PreferenceItem) bindings[2]
            , (PreferenceItem) bindings[4]
            , (PreferenceItem) bindings[6]
            , (PreferenceItem) bindings[5]
            );
        // Clears the binding tags on the mapped views once they have been located.
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.submitButton.setTag(null);
        this.thirdItem.setTag(null);
        this.fifthItem.setTag(null);
        this.fourthItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PreferenceItem) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to compute every value and to attach both inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 alone matches every field mask in
                // executeBindings, so a full pass follows.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has arrived since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable. Any other id is not handled and is
        // reported with false.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.certification.ProfileCertifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.smart.community.owner.certification.ProfileCertifyViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the next pass reads the new
        // instance. Bit 0x40 matches every field mask, so all six fields are re-read and their
        // observers move to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own viewModel property, using the same id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 cardFrontImage, 1
        // cardId, 2 cardType, 3 name, 4 cardBackImage, 5 faceImage. Returning true tells the base
        // class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardBackImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFaceImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardFrontImage, int fieldId) {
        // fieldId 0 is the LiveData value-changed signal. Only that signal raises the field's bit;
        // each sibling handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        ProfileCertifyViewModel viewModel = mViewModel;
        // ViewModel.cardFrontImage
        MutableLiveData<String> viewModelCardFrontImage = null;
        // ViewModel.cardFrontImage.getValue()
        String viewModelCardFrontImageGetValue = null;
        // ViewModel.cardFrontImage.getValue() != null
        boolean viewModelCardFrontImageGetValueJavaLangObjectNotNull = false;
        String viewModelCardFrontImageHint = null;
        // ViewModel.cardId
        MutableLiveData<String> viewModelCardId = null;
        // ViewModel.cardId.getValue()
        String viewModelCardIdGetValue = null;
        // !TextUtils.isEmpty(ViewModel.cardId.getValue())
        boolean viewModelCardIdNotEmpty = false;
        // titles and text depending on ViewModel.cardType.getValue().equals("1")
        String cardFrontTitle = null;
        String cardTypeText = null;
        String cardBackTitle = null;
        // ViewModel.name
        MutableLiveData<String> viewModelName = null;
        // ViewModel.name.getValue()
        String viewModelNameGetValue = null;
        // !TextUtils.isEmpty(ViewModel.name.getValue())
        boolean viewModelNameNotEmpty = false;
        // ViewModel.cardBackImage
        MutableLiveData<String> viewModelCardBackImage = null;
        // ViewModel.cardBackImage.getValue()
        String viewModelCardBackImageGetValue = null;
        // ViewModel.cardBackImage.getValue() != null
        boolean viewModelCardBackImageGetValueJavaLangObjectNotNull = false;
        String viewModelCardBackImageHint = null;
        // ViewModel.faceImage
        MutableLiveData<String> viewModelFaceImage = null;
        // ViewModel.faceImage.getValue()
        String viewModelFaceImageGetValue = null;
        // ViewModel.faceImage.getValue() != null
        boolean viewModelFaceImageGetValueJavaLangObjectNotNull = false;
        String viewModelFaceImageHint = null;

        // Outer gate for any field, view-model or full-pass bit. Bits above 0xff set further down
        // live only in the local dirtyFlags and record which branch each derived value took.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask combines a field's own bit with 0x40 and 0x80; for example, 0xc1 means
            // front image, view model or full pass.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cardFrontImage
                    viewModelCardFrontImage = viewModel.cardFrontImage;
                }
                // This is called even when the LiveData is null, so an observer left on a previous
                // view model's field is dropped.
                updateLiveDataRegistration(0, viewModelCardFrontImage);
                if (viewModelCardFrontImage != null) {
                    // read ViewModel.cardFrontImage.getValue()
                    viewModelCardFrontImageGetValue = viewModelCardFrontImage.getValue();
                }

                // read ViewModel.cardFrontImage.getValue() != null
                viewModelCardFrontImageGetValueJavaLangObjectNotNull = (viewModelCardFrontImageGetValue) != (null);
                // Only null counts as not collected; an empty string still selects the first hint.
                // The 0x800000/0x400000 bits just record the branch taken.
                if(viewModelCardFrontImageGetValueJavaLangObjectNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if (viewModelCardFrontImageGetValueJavaLangObjectNotNull) {
                    viewModelCardFrontImageHint = "已采集";
                }
                else {
                    viewModelCardFrontImageHint = "未采集";
                }
            }
            // Only the raw card id is read here; whether it is empty is decided later, and only
            // when the name is non-empty.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                updateLiveDataRegistration(1, viewModelCardId);
                if (viewModelCardId != null) {
                    // read ViewModel.cardId.getValue()
                    viewModelCardIdGetValue = viewModelCardId.getValue();
                }
            }
            // The first literal of each pair is used only when the type value equals exactly "1".
            // Null or any other string, such as "2", selects the second literal for both titles
            // and the type text.
            if ((dirtyFlags & 0xc4L) != 0) {

                // ViewModel.cardType
                MutableLiveData<String> viewModelCardType = null;
                if (viewModel != null) {
                    // read ViewModel.cardType
                    viewModelCardType = viewModel.cardType;
                }
                updateLiveDataRegistration(2, viewModelCardType);
                // ViewModel.cardType.getValue()
                String viewModelCardTypeGetValue = null;
                if (viewModelCardType != null) {
                    // read ViewModel.cardType.getValue()
                    viewModelCardTypeGetValue = viewModelCardType.getValue();
                }

                // ViewModel.cardType.getValue().equals("1")
                boolean viewModelCardTypeGetValueEqualsOne = false;
                if (viewModelCardTypeGetValue != null) {
                    // read ViewModel.cardType.getValue().equals("1")
                    viewModelCardTypeGetValueEqualsOne = viewModelCardTypeGetValue.equals("1");
                }
                if(viewModelCardTypeGetValueEqualsOne) {
                        dirtyFlags |= 0x8000L | 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x100000L;
                }
                cardFrontTitle = viewModelCardTypeGetValueEqualsOne ? "身份证正面" : "护照封面";
                cardTypeText = viewModelCardTypeGetValueEqualsOne ? "身份证" : "护照";
                cardBackTitle = viewModelCardTypeGetValueEqualsOne ? "身份证反面" : "护照信息页";
            }
            // 0xfb is every low bit except cardType's 0x4, because submit depends on name, card id
            // and the three images but not on the type. The name is checked first, and its
            // non-empty result (bit 0x800) gates the card-id check.
            if ((dirtyFlags & 0xfbL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    // read ViewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }

                // read !TextUtils.isEmpty(ViewModel.name.getValue())
                viewModelNameNotEmpty = !TextUtils.isEmpty(viewModelNameGetValue);
                if(viewModelNameNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Same pattern as the front image, with slot 4 and its own hint for the fourth row.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cardBackImage
                    viewModelCardBackImage = viewModel.cardBackImage;
                }
                updateLiveDataRegistration(4, viewModelCardBackImage);
                if (viewModelCardBackImage != null) {
                    // read ViewModel.cardBackImage.getValue()
                    viewModelCardBackImageGetValue = viewModelCardBackImage.getValue();
                }

                // read ViewModel.cardBackImage.getValue() != null
                viewModelCardBackImageGetValueJavaLangObjectNotNull = (viewModelCardBackImageGetValue) != (null);
                if(viewModelCardBackImageGetValueJavaLangObjectNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if (viewModelCardBackImageGetValueJavaLangObjectNotNull) {
                    viewModelCardBackImageHint = "已采集";
                }
                else {
                    viewModelCardBackImageHint = "未采集";
                }
            }
            // Same pattern again, with slot 5 and the hint for the third row.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.faceImage
                    viewModelFaceImage = viewModel.faceImage;
                }
                updateLiveDataRegistration(5, viewModelFaceImage);
                if (viewModelFaceImage != null) {
                    // read ViewModel.faceImage.getValue()
                    viewModelFaceImageGetValue = viewModelFaceImage.getValue();
                }

                // read ViewModel.faceImage.getValue() != null
                viewModelFaceImageGetValueJavaLangObjectNotNull = (viewModelFaceImageGetValue) != (null);
                if(viewModelFaceImageGetValueJavaLangObjectNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                if (viewModelFaceImageGetValueJavaLangObjectNotNull) {
                    viewModelFaceImageHint = "已采集";
                }
                else {
                    viewModelFaceImageHint = "未采集";
                }
            }
        }
        // This runs only when the name is non-empty, which short-circuits like &&. With an empty
        // name, viewModelCardIdNotEmpty stays false and the card id is not checked.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                updateLiveDataRegistration(1, viewModelCardId);
                if (viewModelCardId != null) {
                    // read ViewModel.cardId.getValue()
                    viewModelCardIdGetValue = viewModelCardId.getValue();
                }
                // read !TextUtils.isEmpty(ViewModel.cardId.getValue())
                viewModelCardIdNotEmpty = !TextUtils.isEmpty(viewModelCardIdGetValue);
        }
        // name and card id are both filled in
        boolean textFilled = false;
        if ((dirtyFlags & 0xfbL) != 0) {

                // Example: name "A" and cardId "" set 0x800, but cardIdNotEmpty is false. So
                // textFilled is false, 0x100 is set, and none of the image checks below run.
                textFilled = viewModelNameNotEmpty ? viewModelCardIdNotEmpty : false;
                if(textFilled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // Reached only when the text is filled. It re-reads faceImage from its LiveData, falling
        // back to the value read earlier if the LiveData reference is null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.faceImage
                    viewModelFaceImage = viewModel.faceImage;
                }
                updateLiveDataRegistration(5, viewModelFaceImage);
                // read ViewModel.faceImage.getValue() != null
                viewModelFaceImageGetValueJavaLangObjectNotNull = (viewModelFaceImage != null ? viewModelFaceImage.getValue() : viewModelFaceImageGetValue) != null;
                // Branch bits are recorded again only if the faceImage block above also ran this
                // pass.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelFaceImageGetValueJavaLangObjectNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        // text filled in and face image collected
        boolean textAndFaceFilled = false;
        if ((dirtyFlags & 0xfbL) != 0) {

                // The chain grows one link at a time: text, then face image, then card front, then
                // card back. Each later value is read only if every earlier link is true.
                textAndFaceFilled = textFilled ? viewModelFaceImageGetValueJavaLangObjectNotNull : false;
                if(textAndFaceFilled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        boolean submitEnabled = false;
        // The front image is rechecked only when text and face have both passed.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cardFrontImage
                    viewModelCardFrontImage = viewModel.cardFrontImage;
                }
                updateLiveDataRegistration(0, viewModelCardFrontImage);
                // read ViewModel.cardFrontImage.getValue() != null
                viewModelCardFrontImageGetValueJavaLangObjectNotNull = (viewModelCardFrontImage != null ? viewModelCardFrontImage.getValue() : viewModelCardFrontImageGetValue) != null;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelCardFrontImageGetValueJavaLangObjectNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // text filled in, face and card front image collected
        boolean textFaceAndFrontFilled = false;
        if ((dirtyFlags & 0xfbL) != 0) {

                // Holds name, card id, face and front all present; the back image is checked only
                // if this is true.
                textFaceAndFrontFilled = textAndFaceFilled ? viewModelCardFrontImageGetValueJavaLangObjectNotNull : false;
                if(textFaceAndFrontFilled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
        }
        // This is the last link, reached only when the other four conditions hold.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cardBackImage
                    viewModelCardBackImage = viewModel.cardBackImage;
                }
                updateLiveDataRegistration(4, viewModelCardBackImage);
                // read ViewModel.cardBackImage.getValue() != null
                viewModelCardBackImageGetValueJavaLangObjectNotNull = (viewModelCardBackImage != null ? viewModelCardBackImage.getValue() : viewModelCardBackImageGetValue) != null;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelCardBackImageGetValueJavaLangObjectNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // Example: name "A", cardId "X" and all three images non-null set 0x800, 0x200, 0x2000 and
        // 0x2000000, so submitEnabled is true. Any missing piece leaves it false.
        if ((dirtyFlags & 0xfbL) != 0 && textFaceAndFrontFilled) {
            submitEnabled = viewModelCardBackImageGetValueJavaLangObjectNotNull;
        }

        // The button state is re-applied on any change except a cardType-only change.
        if ((dirtyFlags & 0xfbL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            PreferenceItemBindingAdapter.setText(this.firstItem, viewModelCardIdGetValue);
        }
        // Listeners are attached only on a full pass (0x80). setViewModel does not reattach them,
        // since they read mViewModel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            PreferenceItemBindingAdapter.setListener(this.firstItem, firstItemandroidTextAttrChanged);
            PreferenceItemBindingAdapter.setListener(this.mboundView1, nameItemandroidTextAttrChanged);
        }
        // A type change retitles the rows for the card back and card front and updates the type
        // text.
        if ((dirtyFlags & 0xc4L) != 0) {
            PreferenceItemBindingAdapter.setText(this.secondItem, cardTypeText);
            PreferenceItemBindingAdapter.setTitle(this.fourthItem, cardBackTitle);
            PreferenceItemBindingAdapter.setTitle(this.fifthItem, cardFrontTitle);
        }
        // Each hint row updates only on its own image bit, a view-model change or a full pass.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.thirdItem.setContentHint(viewModelFaceImageHint);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.fourthItem.setContentHint(viewModelCardBackImageHint);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.fifthItem.setContentHint(viewModelCardFrontImageHint);
        }
        // 0xc8 is the name bit plus view model and full pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            PreferenceItemBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }
    }

}
