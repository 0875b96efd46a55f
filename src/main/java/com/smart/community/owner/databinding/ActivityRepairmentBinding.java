/*
 * Exposes a single LinearLayout, through getRootLayout, as the root view that ViewBinding's
 * getRoot returns.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRepairmentBinding implements ViewBinding {
    private LinearLayout rootLayout;

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }
}
