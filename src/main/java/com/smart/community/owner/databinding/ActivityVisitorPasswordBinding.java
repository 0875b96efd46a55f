/*
 * Gives typed access to the visitor password screen's share button, QR image and number text. It
 * also keeps a bindable VisitorPasswordViewModel, which subclasses store through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.door.VisitorPasswordViewModel;

/**
 * Base binding for the visitor password: the QR code, the password number and the share button.
 */
public abstract class ActivityVisitorPasswordBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get only View methods, such as click listeners, without a
     * cast.
     */
    @NonNull
    public final View btnShare;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvNum;
    @Bindable
    protected VisitorPasswordViewModel mViewModel;

    /**
     * The order is share button, QR image, then number text, matching slots 1 to 3 in the
     * subclass.
     */
    protected ActivityVisitorPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnShare
        , ImageView ivQrCode
        , TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.ivQrCode = ivQrCode;
        this.tvNum = tvNum;
    }

    public abstract void setViewModel(@Nullable VisitorPasswordViewModel viewModel);
}
