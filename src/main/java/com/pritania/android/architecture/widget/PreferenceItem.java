/*
 * Builds a settings row from one inflated layout: a left icon, a title, a content view that can be
 * swapped, and a right icon. Construction first inflates the layout and looks up the fixed
 * children, then reads the PreferenceItem style attributes. That order matters because every
 * setter writes into a view that init() has found. The type attribute picks which content view is
 * created, a right-aligned TextView or an EditText, and every content setter that follows acts on
 * that single mContentView. Callers read the value back through getContent() or watch it with
 * addTextChangedListener().
 */
package com.pritania.android.architecture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritania.android.architecture.R;

/**
 * 首选项.
 */
public class PreferenceItem extends FrameLayout {
    /**
     * Row kinds chosen by the type attribute; nativeInt equals each constant's position in
     * TYPE_ARRAY, though the lookup goes through the array, not this field.
     */
    public enum Type {
        TEXT(0), NUMBER(1), INPUT(2), INPUTNUM(3);

        final int nativeInt;

        Type(final int ni) {
            nativeInt = ni;
        }
    }

    private ImageView mIconLeftView;
    private TextView mTitleView;
    /**
     * Holder that setType() empties and then refills with exactly one content view.
     */
    private ViewGroup mContentViewGroup;
    /**
     * Created by setType() during construction as either a TextView or an EditText; null until
     * then.
     */
    private TextView mContentView;
    private ImageView mIconRightView;

    /**
     * Maps the type attribute's integer to a Type by position, e.g. 3 gives INPUTNUM.
     */
    private static final Type[] TYPE_ARRAY = {Type.TEXT, Type.NUMBER, Type.INPUT, Type.INPUTNUM};

    public PreferenceItem(Context context) {
        this(context, null);
    }

