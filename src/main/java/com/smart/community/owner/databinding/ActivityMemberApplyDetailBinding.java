/*
 * Abstract base for the member application detail screen binding. It exposes topImage, photoImage,
 * idImage, the approve and reject buttons and the top bar as public final fields, and holds a
 * bindable MemberApplyDetailViewModel. The constructor stores the views it is given, and
 * implementations define setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.mine.house.MemberApplyDetailViewModel;

public abstract class ActivityMemberApplyDetailBinding extends ViewDataBinding {
    public final ImageView topImage;
    public final Button approveButton;
    public final Button rejectButton;
    public final ImageView photoImage;
    public final ImageView idImage;
    public final Topbar topbar;
    @Bindable
    protected MemberApplyDetailViewModel mViewModel;

    /**
     * Passes the binding component, the root view and the LiveData slot count to ViewDataBinding;
     * each view field is assigned once and never replaced.
     */
    protected ActivityMemberApplyDetailBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ImageView topImage, Button approveButton,
                                               Button rejectButton, ImageView photoImage, ImageView idImage,
                                               Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.photoImage = photoImage;
        this.idImage = idImage;
        this.topbar = topbar;
    }

    public abstract void setViewModel(@Nullable MemberApplyDetailViewModel viewModel);
}
