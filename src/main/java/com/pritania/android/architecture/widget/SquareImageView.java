/*
 * Image view that sizes itself as a square, using the width it is offered.
 */
package com.pritania.android.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 方形{@link androidx.appcompat.widget.AppCompatImageView}.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(final Context context) {
        this(context, null);
    }

    public SquareImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs,0 );
    }

    public SquareImageView(final Context context, final AttributeSet attrs,
                           final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The height spec is rebuilt from the width's size and mode, so a 200px EXACTLY width
        // yields a 200px EXACTLY height. The parent image view then measures a square box, and the
        // incoming height spec is never used.
        final int size = MeasureSpec.getSize(widthMeasureSpec);
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        setMeasuredDimension(size, size);
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(size, mode)
        );
    }

}
