/*
 * Draws a loading spinner: a ring of twelve rounded petals that turns forever, with each petal's
 * alpha fading around the ring. The constructor reads the color and works out one color per petal.
 * onSizeChanged keeps the shorter side as the flower size. Each draw lays out every petal from the
 * current angle, moves that angle on by 30 degrees and asks for another redraw 50 ms later.
 */
package com.pritania.android.architecture.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pritania.android.architecture.R;

public class FlowerProgressView extends View {
    private Paint mPaint;
    private Path mPath = new Path();
    private int mColor;
    private int mSize;
    private RectF mRect;
    /**
     * Starting angle of the ring; always a multiple of 30 from 0 to 330.
     */
    private int mRotateDegree;

    private static final int LEAVES_COUNT = 12;
    /**
     * Static, so all instances share it, and each constructor refills it from its own color.
     */
    private static final int[] LEAVES_COLORS = new int[LEAVES_COUNT];

    public FlowerProgressView(Context context) {
        this(context, null);
    }

    public FlowerProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowerProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FlowerProgressView, defStyleAttr, 0);
        mColor = arr.getColor(R.styleable.FlowerProgressView_color, 0xEE000000);
        arr.recycle();

        mRect = new RectF();
        initPaint();
        initLeavesColors();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the shorter side, so the flower fits in a square of that size.
        if (w < h)
            mSize = w;
        else
            mSize = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 将画布移动到中心，并旋转
        drawFlower(canvas);
    }

    private void initLeavesColors() {
        int startColor = mColor;
        // Same RGB as mColor but with alpha 0x11; with the default 0xEE000000 this gives
        // 0x11000000.
        int endColor = 0x11000000 | (0xFFFFFF & mColor);
        ArgbEvaluator evaluator = new ArgbEvaluator();
        for (int i = 0; i < LEAVES_COUNT; i++) {
            // The step 360 / 12 is 30, so fraction = 1 - i/12. Petal 0 gets fraction 1, which is
            // the faint end color, and petal 11 gets 1/12, which is almost the start color.
            float fraction = 1 - i * 1f * (360 / LEAVES_COUNT) / 360;
            LEAVES_COLORS[i] = (int) evaluator.evaluate(fraction, startColor, endColor);
        }
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    private void drawFlower(Canvas canvas) {
        // 将画布移动到中心
        canvas.translate(mSize / 2, mSize / 2);
        // 旋转, 每次onDraw旋转一个扇形角度
        canvas.rotate(mRotateDegree);
        canvas.save();

        // 一个圆角矩形即花瓣
        int radius = mSize / LEAVES_COUNT;
        mPath.reset();
        // For example, with mSize 120, radius is 10, so the petal runs from (-5,-60) to (5,-30)
        // with a corner radius of 5. It sits between the outer edge and half the radius, above the
        // center.
        mRect.set(-radius / 2, -mSize / 2, radius / 2, -mSize / 4);
        mPath.addRoundRect(mRect, radius / 2, radius / 2, Path.Direction.CCW);
        mPath.close();

        // 旋转画布，画所有的花瓣
        for (int i = 0; i < LEAVES_COUNT; i++) {
            mPaint.setColor(LEAVES_COLORS[i]);
            canvas.drawPath(mPath, mPaint);
            // Each turn is -30 degrees, so the petals after petal 0 go counter-clockwise and get
            // darker.
            canvas.rotate(-360 / LEAVES_COUNT);
        }
        canvas.restore();
        // Moves one petal step per frame and wraps at 360, so a full turn takes 12 frames.
        mRotateDegree += 360 / LEAVES_COUNT;
        mRotateDegree = mRotateDegree % 360;

        // 延迟重绘
        postInvalidateDelayed(50);
    }
}
