package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Static helpers that measure views, scroll or fling list and scroll containers, convert between
 * dp and px, and test whether the view under a touch point has reached its top or bottom. The two
 * find*ChildTarget methods descend from a view to the visible child under a point, using
 * isPointInView to shift the point into each child's coordinates and canScrollInDirection to test
 * each level. An instance of the class also serves as a scroll interpolator, whose curve factors
 * are computed once at class load.
 */
public class ScrollHelper implements Interpolator {

    //<editor-fold desc="可滚动View辅助类">

    public static int measureHeight(View view) {
        // Measures the view itself and returns its measured height. Missing layout params count as
        // match-parent width and wrap-content height. Positive sizes become EXACTLY specs; any
        // other size is measured UNSPECIFIED.
        int ms;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if(params == null) params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ms = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int mh;
        if(params.height > 0){
            mh = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        }else {
            mh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(ms, mh);
        return view.getMeasuredHeight();
    }

    public static void scrollAbsListBy(AbsListView listView, int dy) {
        // API 19 and later scroll natively. Older ListViews instead re-place the first visible
        // item at its top minus dy, e.g. top -10 and dy 30 gives -40, so content moves up 30 px.
        if (Build.VERSION.SDK_INT >= 19) {
            listView.scrollListBy(dy);
        } else if (listView instanceof ListView){
            // 得到当前显示的第一条数据
            final int index = ((ListView) listView).getFirstVisiblePosition();
            // No visible position means nothing to scroll, so the call does nothing.
            if (index == -1) {
                // 不可见
                return;
            }
            // 获得第一条显示的View
            final View v = listView.getChildAt(0);
            if (null == v) {
                return;
            }
            // 计算此时item的top值的位置
            final int top = v.getTop() - dy;
            ((ListView) listView).setSelectionFromTop(index, top);
        }else {
            // Other AbsListView types fall back to smoothScrollBy with a zero duration.
            listView.smoothScrollBy(dy, 0);
        }
    }

    public static boolean isScrollable(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /**
     * Wider than isScrollable: paging containers and nested-scrolling parents also count.
     */
    public static boolean isScrollableOrPaged(View view) {
        return ScrollHelper.isScrollable(view)
                || view instanceof ViewPager
                || view instanceof NestedScrollingParent;
    }

    public static void flingView(View view, int velocityY) {
        if (view instanceof ScrollView) {
            ((ScrollView) view).fling(velocityY);
        } else if (view instanceof WebView) {
            ((WebView) view).flingScroll(0, velocityY);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fling(velocityY);
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocityY);
        } else if (view instanceof AbsListView) {
            // An AbsListView is flung only on API 21 and later; below that, and for view types not
            // listed, the call does nothing.
            if (Build.VERSION.SDK_INT >= 21) {
                ((AbsListView) view).fling(velocityY);
            }
        }
    }

    // 检测一个View是否可以滚动View
    public static boolean findTopChildTarget(View view, PointF pointF) {
        // A view that can still scroll up, and is visible, stops the search with false.
        if (!ScrollHelper.canScrollInDirection(view, -1) || view.getVisibility() != View.VISIBLE) {
            if (view instanceof ViewGroup && pointF != null) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                PointF eventPoint = new PointF();
                // Children are visited from last to first, so the one drawn on top wins when
                // several contain the point.
                for (int i = count; i > 0; i--) {
                    View childView = viewGroup.getChildAt(i - 1);
                    if (ScrollHelper.isPointInView(viewGroup, childView, pointF.x, pointF.y, eventPoint)) {
                        // A child tagged "fixed" or "fixed-bottom" under the point blocks the
                        // result with false.
                        if ("fixed".equals(childView.getTag())
                                || "fixed-bottom".equals(childView.getTag())) {
                            return false;
                        }
                        // The point is shifted into the child's coordinates for the recursion and
                        // shifted back afterwards, so the caller's PointF is unchanged on return.
                        pointF.offset(eventPoint.x, eventPoint.y);
                        boolean find = ScrollHelper.findTopChildTarget(childView, pointF);
                        pointF.offset(-eventPoint.x, -eventPoint.y);
                        return find;
                    }
                }
            }
            // True when nothing under the point can scroll further up, including when no child
            // contains the point.
            return true;
        } else {
            return false;
        }
    }

