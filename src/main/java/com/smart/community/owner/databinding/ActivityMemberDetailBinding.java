/*
 * Holds a member detail screen's views as public final fields: top bar, photo and four text views
 * for name, phone, id card and identity. There is no bindable variable, so callers fill these
 * views themselves through the fields. The subclass supplies the views once through the
 * constructor.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pritania.android.architecture.widget.Topbar;

/**
 * Base binding for a house member's detail: top bar, photo, name, phone, id card and identity.
 */
public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView faceImage;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final TextView identityText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final Topbar topbar;

    /**
     * Parameter order must match the subclass call: the photo, then the four text views, then the
     * top bar.
     */
    protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView faceImage
        , TextView idCardText
        , TextView identityText
        , TextView nameText
        , TextView phoneText
        , Topbar topbar
    ) {
        // The subclass supplies the root and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImage = faceImage;
        this.idCardText = idCardText;
        this.identityText = identityText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.topbar = topbar;
    }
}
