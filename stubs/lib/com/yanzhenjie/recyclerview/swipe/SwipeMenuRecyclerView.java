// Small replacement for SwipeRecyclerView 1.x (yanzhenjie) SwipeMenuRecyclerView: an androidx
// RecyclerView whose adapter's rows are each wrapped in a SwipeMenuLayout holding the menu the
// SwipeMenuCreator builds for the row's view type; taps on menu buttons go to the
// SwipeMenuItemClickListener with a SwipeMenuBridge. Only one row's menu is open at a time.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private Adapter originAdapter;
    private Wrapper wrapper;
    private SwipeMenuLayout openLayout;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapper != null) wrapper.release();
        originAdapter = adapter;
        wrapper = adapter == null ? null : new Wrapper(adapter);
        openLayout = null;
        super.setAdapter(wrapper);
    }

    /** The adapter given to setAdapter (getAdapter returns the wrapping one). */
    private final SwipeMenuLayout.Host host = new SwipeMenuLayout.Host() {
        @Override
        public void onMenuItemClick(SwipeMenuLayout layout, int menuPosition) {
            if (menuItemClickListener == null) return;
            int adapterPosition = getChildAdapterPosition(layout);
            if (adapterPosition == NO_POSITION) return;
            // The direction is always RIGHT_DIRECTION here because only right menus are shown. The
            // library reports LEFT_DIRECTION for a button tapped in a left menu.
            menuItemClickListener.onItemClick(new SwipeMenuBridge(layout, RIGHT_DIRECTION, menuPosition, adapterPosition));
        }

        @Override
        public void onMenuOpened(SwipeMenuLayout layout) {
            if (openLayout != null && openLayout != layout && openLayout.isMenuOpen()) openLayout.smoothCloseMenu();
            openLayout = layout;
        }
    };

    private static class Holder extends ViewHolder {
        final ViewHolder inner;

        Holder(SwipeMenuLayout layout, ViewHolder inner) {
            super(layout);
            this.inner = inner;
        }
    }

    @SuppressWarnings("unchecked")
    private class Wrapper extends Adapter<Holder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        Wrapper(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder innerHolder = inner.onCreateViewHolder(parent, viewType);
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
            layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            layout.setContentView(innerHolder.itemView);
            if (menuCreator != null) {
                // The creator fills both menus, but the left one is dropped here. The library
                // shows a filled left menu as well.
                SwipeMenu left = new SwipeMenu(viewType), right = new SwipeMenu(viewType);
                menuCreator.onCreateMenu(left, right, viewType);
                layout.setRightMenu(right);
            }
            layout.setHost(host);
            return new Holder(layout, innerHolder);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ((SwipeMenuLayout) holder.itemView).closeImmediately();
            inner.onBindViewHolder(holder.inner, position);
        }
    }
}
