/*
 * Holds the views for a member application awaiting audit: top bar, photo, four text views, and
 * refuse and agree buttons. No bindable variable exists, so callers fill the text and photo and
 * handle the buttons through these public final fields. The subclass passes every view once to the
 * constructor.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pritania.android.architecture.widget.Topbar;

/**
 * Base binding for a member application waiting for audit: top bar, photo, name, phone, id card, identity and the refuse/agree buttons.
 */
public abstract class ActivityMemberWaitAuditingDetailBinding extends ViewDataBinding {
    /**
     * Public so the screen can attach the agree and refuse click handling.
     */
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnRefuse;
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
     * Order matters: agree, refuse, photo, the four text views, then the top bar; the subclass
     * passes slots 1 to 8 in this order.
     */
    protected ActivityMemberWaitAuditingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAgree
        , Button btnRefuse
        , ImageView faceImage
        , TextView idCardText
        , TextView identityText
        , TextView nameText
        , TextView phoneText
        , Topbar topbar
    ) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.faceImage = faceImage;
        this.idCardText = idCardText;
        this.identityText = identityText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.topbar = topbar;
    }
}
