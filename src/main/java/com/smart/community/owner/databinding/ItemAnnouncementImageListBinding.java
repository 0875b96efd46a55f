/*
 * Gives the ViewBinding contract a LinearLayout root: getRoot delegates to the typed
 * getRootLayout, so both return one field.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAnnouncementImageListBinding implements ViewBinding {

    private LinearLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        // Returns the typed root, widened to View.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
