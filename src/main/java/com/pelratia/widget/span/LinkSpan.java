/*
 * Base span for links. It adds a pressed flag and a long-click hook to ClickableSpan, and both
 * click methods do nothing unless a subclass overrides them.
 */
package com.pelratia.widget.span;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that also takes long clicks and knows whether it is pressed; driven by
 * LinkTouchMovementMethod.
 */
public abstract class LinkSpan extends ClickableSpan {
    /**
     * Changed only through setPressed by whatever tracks touches; the span itself never sets it.
     */
    private boolean pressed;

    public final boolean isPressed() {
        return pressed;
    }

    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(View view) {
    }

    public void onLongClick(View view) {
    }
}
