/*
 * Binds a complaint-detail screen to a ComplaintDetailViewModel: eighteen LiveData values feed the
 * text, one background drawable and the visibility of sections and a button among the views
 * captured at construction. A change to any observed LiveData, a new view model or a full
 * invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, re-reads only the affected values, re-registers the observers and writes the
 * matching views. Local field index n maps to dirty bit 1<<n, the view model to 0x40000 and
 * invalidation to 0x80000, so onFieldChange, the registration indices and the masks in
 * executeBindings must stay aligned. The integer state alone decides which sections and the button
 * are shown.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritania.community.owner.R;

/**
 * Concrete binding that keeps the layout's unnamed views in its own fields, hands the two image
 * lists and a TextView to the superclass, and stores the view model in the inherited mViewModel
 * field.
 */
public class ActivityComplaintDetailBindingImpl extends ActivityComplaintDetailBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by layout tag; each id is mapped to a fixed slot of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 and 20 sit past the tagged views 0–18, which is why mapBindings is asked for 21
        // slots.
        sViewsWithIds.put(R.id.resolve_image_list, 19);
        sViewsWithIds.put(R.id.complaint_image_list, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the state label text and takes its background from stateLabelBg.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView10 shows resolveDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 is a container shown only when state is 2, 3 or 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView12 shows acceptorName.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView13 shows acceptDate.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 shows one of two fixed labels chosen by sourceCode.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView15 shows parentName and targetNo joined.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView16 shows complaintType.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView17 shows complaintContent.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView18 is the button: its text is buttonTitle and it is hidden only when state is 2.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * mboundView3 is a container visible only when state is 4, holding the close date and reason
     * views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4 shows closeDate.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 shows closeReason.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 is a container visible only when state is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * mboundView7 shows resolvorName.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 shows resolveDate.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * mboundView9 shows resolveReason.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and returns an array of 21
     * slots (indices 0–20), filled by tag number or from sViewsWithIds; the private constructor
     * then splits that array into fields.
     */
    public ActivityComplaintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array and casts each slot to its expected view type; a slot whose view has
     * another type makes the cast throw ClassCastException.
     */
    private ActivityComplaintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable local fields, matching ids 0–17 in onFieldChange; slot 20
        // (complaint_image_list) is passed before slot 19 (resolve_image_list), and slot 2 goes to
        // the superclass, which is why there is no mboundView2.
        super(bindingComponent, root, 18
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view has its tag cleared right after the cast, so the tags that
        // mapBindings used to find views are not left on them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // statusView is held by the superclass but was also located by tag, so its tag is cleared
        // the same way.
        this.statusView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction with everything dirty and a rebind requested, so the first pass fills
        // every view even before a view model is set; with a null view model every text becomes
        // null and state unboxes to 0.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing: bit 0x80000 alone is enough because every mask in
     * executeBindings includes it, e.g. 0xc0001 & 0x80000 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one pass.
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings, which zeroes mDirtyFlags under the same
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is accepted; any other id changes nothing and returns
     * false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null object of the wrong type makes the cast in the next line throw
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.smart.community.owner.complaint.ComplaintDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.community.owner.complaint.ComplaintDetailViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is in every compute mask, so a new model causes every value to be
            // re-read and every LiveData to be re-registered.
            mDirtyFlags |= 0x40000L;
        }
        // Uses the same id 2 as setVariable, so property listeners observing the variable are told
        // it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes; the id picks a handler that
     * sets bit 1<<localFieldId, e.g. 17 → targetNo → 0x20000, and a true result asks for a rebind.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelParentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAcceptDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStateLabelBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelResolvorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelResolveDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelComplaintType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubmitDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCloseReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStateLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelComplaintContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelResolveDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAcceptorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSourceCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelResolveReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCloseDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTargetNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is 0, the id for a whole-value change, and then sets
     * exactly its own bit; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelButtonTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares the joined parentName/targetNo text with bit 0x20000, so either bit
     * recomputes it.
     */
    private boolean onChangeViewModelParentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelParentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcceptDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes only the background drawable of mboundView1, not its text.
     */
    private boolean onChangeViewModelStateLabelBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateLabelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolvorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolvorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes all four state-driven visibilities at once.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolveDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolveDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplaintType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComplaintType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCloseReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplaintContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComplaintContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolveDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcceptorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 recomputes the label choice shown in mboundView14.
     */
    private boolean onChangeViewModelSourceCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSourceCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolveReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResolveReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 combines with 0xc0000 into the mask 0xd0000 used for closeDate.
     */
    private boolean onChangeViewModelCloseDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCloseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * targetNo uses bit 17, the highest field bit; bits 18 and 19 are taken by the view model and
     * invalidateAll.
     */
    private boolean onChangeViewModelTargetNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass: take and clear the flags, compute each value whose own bit, the view-model bit or
     * the invalidate bit is set, then write only views whose mask matches. Locals start as null, 0
     * or false, but a skipped block never feeds a write because each write uses the same mask as
     * its computing block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing under the lock means a change arriving mid-pass sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTitleGetValue = null;
        boolean viewModelSourceCodeGetValueEq1 = false;
        java.lang.String viewModelSourceCodeGetValue = null;
        java.lang.String viewModelSubmitDateGetValue = null;
        java.lang.String viewModelComplaintTypeGetValue = null;
        java.lang.String viewModelStateLabelGetValue = null;
        java.lang.String viewModelAcceptDateGetValue = null;
        java.lang.String viewModelResolvorNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSourceCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCloseReason = null;
        java.lang.String viewModelResolveDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonTitle = null;
        java.lang.String viewModelCloseReasonGetValue = null;
        // The view model is read once, so the whole pass uses one reference even if mViewModel is
        // replaced meanwhile.
        com.smart.community.owner.complaint.ComplaintDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTargetNoGetValue = null;
        boolean stateInt3 = false;
        android.graphics.drawable.Drawable viewModelStateLabelBgGetResourceIdViewMboundView1AndroidDrawableViewModelStateLabelBgGetValue = null;
        java.lang.String parentAndTargetNo = null;
        java.lang.Integer viewModelStateLabelBgGetValue = null;
        boolean stateInt4 = false;
        int viewModelStateInt4ViewVISIBLEViewGONE = 0;
        int viewModelStateInt2ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelComplaintContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResolveDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComplaintType = null;
        java.lang.String viewModelResolveDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResolvorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParentName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResolveReason = null;
        java.lang.String viewModelParentNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCloseDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcceptDate = null;
        java.lang.String viewModelResolveReasonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcceptorName = null;
        int viewModelStateInt3ViewVISIBLEViewGONE = 0;
        int viewModelStateLabelBgGetResourceIdViewMboundView1AndroidDrawableViewModelStateLabelBg = 0;
        java.lang.String viewModelCloseDateGetValue = null;
        int stateInt2 = 0;
        boolean stateInt28 = false;
        java.lang.Integer stringValueOf = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStateLabelBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComplaintContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResolveDate = null;
        java.lang.String viewModelAcceptorMSmartCommunityOwnerComplaintComplaintDetailViewModelAcceptorName = null;
        boolean viewModelStateEq3OrViewModelStateEq4 = false;
        int viewModelStateEq2OrViewModelStateEq3OrViewModelStateEq4ViewVISIBLEViewGONE = 0;

        // 0xfffff covers bits 0–19: any field, the view model or invalidation.
        if ((dirtyFlags & 0xfffffL) != 0) {


                // Pattern for every block: own bit plus 0x40000 and 0x80000, here 0x1 | 0xc0000 =
                // 0xc0001.
                if ((dirtyFlags & 0xc0001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonTitle
                        viewModelButtonTitle = viewModel.getButtonTitle();
                    }

                    // Registering under index 0 ties this LiveData to case 0 of onFieldChange;
                    // repeating it each pass moves the observer when the view model supplies a
                    // different LiveData.
                    updateLiveDataRegistration(0, viewModelButtonTitle);


                    if (viewModelButtonTitle != null) {
                        // read viewModel.buttonTitle.getValue()
                        viewModelButtonTitleGetValue = viewModelButtonTitle.getValue();
                    }
                }
                // Two sources feed one output, so the mask holds both 0x2 and 0x20000, giving
                // 0xe0002.
                if ((dirtyFlags & 0xe0002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.targetNo
                        viewModelTargetNo = viewModel.targetNo;
                        // read viewModel.parentName
                        viewModelParentName = viewModel.parentName;
                    }

                    updateLiveDataRegistration(1, viewModelParentName);
                    // targetNo is registered under index 17 in the same block as parentName under
                    // index 1.
                    updateLiveDataRegistration(17, viewModelTargetNo);


                    if (viewModelParentName != null) {
                        // read viewModel.parentName.getValue()
                        viewModelParentNameGetValue = viewModelParentName.getValue();
                    }
                    if (viewModelTargetNo != null) {
                        // read viewModel.targetNo.getValue()
                        viewModelTargetNoGetValue = viewModelTargetNo.getValue();
                    }

                        // Joined without separator: "Block 3" and "-0102" give "Block 3-0102"; a
                        // null side is written as the text "null", e.g. null and "0102" give
                        // "null0102".
                        parentAndTargetNo = viewModelParentNameGetValue + viewModelTargetNoGetValue;
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptDate
                        viewModelAcceptDate = viewModel.getAcceptDate();
                    }

                    updateLiveDataRegistration(2, viewModelAcceptDate);


                    if (viewModelAcceptDate != null) {
                        // read viewModel.acceptDate.getValue()
                        viewModelAcceptDateGetValue = viewModelAcceptDate.getValue();
                    }
                }
                // The stateLabelBg Integer is unboxed with safeUnbox, which gives 0 for null, and
                // used as a drawable resource id resolved against the root view's context.
                if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateLabelBg
                        viewModelStateLabelBg = viewModel.getStateLabelBg();
                    }

                    updateLiveDataRegistration(3, viewModelStateLabelBg);


                    if (viewModelStateLabelBg != null) {
                        // read viewModel.stateLabelBg.getValue()
                        viewModelStateLabelBgGetValue = viewModelStateLabelBg.getValue();
                    }


                        // read safeUnbox(viewModel.stateLabelBg.getValue())
                        viewModelStateLabelBgGetResourceIdViewMboundView1AndroidDrawableViewModelStateLabelBg = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateLabelBgGetValue);


                        // read ContextCompat.getDrawable(root context, safeUnbox(viewModel.stateLabelBg.getValue()))
                        viewModelStateLabelBgGetResourceIdViewMboundView1AndroidDrawableViewModelStateLabelBgGetValue = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStateLabelBgGetResourceIdViewMboundView1AndroidDrawableViewModelStateLabelBg);
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resolvorName
                        viewModelResolvorName = viewModel.getResolvorName();
                    }

                    updateLiveDataRegistration(4, viewModelResolvorName);


                    if (viewModelResolvorName != null) {
                        // read viewModel.resolvorName.getValue()
                        viewModelResolvorNameGetValue = viewModelResolvorName.getValue();
                    }
                }
                // state is read once and turned into three booleans; safeUnbox turns a null state
                // into 0, which matches none of 2, 3 or 4.
                if ((dirtyFlags & 0xc0020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }

                    updateLiveDataRegistration(5, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        stringValueOf = viewModelState.getValue();
                    }


                        // read safeUnbox(viewModel.state.getValue())
                        stateInt2 = androidx.databinding.ViewDataBinding.safeUnbox(stringValueOf);
                        // read safeUnbox(viewModel.state.getValue()) == 3
                        stateInt3 = stateInt2 == 3;
                        // read safeUnbox(viewModel.state.getValue()) == 4
                        stateInt4 = stateInt2 == 4;
                        // read safeUnbox(viewModel.state.getValue()) != 2
                        stateInt28 = stateInt2 != 2;
                    // The three checks that follow record which branch was taken as bits above
                    // 0x80000 in the local dirtyFlags only; they are never copied back to
                    // mDirtyFlags.
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(stateInt3) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(stateInt4) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // stateInt28 is true for every state except 2, so the button stays visible for
                    // 0, 3, 4 and any other value.
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(stateInt28) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read safeUnbox(viewModel.state.getValue()) == 3 ? View.VISIBLE : View.GONE
                        viewModelStateInt3ViewVISIBLEViewGONE = stateInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read safeUnbox(viewModel.state.getValue()) == 4 ? View.VISIBLE : View.GONE
                        viewModelStateInt4ViewVISIBLEViewGONE = stateInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read (safeUnbox(viewModel.state.getValue()) != 2) ? View.VISIBLE : View.GONE
                        viewModelStateInt2ViewVISIBLEViewGONE = ((stateInt28) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The remaining text blocks follow the same pattern: own bit, read, register, then
                // getValue only if the LiveData is non-null.
                if ((dirtyFlags & 0xc0040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resolveDesc
                        viewModelResolveDesc = viewModel.getResolveDesc();
                    }

                    updateLiveDataRegistration(6, viewModelResolveDesc);


                    if (viewModelResolveDesc != null) {
                        // read viewModel.resolveDesc.getValue()
                        viewModelResolveDescGetValue = viewModelResolveDesc.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.complaintType
                        viewModelComplaintType = viewModel.getComplaintType();
                    }

                    updateLiveDataRegistration(7, viewModelComplaintType);


                    if (viewModelComplaintType != null) {
                        // read viewModel.complaintType.getValue()
                        viewModelComplaintTypeGetValue = viewModelComplaintType.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitDate
                        viewModelSubmitDate = viewModel.getSubmitDate();
                    }

                    updateLiveDataRegistration(8, viewModelSubmitDate);


                    if (viewModelSubmitDate != null) {
                        // read viewModel.submitDate.getValue()
                        viewModelSubmitDateGetValue = viewModelSubmitDate.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeReason
                        viewModelCloseReason = viewModel.getCloseReason();
                    }

                    updateLiveDataRegistration(9, viewModelCloseReason);


                    if (viewModelCloseReason != null) {
                        // read viewModel.closeReason.getValue()
                        viewModelCloseReasonGetValue = viewModelCloseReason.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateLabel
                        viewModelStateLabel = viewModel.getStateLabel();
                    }

                    updateLiveDataRegistration(10, viewModelStateLabel);


                    if (viewModelStateLabel != null) {
                        // read viewModel.stateLabel.getValue()
                        viewModelStateLabelGetValue = viewModelStateLabel.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.complaintContent
                        viewModelComplaintContent = viewModel.getComplaintContent();
                    }

                    updateLiveDataRegistration(11, viewModelComplaintContent);


                    if (viewModelComplaintContent != null) {
                        // read viewModel.complaintContent.getValue()
                        viewModelComplaintContentGetValue = viewModelComplaintContent.getValue();
                    }
                }
                if ((dirtyFlags & 0xc1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resolveDate
                        viewModelResolveDate = viewModel.getResolveDate();
                    }

                    updateLiveDataRegistration(12, viewModelResolveDate);


                    if (viewModelResolveDate != null) {
                        // read viewModel.resolveDate.getValue()
                        viewModelResolveDateGetValue = viewModelResolveDate.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptorName
                        viewModelAcceptorName = viewModel.getAcceptorName();
                    }

                    updateLiveDataRegistration(13, viewModelAcceptorName);


                    if (viewModelAcceptorName != null) {
                        // read viewModel.acceptorName.getValue()
                        viewModelAcceptorMSmartCommunityOwnerComplaintComplaintDetailViewModelAcceptorName = viewModelAcceptorName.getValue();
                    }
                }
                // sourceCode is read as a field of the view model rather than through a getter,
                // like targetNo and parentName.
                if ((dirtyFlags & 0xc4000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sourceCode
                        viewModelSourceCode = viewModel.sourceCode;
                    }

                    updateLiveDataRegistration(14, viewModelSourceCode);


                    if (viewModelSourceCode != null) {
                        // read viewModel.sourceCode.getValue()
                        viewModelSourceCodeGetValue = viewModelSourceCode.getValue();
                    }


                    // read "1".equals(viewModel.sourceCode.getValue())
                    viewModelSourceCodeGetValueEq1 = "1".equals(viewModelSourceCodeGetValue);
                    // Marker 0x2000000 for "1" and 0x1000000 otherwise; the label written later
                    // uses the boolean itself.
                    if((dirtyFlags & 0xc4000L) != 0) {
                        if(viewModelSourceCodeGetValueEq1) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resolveReason
                        viewModelResolveReason = viewModel.getResolveReason();
                    }

                    updateLiveDataRegistration(15, viewModelResolveReason);


                    if (viewModelResolveReason != null) {
                        // read viewModel.resolveReason.getValue()
                        viewModelResolveReasonGetValue = viewModelResolveReason.getValue();
                    }
                }
                // closeDate's mask is 0x10000 | 0xc0000 = 0xd0000.
                if ((dirtyFlags & 0xd0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeDate
                        viewModelCloseDate = viewModel.getCloseDate();
                    }

                    updateLiveDataRegistration(16, viewModelCloseDate);


                    if (viewModelCloseDate != null) {
                        // read viewModel.closeDate.getValue()
                        viewModelCloseDateGetValue = viewModelCloseDate.getValue();
                    }
                }
        }

        // Condition for mboundView11: state 3 or 4; when neither holds, marker 0x40000000 is set
        // so that equality with 2 is checked next.
        if ((dirtyFlags & 0xc0020L) != 0) {

                // read (safeUnbox(viewModel.state.getValue()) == 3) || (safeUnbox(viewModel.state.getValue()) == 4)
                viewModelStateEq3OrViewModelStateEq4 = ((stateInt3) || (stateInt4));
            if(viewModelStateEq3OrViewModelStateEq4) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        // state == 2 is only evaluated when the state is neither 3 nor 4
        boolean viewModelStateEq2OrViewModelStateEq3OrViewModelStateEq4 = ((dirtyFlags & 0x40000000L) != 0) && (stateInt2 == 2);
        // Trace: state 2 gives false above, the marker is set, equality holds, VISIBLE; state 3
        // gives true directly; state 0, also from null, gives false, GONE.
        if ((dirtyFlags & 0xc0020L) != 0) {
            if (viewModelStateEq3OrViewModelStateEq4) {
                viewModelStateEq2OrViewModelStateEq3OrViewModelStateEq4 = true;
            }
            if(viewModelStateEq2OrViewModelStateEq3OrViewModelStateEq4) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }

                // read ((state == 2) || (state == 3) || (state == 4)) ? View.VISIBLE : View.GONE
                viewModelStateEq2OrViewModelStateEq3OrViewModelStateEq4ViewVISIBLEViewGONE = ((viewModelStateEq2OrViewModelStateEq3OrViewModelStateEq4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes start here; each uses exactly the mask of the block that computed its value, so a
        // view is set only when its value was freshly read.
        if ((dirtyFlags & 0xc0008L) != 0) {

            // A resource id of 0 from a null stateLabelBg is still passed through to getDrawable
            // above before this write.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelStateLabelBgGetResourceIdViewMboundView1AndroidDrawableViewModelStateLabelBgGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // mboundView1 gets background and text under different masks, so a label change alone
            // leaves the background untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStateLabelGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelResolveDescGetValue);
        }
        // Per state: 2 shows only mboundView11; 3 shows 11, 18 and 6; 4 shows 11, 18 and 3; any
        // other value, including null as 0, shows only 18.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.mboundView11.setVisibility(viewModelStateEq2OrViewModelStateEq3OrViewModelStateEq4ViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelStateInt2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelStateInt4ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAcceptorMSmartCommunityOwnerComplaintComplaintDetailViewModelAcceptorName);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAcceptDateGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // sourceCode "1" selects the first literal; every other value, including null, selects
            // the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ((viewModelSourceCodeGetValueEq1) ? ("投诉房屋") : ("投诉车位")));
        }
        if ((dirtyFlags & 0xe0002L) != 0) {

            // Written when either parentName or targetNo changed, matching the shared mask
            // 0xe0002.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, parentAndTargetNo);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelComplaintTypeGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelComplaintContentGetValue);
        }
        // mboundView18 also gets its visibility from state above; text and visibility update
        // independently.
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelButtonTitleGetValue);
        }
        // closeDate text goes into the container shown only for state 4.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCloseDateGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCloseReasonGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // Resolve details go into mboundView7–9, inside the container shown only for state 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResolvorNameGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelResolveDateGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelResolveReasonGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // statusView receives the submitDate value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelSubmitDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
