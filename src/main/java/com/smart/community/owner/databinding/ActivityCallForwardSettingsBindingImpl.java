/*
 * Concrete call-forward settings binding, and the only one here that binds a value. It observes
 * the view model's houseName LiveData in observable slot 0. A change there, a new view model, or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits under the lock, re-registers the observer on the current houseName, and copies its value
 * into the top bar title. LiveData changes reach onFieldChange only while a lifecycle owner is set
 * on this binding.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.door.CallForwardSettingsViewModel;

/**
 * Call-forward settings binding: the top bar title shows viewModel.houseName.
 */
public class ActivityCallForwardSettingsBindingImpl extends ActivityCallForwardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the three views take slots 1 to 3, and mapBindings is
        // asked for 4.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.topbar, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCallForwardSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCallForwardSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot. executeBindings fills it with houseName through
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (Topbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means the first executeBindings pass sets the title even if no view model
        // was ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest of the three bits covered by mask 0x7, so invalidateAll
                // forces a full pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CallForwardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallForwardSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 marks the view model as replaced. The next pass then moves the
            // observer onto the new object's houseName.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable matches. Listeners on this binding hear
        // that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 viewModel.houseName.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // For example, localFieldId 0 sets 1L << 0 = 0x1, the houseName bit in the
                    // mapping below. Returning true tells the caller a rebind is needed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallForwardSettingsViewModel viewModel = mViewModel;
        String viewModelHouseNameGetValue = null;

        // One mask covers all three bits. A new house name, a new view model or a full
        // invalidation each re-read houseName and rewrite the title.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewModelHouseName = viewModel != null ? viewModel.houseName : null;
            // Re-registering slot 0 moves the observer to the current LiveData, or drops it when
            // the view model is null. An old view model's houseName then no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, viewModelHouseName);
            if (viewModelHouseName != null) {
                // read viewModel.houseName.getValue()
                viewModelHouseNameGetValue = viewModelHouseName.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model, its houseName or the LiveData's value is null, the title is set
            // to null.
            this.topbar.setTitle(viewModelHouseNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.houseName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
