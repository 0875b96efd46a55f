/*
 * Wraps an already inflated FrameLayout as a view binding; getRoot returns that same layout as a
 * plain View through getRootLayout.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    public ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }
}
