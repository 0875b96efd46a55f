/*
 * Hides the keyboard for a view, and reports keyboard visibility changes by watching the decor
 * view's layout.
 */
package com.pritania.android.architecture.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public final class SoftInputUtils {
    public interface OnKeyboardShownListener {
        void onKeyboardShown(boolean shown);
    }

    private SoftInputUtils() {}

    public static void hideKeyboard(View view) {
        // Uses the view's window token, so the view must be attached for the hide to take effect.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reports each change: the keyboard counts as shown when it covers more than a quarter of the
     * activity's root view.
     */
    public static void setOnKeyboardShownListener(Activity activity, OnKeyboardShownListener listener) {
        final View root = activity.getWindow().getDecorView();
        // A single-element array lets the lambda update the last reported state. It starts false,
        // so a keyboard that is already open is reported on the first layout.
        final boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getHeight();
            // A height of 0 before the first layout counts as hidden. For example, a height of
            // 2000 with a visible bottom of 1200 leaves 800 covered, which is more than 500, so
            // the keyboard counts as shown.
            boolean nowShown = height > 0 && height - visible.bottom > height / 4;
            // Only changes are reported, not every layout pass.
            if (nowShown != shown[0]) {
                shown[0] = nowShown;
                listener.onKeyboardShown(nowShown);
            }
        });
    }
}
