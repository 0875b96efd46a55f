/*
 * Builds a compound text field from a layout holding a left icon, a container for an EditText that
 * the subclass creates, a delete button and a show-password checkbox, and sets them up from the
 * CommonEditText styled attributes. The inner EditText's text and focus together decide whether
 * the delete button shows. Clicking the delete button clears the text. The checkbox switches the
 * input type between hidden and visible password and keeps the cursor where it was. Most public
 * methods pass straight through to the inner EditText, so callers can use this widget like a plain
 * text field.
 */
package com.pritania.android.architecture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritania.android.architecture.R;

import java.lang.reflect.Field;

public abstract class CommonEditText<T extends EditText> extends FrameLayout implements View.OnClickListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned once in the constructor from createEditText and placed in edit_text_container;
     * every forwarding method below relies on it being non-null.
     */
    private T mEditText;
    private ImageView mIconLeft;
    private View mDeleteButton;
    private CheckBox mShowPasswordButton;

    public CommonEditText(Context context) {
        this(context, null);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.common_edit_text_layout, this);

        mIconLeft = (ImageView) findViewById(R.id.icon_left);
        // Runs from this superclass constructor, so the subclass's own field initializers have not
        // run yet; createEditText can safely use only its arguments.
        mEditText = createEditText(context, attrs, defStyleAttr);
        final FrameLayout editTextContainer = (FrameLayout) findViewById(R.id.edit_text_container);
        editTextContainer.addView(mEditText, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDeleteButton = findViewById(R.id.delete);
        mShowPasswordButton = (CheckBox) findViewById(R.id.show_password);

        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText, defStyleAttr, 0);
        final Drawable left = arr.getDrawable(R.styleable.CommonEditText_iconLeft);

        final String hint = arr.getString(R.styleable.CommonEditText_hint);
        final String text = arr.getString(R.styleable.CommonEditText_text);
        // Defaults to 0 when the attribute is absent; hasValue further down tells an absent
        // attribute apart from an explicit one.
        final int inputType = arr.getInt(R.styleable.CommonEditText_inputType, 0);

        final float paddingLeft = arr.getDimension(R.styleable.CommonEditText_paddingLeft, 0);
        final float paddingRight = arr.getDimension(R.styleable.CommonEditText_paddingRight, 0);

        if (left != null) {
            mIconLeft.setImageDrawable(left);
            mIconLeft.setVisibility(VISIBLE);
        } else {
            mIconLeft.setVisibility(GONE);
        }
        if (hint != null) {
            mEditText.setHint(hint);
        }
        if (text != null) {
            mEditText.setText(text);
        }
        // Goes through this class's setInputType, which forwards to the inner EditText; the
        // checkbox shows only for password fields.
        if (arr.getBoolean(R.styleable.CommonEditText_password, false)) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mShowPasswordButton.setVisibility(VISIBLE);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
            mShowPasswordButton.setVisibility(GONE);
        }
        // Only these two exact values are matched:
        // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x1|0x90 = 0x91) checks the box,
        // and the hidden-password value unchecks it. Any other value leaves the box as it was.
        if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == inputType) {
            mShowPasswordButton.setChecked(true);
        } else if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) == inputType) {
            mShowPasswordButton.setChecked(false);
        }
        // This runs after the password branch, so the inputType attribute overrides it; with no
        // inputType attribute the type set just above is kept.
        if (arr.hasValue(R.styleable.CommonEditText_inputType)) {
            mEditText.setInputType(inputType);
        }

        // Only the left and right padding come from the attributes, cut down to whole pixels; top
        // and bottom keep the view's current padding.
        setPadding((int) paddingLeft, getPaddingTop(), (int) paddingRight, getPaddingBottom());

        arr.recycle();

        mEditText.setOnFocusChangeListener(this);
        // Together with onFocusChange, this keeps one rule: the delete button shows only when the
        // text is non-empty and the field has focus.
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mDeleteButton.setVisibility(s.length() > 0 && mEditText.hasFocus() ? VISIBLE : GONE);
            }
        });
        mDeleteButton.setOnClickListener(this);
        // Registered only after setChecked above, so setting the initial checked state does not
        // call onCheckedChanged.
        mShowPasswordButton.setOnCheckedChangeListener(this);
    }

    /**
     * Called exactly once, during construction, before the subclass constructor body has run.
     */
    protected abstract T createEditText(Context context, AttributeSet attrs, int defStyleAttr);

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the delete button is handled; clicks from other views do nothing. Clearing the text
        // fires the watcher, which hides the button again.
        if (R.id.delete == id) {
            mEditText.setText("");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Uses the hasFocus argument, since the focus change is the event being handled here.
        mDeleteButton.setVisibility(mEditText.length() > 0 && hasFocus ? VISIBLE : GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changing the input type can move the cursor, so the selection end is saved first and put
        // back afterwards; a selected range shrinks to a cursor at its end.
        int selection = mEditText.getSelectionEnd();
        // Always rebuilds the type as TYPE_CLASS_TEXT plus a password variation, so any other
        // flags from the inputType attribute are dropped when the box is toggled.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked ?
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        mEditText.setSelection(selection);
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public int length() {
        return mEditText.length();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    public void setText(int resId) {
        mEditText.setText(resId);
    }

    public void setHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setHint(int resId) {
        mEditText.setHint(resId);
    }

    public void setFilters(InputFilter[] filters) {
        mEditText.setFilters(filters);
    }

    public void setSelection(int index) {
        mEditText.setSelection(index);
    }

    public void setSelection(int start, int stop) {
        mEditText.setSelection(start, stop);
    }

    /**
     * Replaces the whole input type without changing the checkbox's checked state or visibility.
     */
    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    /**
     * A resource id of 0 hides the icon instead of loading an image.
     */
    public void setIconLeft(int resId) {
        if (resId != 0) {
            mIconLeft.setImageResource(resId);
            mIconLeft.setVisibility(VISIBLE);
        } else {
            mIconLeft.setVisibility(GONE);
        }
    }

    public void setIconLeft(Drawable drawable) {
        if (drawable != null) {
            mIconLeft.setImageDrawable(drawable);
            mIconLeft.setVisibility(VISIBLE);
        } else {
            mIconLeft.setVisibility(GONE);
        }
    }

    public T getEditText() {
        return mEditText;
    }

    /**
     * Uses reflection to write a drawable resource id into TextView's private cursor field. If the
     * field is missing or cannot be accessed, the exception is caught and the cursor keeps its
     * current look. It is protected, so subclasses can apply it to their own EditText.
     */
    protected void setCursorColor(T editText) {
        try {
            final Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(editText, R.drawable.edit_cursor_drawable);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    /**
     * A TextWatcher whose methods all do nothing, so a caller overrides only the callback it
     * needs, as the constructor does with afterTextChanged.
     */
    public static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {}
    }
}
