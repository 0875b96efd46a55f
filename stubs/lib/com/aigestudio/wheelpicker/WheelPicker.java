// Small replacement for WheelPicker 1.x (AigeStudio): a vertical wheel showing the items of a data
// list (their toString) around the selected one, which sits in the middle between two lines. Dragging
// turns the wheel; on release it settles on the nearest item and, if that item changed, calls
// OnItemSelectedListener with the item and its position. setData keeps the selected position inside
// the new list (-1 for an empty list).
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private List data = new ArrayList();
    private int selectedPosition = -1;
    private OnItemSelectedListener listener;
    private float scrollOffset; // pixels scrolled past the selected item, positive = towards later items
    private float lastY;
    private ValueAnimator animator;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No attributes are read from attrs: the 40 dp item height, 16 sp text and five visible
        // items are fixed here, whereas WheelPicker takes such values from XML.
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xffdddddd);
        linePaint.setStrokeWidth(Math.max(1, density));
    }

    public void setData(List data) {
        // A null list becomes an empty one, unlike WheelPicker, which throws NullPointerException.
        this.data = data == null ? new ArrayList() : data;
        if (selectedPosition > this.data.size() - 1) selectedPosition = this.data.size() - 1;
        scrollOffset = 0;
        if (animator != null) animator.cancel();
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = data.isEmpty() ? -1 : Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (textPaint.getTextSize() * 6) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty() || selectedPosition < 0) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int span = VISIBLE_ITEMS / 2 + 1;
        for (int i = -span; i <= span; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= data.size()) continue;
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? 0xff333333 : 0xff999999);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (span + 1))));
            canvas.drawText(String.valueOf(data.get(position)), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                downPosition = selectedPosition;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                // Whole items scrolled past become the selected item; the wheel stops at both ends.
                while (scrollOffset > itemHeight / 2f && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2f && selectedPosition > 0) {
                    selectedPosition--;
                    scrollOffset += itemHeight;
                }
                scrollOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release always settles on the nearest item without flinging, while WheelPicker
                // keeps scrolling by the release velocity.
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int downPosition = -1;

    private void settle() {
        animator = ValueAnimator.ofFloat(scrollOffset, 0).setDuration(150);
        animator.addUpdateListener(a -> {
            scrollOffset = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        if (listener != null && selectedPosition >= 0 && selectedPosition != downPosition) {
            listener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
        }
    }
}
