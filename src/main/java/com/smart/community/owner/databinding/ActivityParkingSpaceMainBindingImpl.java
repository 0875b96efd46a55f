/*
 * Binds the parking-space main screen's layout to a ParkingSpaceViewModel. It finds the layout's
 * views once, then keeps two text views and two icons in step with three LiveData values of the
 * view model. Changes from setViewModel, from the three LiveData observers or from invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The selected sort tab index picks the text
 * colors and icon tints, and the selected garage and rent names fill the two text views.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;

public class ActivityParkingSpaceMainBindingImpl extends ActivityParkingSpaceMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array that mapBindings builds. Slots 5
     * to 10 are id views exposed by the base class; slots 0 to 4 hold the root and the id-less
     * views this class updates itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.container_need_anim, 7);
        sViewsWithIds.put(R.id.drop_down_list_bg, 8);
        sViewsWithIds.put(R.id.drop_down_list_container, 9);
        sViewsWithIds.put(R.id.drop_down_list, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the selected garage name; its text color follows whether sort tab 0 is selected.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Icon tinted common_color only while sort tab 0 is selected.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the selected rent name; its text color follows whether sort tab 1 is selected.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Icon tinted common_color only while sort tab 1 is selected.
     */
    private final android.widget.ImageView mboundView4;

    public ActivityParkingSpaceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the number of slots, indices 0 through 10, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityParkingSpaceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 means slots 0, 1 and 2 observe the garage name, sort tab index
        // and rent name LiveData.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Slots 0 to 4 have no entry in sViewsWithIds, so mapBindings finds them through their
        // tags, and each tag is cleared after the lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass fills every view even before a view
        // model is set. With no view model, both texts become null and the tab 0 colors are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of each of the masks 0x19, 0x1a and
                // 0x1c, so every view group is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of this layout's viewModel variable; any other id returns false so the
        // caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.parkingspace.ParkingSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.smart.community.owner.parkingspace.ParkingSpaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced, which makes the next pass read and
            // re-register all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 garage name, 1 sort tab
        // index, 2 rent name). Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSelectedGarageNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedSortTabIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSelectedRentNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedGarageNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedGarageName, int fieldId) {
        // fieldId 0 stands for a change of the LiveData's whole value; only then is bit 0x1 set
        // and true returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedSortTabIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedSortTabIndex, int fieldId) {
        // Same rule as the garage name handler, but it sets bit 0x2 for the sort tab index.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedRentNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedRentName, int fieldId) {
        // Same rule again, but it sets bit 0x4 for the rent name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.smart.community.owner.parkingspace.ParkingSpaceViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedGarageNameValue = null;
        java.lang.String viewModelSelectedRentNameValue = null;
        int mboundView1TextColor = 0;
        int mboundView2TintColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TintColor = 0;

        // 0x1f is the union of all five input bits; when none is set, no LiveData is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a full refresh, a new view model or a garage name change.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedGarageName = null;
                if (viewModel != null) {
                    viewModelSelectedGarageName = viewModel.getSelectedGarageName();
                }
                // Registers slot 0 with the current LiveData, or with null when there is no view
                // model, so the observer follows the view model now in use.
                updateLiveDataRegistration(0, viewModelSelectedGarageName);
                if (viewModelSelectedGarageName != null) {
                    viewModelSelectedGarageNameValue = viewModelSelectedGarageName.getValue();
                }
            }
            // 0x1a means a full refresh, a new view model or a sort tab index change.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedSortTabIndex = null;
                if (viewModel != null) {
                    viewModelSelectedSortTabIndex = viewModel.getSelectedSortTabIndex();
                }
                updateLiveDataRegistration(1, viewModelSelectedSortTabIndex);
                // safeUnbox turns a missing LiveData or a null value into 0, so with no selection
                // tab 0 shows as highlighted. An index such as 2 matches neither tab and leaves
                // all four views in textColorSecondary.
                int viewModelSelectedSortTabIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelSelectedSortTabIndex != null ? viewModelSelectedSortTabIndex.getValue() : null);
                boolean sortTabIndexIsOne = viewModelSelectedSortTabIndexValue == 1;
                boolean sortTabIndexIsZero = viewModelSelectedSortTabIndexValue == 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(sortTabIndexIsOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(sortTabIndexIsZero) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // tab 1 highlights views 3 and 4, tab 0 highlights views 1 and 2
                mboundView3TextColor = sortTabIndexIsOne ? getColorFromResource(mboundView3, R.color.common_color)
                        : getColorFromResource(mboundView3, R.color.textColorSecondary);
                mboundView4TintColor = sortTabIndexIsOne ? getColorFromResource(mboundView4, R.color.common_color)
                        : getColorFromResource(mboundView4, R.color.textColorSecondary);
                mboundView2TintColor = sortTabIndexIsZero ? getColorFromResource(mboundView2, R.color.common_color)
                        : getColorFromResource(mboundView2, R.color.textColorSecondary);
                mboundView1TextColor = sortTabIndexIsZero ? getColorFromResource(mboundView1, R.color.common_color)
                        : getColorFromResource(mboundView1, R.color.textColorSecondary);
            }
            // 0x1c means a full refresh, a new view model or a rent name change.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRentName = null;
                if (viewModel != null) {
                    viewModelSelectedRentName = viewModel.getSelectedRentName();
                }
                updateLiveDataRegistration(2, viewModelSelectedRentName);
                if (viewModelSelectedRentName != null) {
                    viewModelSelectedRentNameValue = viewModelSelectedRentName.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Runs only when the garage name was read above, so a null here comes from a missing
            // view model or value, not from a skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedGarageNameValue);
        }
        // Colors are applied only in passes that computed them above. In other passes the locals
        // still hold 0 and must not reach the views.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            // ImageView.setImageTintList exists from API 21, so on older devices the icons keep
            // their layout tint while the text colors still change.
            if(getBuildSdkInt() >= 21) {
                    this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2TintColor));
                    this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView4TintColor));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The rent name goes into the same text view whose color follows tab 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedRentNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
