// Small replacement for SwipeRecyclerView 1.x (yanzhenjie) SwipeMenuLayout: wraps one row's view and
// lays its right menu just past the right edge; a horizontal drag scrolls the row to reveal the menu,
// which snaps open or closed on release. Tapping the row while open closes it. (The app fills only
// right menus; left menus are not shown.)
package com.yanzhenjie.recyclerview.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuLayout extends ViewGroup {
    interface Host {
        void onMenuItemClick(SwipeMenuLayout layout, int menuPosition);

        void onMenuOpened(SwipeMenuLayout layout);
    }

    private final LinearLayout menuView;
    private final int touchSlop;
    private View contentView;
    private Host host;
    private boolean swipeEnabled = true;
    private float downX, downY;
    private int downScrollX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
    }

    void setHost(Host host) {
        this.host = host;
    }

    void setContentView(View content) {
        contentView = content;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    View getContentView() {
        return contentView;
    }

    /**
     * Only a right menu exists in this stub, so only a leftward drag reveals anything. The library
     * also lays out a left menu that a rightward drag opens.
     */
    void setRightMenu(SwipeMenu menu) {
        menuView.removeAllViews();
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            // Each button here shows only its text, text colour and background resource. The
            // library's menu buttons can also show an icon and use a set text size.
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            if (item.getBackground() != 0) button.setBackgroundResource(item.getBackground());
            final int menuPosition = i;
            button.setOnClickListener(v -> {
                if (host != null) host.onMenuItemClick(this, menuPosition);
            });
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(),
                    item.getHeight() == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : item.getHeight()));
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    private int menuWidth() {
        return menuView.getMeasuredWidth();
    }

    public boolean isMenuOpen() {
        return getScrollX() > 0;
    }

    public void smoothOpenMenu() {
        settle(menuWidth());
        if (host != null) host.onMenuOpened(this);
    }

    public void smoothCloseMenu() {
        settle(0);
    }

    void closeImmediately() {
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }

    private void settle(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), target).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView == null) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = contentView.getMeasuredHeight();
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (contentView == null) return;
        int width = r - l;
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                if (animator != null) animator.cancel();
                // A tap on the row while the menu is open closes the menu instead of clicking the row.
                return isMenuOpen() && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev);
        }
        return false;
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        if (dragging) return true;
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        if (swipeEnabled && menuView.getChildCount() > 0 && dx > touchSlop && dx > dy) {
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
                    int x = (int) (downScrollX + downX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (getScrollX() > menuWidth() / 2) smoothOpenMenu();
                    else smoothCloseMenu();
                } else if (isMenuOpen()) {
                    smoothCloseMenu();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && getScrollX() <= menuWidth() / 2) smoothCloseMenu();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
