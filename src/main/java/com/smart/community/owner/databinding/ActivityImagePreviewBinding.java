/*
 * Base binding for an image preview layout that keeps public references to a placeholder View and
 * a Topbar and holds a bindable ImagePreviewViewModel. Its setter is left for the subclass to
 * implement.
 */
package com.smart.community.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.imgpreview.ImagePreviewViewModel;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final View placeHolderView;
    @NonNull
    public final Topbar topbar;
    @Bindable
    protected ImagePreviewViewModel viewModel;

    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeHolderView
        , Topbar topbar
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which tracks that many observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.placeHolderView = placeHolderView;
        this.topbar = topbar;
    }
    public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

}
