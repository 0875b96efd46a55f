/*
 * ViewPager whose swiping can be turned off and whose page changes run for a fixed time on a
 * linear curve. When mScrollable is false both touch hooks return false, so the pager neither
 * intercepts nor handles drags and touches fall through to other views; only touch input checks
 * this flag. Both constructors swap ViewPager's private scroller, by reflection, for one that
 * ignores the duration ViewPager asks for and uses its own, 300 ms here.
 */
package com.pritania.android.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 增强型{@link ViewPager}.
 */
public class ViewPagerEx extends ViewPager {
    // 当前{@link ViewPager}是否可以滑动
    private boolean mScrollable = true;

    public ViewPagerEx(@NonNull Context context) {
        super(context);

        setPageChangeDuration(300);
    }

    public ViewPagerEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setPageChangeDuration(300);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: when not scrollable the superclass is never called, so it never starts a
        // drag.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }

    /**
     * 设置，当前{@link ViewPager}是否可以滑动
     */
    public void setScrollable(final boolean scrollable) {
        mScrollable = scrollable;
    }

    /**
     * 当前{@link ViewPager}是否可以滑动
     */
    public boolean isScrollable() {
        return mScrollable;
    }

    /**
     * 设置页面切换动画的持续时间
     */
    public void setPageChangeDuration(final int duration) {
        try {
            // Looks up ViewPager's private mScroller field; if it is missing or cannot be set, the
            // exception is printed and the stock scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // A new scroller is built on each call and replaces any earlier one.
            ViewPagerExScroller scroller = new ViewPagerExScroller(getContext());
            scroller.setDuration(duration);
            mScroller.set(this, scroller);
        } catch (NoSuchFieldException ex) {
            ex.printStackTrace();
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * {@link ViewPagerEx#setPageChangeDuration(int)} 中用到的内部私有类
     */
    private static class ViewPagerExScroller extends Scroller {
        private int mDuration = 300;

        public ViewPagerExScroller(Context context) {
            super(context, new LinearInterpolator());
        }

        public ViewPagerExScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration passed by ViewPager is dropped in favour of mDuration, so after
            // setPageChangeDuration(500) every page change takes 500 ms.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        public void setDuration(int duration) {
            this.mDuration = duration;
        }
    }
}
