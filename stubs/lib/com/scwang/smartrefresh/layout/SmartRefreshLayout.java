// Small replacement for SmartRefreshLayout 1.x (scwang90): a container around one content view. When
// the content is at its top, pulling down shows a header built in code; released far enough, the
// layout enters the refreshing state and calls the OnRefreshListener. autoRefresh() does the same
// without a touch; finishRefresh() ends the refreshing state and hides the header. Load-more is done
// by the list adapters in this app, so the layout has no footer.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.AppBarHelper;
import com.scwang.smartrefresh.layout.util.ScrollHelper;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final LinearLayout header;
    private final ProgressBar progress;
    private final TextView headerText;
    private final int headerHeight;
    private final int touchSlop;
    private final RefreshKernel kernel = () -> SmartRefreshLayout.this;

    private OnRefreshListener listener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean dragging;
    private float downX, downY, dragStartY;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs here, so the library's layout attributes such as
        // srlEnableRefresh or srlHeaderHeight have no effect in this stub.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The header is 60dp tall here, and a pull must reach that height to refresh; the
        // library's default header height is 100dp.
        headerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        headerText = new TextView(context);
        headerText.setPadding((int) (8 * density), 0, 0, 0);
        header.addView(progress);
        header.addView(headerText);
        header.setVisibility(INVISIBLE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
    }

    /** The first child after the header, i.e. the view given in the layout file. */
    private View getContent() {
        // Every child that is not the built-in header counts, and the first one wins. A header or
        // footer view declared in the layout file is therefore taken as the content. The library
        // instead sorts up to three children into header, content and footer.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) return getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContent();
        // A CoordinatorLayout content lets its app bar decide when refresh is allowed.
        if (content != null) AppBarHelper.bindCoordinatorLayout(content, kernel, (refresh, loadMore) -> setEnableRefresh(refresh));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as if pulled down; the listener runs from the message queue. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) return false;
        refreshing = true;
        post(() -> {
            if (refreshing) startRefresh();
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            progress.setVisibility(GONE);
            headerText.setText("刷新完成");
            animateTo(0);
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        progress.setVisibility(VISIBLE);
        headerText.setText("正在刷新...");
        animateTo(headerHeight);
        if (listener != null) listener.onRefresh(this);
    }

    private void setOffset(float value) {
        offset = value;
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        header.setTranslationY(value - headerHeight);
        View content = getContent();
        if (content != null) content.setTranslationY(value);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private boolean canStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getContent();
        // Pull only when the content under the finger is already at its top.
        return enableRefresh && !refreshing && dy > touchSlop && dy > Math.abs(ev.getX() - downX)
                && (content == null || ScrollHelper.findTopChildTarget(content,
                new PointF(downX - content.getLeft(), downY - content.getTop())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartDrag(ev)) {
                    dragging = true;
                    dragStartY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return enableRefresh && !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartDrag(ev)) {
                    dragging = true;
                    dragStartY = ev.getY();
                }
                if (dragging) {
                    if (animator != null) animator.cancel();
                    setOffset(Math.max(0, (ev.getY() - dragStartY) * 0.5f));
                    progress.setVisibility(GONE);
                    headerText.setText(offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerHeight) startRefresh();
                    else animateTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
