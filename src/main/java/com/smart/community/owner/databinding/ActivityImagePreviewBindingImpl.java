/*
 * Binds an image preview screen: the view model's path LiveData is loaded into a PhotoView through
 * ImageViewBindingAdapter.loadImage with a placeholder drawable. setViewModel, invalidateAll and a
 * path change each set a bit in dirtyFlags and request a rebind. executeBindings then re-registers
 * the path LiveData in slot 0, reads its value and reloads the image. A single mask, 0x7, spans
 * all three bits, so any change reloads the image.
 */
package com.smart.community.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.widget.Topbar;
import com.pritania.community.owner.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.smart.community.common.bindingadapter.ImageViewBindingAdapter;
import com.smart.community.owner.imgpreview.ImagePreviewViewModel;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // place_holder and topbar are reached by id into slots 2 and 3, after slot 0 for the
        // tagged root and slot 1 for the image view.
        sViewsWithIds.put(R.id.place_holder, 2);
        sViewsWithIds.put(R.id.topbar, 3);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final PhotoView imageView;

    private long dirtyFlags = -1L;

    public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the path LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (Topbar) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (PhotoView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full bind, which the constructor relies on to load the image once
                // at creation.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((ImagePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImagePreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new model, so the path is fetched again and the slot 0 registration
            // moves to the new model's LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id is ignored.
                return onPathChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPathChanged(MutableLiveData<String> path, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the LiveData value change, marks the path bit. Returning true lets
            // the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            // Copy-and-clear under the lock keeps changes that arrive mid-bind for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPathGetValue = null;
        MutableLiveData<java.lang.String> viewModelPath = null;
        ImagePreviewViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    // The path LiveData is fetched through getPath() and re-registered on every
                    // pass. With a null model or null LiveData the value stays null and the old
                    // registration is dropped.
                    if (viewModel != null) {
                        // read viewModel.path
                        viewModelPath = viewModel.getPath();
                    }
                    updateLiveDataRegistration(0, viewModelPath);


                    if (viewModelPath != null) {
                        // read viewModel.path.getValue()
                        viewModelPathGetValue = viewModelPath.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder is resolved against the image view's context twice, and both
            // drawables are passed with the path. A null path still reaches loadImage.
            ImageViewBindingAdapter.loadImage(this.imageView, viewModelPathGetValue, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_image_place_holder), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_image_place_holder));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.path
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
