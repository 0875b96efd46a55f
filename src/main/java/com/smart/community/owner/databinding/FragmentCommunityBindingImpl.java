/*
 * Keeps two text views of the community tab in step with the view model's location and
 * latestAnnouncement LiveData, and hands the other views, found once by id, to the base class.
 * Setting a view model or a change in either LiveData sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, re-registers the
 * LiveData it observes and rewrites only the texts whose bits were set.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.main.CommunityViewModel;

/**
 * Community tab binding: the project name shows viewModel.location and the notice line viewModel.latestAnnouncement.
 */
public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (the root and the two
        // bound text views) are not looked up by id, so the id slots start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.btn_complaint, 4);
        sViewsWithIds.put(R.id.btn_epidemic, 5);
        sViewsWithIds.put(R.id.btn_message, 6);
        sViewsWithIds.put(R.id.btn_message_group, 7);
        sViewsWithIds.put(R.id.btn_parking, 8);
        sViewsWithIds.put(R.id.btn_parking_fee, 9);
        sViewsWithIds.put(R.id.btn_payment, 10);
        sViewsWithIds.put(R.id.btn_payment_daily, 11);
        sViewsWithIds.put(R.id.btn_repair, 12);
        sViewsWithIds.put(R.id.btn_switch_project, 13);
        sViewsWithIds.put(R.id.btn_visitor, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots: slot 0 for location and slot 1 for
        // latestAnnouncement, the same ids passed to updateLiveDataRegistration below.
        super(bindingComponent, root, 2
            , (ConvenientBanner) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (SmartRefreshLayout) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets all relevant flags so that the first executeBindings fills both texts even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 3 (0x8) is contained in both masks used in
                // executeBindings (0xd and 0xe), so a full invalidation rewrites both texts and
                // re-registers both LiveData.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable; any other id returns false so the caller knows
        // this binding does not own it.
        if (1 == variableId) {
            setViewModel((CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks, so a new or null view model refreshes both texts and
            // moves both LiveData registrations to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 viewModel.location, 1 viewModel.latestAnnouncement.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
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
            // Copying and clearing under the lock means changes that arrive while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityViewModel viewModel = mViewModel;
        String viewModelLocationGetValue = null;
        String viewModelLatestAnnouncementGetValue = null;

        // 0xd covers flags 0, 2 and 3: a location change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> viewModelLocation = viewModel != null ? viewModel.location : null;
            // Registering even a null LiveData drops the observer on the previous one, so a
            // replaced view model's location no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelLocation);
            if (viewModelLocation != null) {
                // read viewModel.location.getValue()
                viewModelLocationGetValue = viewModelLocation.getValue();
            }
        }
        // 0xe covers flags 1, 2 and 3: an announcement change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> viewModelLatestAnnouncement = viewModel != null ? viewModel.latestAnnouncement : null;
            updateLiveDataRegistration(1, viewModelLatestAnnouncement);
            if (viewModelLatestAnnouncement != null) {
                // read viewModel.latestAnnouncement.getValue()
                viewModelLatestAnnouncementGetValue = viewModelLatestAnnouncement.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no value yet, a null string reaches the text view.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLocationGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLatestAnnouncementGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.location
        flag 1 (0x2L): viewModel.latestAnnouncement
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
