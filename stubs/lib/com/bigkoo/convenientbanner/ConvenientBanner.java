// Small replacement for ConvenientBanner 2.x (bigkoo): a horizontal pager (RecyclerView with page
// snapping) over a data list whose pages are made by a CBViewHolderCreator, looping endlessly when
// there is more than one page, with a row of indicator dots (setPageIndicator: unselected and
// selected drawable ids) aligned left/centre/right, a page change listener and automatic turning
// every few seconds between startTurning and stopTurning.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    private static final int LOOP_PAGES = 1000;
    private static final long DEFAULT_TURNING_MS = 5000;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout indicator;
    private final List<ImageView> dots = new ArrayList<>();
    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorIds;
    private OnPageChangeListener pageChangeListener;
    private boolean turning;
    private long turningMs = DEFAULT_TURNING_MS;
    private int currentPosition = -1;

    /**
     * Turning goes on while the user drags the pager, unlike ConvenientBanner, which stops it on
     * touch down and restarts it on release.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) return;
            int next = currentAdapterPosition() + 1;
            if (next < pager.getAdapter().getItemCount()) pager.smoothScrollToPosition(next);
            else pager.scrollToPosition(firstPosition());
            postDelayed(this, turningMs);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager = new RecyclerView(context);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(new PageAdapter());
        snapHelper.attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int margin = (int) (10 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicator, lp);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (pageChangeListener != null) pageChangeListener.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updateCurrent();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (pageChangeListener != null) pageChangeListener.onScrolled(recyclerView, dx, dy);
                updateCurrent();
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.data = datas == null ? new ArrayList<T>() : datas;
        pager.getAdapter().notifyDataSetChanged();
        currentPosition = -1;
        layoutManager.scrollToPositionWithOffset(firstPosition(), 0);
        rebuildIndicator();
        updateCurrent();
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        this.indicatorIds = pageIndicatorIds;
        rebuildIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    public ConvenientBanner startTurning() {
        return startTurning(turningMs);
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        if (data.size() > 1) {
            turning = true;
            turningMs = autoTurningTime;
            postDelayed(turnTask, autoTurningTime);
        }
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    /** The index in the data list of the page shown. */
    public int getCurrentItem() {
        return data.isEmpty() || currentPosition < 0 ? -1 : currentPosition % data.size();
    }

    private boolean looping() {
        return data.size() > 1;
    }

    private int firstPosition() {
        return looping() ? data.size() * (LOOP_PAGES / 2) : 0;
    }

    private int currentAdapterPosition() {
        View snap = snapHelper.findSnapView(layoutManager);
        return snap == null ? Math.max(currentPosition, 0) : layoutManager.getPosition(snap);
    }

    private void updateCurrent() {
        if (data.isEmpty()) return;
        int position = currentAdapterPosition();
        if (position == currentPosition) return;
        currentPosition = position;
        int index = position % data.size();
        for (int i = 0; i < dots.size(); i++) dots.get(i).setImageResource(indicatorIds[i == index ? 1 : 0]);
        if (pageChangeListener != null) pageChangeListener.onPageSelected(index);
    }

    private void rebuildIndicator() {
        indicator.removeAllViews();
        dots.clear();
        if (indicatorIds == null || indicatorIds.length < 2 || data.isEmpty()) return;
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        int index = Math.max(getCurrentItem(), 0);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            dot.setImageResource(indicatorIds[i == index ? 1 : 0]);
            indicator.addView(dot);
            dots.add(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningMs);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            return looping() ? data.size() * LOOP_PAGES : data.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(page);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(Holder holder, int position) {
            holder.updateUI(data.get(position % data.size()));
        }
    }
}
