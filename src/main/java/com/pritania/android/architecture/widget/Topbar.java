/*
 * Title bar with a title, an optional subtitle, an icon beside the title, a divider, and a button
 * on each side shown either as text or as an icon. The constructor inflates the layout, reads
 * every Topbar attribute, recycles the array, then pushes the values through the public setters,
 * so XML and code follow the same visibility rules. On each side the text view and the image view
 * act as one slot: showing one hides the other, and clearing one hides only itself. Clicks on all
 * four button views come to this class's onClick, which routes them by view id to the left or
 * right listener.
 */
package com.pritania.android.architecture.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.pritania.android.architecture.R;

/**
 * Handles its own button clicks, so callers register one listener per side instead of touching the
 * child views.
 */
public class Topbar extends FrameLayout implements View.OnClickListener {

    private TextView mTextButtonLeft;
    private TextView mTextButtonRight;
    private ImageView mImageButtonLeft;
    private ImageView mImageButtonRight;
    private TextView mTitle;
    private TextView mSubTitle;
    private ImageView mTitleIconRight;
    private View mDivider;

    public Topbar(@NonNull final Context context) {
        this(context, null);
    }

    public Topbar(@NonNull final Context context,
                  @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Topbar(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layout_top_bar, this);

        mTitle = findViewById(R.id.title);
        mSubTitle = findViewById(R.id.subtitle);
        mTextButtonLeft = findViewById(R.id.left_button_with_text);
        mTextButtonRight = findViewById(R.id.right_button_with_text);
        mImageButtonLeft = findViewById(R.id.left_button_with_icon);
        mImageButtonRight = findViewById(R.id.right_button_with_icon);
        mTitleIconRight = findViewById(R.id.title_icon_right);
        mDivider = findViewById(R.id.divider);

        // attrs may be null; every value then falls back to null, false, or the colour resources
        // passed as defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Topbar, defStyleAttr, 0);
        final String title = typedArray.getString(R.styleable.Topbar_topbarTitle);
        final int titleColor = typedArray.getColor(R.styleable.Topbar_topbarTitleColor, ContextCompat.getColor(context, R.color.topbar_title_text_color));
        final String subTitle = typedArray.getString(R.styleable.Topbar_topbarSubTitle);
        final int subTitleColor = typedArray.getColor(R.styleable.Topbar_topbarSubTitleColor, ContextCompat.getColor(context, R.color.topbar_subtitle_text_color));
        final String leftButtonText = typedArray.getString(R.styleable.Topbar_leftButtonText);
        final Drawable leftButtonImage = typedArray.getDrawable(R.styleable.Topbar_leftButtonImage);
        final String rightButtonText = typedArray.getString(R.styleable.Topbar_rightButtonText);
        final Drawable rightButtonImage = typedArray.getDrawable(R.styleable.Topbar_rightButtonImage);
        final ColorStateList leftButtonTextColor = typedArray.getColorStateList(R.styleable.Topbar_leftButtonTextColor);
        final ColorStateList rightButtonTextColor = typedArray.getColorStateList(R.styleable.Topbar_rightButtonTextColor);
        final Drawable titleIconRight = typedArray.getDrawable(R.styleable.Topbar_titleIconRight);
        final boolean showDivider = typedArray.getBoolean(R.styleable.Topbar_showDivider, false);
        // Recycled before the setters run because every value has already been copied into a
        // local.
        typedArray.recycle();

        setTitle(title);
        setTitleColor(titleColor);
        setSubTitle(subTitle);
        setSubTitleColor(subTitleColor);
        // Text is applied before the image on each side, so when both attributes are set the image
        // wins, because setLeftButtonImage with a drawable hides the text view. With only text
        // set, setLeftButtonImage(null) hides just the image view and the text stays visible.
        setLeftButtonText(leftButtonText);
        setLeftButtonImage(leftButtonImage);
        setRightButtonText(rightButtonText);
        setRightButtonImage(rightButtonImage);
        // Colours are applied even if the text view ends up hidden; a null list leaves the
        // layout's colour in place.
        setLeftButtonTextColor(leftButtonTextColor);
        setRightButtonTextColor(rightButtonTextColor);
        setTitleIconRight(titleIconRight);
        showDivider(showDivider);

        // Both views on a side share this listener, so clicks work whichever form is showing.
        mTextButtonLeft.setOnClickListener(this);
        mImageButtonLeft.setOnClickListener(this);
        mTextButtonRight.setOnClickListener(this);
        mImageButtonRight.setOnClickListener(this);
    }

    /**
     * Null or empty titles are written as an empty string so an old title is cleared; unlike the
     * subtitle, the title view stays visible.
     */
    public void setTitle(final CharSequence title) {
        if (!TextUtils.isEmpty(title)){
            mTitle.setText(title);
        }else {
            mTitle.setText("");
        }
    }

    /**
     * 0 is treated as no resource and clears the title.
     */
    public void setTitle(@StringRes final int title) {
        if(title != 0) {
            mTitle.setText(title);
        } else {
            mTitle.setText("");
        }
    }

    public void setTitleColor(final int color) {
        mTitle.setTextColor(color);
    }

    /**
     * An empty subtitle is set GONE so the layout can reclaim its space, and it reappears on the
     * next non-empty value.
     */
    public void setSubTitle(final CharSequence subTitle) {
        if (!TextUtils.isEmpty(subTitle)){
            mSubTitle.setText(subTitle);
            mSubTitle.setVisibility(VISIBLE);
        }else {
            mSubTitle.setText("");
            mSubTitle.setVisibility(GONE);
        }
    }

    public void setSubTitle(@StringRes final int subTitle) {
        if (subTitle != 0){
            mSubTitle.setText(subTitle);
            mSubTitle.setVisibility(VISIBLE);
        }else {
            mSubTitle.setText("");
            mSubTitle.setVisibility(GONE);
        }
    }

