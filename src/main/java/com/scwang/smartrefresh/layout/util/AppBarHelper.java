/*
 * Links a CoordinatorLayout to a refresh kernel: refresh is switched off on the kernel's layout,
 * and each AppBarLayout child then reports through the listener whether it is fully expanded or
 * fully collapsed.
 */
package com.scwang.smartrefresh.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

public class AppBarHelper {
    public static void bindCoordinatorLayout(View view, final RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                // Only a CoordinatorLayout is handled; any other view is ignored, and any
                // Throwable raised here is caught and printed rather than thrown.
                kernel.getRefreshLayout().setEnableRefresh(false);
                addAppBarListeners((ViewGroup) view, listener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void addAppBarListeners(final ViewGroup viewGroup, final CoordinatorLayoutListener listener) {
        // Only direct children are checked, so an AppBarLayout nested deeper gets no listener;
        // each matching child gets its own.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // First flag is true at offset 0 (fully shown); second is true once the
                        // offset reaches minus the scroll range, e.g. range 200 and offset -200
                        // gives false, true.
                        listener.setAppBarState(verticalOffset >= 0,
                                verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                    }
                });
            }
        }
    }
}
