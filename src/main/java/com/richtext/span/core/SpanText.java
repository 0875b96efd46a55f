package com.richtext.span.core;

import android.graphics.Typeface;

/**
 * One clickable piece of text for SpanTextBuilder, with its look.
 */
public class SpanText {
    public interface OnClickListener {
        void onClick(String text);
    }

    final String text;
    Typeface typeface;
    int textColor;
    int pressedColor;
    float textSize;
    boolean underline = true;
    OnClickListener onClickListener;

    public SpanText(String text) {
        this.text = text;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    /**
     * Size in pixels; 0 keeps the TextView's own size.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