    public void setSubTitleColor(final int color) {
        mSubTitle.setTextColor(color);
    }

    /**
     * Showing text hides the left image, but empty text hides only the text view, so calling this
     * with null after an image was set keeps that image.
     */
    public void setLeftButtonText(final CharSequence leftText) {
        if(!TextUtils.isEmpty(leftText)) {
            mTextButtonLeft.setVisibility(VISIBLE);
            mImageButtonLeft.setVisibility(GONE);
            mTextButtonLeft.setText(leftText);
        } else {
            mTextButtonLeft.setVisibility(GONE);
        }
    }

    /**
     * Same slot rule as the CharSequence form, with 0 meaning no text.
     */
    public void setLeftButtonText(@StringRes final int id) {
        if(id != 0) {
            mTextButtonLeft.setVisibility(VISIBLE);
            mImageButtonLeft.setVisibility(GONE);
            mTextButtonLeft.setText(id);
        } else {
            mTextButtonLeft.setVisibility(GONE);
        }
    }

    /**
     * null keeps the current colour instead of resetting it.
     */
    public void setLeftButtonTextColor(final ColorStateList color) {
        if(color != null) {
            mTextButtonLeft.setTextColor(color);
        }
    }

    public void setRightButtonText(final CharSequence rightText) {
        if(!TextUtils.isEmpty(rightText)) {
            mTextButtonRight.setVisibility(VISIBLE);
            mImageButtonRight.setVisibility(GONE);
            mTextButtonRight.setText(rightText);
        } else {
            mTextButtonRight.setVisibility(GONE);
        }
    }

    public void setRightButtonText(@StringRes final int id) {
        if(id != 0) {
            mTextButtonRight.setVisibility(VISIBLE);
            mImageButtonRight.setVisibility(GONE);
            mTextButtonRight.setText(id);
        } else {
            mTextButtonRight.setVisibility(GONE);
        }
    }

    public void setRightButtonTextColor(final ColorStateList color) {
        if(color != null) {
            mTextButtonRight.setTextColor(color);
        }
    }

    /**
     * Mirror of setLeftButtonText: a drawable shows the icon and hides the text, while null hides
     * only the icon.
     */
    public void setLeftButtonImage(final Drawable leftDrawable) {
        if(leftDrawable != null) {
            mImageButtonLeft.setVisibility(VISIBLE);
            mTextButtonLeft.setVisibility(GONE);
            mImageButtonLeft.setImageDrawable(leftDrawable);
        } else {
            mImageButtonLeft.setVisibility(GONE);
        }
    }

    public void setLeftButtonImage(@DrawableRes final int id) {
        if(id != 0) {
            mImageButtonLeft.setVisibility(VISIBLE);
            mTextButtonLeft.setVisibility(GONE);
            mImageButtonLeft.setImageResource(id);
        } else {
            mImageButtonLeft.setVisibility(GONE);
        }
    }

    public void setRightButtonImage(final Drawable rightDrawable) {
        if(rightDrawable != null) {
            mImageButtonRight.setVisibility(VISIBLE);
            mTextButtonRight.setVisibility(GONE);
            mImageButtonRight.setImageDrawable(rightDrawable);
        } else {
            mImageButtonRight.setVisibility(GONE);
        }
    }

    public void setRightButtonImage(@DrawableRes final int id) {
        if(id != 0) {
            mImageButtonRight.setVisibility(VISIBLE);
            mTextButtonRight.setVisibility(GONE);
            mImageButtonRight.setImageResource(id);
        } else {
            mImageButtonRight.setVisibility(GONE);
        }
    }

    public void setTitleIconRight(final Drawable rightDrawable) {
        if (rightDrawable != null){
            mTitleIconRight.setVisibility(VISIBLE);
            mTitleIconRight.setImageDrawable(rightDrawable);
        } else {
            mTitleIconRight.setVisibility(GONE);
        }
    }

    public void setTitleIconRight(@DrawableRes final int id) {
        if (id != 0){
            mTitleIconRight.setVisibility(VISIBLE);
            mTitleIconRight.setImageResource(id);
        } else {
            mTitleIconRight.setVisibility(GONE);
        }
    }

    /**
     * Changes both views on the side, so the hidden one already matches if the slot later switches
     * form.
     */
    public void setLeftButtonEnable(final boolean enable) {
        mTextButtonLeft.setEnabled(enable);
        mImageButtonLeft.setEnabled(enable);
    }

    public void setRightButtonEnable(final boolean enable) {
        mTextButtonRight.setEnabled(enable);
        mImageButtonRight.setEnabled(enable);
    }

    public void showDivider(boolean isShow){
        mDivider.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener l) {
        mOnLeftButtonClickListener = l;
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener l) {
        mOnRightButtonClickListener = l;
    }

    /**
     * Optional; while null, clicks on that side do nothing.
     */
    private OnLeftButtonClickListener mOnLeftButtonClickListener;
    private OnRightButtonClickListener mOnRightButtonClickListener;

    public interface OnLeftButtonClickListener {
        void onLeftButtonClicked();
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClicked();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Each id matches at most one side, so one click fires at most one listener, and a side
        // with no listener is skipped.
        if (mOnLeftButtonClickListener != null
                && (R.id.left_button_with_icon == id
                || R.id.left_button_with_text == id)) {
            mOnLeftButtonClickListener.onLeftButtonClicked();
        }

        if (mOnRightButtonClickListener != null
                && (R.id.right_button_with_icon == id
                || R.id.right_button_with_text == id)) {
            mOnRightButtonClickListener.onRightButtonClicked();
        }
    }

}
