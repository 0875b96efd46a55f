/*
 * Holds typed references to the settings screen's views so callers reach them without
 * findViewById. The concrete subclass finds the views and passes them to the constructor, which
 * stores each one once.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.android.architecture.widget.Topbar;

/**
 * Base binding for the settings screen: top bar, the modify-phone and destroy-account entries and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final PreferenceItem destroyAccountItem;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final PreferenceItem modifyPhoneItem;
    @NonNull
    public final Topbar topbar;

    /**
     * The first three arguments go straight to ViewDataBinding. The four views must arrive
     * non-null and in this order, because the fields are final and marked NonNull and nothing here
     * checks them.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PreferenceItem destroyAccountItem
        , Button logoutButton
        , PreferenceItem modifyPhoneItem
        , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destroyAccountItem = destroyAccountItem;
        this.logoutButton = logoutButton;
        this.modifyPhoneItem = modifyPhoneItem;
        this.topbar = topbar;
    }
}
