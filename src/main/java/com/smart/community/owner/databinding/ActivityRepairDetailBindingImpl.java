/*
 * Keeps the repair-detail views in step with a RepairDetailViewModel through Android data binding.
 * The constructor pulls 22 views out of the inflated layout and forces a full first pass. After
 * that, the view model arrives through setViewModel or setVariable. Each of the twenty
 * MutableLiveData fields owns an observer slot n and a dirty bit 1 << n in mDirtyFlags, while bit
 * 0x100000 marks a new view model and 0x200000 a full refresh. Observer callbacks and setters only
 * set bits and ask for a rebind. executeBindings later takes and clears the bits, re-reads the
 * matching LiveData, and writes text, backgrounds and visibilities only to views whose inputs
 * changed.
 */
package com.smart.community.owner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.repairment.RepairDetailViewModel;

/**
 * All change tracking lives in the bit mask mDirtyFlags, which is only touched while synchronized
 * on this binding. Bits set by a callback while a pass is running therefore land in the field for
 * the next pass instead of being lost.
 */
public class ActivityRepairDetailBindingImpl extends ActivityRepairDetailBinding  {

    /**
     * No included layouts, so mapBindings has nothing to bind from sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings stores each one at the array
     * index given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Stored at bindings[20], which the constructor passes to the superclass as the second
        // RecyclerView.
        sViewsWithIds.put(R.id.resolve_image_list, 20);
        // Stored at bindings[21], the last of the 22 slots and the first RecyclerView passed to
        // the superclass.
        sViewsWithIds.put(R.id.repair_image_list, 21);
    }
    // views
    private final LinearLayout layoutTop;
    /**
     * Each bound view is cast from a fixed index of the mapBindings array, so a layout change that
     * puts a view of another type at that index makes the constructor's cast fail.
     */
    private final TextView tvStateLabel;
    private final TextView tvResolveDesc;
    private final LinearLayout layoutAction;
    private final TextView tvAcceptorName;
    private final TextView tvAcceptDate;
    private final TextView tvSourceLabel;
    private final TextView tvResolveSummary;
    private final TextView tvRepairType;
    private final TextView tvExpectLabel;
    private final TextView tvRepairContent;
    /**
     * Both the text and the visibility of this button are bound, from buttonTitle and from state
     * respectively.
     */
    private final Button btnAction;
    /**
     * The three group layouts get no text; only their visibility is driven, and only by state.
     */
    private final LinearLayout layoutActionGroup;
    private final TextView tvCloseDate;
    private final TextView tvCloseReason;
    private final LinearLayout layoutResolveGroup;
    private final TextView tvResolvorName;
    private final TextView tvResolveDate;
    private final TextView tvResolveReason;

