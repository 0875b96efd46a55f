/*
 * Base type for the top bar layout's binding. It holds no view field and no variable, and only
 * passes the component, root and local field count to ViewDataBinding.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_topbar layout; no screen binds it, so it exposes no view.
 */
public abstract class ActivityTopbarBinding extends ViewDataBinding {

    protected ActivityTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
