/*
 * Mutable settings object describing how one piece of link text is drawn and which listeners it
 * calls. Fields are public and written directly after construction. The defaults are an
 * underlined, non-bold link with a 0.20 highlight alpha.
 */
package com.pelratia.widget.span;

import android.graphics.Typeface;

/**
 * What one link looks like and does; a colour of 0 means "take it from the theme".
 */
public class LinkConfig {
    /**
     * Single shared instance that gives static-like access to the default colour.
     */
    public static final Companion Companion = new Companion();

    public String text;
    public int textColor;
    public int textColorOfHighlightedLink;
    /**
     * A fraction used when drawing the highlight of a pressed link; 0.20 unless changed.
     */
    public float highlightAlpha = 0.20f;
    public boolean underlined = true;
    public boolean bold;
    public Typeface typeface;
    public OnLinkClickListener clickListener;
    public OnLinkLongClickListener longClickListener;

    public LinkConfig(String text) {
        this.text = text;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The link colour used when neither the config nor the theme sets one.
         */
        public final int getDefaultColor() {
            return 0xFF33B5E5;
        }
    }

    public interface OnLinkClickListener {
        /**
         * Receives the text of the link that was clicked.
         */
        void onClick(String clickedText);
    }

    public interface OnLinkLongClickListener {
        void onLongClick(String clickedText);
    }
}