    // 查找底部可滚动部件可否确定内容尾部
    public static boolean findBottomChildTarget(View view, PointF pointF, boolean recyclerView) {
        // Mirrors findTopChildTarget for the bottom edge, but does not descend into views that are
        // themselves scrollable, and it treats "fixed-top" instead of "fixed-bottom" as blocking.
        if (!ScrollHelper.canScrollInDirection(view, 1) || view.getVisibility() != View.VISIBLE) {
            if (view instanceof ViewGroup && pointF != null && !ScrollHelper.isScrollable(view)) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                PointF eventPoint = new PointF();
                for (int i = count; i > 0; i--) {
                    View childView = viewGroup.getChildAt(i - 1);
                    if (ScrollHelper.isPointInView(viewGroup, childView, pointF.x, pointF.y, eventPoint)) {
                        if ("fixed".equals(childView.getTag())
                                || "fixed-top".equals(childView.getTag())) {
                            return false;
                        }
                        pointF.offset(eventPoint.x, eventPoint.y);
                        boolean find = ScrollHelper.findBottomChildTarget(childView, pointF, recyclerView);
                        pointF.offset(-eventPoint.x, -eventPoint.y);
                        return find;
                    }
                }
            }
            // Even at the bottom, the result is true only when the recyclerView flag is set or the
            // content can scroll back up. A short view that cannot scroll either way gives false.
            return recyclerView || ScrollHelper.canScrollInDirection(view, -1);
        } else {
            return false;
        }
    }

    public static boolean canScrollInDirection(View view, int direction) {
        // Negative direction asks about scrolling up, positive about scrolling down. API 14 and
        // later defer to View.canScrollVertically.
        if (Build.VERSION.SDK_INT >= 14) {
            return view.canScrollVertically(direction);
        }
        if (view instanceof AbsListView) {
            final AbsListView lv = (AbsListView) view;
            final int firstPosition = lv.getFirstVisiblePosition();
            final int lastPosition = lv.getLastVisiblePosition();
            final int childCount = lv.getChildCount();
            // For a list, upward scrolling is possible when the first visible position is past 0
            // or the first child's top lies above the top padding.
            return direction > 0
                    ?childCount > 0 && (lastPosition < childCount - 1 || lv.getChildAt(childCount - 1).getBottom() > lv.getPaddingBottom())
                    :childCount > 0 && (firstPosition > 0 || lv.getChildAt(0).getTop() < lv.getPaddingTop());
        } else {
            // Other views fall back to their scroll offset: up needs a scrollY above 0.
            return direction > 0
                    ?view.getScrollY() < 0
                    :view.getScrollY() > 0;
        }
    }

    // 检测点是否View里面，是就返回相对点的坐标
    public static boolean isPointInView(View resultView, View pointView, float pointX, float pointY, PointF resultPointF) {
        // INVISIBLE and GONE views never contain the point.
        int visibility = pointView.getVisibility();
        if (visibility != View.VISIBLE) {
            return false;
        }
        // The point moves from resultView's coordinates into pointView's: add the parent's scroll
        // and subtract the child's left and top. E.g. y 250 with scrollY 100 and child top 300
        // gives 50, which is inside a child 80 high.
        pointX += resultView.getScrollX();
        pointY += resultView.getScrollY();
        pointX -= pointView.getLeft();
        pointY -= pointView.getTop();
        boolean inside =
                pointX >= 0
                        && pointY >= 0
                        && pointX < pointView.getWidth()
                        && pointY < pointView.getHeight();
        if (inside && resultPointF != null) {
            // Only the offset is stored, not the converted point; callers add it to their own
            // point, e.g. (0 - left, 100 - 300) in the example above.
            resultPointF.set(resultView.getScrollX() - pointView.getLeft(), resultView.getScrollY() - pointView.getTop());
        }
        return inside;
    }

    /**
     * Read once from the system resources when the class loads.
     */
    private static float density = Resources.getSystem().getDisplayMetrics().density;
    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28. pxToDp does no rounding.
        return (int) (dp * density + 0.5F);
    }

    public static float pxToDp(int px) {return px / density;}

    // 滚动速度插值器实现
    @Override
    public float getInterpolation(float t) {
        // Input 0 yields 0, so the offset is added only to positive values. Input 1 scales to
        // about 1, since scaleFactor divides by the curve's value at 1.
        final float interpolated = scaleFactor * computeExpCurve(t);
        return interpolated > 0 ? interpolated + offsetFactor : interpolated;
    }

    private static float computeExpCurve(float x) {
        // The input range 0..1 is stretched to 0..8. Below 1 the curve is x - (1 - e^-x); above it
        // rises exponentially toward 1.
        x *= 8;
        if (x < 1) {
            x -= 1.0f - (float)Math.exp(-x);
        } else {
            // This constant equals the first branch's value at x = 1, which is 1 - (1 - e^-1), so
            // the two branches meet there without a jump.
            final float start = 0.36787945f;
            x = start + (1.0f - (float)Math.exp(1.f - x)) * (1.0f - start);
        }
        return x;
    }

    /**
     * The curve at 1 is about 0.9994, so this factor is about 1.0006. These static fields are set
     * in textual order when the class loads.
     */
    private static final float scaleFactor = 1.0f / computeExpCurve(1f);
    /**
     * Works out to about 0, as scaleFactor times the curve at 1 is 1 up to float rounding.
     */
    private static final float offsetFactor = 1.0f - scaleFactor * computeExpCurve(1f);

    //</editor-fold>

}
