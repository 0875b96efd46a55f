/*
 * Form input whose inner field is an AutoCompleteTextView, built and styled here and supplied to
 * the CommonEditText base through createEditText.
 */
package com.smart.community.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;

import com.pritania.android.architecture.widget.CommonEditText;
import com.smart.community.common.R;

public class AutoCompleteFormEditText extends CommonEditText<AutoCompleteTextView> {
    /**
     * Shorter constructors chain to the three-argument one with null attributes and style 0.
     */
    public AutoCompleteFormEditText(Context context) {
        this(context, null);
    }

    public AutoCompleteFormEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoCompleteFormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected AutoCompleteTextView createEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // The wrapper's XML attributes and style go to the inner view, but the setters below run
        // afterwards and so override any text size, colours, background, gravity or line settings
        // from them.
        AutoCompleteTextView editText = new AutoCompleteTextView(context, attrs, defStyleAttr);
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it again.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px28));
        editText.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.textColorHint));
        editText.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setSingleLine();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        setCursorColor(editText);
        return editText;
    }
}
