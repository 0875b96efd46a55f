package com.richtext.span.core;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends clickable SpanTexts, in order, to a TextView's text.
 */
public class SpanTextBuilder {
    private final TextView mTextView;
    private final List<SpanText> mSpans = new ArrayList<>();

    private SpanTextBuilder(TextView textView) {
        mTextView = textView;
    }

    public static SpanTextBuilder with(TextView textView) {
        return new SpanTextBuilder(textView);
    }

    public SpanTextBuilder addSpans(List<SpanText> spans) {
        mSpans.addAll(spans);
        return this;
    }

    public void build() {
        SpannableStringBuilder builder = new SpannableStringBuilder(mTextView.getText());
        for (SpanText span : mSpans) {
            int start = builder.length();
            builder.append(span.text);
            builder.setSpan(new TextClickSpan(span), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span.textSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan((int) span.textSize), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mTextView.setText(builder);
        mTextView.setHighlightColor(Color.TRANSPARENT);
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static class TextClickSpan extends ClickableSpan {
        private final SpanText mSpan;
        private boolean mPressed;

        TextClickSpan(SpanText span) {
            mSpan = span;
        }

        @Override
        public void onClick(View widget) {
            mPressed = false;
            if (mSpan.onClickListener != null) {
                mSpan.onClickListener.onClick(mSpan.text);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            int color = mPressed && mSpan.pressedColor != 0 ? mSpan.pressedColor : mSpan.textColor;
            if (color != 0) {
                paint.setColor(color);
            }
            paint.setUnderlineText(mSpan.underline);
            if (mSpan.typeface != null) {
                paint.setTypeface(mSpan.typeface);
            }
        }
    }
}
