/*
 * Keeps the house-detail rows and the two section layouts up to date using a bitmask of pending
 * changes. setViewModel, invalidateAll and the per-LiveData change callbacks set bits while
 * holding the binding's lock. executeBindings takes those bits and clears them. It then reads and
 * re-registers only the LiveData fields whose own bit is set, or all of them when a whole-model
 * bit 0x100 or 0x200 is set, and pushes the values into the views. The seven inverse listeners run
 * the other way: each copies a row's edited content into the matching LiveData of whatever view
 * model is current when it fires. LiveData slots 0 to 7 in onFieldChange and
 * updateLiveDataRegistration correspond one for one to flag bits 0x1 to 0x80.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter;
import com.pritania.community.owner.R;
import com.smart.community.owner.mine.house.MyHouseDetailViewModel;

/**
 * Binds MyHouseDetailViewModel's LiveData fields to the PreferenceItem rows two ways, and shows
 * either the owner section or the member section depending on role.
 */
public class ActivityMyHouseDetailBindingImpl extends ActivityMyHouseDetailBinding  {

    /**
     * There are no included layouts, so mapBindings only resolves views of this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no binding expression to fixed slots 10 and 11 of the
     * 12-element array built by mapBindings. The superclass constructor then receives them as
     * recyclerView and topbar.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slots 1 to 9 of the bindings array hold the seven bound rows and the two section layouts.
     * The cast types here must match the view types in the layout, or the constructor fails with a
     * ClassCastException.
     */
    private final com.pritania.android.architecture.widget.PreferenceItem projectNameItem;
    private final com.pritania.android.architecture.widget.PreferenceItem buildingNameItem;
    private final com.pritania.android.architecture.widget.PreferenceItem houseNoItem;
    private final android.widget.LinearLayout ownerSectionLayout;
    private final com.pritania.android.architecture.widget.PreferenceItem ownerNameItem;
    private final com.pritania.android.architecture.widget.PreferenceItem ownerPhoneItem;
    private final com.pritania.android.architecture.widget.PreferenceItem ownerCardNameItem;
    private final com.pritania.android.architecture.widget.PreferenceItem ownerCardNoItem;
    private final android.widget.LinearLayout memberSectionLayout;
    // listeners
    private InverseBindingListener projectNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.projectName.getValue()
            java.lang.String observableField = PreferenceItemBindingAdapter.getContentString(projectNameItem);
            // viewModel
            MyHouseDetailViewModel viewModel = ActivityMyHouseDetailBindingImpl.this.viewModel;
            // viewModel.projectName.getValue()
            if (viewModel != null) {
                MutableLiveData<java.lang.String> projectName = viewModel.projectName;
                if (projectName != null) {
                    // LiveData.setValue must be called on the main thread. If this binding is
                    // observing the same LiveData, the write comes back through onFieldChange slot
                    // 2 and sets flag 0x4.
                    projectName.setValue(observableField);
                }
            }
        }
    };
    private InverseBindingListener buildingNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buildingName.getValue()
            java.lang.String observableField = PreferenceItemBindingAdapter.getContentString(buildingNameItem);
            // viewModel
            MyHouseDetailViewModel viewModel = ActivityMyHouseDetailBindingImpl.this.viewModel;
            // viewModel.buildingName.getValue()
            if (viewModel != null) {
                MutableLiveData<java.lang.String> buildingName = viewModel.buildingName;
                if (buildingName != null) {
                    buildingName.setValue(observableField);
                }
            }
        }
    };
    private InverseBindingListener houseNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.houseNo.getValue()
            java.lang.String observableField = PreferenceItemBindingAdapter.getContentString(houseNoItem);
            // viewModel
            MyHouseDetailViewModel viewModel = ActivityMyHouseDetailBindingImpl.this.viewModel;
            // viewModel.houseNo.getValue()
            if (viewModel != null) {
                MutableLiveData<java.lang.String> houseNo = viewModel.houseNo;
                if (houseNo != null) {
                    houseNo.setValue(observableField);
                }
            }
        }
    };
    private InverseBindingListener ownerNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerName.getValue()
            java.lang.String observableField = PreferenceItemBindingAdapter.getContentString(ownerNameItem);
            // viewModel
            MyHouseDetailViewModel viewModel = ActivityMyHouseDetailBindingImpl.this.viewModel;
            // viewModel.ownerName.getValue()
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ownerName = viewModel.ownerName;
                if (ownerName != null) {
                    ownerName.setValue(observableField);
                }
            }
        }
    };
    /**
     * ownerPhone is LiveData slot 1 and flag 0x2, although its row sits after the owner name (slot
     * 5). Slot order here does not follow row order.
     */
    private InverseBindingListener ownerPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerPhone.getValue()
            java.lang.String observableField = PreferenceItemBindingAdapter.getContentString(ownerPhoneItem);
            // viewModel
            MyHouseDetailViewModel viewModel = ActivityMyHouseDetailBindingImpl.this.viewModel;
            // viewModel.ownerPhone.getValue()
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ownerPhone = viewModel.ownerPhone;
                if (ownerPhone != null) {
                    ownerPhone.setValue(observableField);
                }
            }
        }
    };
    private InverseBindingListener ownerCardNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerCardName.getValue()
            java.lang.String observableField = PreferenceItemBindingAdapter.getContentString(ownerCardNameItem);
            // viewModel
            MyHouseDetailViewModel viewModel = ActivityMyHouseDetailBindingImpl.this.viewModel;
            // viewModel.ownerCardName.getValue()
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ownerCardName = viewModel.ownerCardName;
                if (ownerCardName != null) {
                    ownerCardName.setValue(observableField);
                }
            }
        }
    };
    /**
     * Like every listener, this one is attached to its row during the 0x200 pass in
     * executeBindings, not in the constructor.
     */
    private InverseBindingListener ownerCardNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerCardNo.getValue()
            java.lang.String observableField = PreferenceItemBindingAdapter.getContentString(ownerCardNoItem);
            // viewModel
            MyHouseDetailViewModel viewModel = ActivityMyHouseDetailBindingImpl.this.viewModel;
            // viewModel.ownerCardNo.getValue()
            if (viewModel != null) {
                MutableLiveData<java.lang.String> ownerCardNo = viewModel.ownerCardNo;
                if (ownerCardNo != null) {
                    ownerCardNo.setValue(observableField);
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns 12 view slots: 0 to 9 from the layout's
     * bound views and 10 and 11 from sViewsWithIds. The private constructor unpacks them.
     */
    public ActivityMyHouseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyHouseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots this binding can observe, ids 0 to 7 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.pritania.android.architecture.widget.Topbar) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-time binding tag that mapBindings used to find this view. Every bound
        // view below gets the same treatment.
        this.rootLayout.setTag(null);
        this.projectNameItem = (com.pritania.android.architecture.widget.PreferenceItem) bindings[1];
        this.projectNameItem.setTag(null);
        this.buildingNameItem = (com.pritania.android.architecture.widget.PreferenceItem) bindings[2];
        this.buildingNameItem.setTag(null);
        this.houseNoItem = (com.pritania.android.architecture.widget.PreferenceItem) bindings[3];
        this.houseNoItem.setTag(null);
        this.ownerSectionLayout = (android.widget.LinearLayout) bindings[4];
        this.ownerSectionLayout.setTag(null);
        this.ownerNameItem = (com.pritania.android.architecture.widget.PreferenceItem) bindings[5];
        this.ownerNameItem.setTag(null);
        this.ownerPhoneItem = (com.pritania.android.architecture.widget.PreferenceItem) bindings[6];
        this.ownerPhoneItem.setTag(null);
        this.ownerCardNameItem = (com.pritania.android.architecture.widget.PreferenceItem) bindings[7];
        this.ownerCardNameItem.setTag(null);
        this.ownerCardNoItem = (com.pritania.android.architecture.widget.PreferenceItem) bindings[8];
        this.ownerCardNoItem.setTag(null);
        this.memberSectionLayout = (android.widget.LinearLayout) bindings[9];
        this.memberSectionLayout.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first full bind. That pass
        // is also the one that installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200 (flag 9) and replaces the initial -1. Every read mask in
                // executeBindings includes 0x200; for example 0x304 = 0x200 | 0x100 | 0x4. So this
                // single bit rereads every field and is also the only bit that installs the
                // listeners.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x200 left by the constructor before the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel. Any other id returns false so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setViewModel((MyHouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyHouseDetailViewModel viewModel) {
        // The field is written before the flag is raised, so the rebind it triggers reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 (flag 8) is part of every read mask, so all eight fields are reread and
            // re-registered against the new model. The listener block, guarded by 0x200 alone, is
            // skipped; the listeners still work because they read viewModel when they fire.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own bindable properties that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 role, 1 ownerPhone, 2
        // projectName, 3 houseNo, 4 buildingName, 5 ownerName, 6 ownerCardName and 7 ownerCardNo.
        // An unknown slot returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onRoleChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onOwnerPhoneChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onProjectNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onHouseNoChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onBuildingNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onOwnerNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onOwnerCardNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onOwnerCardNoChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below counts only fieldId 0, the signal for a new LiveData value, as a change.
     * It sets that field's bit and returns true so a rebind is scheduled. Any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onRoleChanged(MutableLiveData<java.lang.Integer> role, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Role is bit 0x1, and it is the only bit that the visibility of both
                        // sections depends on.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOwnerPhoneChanged(MutableLiveData<java.lang.String> ownerPhone, int fieldId) {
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
    private boolean onProjectNameChanged(MutableLiveData<java.lang.String> projectName, int fieldId) {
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
    private boolean onHouseNoChanged(MutableLiveData<java.lang.String> houseNo, int fieldId) {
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
    private boolean onBuildingNameChanged(MutableLiveData<java.lang.String> buildingName, int fieldId) {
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
    private boolean onOwnerNameChanged(MutableLiveData<java.lang.String> ownerName, int fieldId) {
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
    private boolean onOwnerCardNameChanged(MutableLiveData<java.lang.String> ownerCardName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOwnerCardNoChanged(MutableLiveData<java.lang.String> ownerCardNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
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
            // Copies the flags and clears them under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what gets bound when the model or a LiveData is
        // null, because the reads that would replace them are skipped.
        java.lang.String viewModelOwnerPhoneGetValue = null;
        java.lang.String viewModelProjectNameGetValue = null;
        java.lang.String viewModelHouseNoGetValue = null;
        boolean viewModelRoleValueInt1 = false;
        int roleViewVISIBLEViewGONE = 0;
        int roleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRole = null;
        java.lang.Integer viewModelRoleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOwnerPhone = null;
        java.lang.String viewModelBuildingNameGetValue = null;
        com.smart.community.owner.mine.house.MyHouseDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOwnerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOwnerCardName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuildingName = null;
        java.lang.String viewModelOwnerNameGetValue = null;
        java.lang.String viewModelOwnerCardNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOwnerCardNo = null;
        java.lang.String viewModelOwnerCardNoGetValue = null;

        // 0x3ff covers flags 0 to 9. If none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when the role changed (0x1), the model changed (0x100) or everything was
            // invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.role;
                    }
                    // Registers slot 0 against the current role LiveData, which moves the observer
                    // off any earlier one. Passing null drops the registration.
                    updateLiveDataRegistration(0, viewModelRole);


                    // The value read here goes through safeUnbox below, which is what turns a
                    // missing value into 0 in the comparison.
                    if (viewModelRole != null) {
                        // read viewModel.role.getValue()
                        viewModelRoleGetValue = viewModelRole.getValue();
                    }

                    // read viewModel.role.getValue() == 1
                    viewModelRoleValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoleGetValue) == 1;
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelRoleValueInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.role.getValue() == 1 ? View.VISIBLE : View.GONE
                    roleViewVISIBLEViewGONE = ((viewModelRoleValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.role.getValue() == 1 ? View.GONE : View.VISIBLE
                    roleViewGONEViewVISIBLE = ((viewModelRoleValueInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The remaining blocks repeat the role pattern for one String field each: the mask is
            // the field's bit plus 0x300, then the slot is registered and the value read. For
            // example, ownerPhone uses mask 0x302 and slot 1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerPhone
                        viewModelOwnerPhone = viewModel.ownerPhone;
                    }
                    updateLiveDataRegistration(1, viewModelOwnerPhone);


                    if (viewModelOwnerPhone != null) {
                        // read viewModel.ownerPhone.getValue()
                        viewModelOwnerPhoneGetValue = viewModelOwnerPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.projectName;
                    }
                    updateLiveDataRegistration(2, viewModelProjectName);


                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.getValue()
                        viewModelProjectNameGetValue = viewModelProjectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseNo
                        viewModelHouseNo = viewModel.houseNo;
                    }
                    updateLiveDataRegistration(3, viewModelHouseNo);


                    if (viewModelHouseNo != null) {
                        // read viewModel.houseNo.getValue()
                        viewModelHouseNoGetValue = viewModelHouseNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buildingName
                        viewModelBuildingName = viewModel.buildingName;
                    }
                    updateLiveDataRegistration(4, viewModelBuildingName);


                    if (viewModelBuildingName != null) {
                        // read viewModel.buildingName.getValue()
                        viewModelBuildingNameGetValue = viewModelBuildingName.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerName
                        viewModelOwnerName = viewModel.ownerName;
                    }
                    updateLiveDataRegistration(5, viewModelOwnerName);


                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.getValue()
                        viewModelOwnerNameGetValue = viewModelOwnerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerCardName
                        viewModelOwnerCardName = viewModel.ownerCardName;
                    }
                    updateLiveDataRegistration(6, viewModelOwnerCardName);


                    if (viewModelOwnerCardName != null) {
                        // read viewModel.ownerCardName.getValue()
                        viewModelOwnerCardNameGetValue = viewModelOwnerCardName.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerCardNo
                        viewModelOwnerCardNo = viewModel.ownerCardNo;
                    }
                    updateLiveDataRegistration(7, viewModelOwnerCardNo);


                    if (viewModelOwnerCardNo != null) {
                        // read viewModel.ownerCardNo.getValue()
                        viewModelOwnerCardNoGetValue = viewModelOwnerCardNo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // A 0x4 change alone updates only this row. The text passed is null whenever the model
            // or its LiveData is null.
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.projectNameItem, viewModelProjectNameGetValue);
        }
        // Listeners are attached only when 0x200 is set, which happens after invalidateAll. A
        // plain setViewModel (0x100) or a field change does not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.projectNameItem, projectNameListener);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.buildingNameItem, buildingNameListener);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.houseNoItem, houseNoListener);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.ownerNameItem, ownerNameListener);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.ownerPhoneItem, ownerPhoneListener);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.ownerCardNameItem, ownerCardNameListener);
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setListener(this.ownerCardNoItem, ownerCardNoListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.buildingNameItem, viewModelBuildingNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.houseNoItem, viewModelHouseNoGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The owner section is shown when role is not 1; null and 0 count as not 1. For
            // example, role 2 gives ownerSection VISIBLE and memberSection GONE.
            this.ownerSectionLayout.setVisibility(roleViewGONEViewVISIBLE);
            // The member section is shown only when role is exactly 1.
            this.memberSectionLayout.setVisibility(roleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.ownerNameItem, viewModelOwnerNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.ownerPhoneItem, viewModelOwnerPhoneGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.ownerCardNameItem, viewModelOwnerCardNameGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Rows are updated in row order, not flag order. Each test is independent, so any mix
            // of bits updates exactly the rows whose bits are set.
            com.pritania.android.architecture.bindingadapter.PreferenceItemBindingAdapter.setText(this.ownerCardNoItem, viewModelOwnerCardNoGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.role
        flag 1 (0x2L): viewModel.ownerPhone
        flag 2 (0x4L): viewModel.projectName
        flag 3 (0x8L): viewModel.houseNo
        flag 4 (0x10L): viewModel.buildingName
        flag 5 (0x20L): viewModel.ownerName
        flag 6 (0x40L): viewModel.ownerCardName
        flag 7 (0x80L): viewModel.ownerCardNo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.role.getValue() == 1 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.role.getValue() == 1 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.role.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.role.getValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
