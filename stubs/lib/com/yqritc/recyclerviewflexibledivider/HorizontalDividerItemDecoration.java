// Small replacement for recyclerview-flexibledivider (yqritc) HorizontalDividerItemDecoration: draws a
// horizontal divider below each item of a vertical list, as a colour of a given size or as a drawable,
// inset by left/right margins; the last item gets one only with showLastDivider(), and a
// VisibilityProvider can hide single dividers. Without colour or drawable the theme's listDivider is used.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final Drawable mDrawable;
    private final int mSize;
    private final int mLeftMargin, mRightMargin;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder.visibilityProvider, builder.showLastDivider);
        Drawable drawable = builder.drawable;
        if (drawable == null && builder.hasColor) drawable = new ColorDrawable(builder.color);
        if (drawable == null) {
            TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            drawable = a.getDrawable(0);
            a.recycle();
        }
        if (drawable == null) drawable = new ColorDrawable(0xffe5e5e5);
        mDrawable = drawable;
        int size = builder.size;
        // With a colour and no sizeResId this gives a 1 px divider, since a ColorDrawable has no
        // intrinsic height; the library draws colour dividers 2 px high by default.
        if (size < 0) size = Math.max(drawable.getIntrinsicHeight(), 1);
        mSize = size;
        mLeftMargin = builder.leftMargin;
        mRightMargin = builder.rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, hasDivider(position, parent) ? mSize : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + (int) child.getTranslationY();
            int left = parent.getPaddingLeft() + mLeftMargin + (int) child.getTranslationX();
            int right = parent.getWidth() - parent.getPaddingRight() - mRightMargin + (int) child.getTranslationX();
            mDrawable.setBounds(left, top, right, top + mSize);
            mDrawable.draw(c);
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;
        private int color;
        private boolean hasColor;
        private int size = -1;
        private int leftMargin, rightMargin;
        private boolean showLastDivider;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorId) {
            this.color = ContextCompat.getColor(context, colorId);
            this.hasColor = true;
            return this;
        }

        public Builder drawable(int drawableId) {
            this.drawable = ContextCompat.getDrawable(context, drawableId);
            return this;
        }

        public Builder sizeResId(int sizeId) {
            this.size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder marginResId(int horizontalMarginId) {
            return marginResId(horizontalMarginId, horizontalMarginId);
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            this.leftMargin = context.getResources().getDimensionPixelSize(leftMarginId);
            this.rightMargin = context.getResources().getDimensionPixelSize(rightMarginId);
            return this;
        }

        public Builder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