    /**
     * mapBindings walks root once and returns 22 entries; indexes 0 to 19 hold the views the
     * private constructor casts one by one, and 20 and 21 hold the two id-only lists.
     */
    public ActivityRepairDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRepairDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of LiveData observer slots, matching slots 0 to 19 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 20
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker mapBindings used to find the view; every
        // bound view below gets the same treatment.
        this.layoutTop.setTag(null);
        this.tvStateLabel = (android.widget.TextView) bindings[1];
        this.tvStateLabel.setTag(null);
        this.tvResolveDesc = (android.widget.TextView) bindings[10];
        this.tvResolveDesc.setTag(null);
        this.layoutAction = (android.widget.LinearLayout) bindings[11];
        this.layoutAction.setTag(null);
        this.tvAcceptorName = (android.widget.TextView) bindings[12];
        this.tvAcceptorName.setTag(null);
        this.tvAcceptDate = (android.widget.TextView) bindings[13];
        this.tvAcceptDate.setTag(null);
        this.tvSourceLabel = (android.widget.TextView) bindings[14];
        this.tvSourceLabel.setTag(null);
        this.tvResolveSummary = (android.widget.TextView) bindings[15];
        this.tvResolveSummary.setTag(null);
        this.tvRepairType = (android.widget.TextView) bindings[16];
        this.tvRepairType.setTag(null);
        this.tvExpectLabel = (android.widget.TextView) bindings[17];
        this.tvExpectLabel.setTag(null);
        this.tvRepairContent = (android.widget.TextView) bindings[18];
        this.tvRepairContent.setTag(null);
        this.btnAction = (android.widget.Button) bindings[19];
        this.btnAction.setTag(null);
        this.layoutActionGroup = (android.widget.LinearLayout) bindings[3];
        this.layoutActionGroup.setTag(null);
        this.tvCloseDate = (android.widget.TextView) bindings[4];
        this.tvCloseDate.setTag(null);
        this.tvCloseReason = (android.widget.TextView) bindings[5];
        this.tvCloseReason.setTag(null);
        this.layoutResolveGroup = (android.widget.LinearLayout) bindings[6];
        this.layoutResolveGroup.setTag(null);
        this.tvResolvorName = (android.widget.TextView) bindings[7];
        this.tvResolvorName.setTag(null);
        this.tvResolveDate = (android.widget.TextView) bindings[8];
        this.tvResolveDate.setTag(null);
        this.tvResolveReason = (android.widget.TextView) bindings[9];
        this.tvResolveReason.setTag(null);
        this.titleText.setTag(null);
        // Marks root as belonging to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Forces the first pass to compute every value, since bit 0x200000 is part of the mask of
        // every field group in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit alone makes every group run, so
                // any other pending bit would add nothing.
                mDirtyFlags = 0x200000L;
        }
        // Only schedules executeBindings through the base class; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether a field change, a new view model or a full refresh, means the views
        // lag the model.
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
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.repairment.RepairDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.repairment.RepairDetailViewModel viewModel) {
        // The bit set next is in every group's mask, so the whole new model is re-read; a null
        // model reads as null LiveData throughout, so integers unbox to 0.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners of property 2 on this binding that the model changed, then schedules the
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onParentNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onAcceptDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onStateLabelBgChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onResolvorNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onRepairTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onResolveDescChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onSubmitDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onCloseReasonChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onStateLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onResolveDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onAcceptorNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onSourceCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onRepairContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onResolveReasonChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onExpectChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onCloseDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onExpectDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onTargetNoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonTitle, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks the bit;
        // returning true makes the base class schedule a rebind. Every handler below follows this
        // pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onParentNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelParentName, int fieldId) {
        // parentName shares one text with targetNo, so this bit and 0x80000 both rebuild the same
        // string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAcceptDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcceptDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-resolves the drawable used as tvStateLabel's background.
     */
    private boolean onStateLabelBgChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateLabelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onResolvorNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolvorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRepairTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepairType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes all four state-driven visibilities at once.
     */
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onResolveDescChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolveDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * submitDate's bit 0x100 ends up updating titleText.
     */
    private boolean onSubmitDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCloseReasonChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCloseReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onResolveDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onAcceptorNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcceptorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSourceCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRepairContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepairContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onResolveReasonChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolveReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 also decides whether expectDate is read at all during the pass.
     */
    private boolean onExpectChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExpect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCloseDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCloseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 falls inside the expect mask 0x350000, so a new date re-runs the expect choice
     * too.
     */
    private boolean onExpectDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpectDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetNoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so changes arriving during this pass set fresh
        // bits and schedule another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every group of this pass works from the same model.
        RepairDetailViewModel viewModel = mViewModel;
        // Values start as null, 0 or false, but each view is written only under the same bits that
        // compute its value, so a skipped group's default never reaches its view.
        String stateLabelText = null;
        String parentNameTargetNo = null;
        Drawable tvStateLabelAndroidDrawableRgStatusDrawableBg = null;
        String buttonTitleListener = null;
        String resolveDescText = null;
        String acceptDateText = null;
        String repairTypeText = null;
        String submitDateText = null;
        String closeReasonText = null;
        String resolvorNameText = null;
        String resolveDateText = null;
        String acceptorNameText = null;
        String stringSourceBToResolvell0 = null;
        String viewModelExpectInt0EXPECTEDEXPECTDate = null;
        String viewModelCloseDateGETVALUE = null;
        String repairContentText = null;
        String resolveReasonText = null;
        String expectDateText = null;
        int intState = 0;
        boolean viewModelStateInt2 = false;
        boolean viewModelStateInt4 = false;
        boolean viewModelStateInt3 = false;
        boolean viewModelExpectInt0EXPECT = false;
        int viewModelStateInt4ViewGONEViewVISIBLE = 0;
        int viewModelStateInt2ViewVISIBLEViewGONE3ViewVISIBLEViewGONE3ViewGONE = 0;
        int viewModelStateInt342ViewGONEViewVISIBLE = 0;
        int viewModelStateInt2ViewVISIBLE3ViewVISIBLEViewGONE = 0;

        // 0x3fffff covers the 20 field bits plus 0x100000 and 0x200000. Each group below tests its
        // own bit together with those two, so a model swap or full refresh re-reads every field.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            if ((dirtyFlags & 0x300001L) != 0) {
                    MutableLiveData<String> viewModelButtonTitle = null;
                    if (viewModel != null) {
                        // read viewModel.buttonTitle
                        viewModelButtonTitle = viewModel.getButtonTitle();
                    }
                    // The LiveData object is fetched again because a new model brings new
                    // instances; updateLiveDataRegistration moves slot 0's observer onto it, or
                    // removes the observer when it is null. Every group below repeats this fetch,
                    // register, read sequence.
                    updateLiveDataRegistration(0, viewModelButtonTitle);

                    // With no LiveData the text stays null and the view is set to null text.
                    if (viewModelButtonTitle != null) {
                        // read viewModel.buttonTitle.getValue()
                        buttonTitleListener = viewModelButtonTitle.getValue();
                    }
            }
            // Mask 0x380002 joins parentName's bit 0x2 and targetNo's bit 0x80000, so a change to
            // either rebuilds the combined text.
            if ((dirtyFlags & 0x380002L) != 0) {
                    MutableLiveData<String> viewModelParentName = null;
                    MutableLiveData<String> viewModelTargetNo = null;
                    if (viewModel != null) {
                        // read viewModel.parentName
                        viewModelParentName = viewModel.parentName;
                        // read viewModel.targetNo
                        viewModelTargetNo = viewModel.targetNo;
                    }
                    updateLiveDataRegistration(1, viewModelParentName);
                    updateLiveDataRegistration(19, viewModelTargetNo);

                    // Plain concatenation with no separator, for example parentName "B2" and
                    // targetNo "0301" give "B20301".
                    parentNameTargetNo = (viewModelParentName != null ? viewModelParentName.getValue() : null)
                            + (viewModelTargetNo != null ? viewModelTargetNo.getValue() : null);
            }
            // acceptDate feeds tvAcceptDate and nothing else.
            if ((dirtyFlags & 0x300004L) != 0) {
                    MutableLiveData<String> viewModelAcceptDate = null;
                    if (viewModel != null) {
                        // read viewModel.acceptDate
                        viewModelAcceptDate = viewModel.getAcceptDate();
                    }
                    updateLiveDataRegistration(2, viewModelAcceptDate);

                    if (viewModelAcceptDate != null) {
                        // read viewModel.acceptDate.getValue()
                        acceptDateText = viewModelAcceptDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                    MutableLiveData<Integer> viewModelStateLabelBg = null;
                    if (viewModel != null) {
                        // read viewModel.stateLabelBg
                        viewModelStateLabelBg = viewModel.getStateLabelBg();
                    }
                    updateLiveDataRegistration(3, viewModelStateLabelBg);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stateLabelBg.getValue())
                    int stateLabelBgRes = ViewDataBinding.safeUnbox(viewModelStateLabelBg != null ? viewModelStateLabelBg.getValue() : null);

                    tvStateLabelAndroidDrawableRgStatusDrawableBg = ContextCompat.getDrawable(getRoot().getContext(), stateLabelBgRes);
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    MutableLiveData<String> viewModelResolvorName = null;
                    if (viewModel != null) {
                        // read viewModel.resolvorName
                        viewModelResolvorName = viewModel.getResolvorName();
                    }
                    updateLiveDataRegistration(4, viewModelResolvorName);

                    if (viewModelResolvorName != null) {
                        // read viewModel.resolvorName.getValue()
                        resolvorNameText = viewModelResolvorName.getValue();
                    }
            }
            // repairType feeds tvRepairType.
            if ((dirtyFlags & 0x300020L) != 0) {
                    MutableLiveData<String> viewModelRepairType = null;
                    if (viewModel != null) {
                        // read viewModel.repairType
                        viewModelRepairType = viewModel.getRepairType();
                    }
                    updateLiveDataRegistration(5, viewModelRepairType);

                    if (viewModelRepairType != null) {
                        // read viewModel.repairType.getValue()
                        repairTypeText = viewModelRepairType.getValue();
                    }
            }
            // State drives four visibilities: btnAction shows unless state is 2, layoutActionGroup
            // only for 4, layoutResolveGroup only for 3, and layoutAction, worked out after the
            // field groups, for 2, 3 or 4.
            if ((dirtyFlags & 0x300040L) != 0) {
                    MutableLiveData<Integer> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(6, viewModelState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue())
                    intState = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.getValue() : null);


                    viewModelStateInt2 = (intState != 2);
                    viewModelStateInt4 = (intState == 4);
                    viewModelStateInt3 = (intState == 3);
                // These branch bits go into the local copy only and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x300040L) != 0) {
                    if(viewModelStateInt2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x300040L) != 0) {
                    if(viewModelStateInt4) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x300040L) != 0) {
                    if(viewModelStateInt3) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // Example: state 3 gives btnAction VISIBLE, layoutActionGroup GONE and
                    // layoutResolveGroup VISIBLE; state 2 hides all three.
                    viewModelStateInt2ViewVISIBLEViewGONE3ViewVISIBLEViewGONE3ViewGONE = ((viewModelStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelStateInt342ViewGONEViewVISIBLE = ((viewModelStateInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelStateInt2ViewVISIBLE3ViewVISIBLEViewGONE = ((viewModelStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // resolveDesc feeds tvResolveDesc.
            if ((dirtyFlags & 0x300080L) != 0) {
                    MutableLiveData<String> viewModelResolveDesc = null;
                    if (viewModel != null) {
                        // read viewModel.resolveDesc
                        viewModelResolveDesc = viewModel.getResolveDesc();
                    }
                    updateLiveDataRegistration(7, viewModelResolveDesc);

                    if (viewModelResolveDesc != null) {
                        // read viewModel.resolveDesc.getValue()
                        resolveDescText = viewModelResolveDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                    MutableLiveData<String> viewModelSubmitDate = null;
                    if (viewModel != null) {
                        // read viewModel.submitDate
                        viewModelSubmitDate = viewModel.getSubmitDate();
                    }
                    updateLiveDataRegistration(8, viewModelSubmitDate);

                    if (viewModelSubmitDate != null) {
                        // read viewModel.submitDate.getValue()
                        submitDateText = viewModelSubmitDate.getValue();
                    }
            }
            // closeReason feeds tvCloseReason inside layoutActionGroup's pass of values.
            if ((dirtyFlags & 0x300200L) != 0) {
                    MutableLiveData<String> viewModelCloseReason = null;
                    if (viewModel != null) {
                        // read viewModel.closeReason
                        viewModelCloseReason = viewModel.getCloseReason();
                    }
                    updateLiveDataRegistration(9, viewModelCloseReason);

                    if (viewModelCloseReason != null) {
                        // read viewModel.closeReason.getValue()
                        closeReasonText = viewModelCloseReason.getValue();
                    }
            }
            // stateLabel is the text of tvStateLabel, whose background comes separately from
            // stateLabelBg.
            if ((dirtyFlags & 0x300400L) != 0) {
                    MutableLiveData<String> viewModelStateLabel = null;
                    if (viewModel != null) {
                        // read viewModel.stateLabel
                        viewModelStateLabel = viewModel.getStateLabel();
                    }
                    updateLiveDataRegistration(10, viewModelStateLabel);

                    if (viewModelStateLabel != null) {
                        // read viewModel.stateLabel.getValue()
                        stateLabelText = viewModelStateLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                    MutableLiveData<String> viewModelResolveDate = null;
                    if (viewModel != null) {
                        // read viewModel.resolveDate
                        viewModelResolveDate = viewModel.getResolveDate();
                    }
                    updateLiveDataRegistration(11, viewModelResolveDate);

                    if (viewModelResolveDate != null) {
                        // read viewModel.resolveDate.getValue()
                        resolveDateText = viewModelResolveDate.getValue();
                    }
            }
            // acceptorName feeds tvAcceptorName.
            if ((dirtyFlags & 0x301000L) != 0) {
                    MutableLiveData<String> viewModelAcceptorName = null;
                    if (viewModel != null) {
                        // read viewModel.acceptorName
                        viewModelAcceptorName = viewModel.getAcceptorName();
                    }
                    updateLiveDataRegistration(12, viewModelAcceptorName);

                    if (viewModelAcceptorName != null) {
                        // read viewModel.acceptorName.getValue()
                        acceptorNameText = viewModelAcceptorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    MutableLiveData<String> viewModelSourceCode = null;
                    if (viewModel != null) {
                        // read viewModel.sourceCode
                        viewModelSourceCode = viewModel.sourceCode;
                    }
                    updateLiveDataRegistration(13, viewModelSourceCode);


                    // read ("1").equals(viewModel.sourceCode.getValue())
                    boolean sourceCodeIsOne = ("1").equals(viewModelSourceCode != null ? viewModelSourceCode.getValue() : null);
                if((dirtyFlags & 0x302000L) != 0) {
                    if(sourceCodeIsOne) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    stringSourceBToResolvell0 = ((sourceCodeIsOne) ? ("报修房屋") : ("报修车位"));
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                    MutableLiveData<String> viewModelRepairContent = null;
                    if (viewModel != null) {
                        // read viewModel.repairContent
                        viewModelRepairContent = viewModel.getRepairContent();
                    }
                    updateLiveDataRegistration(14, viewModelRepairContent);

                    if (viewModelRepairContent != null) {
                        // read viewModel.repairContent.getValue()
                        repairContentText = viewModelRepairContent.getValue();
                    }
            }
            // resolveReason feeds tvResolveReason.
            if ((dirtyFlags & 0x308000L) != 0) {
                    MutableLiveData<String> viewModelResolveReason = null;
                    if (viewModel != null) {
                        // read viewModel.resolveReason
                        viewModelResolveReason = viewModel.getResolveReason();
                    }
                    updateLiveDataRegistration(15, viewModelResolveReason);

                    if (viewModelResolveReason != null) {
                        // read viewModel.resolveReason.getValue()
                        resolveReasonText = viewModelResolveReason.getValue();
                    }
            }
            // Mask 0x350000 holds expect's bit 0x10000 and expectDate's bit 0x40000, so a change
            // to either recomputes the expect label.
            if ((dirtyFlags & 0x350000L) != 0) {
                    MutableLiveData<Integer> viewModelExpect = null;
                    if (viewModel != null) {
                        // read viewModel.expect
                        viewModelExpect = viewModel.expect;
                    }
                    updateLiveDataRegistration(16, viewModelExpect);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expect.getValue()) == 0
                    viewModelExpectInt0EXPECT = (ViewDataBinding.safeUnbox(viewModelExpect != null ? viewModelExpect.getValue() : null) == 0);
                if((dirtyFlags & 0x350000L) != 0) {
                    if(viewModelExpectInt0EXPECT) {
                            // Setting 0x2000000 in the local copy is what lets the block after the
                            // field groups read expectDate.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // closeDate feeds tvCloseDate.
            if ((dirtyFlags & 0x320000L) != 0) {
                    MutableLiveData<String> viewModelCloseDate = null;
                    if (viewModel != null) {
                        // read viewModel.closeDate
                        viewModelCloseDate = viewModel.getCloseDate();
                    }
                    updateLiveDataRegistration(17, viewModelCloseDate);

                    if (viewModelCloseDate != null) {
                        // read viewModel.closeDate.getValue()
                        viewModelCloseDateGETVALUE = viewModelCloseDate.getValue();
                    }
            }
        }
        // true when the state is 3 or 4
        boolean stateIs3Or4 = false;
        // Runs after the field groups because it combines the two state tests made there; the bit
        // 0x400000 it sets for neither 3 nor 4 is read again for layoutAction.
        if ((dirtyFlags & 0x300040L) != 0) {

                stateIs3Or4 = viewModelStateInt3 || viewModelStateInt4;
            if((dirtyFlags & 0x300040L) != 0) {
                if(stateIs3Or4) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // the expected date is only read when expect is 0
        if ((dirtyFlags & 0x2000000L) != 0) {
            MutableLiveData<String> viewModelExpectDate = null;
            if (viewModel != null) {
                // read viewModel.expectDate
                viewModelExpectDate = viewModel.expectDate;
            }
            // This block is skipped whenever expect is non-zero, so slot 18 is re-registered only
            // on passes where expect is 0.
            updateLiveDataRegistration(18, viewModelExpectDate);

            if (viewModelExpectDate != null) {
                // read viewModel.expectDate.getValue()
                expectDateText = viewModelExpectDate.getValue();
            }
        }
        if ((dirtyFlags & 0x350000L) != 0) {
            // Example: expect 0 shows expectDate's value, null if it has none; expect 1 shows the
            // fixed text whatever expectDate holds.
            viewModelExpectInt0EXPECTEDEXPECTDate = ((viewModelExpectInt0EXPECT) ? (expectDateText) : ("尽快"));
        }
        // true when the state is 2, 3 or 4
        boolean stateIs2To4 = (dirtyFlags & 0x400000L) != 0 && intState == 2;
        // Trace: state 2 is neither 3 nor 4, so 0x400000 is set and the first test is already
        // true; state 3 or 4 is caught by stateIs3Or4; state 0 or 1 stays false and hides
        // layoutAction.
        if ((dirtyFlags & 0x300040L) != 0) {
            if (stateIs3Or4) {
                stateIs2To4 = true;
            }
            if((dirtyFlags & 0x300040L) != 0) {
                if(stateIs2To4) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            viewModelStateInt4ViewGONEViewVISIBLE = ((stateIs2To4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // From here each view is written only when one of its input bits is set; each view has its
        // own value, so the order of these writes does not matter.
        if ((dirtyFlags & 0x300008L) != 0) {

            ViewBindingAdapter.setBackground(this.tvStateLabel, tvStateLabelAndroidDrawableRgStatusDrawableBg);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            TextViewBindingAdapter.setText(this.tvStateLabel, stateLabelText);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            TextViewBindingAdapter.setText(this.tvResolveDesc, resolveDescText);
        }
        // All four visibilities depend only on the state bit, so they are written together.
        if ((dirtyFlags & 0x300040L) != 0) {

            this.layoutAction.setVisibility(viewModelStateInt4ViewGONEViewVISIBLE);
            this.btnAction.setVisibility(viewModelStateInt2ViewVISIBLEViewGONE3ViewVISIBLEViewGONE3ViewGONE);
            this.layoutActionGroup.setVisibility(viewModelStateInt342ViewGONEViewVISIBLE);
            this.layoutResolveGroup.setVisibility(viewModelStateInt2ViewVISIBLE3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            TextViewBindingAdapter.setText(this.tvAcceptorName, acceptorNameText);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            TextViewBindingAdapter.setText(this.tvAcceptDate, acceptDateText);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            // tvSourceLabel takes the label chosen from sourceCode.
            TextViewBindingAdapter.setText(this.tvSourceLabel, stringSourceBToResolvell0);
        }
        if ((dirtyFlags & 0x380002L) != 0) {

            // tvResolveSummary shows the parentName and targetNo concatenation.
            TextViewBindingAdapter.setText(this.tvResolveSummary, parentNameTargetNo);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            TextViewBindingAdapter.setText(this.tvRepairType, repairTypeText);
        }
        if ((dirtyFlags & 0x350000L) != 0) {

            // tvExpectLabel shows either expectDate's value or the fixed text, as chosen by
            // expect.
            TextViewBindingAdapter.setText(this.tvExpectLabel, viewModelExpectInt0EXPECTEDEXPECTDate);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            TextViewBindingAdapter.setText(this.tvRepairContent, repairContentText);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // Sets btnAction's text; its visibility was already set in the state block.
            TextViewBindingAdapter.setText(this.btnAction, buttonTitleListener);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            TextViewBindingAdapter.setText(this.tvCloseDate, viewModelCloseDateGETVALUE);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            TextViewBindingAdapter.setText(this.tvCloseReason, closeReasonText);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            TextViewBindingAdapter.setText(this.tvResolvorName, resolvorNameText);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            TextViewBindingAdapter.setText(this.tvResolveDate, resolveDateText);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            TextViewBindingAdapter.setText(this.tvResolveReason, resolveReasonText);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // titleText, held by the superclass, shows submitDate's value.
            TextViewBindingAdapter.setText(this.titleText, submitDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
