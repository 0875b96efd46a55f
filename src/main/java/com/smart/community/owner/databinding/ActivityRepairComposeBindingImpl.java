/*
 * Binds the views of a repair-request compose screen to a RepairComposeViewModel and keeps them
 * current. Each of the model's six LiveData values has an observer slot (0–5) and a dirty bit
 * (0x1–0x20). onFieldChange sets the bit when a slot's value changes, setViewModel sets 0x40 and
 * invalidateAll sets 0x80, and requestRebind leads to executeBindings. That method reads only the
 * dirty values, re-registers the observed LiveData and pushes results into the views. The edit
 * field writes typed text back into the content LiveData through an inverse listener, and the
 * submit button is enabled only when a type is selected and content, object id and expected time
 * are all non-empty.
 */
package com.smart.community.owner.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.model.DictCode;
import com.smart.community.owner.repairment.RepairComposeViewModel;

public class ActivityRepairComposeBindingImpl extends ActivityRepairComposeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 8 is the only view located by id alone; indices 0–7 are the views bound below,
        // which gives the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * In order, mboundView1 to mboundView6 show the object kind label, the header label, the
     * object number, the type name, the editable content and the expected time.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final EditText mboundView5;
    private final TextView mboundView6;
    /**
     * The only view whose output is not text: its enabled state comes from the submit check at the
     * end of executeBindings.
     */
    private final Button mboundView7;
    // writes the edited text back into viewModel.getContent()
    private InverseBindingListener contentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContent()
            //         is viewModel.getContent().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            RepairComposeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContent()
            MutableLiveData<String> viewModelContent = null;
            // viewModel.getContent() != null
            boolean viewModelContentJavaLangObjectNull = false;

            // If the model or its content LiveData is null, the typed text is not stored.
            // Otherwise setValue notifies slot 0, which sets bit 0x1 and schedules a rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Every bit starts set, so nothing is skipped before the constructor's invalidateAll. Bits
     * 0x1–0x20 mark the six LiveData slots, 0x40 the view model and 0x80 a full refresh. Bits from
     * 0x100 up are set only on the local copy inside executeBindings, to record which way a
     * condition went.
     */
    private long mDirtyFlags = -1L;
    public ActivityRepairComposeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRepairComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding can observe, matching the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view; the invalidateAll that follows schedules the first
        // full bind, which is also when the text watcher is installed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings includes 0x80, so the next pass refreshes every view and
                // attaches the watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is, between a change notification and the
            // executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((RepairComposeViewModel) variable);
        }
        else {
            // Any other id is reported with false so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RepairComposeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so swapping the model re-reads every
            // LiveData and moves each observer slot onto the new model's instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateLiveDataRegistration in executeBindings; a
        // true result tells the base class that the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeRepairmentObjectNo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeExpectTime((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeSelectedRepairmentType((MutableLiveData<DictCode>) object, fieldId);
            case 4 :
                return onChangeRepairmentObjectId((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeRepairmentObjectType((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks content dirty; any other id returns false and causes no rebind. The
        // five handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside mask 0xdd, so a changed object number updates only its TextView.
     */
    private boolean onChangeRepairmentObjectNo(MutableLiveData<String> ViewModelRepairmentObjectNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpectTime(MutableLiveData<String> ViewModelExpectTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both the type-name label (mask 0xc8) and the submit check (mask 0xdd).
     */
    private boolean onChangeSelectedRepairmentType(MutableLiveData<DictCode> ViewModelSelectedRepairmentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies inside 0xdd, so a changed object id re-evaluates the submit button.
     */
    private boolean onChangeRepairmentObjectId(MutableLiveData<String> ViewModelRepairmentObjectId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies outside 0xdd, so a change of object type refreshes only the two labels and
     * leaves the button untouched.
     */
    private boolean onChangeRepairmentObjectType(MutableLiveData<Integer> ViewModelRepairmentObjectType, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RepairComposeViewModel viewModel = mViewModel;
        // viewModel.getContent()
        MutableLiveData<String> viewModelContent;
        // viewModel.getContent().getValue()
        String viewModelContentGetValue;
        // viewModel.repairmentObjectNo.getValue()
        String viewModelRepairmentObjectNoGetValue;
        // viewModel.expectTime
        MutableLiveData<String> viewModelExpectTime;
        // viewModel.expectTime.getValue()
        String viewModelExpectTimeGetValue;
        // viewModel.getSelectedRepairmentType().getValue() != null
        boolean viewModelSelectedRepairmentTypeGetValueJavaLangObjectNull;
        // viewModel.getSelectedRepairmentType().getValue().getName()
        String viewModelSelectedRepairmentTypeGetValueGetName;
        // repairmentObjectType == 1 ? "报修房屋" : "报修车位"
        String isHousePingYuE;
        // repairmentObjectType == 1 ? "房屋" : "车位"
        String viewModelRepairmentObjectNameAndCode1;

        // 0xff covers every source bit; if none is set, nothing is read and every value takes the
        // defaults at the end.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.getContent()
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                } else {
                    viewModelContent = null;
                }
                // Registering slot 0 with the current LiveData, or null, makes onChangeContent
                // fire for the instance the model holds now, including after a model swap.
                updateLiveDataRegistration(0, viewModelContent);
                // read viewModel.getContent().getValue()
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                } else {
                    viewModelContentGetValue = null;
                }
            } else {
                viewModelContent = null;
                viewModelContentGetValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.repairmentObjectNo
                MutableLiveData<String> viewModelRepairmentObjectNo;
                if (viewModel != null) {
                    viewModelRepairmentObjectNo = viewModel.repairmentObjectNo;
                } else {
                    viewModelRepairmentObjectNo = null;
                }
                updateLiveDataRegistration(1, viewModelRepairmentObjectNo);
                // read viewModel.repairmentObjectNo.getValue()
                if (viewModelRepairmentObjectNo != null) {
                    viewModelRepairmentObjectNoGetValue = viewModelRepairmentObjectNo.getValue();
                } else {
                    viewModelRepairmentObjectNoGetValue = null;
                }
            } else {
                viewModelRepairmentObjectNoGetValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.expectTime
                if (viewModel != null) {
                    viewModelExpectTime = viewModel.expectTime;
                } else {
                    viewModelExpectTime = null;
                }
                updateLiveDataRegistration(2, viewModelExpectTime);
                // read viewModel.expectTime.getValue()
                if (viewModelExpectTime != null) {
                    viewModelExpectTimeGetValue = viewModelExpectTime.getValue();
                } else {
                    viewModelExpectTimeGetValue = null;
                }
            } else {
                viewModelExpectTime = null;
                viewModelExpectTimeGetValue = null;
            }
            // 0xdd combines the type, content, object id, expected time, view model and
            // full-refresh bits, since any of them can change whether submit is allowed. The type
            // is therefore read for each of them, not only for its own bit.
            long selectedTypeFlags = dirtyFlags & 0xddL;
            if (selectedTypeFlags != 0) {
                // read viewModel.getSelectedRepairmentType()
                MutableLiveData<DictCode> viewModelSelectedRepairmentType;
                if (viewModel != null) {
                    viewModelSelectedRepairmentType = viewModel.getSelectedRepairmentType();
                } else {
                    viewModelSelectedRepairmentType = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedRepairmentType);
                // read viewModel.getSelectedRepairmentType().getValue()
                DictCode viewModelSelectedRepairmentTypeGetValue;
                if (viewModelSelectedRepairmentType != null) {
                    viewModelSelectedRepairmentTypeGetValue = viewModelSelectedRepairmentType.getValue();
                } else {
                    viewModelSelectedRepairmentTypeGetValue = null;
                }
                viewModelSelectedRepairmentTypeGetValueJavaLangObjectNull = viewModelSelectedRepairmentTypeGetValue != null;
                if (selectedTypeFlags != 0) {
                    if (viewModelSelectedRepairmentTypeGetValueJavaLangObjectNull) {
                        // Bit 0x20000 records that a type is selected and gates re-reading the
                        // content for the submit chain.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.getSelectedRepairmentType().getValue().getName()
                viewModelSelectedRepairmentTypeGetValueGetName = (dirtyFlags & 0xc8L) != 0 && viewModelSelectedRepairmentTypeGetValue != null
                        ? viewModelSelectedRepairmentTypeGetValue.getName() : null;
            } else {
                viewModelSelectedRepairmentTypeGetValueGetName = null;
                viewModelSelectedRepairmentTypeGetValueJavaLangObjectNull = false;
            }
            long objectTypeFlags = dirtyFlags & 0xe0L;
            if (objectTypeFlags != 0) {
                // read viewModel.repairmentObjectType
                MutableLiveData<Integer> viewModelRepairmentObjectType;
                if (viewModel != null) {
                    viewModelRepairmentObjectType = viewModel.repairmentObjectType;
                } else {
                    viewModelRepairmentObjectType = null;
                }
                updateLiveDataRegistration(5, viewModelRepairmentObjectType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repairmentObjectType.getValue()) == 1
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRepairmentObjectTypeGetValue1 =
                        ViewDataBinding.safeUnbox(viewModelRepairmentObjectType != null ? viewModelRepairmentObjectType.getValue() : null) == 1;
                if (objectTypeFlags != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelRepairmentObjectTypeGetValue1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                isHousePingYuE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRepairmentObjectTypeGetValue1) ? ("报修房屋") : ("报修车位"));
                viewModelRepairmentObjectNameAndCode1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRepairmentObjectTypeGetValue1) ? ("房屋") : ("车位"));
            } else {
                viewModelRepairmentObjectNameAndCode1 = null;
                isHousePingYuE = null;
            }
        } else {
            viewModelContent = null;
            viewModelContentGetValue = null;
            viewModelRepairmentObjectNameAndCode1 = null;
            isHousePingYuE = null;
            viewModelSelectedRepairmentTypeGetValueGetName = null;
            viewModelExpectTime = null;
            viewModelExpectTimeGetValue = null;
            viewModelRepairmentObjectNoGetValue = null;
            viewModelSelectedRepairmentTypeGetValueJavaLangObjectNull = false;
        }
        // a repairment type is selected and the content is not empty
        boolean contentFilled;
        // When only the type changed, content was not read in the first block, so it is fetched
        // here. Re-registering slot 0 keeps content edits observed for the submit check.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelContent = viewModel.getContent();
            }
            updateLiveDataRegistration(0, viewModelContent);
            if (viewModelContent != null) {
                viewModelContentGetValue = viewModelContent.getValue();
            }
            contentFilled = !TextUtils.isEmpty(viewModelContentGetValue);
        } else {
            contentFilled = false;
        }
        long contentCheckFlags = dirtyFlags & 0xddL;
        if (contentCheckFlags != 0) {
            // A missing type forces false whatever the content: type null with content "leak"
            // gives contentFilled false and bit 0x400.
            if (!viewModelSelectedRepairmentTypeGetValueJavaLangObjectNull) {
                contentFilled = false;
            }
            if (contentCheckFlags != 0) {
                if (contentFilled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            contentFilled = false;
        }
        // the above holds and a repairment object is chosen
        boolean objectFilled;
        // The object id is read and slot 4 registered only when type and content already passed
        // (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0) {
            // read viewModel.repairmentObjectId
            MutableLiveData<String> viewModelRepairmentObjectId;
            if (viewModel != null) {
                viewModelRepairmentObjectId = viewModel.repairmentObjectId;
            } else {
                viewModelRepairmentObjectId = null;
            }
            updateLiveDataRegistration(4, viewModelRepairmentObjectId);
            objectFilled = !TextUtils.isEmpty(viewModelRepairmentObjectId != null ? viewModelRepairmentObjectId.getValue() : null);
        } else {
            objectFilled = false;
        }
        long objectCheckFlags = dirtyFlags & 0xddL;
        if (objectCheckFlags != 0) {
            // Chains the previous result, so objectFilled can be true only when contentFilled is.
            if (!contentFilled) {
                objectFilled = false;
            }
            if (objectCheckFlags != 0) {
                if (objectFilled) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            objectFilled = false;
        }
        boolean expectTimeFilled;
        // Expected time is re-read here because the first block skips it when its own bit is
        // clean.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelExpectTime = viewModel.expectTime;
            }
            updateLiveDataRegistration(2, viewModelExpectTime);
            if (viewModelExpectTime != null) {
                viewModelExpectTimeGetValue = viewModelExpectTime.getValue();
            }
            expectTimeFilled = !TextUtils.isEmpty(viewModelExpectTimeGetValue);
        } else {
            expectTimeFilled = false;
        }
        long submitFlags = dirtyFlags & 0xddL;
        // submit is enabled only when every required input is filled
        boolean submitEnabled = submitFlags != 0 && objectFilled ? expectTimeFilled : false;
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both labels come from the same check on repairmentObjectType equal to 1 and are
            // refreshed together under mask 0xe0.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRepairmentObjectNameAndCode1);
            TextViewBindingAdapter.setText(this.mboundView2, isHousePingYuE);
        }
        if ((0xc2L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRepairmentObjectNoGetValue);
        }
        if ((0xc8L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedRepairmentTypeGetValueGetName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs for a content, model or full refresh, including the rebind that follows the
            // inverse listener's setValue.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelContentGetValue);
        }
        if ((0x80L & dirtyFlags) != 0) {
            // Runs only on a full refresh (0x80), which the constructor triggers, so the inverse
            // listener is attached once rather than on every content change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentInverseListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelExpectTimeGetValue);
        }
        // The button state is written whenever any 0xdd bit was dirty, even when the result is
        // unchanged.
        if (submitFlags != 0) {
            this.mboundView7.setEnabled(submitEnabled);
        }
    }
}
