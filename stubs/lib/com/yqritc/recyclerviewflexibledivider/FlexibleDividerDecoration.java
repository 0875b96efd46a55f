// Small replacement for recyclerview-flexibledivider (yqritc) FlexibleDividerDecoration: the common
// part of divider decorations and the VisibilityProvider that can hide the divider below a position.
package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface VisibilityProvider {
        /** True hides the divider drawn after the item at this adapter position. */
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final VisibilityProvider mVisibilityProvider;
    protected final boolean mShowLastDivider;

    protected FlexibleDividerDecoration(VisibilityProvider visibilityProvider, boolean showLastDivider) {
        this.mVisibilityProvider = visibilityProvider;
        this.mShowLastDivider = showLastDivider;
    }

    /** Whether a divider goes after the item at this adapter position. */
    protected boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (!mShowLastDivider && position >= count - 1) return false;
        return mVisibilityProvider == null || !mVisibilityProvider.shouldHideDivider(position, parent);
    }
}
