/*
 * Handles touches on text links as a single shared movement method, obtained through
 * Companion.getInstance. On press it finds the LinkSpan under the finger, marks it pressed,
 * selects its text and posts a 500 ms check that fires a long click if the press is still on that
 * span. Moving off the span cancels the press, release fires a click, and any other action clears
 * the press. The current span is kept per instance in activeSpan. The static touchActive flag is
 * shared by every instance and is read by the delayed check through Companion.
 */
package com.pelratia.widget.span;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Created on the first Companion.getInstance call and returned by every later call.
     */
    private static LinkTouchMovementMethod instance;
    public static final Companion Companion = new Companion();
    /**
     * Static, so one flag serves every instance; set on a press over a link and cleared when the
     * touch moves off it or is cancelled.
     */
    private static boolean touchActive;
    /**
     * The span under the current press, or null when no link press is in progress; the delayed
     * long-click check reads it.
     */
    private LinkSpan activeSpan;

    public static final class Companion {
        private Companion() {
        }

        public final void setTouchActive(boolean setTouchActive) {
            LinkTouchMovementMethod.setTouchActive(setTouchActive);
        }

        public final boolean isTouchActive() {
            return LinkTouchMovementMethod.isTouchActive();
        }

        /**
         * Creates the instance on the first call only, so every caller gets the same object and
         * the same activeSpan.
         */
        public final MovementMethod getInstance() {
            if (LinkTouchMovementMethod.getInstance() == null) {
                LinkTouchMovementMethod.setInstance(new LinkTouchMovementMethod());
            }
            LinkTouchMovementMethod instance = LinkTouchMovementMethod.getInstance();
            return instance;
        }
    }

    public final LinkSpan getActiveSpan() {
        return this.activeSpan;
    }

    @Override // android.text.method.LinkMovementMethod
    public boolean onTouchEvent(final TextView textView, final Spannable spannable, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN: the press starts here, and a touch that misses every link
        // leaves activeSpan null.
        if (motionEvent.getAction() == 0) {
            this.activeSpan = findLinkSpan(textView, spannable, motionEvent);
            if (this.activeSpan != null) {
                LinkSpan linkSpan = this.activeSpan;
                linkSpan.setPressed(true);
                touchActive = true;
                // A touch still held on the same link after the delay counts as a long click
                new Handler().postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        if (LinkTouchMovementMethod.Companion.isTouchActive() && LinkTouchMovementMethod.this.getActiveSpan() != null) {
                            if (textView.isHapticFeedbackEnabled()) {
                                textView.setHapticFeedbackEnabled(true);
                            }
                            // Constant 0 is the long-press haptic feedback.
                            textView.performHapticFeedback(0);
                            LinkSpan activeSpan2 = LinkTouchMovementMethod.this.getActiveSpan();
                            activeSpan2.onLongClick(textView);
                            LinkSpan activeSpan3 = LinkTouchMovementMethod.this.getActiveSpan();
                            activeSpan3.setPressed(false);
                            // Clearing the span here stops the release that follows from also
                            // firing a click.
                            LinkTouchMovementMethod.setActiveSpan(LinkTouchMovementMethod.this, (LinkSpan) null);
                            Selection.removeSelection(spannable);
                        }
                    }
                }, 500);
                // Selecting the span's text range shows the pressed link as a selection while it
                // is held.
                Selection.setSelection(spannable, spannable.getSpanStart(this.activeSpan), spannable.getSpanEnd(this.activeSpan));
            }
        } else if (motionEvent.getAction() == 2) {
            LinkSpan findLinkSpan = findLinkSpan(textView, spannable, motionEvent);
            LinkSpan linkSpan2 = this.activeSpan;
            if (linkSpan2 != null && !linkSpan2.equals(findLinkSpan)) {
                LinkSpan linkSpan3 = this.activeSpan;
                linkSpan3.setPressed(false);
                LinkSpan linkSpan4 = null;
                this.activeSpan = linkSpan4;
                touchActive = false;
                Selection.removeSelection(spannable);
            }
        } else if (motionEvent.getAction() == 1) {
            LinkSpan linkSpan = this.activeSpan;
            if (linkSpan != null) {
                linkSpan.onClick(textView);
                LinkSpan linkSpan5 = this.activeSpan;
                linkSpan5.setPressed(false);
                LinkSpan linkSpan6 = null;
                this.activeSpan = linkSpan6;
                Selection.removeSelection(spannable);
            }
        } else {
            // Any other action, such as a cancel, drops the press without a click. The base class
            // sees the event only when a span was active.
            LinkSpan linkSpan7 = this.activeSpan;
            if (linkSpan7 != null) {
                linkSpan7.setPressed(false);
                touchActive = false;
                super.onTouchEvent(textView, spannable, motionEvent);
            }
            this.activeSpan = (LinkSpan) null;
            Selection.removeSelection(spannable);
        }
        // The event is consumed for every action, whether or not a link was hit.
        return true;
    }

    /**
     * Turns the touch point into a text offset. It subtracts the padding and adds the scroll; for
     * example x 120, left padding 20 and scrollX 0 give 100 in layout space. It then finds the
     * line at that height and the character offset at that horizontal position.
     */
    private final LinkSpan findLinkSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        int scrollX = totalPaddingLeft + textView.getScrollX();
        int scrollY = totalPaddingTop + textView.getScrollY();
        Layout layout = textView.getLayout();
        int lineForVertical = layout.getLineForVertical(scrollY);
        int i = 0;
        int offsetForHorizontal;
        try {
            // A position the layout cannot map to an offset counts as no link.
            offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, (float) scrollX);
        } catch (IndexOutOfBoundsException unused) {
            return null;
        }
        int lineEnd = layout.getLineEnd(lineForVertical);
        // A touch that maps to the line's end offset or the one just before it is treated as a
        // miss. For a line covering offsets 0 to 9, lineEnd is 10, so offsets 9 and 10 both return
        // null.
        if (offsetForHorizontal == lineEnd || offsetForHorizontal == lineEnd - 1) {
            return null;
        }
        // A zero-width range returns the LinkSpans that cover this offset; when several overlap,
        // only the first is used.
        Object[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, LinkSpan.class);
        if (!(spans.length == 0)) {
            i = 1;
        }
        if (i != 0) {
            return (LinkSpan) spans[0];
        }
        return null;
    }

    public static final void setInstance(LinkTouchMovementMethod linkTouchMovementMethod) {
        instance = linkTouchMovementMethod;
    }

    /**
     * Static setter, used by the delayed long-click check to clear the press on the outer
     * instance.
     */
    public static final void setActiveSpan(LinkTouchMovementMethod linkTouchMovementMethod, LinkSpan linkSpan) {
        linkTouchMovementMethod.activeSpan = linkSpan;
    }

    public static final void setTouchActive(boolean z) {
        touchActive = z;
    }

    public static final boolean isTouchActive() {
        return touchActive;
    }

    public static final LinkTouchMovementMethod getInstance() {
        return instance;
    }
}
