/*
 * Draws a link and passes its clicks to the listeners in a LinkConfig. Link and highlight colours
 * are fixed once in the constructor. Colours the config sets as nonzero are used directly; a zero
 * value is read from the style that the theme's linkBuilderStyle attribute points to. While
 * pressed, the text takes the highlight colour over a background of the link colour with its alpha
 * scaled by highlightAlpha.
 */
package com.pelratia.widget.span;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.pritania.community.owner.R;

public final class StyledLinkSpan extends LinkSpan {
    public static final Companion Companion = new Companion();
    private int highlightColor;
    private final LinkConfig link;
    private int linkColor;

    public static final class Companion {
        private Companion() {
        }

        public static final TypedArray obtainAttributes(Companion companion, Context context, int i, int[] iArr) {
            return companion.resolveTypedArray(context, i, iArr);
        }

        /**
         * Resolves the theme attribute to a style resource id, then reads the requested attributes
         * from that style. The caller must recycle the returned array.
         */
        private final TypedArray resolveTypedArray(Context context, int i, int[] iArr) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(i, typedValue, true);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.resourceId, iArr);
            return obtainStyledAttributes;
        }
    }

    public StyledLinkSpan(Context context, LinkConfig linkConfig) {
        this.link = linkConfig;
        // A textColor of 0 means the config sets no colour, so the theme's default link colour is
        // used.
        if (this.link.textColor == 0) {
            this.linkColor = resolveStyledColor(context, R.styleable.LinkBuilder_defaultLinkColor);
        } else {
            this.linkColor = this.link.textColor;
        }
        if (this.link.textColorOfHighlightedLink == 0) {
            int resolveStyledColor = resolveStyledColor(context, R.styleable.LinkBuilder_defaultTextColorOfHighlightedLink);
            // When the theme returns only the fallback default, the highlight colour equals the
            // link colour, so pressing changes just the background.
            if (resolveStyledColor == LinkConfig.Companion.getDefaultColor()) {
                resolveStyledColor = this.linkColor;
            }
            this.highlightColor = resolveStyledColor;
            return;
        }
        this.highlightColor = this.link.textColorOfHighlightedLink;
    }

    private final int resolveStyledColor(Context context, int i) {
        Companion companion = Companion;
        int i2 = R.attr.linkBuilderStyle;
        int[] iArr = R.styleable.LinkBuilder;
        TypedArray obtainAttributes = Companion.obtainAttributes(companion, context, i2, iArr);
        int color = obtainAttributes.getColor(i, LinkConfig.Companion.getDefaultColor());
        // The array is recycled once the single colour has been read.
        obtainAttributes.recycle();
        return color;
    }

    @Override
    public void onClick(View view) {
        // Listeners get the link's text and are called only when that text is not null; the base
        // class click always runs afterwards.
        if (this.link.text != null) {
            LinkConfig.OnLinkClickListener onLinkClickListener = this.link.clickListener;
            if (onLinkClickListener != null) {
                String str = this.link.text;
                onLinkClickListener.onClick(str);
            }
        }
        super.onClick(view);
    }

    @Override
    public void onLongClick(View view) {
        if (this.link.text != null) {
            LinkConfig.OnLinkLongClickListener onLinkLongClickListener = this.link.longClickListener;
            if (onLinkLongClickListener != null) {
                String str = this.link.text;
                onLinkLongClickListener.onLongClick(str);
            }
        }
        super.onLongClick(view);
    }

    /**
     * Keeps the RGB channels and scales only the alpha, rounded. For example, alpha 255 with
     * factor 0.5 gives round(127.5) = 128.
     */
    public final int withAlpha(int i, float f) {
        return Color.argb(Math.round(((float) Color.alpha(i)) * f), Color.red(i), Color.green(i), Color.blue(i));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.link.underlined);
        textPaint.setFakeBoldText(this.link.bold);
        textPaint.setColor(isPressed() ? this.highlightColor : this.linkColor);
        // A bgColor of 0 draws no background, so the tint shows only while the link is pressed.
        textPaint.bgColor = isPressed() ? withAlpha(this.linkColor, this.link.highlightAlpha) : 0;
        // A null typeface keeps whatever typeface the paint already had.
        if (this.link.typeface != null) {
            textPaint.setTypeface(this.link.typeface);
        }
    }
}
