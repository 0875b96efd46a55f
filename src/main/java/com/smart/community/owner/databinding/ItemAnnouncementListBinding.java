/*
 * Gives the ViewBinding contract a FrameLayout root: getRoot forwards to getRootLayout, so both
 * accessors share the one stored field.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAnnouncementListBinding implements ViewBinding {

    private FrameLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        // The same field as getRootLayout, seen as a View.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