    public PreferenceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferenceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here; init() must run before loadFromAttributes() because the
     * attribute setters write into the views it looks up.
     */
    public PreferenceItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        loadFromAttributes(attrs, defStyleAttr);
    }

    private void init() {
        // Inflates the row layout with this view as parent, so its children become children of
        // this FrameLayout.
        inflate(getContext(), R.layout.layout_preference_item, this);
        mIconLeftView = findViewById(R.id.icon_left);
        mTitleView = findViewById(R.id.title);
        mContentViewGroup = findViewById(R.id.content_view_group);
        mIconRightView = findViewById(R.id.icon_right);
    }

    private void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Each attribute is applied only when hasValue reports it, so an absent attribute leaves
        // the view as the inflated layout set it.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PreferenceItem, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.PreferenceItem_iconLeft)) {
                setIconLeft(a.getDrawable(R.styleable.PreferenceItem_iconLeft));
            }
            if (a.hasValue(R.styleable.PreferenceItem_displayIconLeft)) {
                setDisplayIconLeft(a.getBoolean(R.styleable.PreferenceItem_displayIconLeft, false));
            }
            if (a.hasValue(R.styleable.PreferenceItem_title)) {
                setTitle(a.getString(R.styleable.PreferenceItem_title));
            }
            if (a.hasValue(R.styleable.PreferenceItem_titleTextSize)) {
                setTitleTextSize(a.getDimension(R.styleable.PreferenceItem_titleTextSize,
                        getResources().getDimension(R.dimen.px30)));
            }
            if (a.hasValue(R.styleable.PreferenceItem_titleTextColor)) {
                setTitleTextColor(a.getColor(R.styleable.PreferenceItem_titleTextColor, 0xFF333333));
            }
            // type is read unconditionally with a default of 0, so a row without the attribute
            // still gets a TEXT content view before any content setter below dereferences
            // mContentView.
            int typeIndex = a.getInt(R.styleable.PreferenceItem_type, 0);
            if (typeIndex >= 0) {
                setType(TYPE_ARRAY[typeIndex]);
            }
            // Content attributes come after setType on purpose: for INPUTNUM a contentHint given
            // here replaces the default hint set in initInputNumContent().
            if (a.hasValue(R.styleable.PreferenceItem_content)) {
                setContent(a.getString(R.styleable.PreferenceItem_content));
            }
            if (a.hasValue(R.styleable.PreferenceItem_contentHint)) {
                setContentHint(a.getString(R.styleable.PreferenceItem_contentHint));
            }
            if (a.hasValue(R.styleable.PreferenceItem_contentTextSize)) {
                setContentTextSize(a.getDimension(R.styleable.PreferenceItem_contentTextSize,
                        getResources().getDimension(R.dimen.px26)));
            }
            if (a.hasValue(R.styleable.PreferenceItem_contentTextColor)) {
                setContentTextColor(a.getColor(R.styleable.PreferenceItem_contentTextColor, 0xFF666666));
            }
            if (a.hasValue(R.styleable.PreferenceItem_contentHintTextColor)) {
                setContentHintTextColor(a.getColor(R.styleable.PreferenceItem_contentHintTextColor, 0xFF999999));
            }
            // editable maps to setEnabled on the content view, so false turns off input on an
            // EditText as well as touch on the view.
            if (a.hasValue(R.styleable.PreferenceItem_editable)) {
                setEditable(a.getBoolean(R.styleable.PreferenceItem_editable, false));
            }
            if (a.hasValue(R.styleable.PreferenceItem_iconRight)) {
                setIconRight(a.getDrawable(R.styleable.PreferenceItem_iconRight));
            }
            if (a.hasValue(R.styleable.PreferenceItem_displayIconRight)) {
                setDisplayIconRight(a.getBoolean(R.styleable.PreferenceItem_displayIconRight, false));
            }
            // Single-line is the default when the attribute is missing; for EditText types the
            // call changes nothing.
            if (a.hasValue(R.styleable.PreferenceItem_contentSingleLine)) {
                setContentSingleLine(a.getBoolean(R.styleable.PreferenceItem_contentSingleLine, true));
            } else {
                setContentSingleLine(true);
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if a setter throws.
            a.recycle();
        }
    }

    public void setIconLeft(Drawable drawable) {
        mIconLeftView.setImageDrawable(drawable);
    }

    public void setDisplayIconLeft(boolean isDisplay) {
        mIconLeftView.setVisibility(isDisplay ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitleTextSize(float textSize) {
        // Sizes are applied in raw pixels, matching the pixel values getDimension returns, e.g. a
        // 15px dimension stays 15px instead of being rescaled as sp.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTitleTextColor(int color) {
        mTitleView.setTextColor(color);
    }

    /**
     * mContentView exists only after setType has run; NUMBER uses the same plain TextView as TEXT.
     */
    public void setContent(CharSequence content) {
        mContentView.setText(content);
    }

    public void setContentHint(CharSequence contentHint) {
        mContentView.setHint(contentHint);
    }

    public void setContentTextSize(float textSize) {
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setContentTextColor(int color) {
        mContentView.setTextColor(color);
    }

    public void setContentHintTextColor(int color) {
        mContentView.setHintTextColor(color);
    }

    public void setEditable(boolean editable) {
        mContentView.setEnabled(editable);
    }

    /**
     * Returns the live text of whichever content view setType created; for EditText types this is
     * what the user typed.
     */
    public CharSequence getContent() {
        return mContentView.getText();
    }

    public TextView getContentView() {
        return mContentView;
    }

    /**
     * Removing all views first keeps the group at exactly one content view; each init method both
     * creates mContentView and adds it.
     */
    private void setType(Type type) {
        mContentViewGroup.removeAllViews();
        switch (type) {
            case TEXT:
                initTextContent();
                break;
            // NUMBER shows its content in a plain TextView, as TEXT does.
            case NUMBER:
                initTextContent();
                break;
            case INPUT:
                initInputContent();
                break;
            case INPUTNUM:
                initInputNumContent();
        }
    }

    /**
     * Added without layout params, so the group's default params apply; the right gravity and end
     * ellipsis suit a value shown after the title.
     */
    private void initTextContent() {
        mContentView = new TextView(getContext());
        mContentView.setEllipsize(TextUtils.TruncateAt.END);
        mContentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mContentViewGroup.addView(mContentView);
    }

    private void initInputContent() {
        // Borderless single-line EditText that fills the group, so taps anywhere in the value area
        // reach it.
        mContentView = new EditText(getContext());
        mContentView.setBackground(null);
        mContentView.setSingleLine(true);
        mContentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mContentViewGroup.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initInputNumContent() {
        mContentView = new EditText(getContext());
        // Accepts decimal numbers only, e.g. 12.5, so the keyboard offers no letters.
        mContentView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mContentView.setHint("请输入");
        mContentView.setBackground(null);
        mContentView.setMaxLines(1);
        mContentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mContentViewGroup.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only a plain TextView is adjusted; EditText types keep the line settings from their init
     * method. Multi-line switches to left gravity with px30 padding above and below so wrapped
     * text has room, while single-line restores right alignment, end ellipsis and zero padding.
     */
    private void setContentSingleLine(boolean yes) {
        if (!(mContentView instanceof EditText)){
            if (yes){
                mContentView.setSingleLine(true);
                mContentView.setEllipsize(TextUtils.TruncateAt.END);
                mContentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                mContentView.setPadding(0, 0, 0, 0);
            }else {
                mContentView.setSingleLine(false);
                mContentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                mContentView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px30), 0, getResources().getDimensionPixelOffset(R.dimen.px30));
            }
        }
    }

    public void setIconRight(Drawable drawable) {
        mIconRightView.setImageDrawable(drawable);
    }

    public void setDisplayIconRight(boolean isDisplay) {
        mIconRightView.setVisibility(isDisplay ? VISIBLE : GONE);
    }

    @Override
    public void clearFocus() {
        mContentView.clearFocus();
    }

    /**
     * Watches the content view's text, which is mainly useful for INPUT and INPUTNUM rows; the
     * watcher goes onto the content view that exists at call time.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        mContentView.addTextChangedListener(watcher);
    }

}
