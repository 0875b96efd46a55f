/*
 * Keeps the publish-rent-info screen in step with PublishRentInfoViewModel through Android data
 * binding. Ten LiveData fields of the view model are observed, and each change sets one bit in
 * mDirtyFlags. A later executeBindings pass re-reads only the values behind the dirty bits and
 * pushes them into the twelve bound views. Five EditTexts also write back: their text watchers run
 * the inverse listeners, which store the typed text in the matching LiveData, and that store marks
 * the field dirty again. Apart from plain text, the pass shows or hides the project section and
 * the image/upload sections by null checks, and it enables the submit button through a chained
 * readiness check. Setting and snapshotting the dirty bits always happens under
 * synchronized(this).
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.common.bindingadapter.ImageViewBindingAdapter;
import com.smart.community.owner.model.ParkingSpace;
import com.smart.community.owner.model.UploadedFile;
import com.smart.community.owner.parkingspace.PublishRentInfoViewModel;

public class ActivityPublishRentInfoBindingImpl extends ActivityPublishRentInfoBinding  {

    /**
     * Both tables are null because the layout has no included bindings and no id-referenced views,
     * so mapBindings collects only the twelve tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Field indices match the bindings array. 1 is the section whose visibility follows
     * projectName, 2 is the PreferenceItem showing parkingSpaceName, 3 is the image and 4 is the
     * upload section. 5 is the rent type text, 6 to 10 are the price, manage price, contact, phone
     * and description inputs, and 11 is the submit button.
     */
    private final LinearLayout mboundView1;
    private final PreferenceItem mboundView2;
    private final EditText mboundView10;
    private final Button mboundView11;
    private final RoundedImageView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final EditText mboundView6;
    private final EditText mboundView7;
    private final EditText mboundView8;
    private final EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the description EditText's text watcher on every edit. If the view model or
        // its description LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            PublishRentInfoViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            MutableLiveData<String> viewModelDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    // setValue notifies the observer registered in slot 6, so bit 0x40 is set and
                    // the text is later set back into this same EditText.
                    // TextViewBindingAdapter.setText skips text equal to what is already shown, so
                    // this echo does not reset the cursor.
                    viewModelDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the price field. Each edit sets bit 0x8, which lies inside the 0xdab
     * mask, so the submit button is re-evaluated on every keystroke.
     */
    private InverseBindingListener priceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.getValue()
            //         is viewModel.price.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel
            PublishRentInfoViewModel viewModel = mViewModel;
            // viewModel.price
            MutableLiveData<String> viewModelPrice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {

                    viewModelPrice.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the manage price field; its edits set bit 0x100, which is also part of the
     * submit mask 0xdab.
     */
    private InverseBindingListener managePriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.managePrice.getValue()
            //         is viewModel.managePrice.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.managePrice != null
            boolean viewModelManagePriceJavaLangObjectNull = false;
            // viewModel
            PublishRentInfoViewModel viewModel = mViewModel;
            // viewModel.managePrice
            MutableLiveData<String> viewModelManagePrice = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelManagePrice = viewModel.getManagePrice();

                viewModelManagePriceJavaLangObjectNull = (viewModelManagePrice) != (null);
                if (viewModelManagePriceJavaLangObjectNull) {

                    viewModelManagePrice.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the contact field; its edits set bit 0x80, which is part of 0xdab, so the
     * submit state follows each keystroke.
     */
    private InverseBindingListener contactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact
            MutableLiveData<String> viewModelContact = null;
            // viewModel
            PublishRentInfoViewModel viewModel = mViewModel;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContact = viewModel.getContact();

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {

                    viewModelContact.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the phone field; its edits set bit 0x20. Phone is the last step of the
     * readiness chain, so it is read only when all earlier inputs are already filled.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            PublishRentInfoViewModel viewModel = mViewModel;
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 12-slot array, one entry for each bound view
     * index from 0 to 11.
     */
    public ActivityPublishRentInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPublishRentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of LiveData slots (0 to 9) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tag was only needed to locate the view during mapBindings. Clearing it leaves the
        // view's tag free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (PreferenceItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Without it, no view would receive values or text watchers
        // until some LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x800 alone lies inside every mask tested
                // in executeBindings, so it forces every block, including the one-time text
                // watcher setup, and any older bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id notified in setViewModel. Any other id
        // is left unhandled and reported as false.
        if (2 == variableId) {
            setViewModel((PublishRentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PublishRentInfoViewModel ViewModel) {
        // A null model is accepted. It binds every view as if all LiveData were empty: texts are
        // null, the project section is gone, the image is hidden, the upload section is shown and
        // submit is disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every mask, so the next pass re-reads all ten LiveData from the new
            // model and moves each observer registration onto it.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that variable 2 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n maps to
        // dirty bit 1 << n. For example, slot 5 (phone) maps to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParkingSpace((MutableLiveData<ParkingSpace>) object, fieldId);
            case 1 :
                return onChangeViewModelRentTypeTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelProjectName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelParkingSpaceName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelContact((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelManagePrice((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelImage((MutableLiveData<UploadedFile>) object, fieldId);
        }
        // An unknown slot is not counted as a change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelParkingSpace(MutableLiveData<ParkingSpace> ViewModelParkingSpace, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, counts as a change. Returning
        // true tells the caller to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentTypeTitle(MutableLiveData<String> ViewModelRentTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears only in mask 0xc04. A projectName change therefore alters the project section
     * and the PreferenceItem's click state, but never the submit button.
     */
    private boolean onChangeViewModelProjectName(MutableLiveData<String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(MutableLiveData<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 appears only in 0xc10, so a new parking space name rewrites the PreferenceItem text
     * without re-running the submit check. That check depends on the parkingSpace object (0x1),
     * not on this name.
     */
    private boolean onChangeViewModelParkingSpaceName(MutableLiveData<String> ViewModelParkingSpaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 appears only in 0xc40, so the description never affects whether submit is enabled.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(MutableLiveData<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagePrice(MutableLiveData<String> ViewModelManagePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is tested only by mask 0xe00. An image change touches the image view and upload
     * section alone and never the submit button.
     */
    private boolean onChangeViewModelImage(MutableLiveData<UploadedFile> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Any bit flagged while this pass runs
        // survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against the same model even if setViewModel runs
        // meanwhile.
        PublishRentInfoViewModel viewModel = mViewModel;
        String viewModelRentTypeTitleGetValue = null;
        String viewModelDescriptionGetValue = null;
        String viewModelPhoneGetValue = null;
        String viewModelPriceGetValue = null;
        String viewModelManagePriceGetValue = null;
        String viewModelContactGetValue = null;
        String viewModelParkingSpaceNameGetValue = null;
        String viewModelImageGetValueUrl = null;
        MutableLiveData<String> viewModelRentTypeTitle = null;
        MutableLiveData<String> viewModelPrice = null;
        MutableLiveData<String> viewModelPhone = null;
        MutableLiveData<String> viewModelContact = null;
        MutableLiveData<String> viewModelManagePrice = null;
        int viewModelProjectLayoutVisibility = 0;
        int viewModelImageViewVisibility = 0;
        int viewModelUploadLayoutVisibility = 0;
        boolean viewModelProjectNameGetValueJavaLangObjectNull = false;
        boolean viewModelParkingSpaceGetValueJavaLangObjectNull = false;

        // 0xfff covers the ten LiveData bits plus 0x400 and 0x800. Bits above it are only set
        // locally below, to steer the lazy readiness chain.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xdab is 0x800, 0x400, 0x100, 0x80, 0x20, 0x8, 0x2 and 0x1, which together are every
            // input to the submit state. When any of them is dirty, the parking space is re-read
            // to start the chain.
            if ((dirtyFlags & 0xdabL) != 0) {
                MutableLiveData<ParkingSpace> viewModelParkingSpace = null;
                ParkingSpace viewModelParkingSpaceGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.parkingSpace
                        viewModelParkingSpace = viewModel.getParkingSpace();
                    }
                    // Registers slot 0 on whatever LiveData was read, so its later changes reach
                    // onFieldChange. Passing null drops the previous observer for that slot.
                    updateLiveDataRegistration(0, viewModelParkingSpace);

                    if (viewModelParkingSpace != null) {
                        // read viewModel.parkingSpace.getValue()
                        viewModelParkingSpaceGetValue = viewModelParkingSpace.getValue();
                    }

                    // read viewModel.parkingSpace.getValue() != null
                    viewModelParkingSpaceGetValueJavaLangObjectNull = (viewModelParkingSpaceGetValue) != (null);
                // The flag above is true when a parking space value is present. 0x80000 then lets
                // the rent type check run, while 0x40000 marks the value absent and that check is
                // skipped.
                if((dirtyFlags & 0xdabL) != 0) {
                    if(viewModelParkingSpaceGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Fills the rent type text only when it is dirty. The readiness chain below re-reads
            // the value separately, because this local stays null when only another submit input
            // changed.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rentTypeTitle
                        viewModelRentTypeTitle = viewModel.getRentTypeTitle();
                    }
                    updateLiveDataRegistration(1, viewModelRentTypeTitle);

                if (viewModelRentTypeTitle != null) {
                    // read viewModel.rentTypeTitle.getValue()
                    viewModelRentTypeTitleGetValue = viewModelRentTypeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                MutableLiveData<String> viewModelProjectName = null;
                String viewModelProjectNameGetValue = null;

                    // projectName is read as a field here, not through a getter.
                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.projectName;
                    }
                    updateLiveDataRegistration(2, viewModelProjectName);

                if (viewModelProjectName != null) {
                    // read viewModel.projectName.getValue()
                    viewModelProjectNameGetValue = viewModelProjectName.getValue();
                }

                    // read viewModel.projectName.getValue() == null
                    viewModelProjectNameGetValueJavaLangObjectNull = (viewModelProjectNameGetValue) == (null);
                // Unlike the parking space flag, the flag just computed is true when projectName
                // is null. The visibility below shows the project section only for a present name.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(!viewModelProjectNameGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.projectName.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelProjectLayoutVisibility = ((!viewModelProjectNameGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(3, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                MutableLiveData<String> viewModelParkingSpaceName = null;

                    if (viewModel != null) {
                        // read viewModel.parkingSpaceName
                        viewModelParkingSpaceName = viewModel.getParkingSpaceName();
                    }
                    updateLiveDataRegistration(4, viewModelParkingSpaceName);

                if (viewModelParkingSpaceName != null) {
                    // read viewModel.parkingSpaceName.getValue()
                    viewModelParkingSpaceNameGetValue = viewModelParkingSpaceName.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(5, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                MutableLiveData<String> viewModelDescription = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(6, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    updateLiveDataRegistration(7, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = viewModelContact.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.managePrice
                        viewModelManagePrice = viewModel.getManagePrice();
                    }
                    updateLiveDataRegistration(8, viewModelManagePrice);

                if (viewModelManagePrice != null) {
                    // read viewModel.managePrice.getValue()
                    viewModelManagePriceGetValue = viewModelManagePrice.getValue();
                }
            }
            // A single null test on the image drives two opposite visibilities, so exactly one of
            // the image view and the upload section is shown.
            if ((dirtyFlags & 0xe00L) != 0) {
                MutableLiveData<UploadedFile> viewModelImage = null;
                UploadedFile viewModelImageGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(9, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.image.getValue()
                    viewModelImageGetValue = viewModelImage.getValue();
                }

                // With no image the URL stays null, and it is still passed to loadImage below.
                if (viewModelImageGetValue != null) {
                    // read viewModel.image.getValue().getUrl()
                    viewModelImageGetValueUrl = viewModelImageGetValue.getUrl();
                }

                    // read viewModel.image.getValue() == null
                    boolean viewModelImageGetValueJavaLangObjectNull = (viewModelImageGetValue) == (null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.image.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelImageViewVisibility = ((viewModelImageGetValueJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.image.getValue() == null ? View.VISIBLE : View.GONE
                    viewModelUploadLayoutVisibility = ((viewModelImageGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // the submit button is enabled only when parking space, rent type, price,
        // manage price, contact and phone are all filled in; each step is evaluated lazily
        boolean viewModelRentTypeTitleGetValueJavaLangObjectNull = false;
        // This block is reached only when the parking space is present (0x80000), so rent type is
        // read only once the first condition already holds.
        if((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                // read viewModel.rentTypeTitle
                viewModelRentTypeTitle = viewModel.getRentTypeTitle();
            }
            // Registering slot 1 again here keeps rent type observed even when the 0xc02 block
            // above did not run.
            updateLiveDataRegistration(1, viewModelRentTypeTitle);

            if (viewModelRentTypeTitle != null) {
                // read viewModel.rentTypeTitle.getValue()
                viewModelRentTypeTitleGetValue = viewModelRentTypeTitle.getValue();
            }

            // read viewModel.rentTypeTitle.getValue() != null
            viewModelRentTypeTitleGetValueJavaLangObjectNull = (viewModelRentTypeTitleGetValue) != (null);
        }

        boolean rentTypeReady = false;
        // For example, a parking space that is present with a null rent type gives rentTypeReady
        // false and bit 0x1000000. The price read below is then skipped.
        if((dirtyFlags & 0xdabL) != 0) {
            rentTypeReady = viewModelParkingSpaceGetValueJavaLangObjectNull && viewModelRentTypeTitleGetValueJavaLangObjectNull;
            if((dirtyFlags & 0xdabL) != 0) {
                if(rentTypeReady) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        boolean viewModelPriceGetValueNotEmpty = false;
        // Price is read only after rent type passed (0x2000000). TextUtils.isEmpty treats null and
        // an empty string alike, so a cleared field counts as missing.
        if((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
            }
            updateLiveDataRegistration(3, viewModelPrice);

            if (viewModelPrice != null) {
                // read viewModel.price.getValue()
                viewModelPriceGetValue = viewModelPrice.getValue();
            }

            viewModelPriceGetValueNotEmpty = !TextUtils.isEmpty(viewModelPriceGetValue);
        }

        boolean priceReady = false;
        if((dirtyFlags & 0xdabL) != 0) {
            priceReady = rentTypeReady && viewModelPriceGetValueNotEmpty;
            if((dirtyFlags & 0xdabL) != 0) {
                if(priceReady) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        boolean viewModelManagePriceGetValueNotEmpty = false;
        // For example, price "300" with manage price "" gives priceReady true and bit 0x20000.
        // Manage price is then read and found empty, and managePriceReady false stops the chain
        // before contact or phone is read.
        if((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.managePrice
                viewModelManagePrice = viewModel.getManagePrice();
            }
            updateLiveDataRegistration(8, viewModelManagePrice);

            if (viewModelManagePrice != null) {
                // read viewModel.managePrice.getValue()
                viewModelManagePriceGetValue = viewModelManagePrice.getValue();
            }

            viewModelManagePriceGetValueNotEmpty = !TextUtils.isEmpty(viewModelManagePriceGetValue);
        }

        boolean managePriceReady = false;
        if((dirtyFlags & 0xdabL) != 0) {
            managePriceReady = priceReady && viewModelManagePriceGetValueNotEmpty;
            if((dirtyFlags & 0xdabL) != 0) {
                if(managePriceReady) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        boolean viewModelContactGetValueNotEmpty = false;
        // Contact is read only when every earlier step passed (0x200000).
        if((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.contact
                viewModelContact = viewModel.getContact();
            }
            updateLiveDataRegistration(7, viewModelContact);

            if (viewModelContact != null) {
                // read viewModel.contact.getValue()
                viewModelContactGetValue = viewModelContact.getValue();
            }

            viewModelContactGetValueNotEmpty = !TextUtils.isEmpty(viewModelContactGetValue);
        }

        boolean contactReady = false;
        if((dirtyFlags & 0xdabL) != 0) {
            contactReady = managePriceReady && viewModelContactGetValueNotEmpty;
            if((dirtyFlags & 0xdabL) != 0) {
                if(contactReady) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        boolean viewModelPhoneGetValueNotEmpty = false;
        // Phone is read only after contact passed (0x8000), making it the final condition.
        if((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();
            }
            updateLiveDataRegistration(5, viewModelPhone);

            if (viewModelPhone != null) {
                // read viewModel.phone.getValue()
                viewModelPhoneGetValue = viewModelPhone.getValue();
            }

            viewModelPhoneGetValueNotEmpty = !TextUtils.isEmpty(viewModelPhoneGetValue);
        }

        // This is also false when no 0xdab bit is dirty, but in that case the button is not
        // written below and keeps its last state.
        boolean submitEnabled = (dirtyFlags & 0xdabL) != 0 && contactReady && viewModelPhoneGetValueNotEmpty;

        // Each view is written only when its own mask matched, so unrelated views keep their
        // current content.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.mboundView1.setVisibility(viewModelProjectLayoutVisibility);
            // The item is clickable with a right icon only when projectName is null, which is the
            // opposite case from the section's visibility above.
            this.mboundView2.setClickable(viewModelProjectNameGetValueJavaLangObjectNull);
            this.mboundView2.setDisplayIconRight(viewModelProjectNameGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDescriptionGetValue);
        }
        // Watchers are attached only on a full rebind (0x800), which happens once through the
        // constructor's invalidateAll. setViewModel does not re-attach them, but each listener
        // reads mViewModel when it fires, so it follows a swapped model.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, managePriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdabL) != 0) {
            // Written whenever any 0xdab bit was dirty, so a change to any of the six inputs, or
            // to the model itself, re-evaluates the button.
            this.mboundView11.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The PreferenceItem text comes from parkingSpaceName, not from the parkingSpace
            // object used in the submit check.
            PreferenceItemBindingAdapter.setText(this.mboundView2, viewModelParkingSpaceNameGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mboundView3.setVisibility(viewModelImageViewVisibility);
            // Loads the URL into the image view, passing the same placeholder drawable for both
            // drawable arguments. With no image, the view has already been set to GONE just above.
            ImageViewBindingAdapter.loadImage(this.mboundView3, viewModelImageGetValueUrl, AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.default_image_place_holder), AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.default_image_place_holder));
            this.mboundView4.setVisibility(viewModelUploadLayoutVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRentTypeTitleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelManagePriceGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPhoneGetValue);
        }
    }
    // dirty flags: 0x1L-0x200L follow the observed LiveData fields in registration order,
    // 0x400L the view model itself, 0x800L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
