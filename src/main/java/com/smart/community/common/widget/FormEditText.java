/*
 * Form input whose inner field is a plain EditText, styled like AutoCompleteFormEditText and
 * handed to the CommonEditText base through createEditText.
 */
package com.smart.community.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.pritania.android.architecture.widget.CommonEditText;
import com.smart.community.common.R;

public class FormEditText extends CommonEditText<EditText> {
    /**
     * Chains down to the three-argument constructor, passing null attributes and style 0.
     */
    public FormEditText(Context context) {
        this(context, null);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected EditText createEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Built with the wrapper's attributes and style; the styling calls after it take
        // precedence over matching XML values.
        EditText editText = new EditText(context, attrs, defStyleAttr);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px28));
        editText.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.textColorHint));
        editText.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setSingleLine();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        // setCursorColor comes from the base class and runs last, on the fully configured field.
        setCursorColor(editText);
        return editText;
    }
}
