// Small replacement for AndroidSwipeLayout (daimajia) SwipeLayout: a row whose last child (the
// surface) can be dragged left to reveal the first child (the bottom view, laid out at the right edge
// under the surface); it snaps open or closed on release, a tap on the open surface closes it, and
// setSwipeEnabled(false) turns dragging off (closing the row).
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only a left drag that reveals a bottom view at the right edge is handled here; the library also
 * supports the other drag edges, show modes and swipe listeners.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private float downX, downY, downOffset;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        // The row is snapped shut without animation when swiping is turned off here; the library's
        // setSwipeEnabled only stores the flag and leaves an open row open.
        if (!enabled) setOffset(0);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int dragDistance() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private float offset() {
        View surface = surface();
        return surface == null ? 0 : -surface.getTranslationX();
    }

    private void setOffset(float offset) {
        if (animator != null) animator.cancel();
        View surface = surface();
        if (surface != null) surface.setTranslationX(-offset);
    }

    public boolean isOpen() {
        return offset() > 0;
    }

    public void open() {
        settle(dragDistance());
    }

    public void close() {
        settle(0);
    }

    private void settle(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset(), target).setDuration(200);
        animator.addUpdateListener(a -> {
            View surface = surface();
            if (surface != null) surface.setTranslationX(-(Float) a.getAnimatedValue());
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottom();
        if (bottomView != null) {
            int width = right - left;
            bottomView.layout(width - bottomView.getMeasuredWidth(), bottomView.getTop(), width, bottomView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset();
                dragging = false;
                if (animator != null) animator.cancel();
                // Touching the surface of an open row closes it instead of clicking the surface.
                return isOpen() && ev.getX() < getWidth() - offset();
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev);
        }
        return false;
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        if (dragging) return true;
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        if (swipeEnabled && bottom() != null && dx > touchSlop && dx > dy) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    setOffset(Math.max(0, Math.min(dragDistance(), downOffset + downX - ev.getX())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (offset() > dragDistance() / 2f) open();
                    else close();
                } else if (isOpen()) {
                    close();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
