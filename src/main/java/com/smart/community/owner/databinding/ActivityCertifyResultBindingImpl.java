/*
 * Binds the certification result layout to CertifyResultViewModel by filling a message TextView
 * from the model's message LiveData. Setting the model, or a change in that LiveData, sets a dirty
 * bit and asks for a rebind. executeBindings then takes the bits, re-points the LiveData observer
 * at the current model's message and writes its value into the text view; the mapping at the end
 * of the class names each bit.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.smart.community.owner.certification.CertifyResultViewModel;

/**
 * Certify-result binding: the message text shows viewModel.message.
 */
public class ActivityCertifyResultBindingImpl extends ActivityCertifyResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button and top bar have id entries, in slots 2 and 3. Slot 1, the message
        // TextView, is found by mapBindings without an id and is held only in mboundView1.
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.topbar, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityCertifyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, message text, action button, top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCertifyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches viewModel.message so its updates reach onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Topbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag mapBindings used to find this unnamed view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the invalidate-all bit. It lies inside the 0x7 mask checked in
                // executeBindings, so a full pass re-reads the message even when the model is
                // unchanged.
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
            // Routes id 1 through setViewModel so the dirty bit and notification are not skipped.
            setViewModel((CertifyResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertifyResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 records that the model object itself changed, so the next pass re-reads
            // message from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 viewModel.message.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            // For slot 0 this sets bit 1 << 0 = 0x1, flag 0 for viewModel.message.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class request a rebind; any other field or slot id
            // returns false and is ignored.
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
        // Reads the model once, so the whole pass uses the same object even if setViewModel runs
        // meanwhile.
        CertifyResultViewModel viewModel = mViewModel;
        String viewModelMessageGetValue = null;

        // The 0x7 mask covers all three flags. For example, setViewModel alone leaves 0x2, and 0x2
        // & 0x7 = 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewModelMessage = viewModel != null ? viewModel.message : null;
            // Moves slot 0's observer onto the current LiveData and drops the previous one; a null
            // model leaves slot 0 unobserved. LiveData is observed only while the binding has a
            // lifecycle owner, so without one, message updates do not reach onFieldChange.
            updateLiveDataRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                // read viewModel.message.getValue()
                viewModelMessageGetValue = viewModelMessage.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, a null message or a null LiveData value all pass null here, leaving
            // the text empty.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
