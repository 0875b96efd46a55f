/*
 * Builds a parking row in code: a FrameLayout around a RelativeLayout. The space number sits at
 * the start, and the select icon and the status text share the same spot at the end. Only one of
 * those two should be visible; the status starts gone. The ids let the list reach each child.
 */
package com.smart.community.owner.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritania.community.owner.R;

/**
 * One parking space row in the bind-parking list: the space number on the left and, on the right,
 * either the select icon (R.id.iv_select) or the state text (R.id.tv_status). The list sets the
 * background, icon, state and click listener on the row (R.id.re_bind_parking_item).
 */
public class ParkingItemView extends FrameLayout {

    public ParkingItemView(Context context, String parkNo) {
        super(context);
        RelativeLayout itemLayout = new RelativeLayout(context);
        // The id goes on the inner layout, not on this FrameLayout, so the list finds the row by
        // that id.
        itemLayout.setId(R.id.re_bind_parking_item);
        itemLayout.setPadding(dp(15), dp(15), dp(15), dp(15));

        TextView parkNoText = new TextView(context);
        parkNoText.setText(parkNo);
        parkNoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams parkNoParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parkNoParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        parkNoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        itemLayout.addView(parkNoText, parkNoParams);

        ImageView selectView = new ImageView(context);
        selectView.setId(R.id.iv_select);
        // The icon has a fixed 20 × 20 dp size.
        RelativeLayout.LayoutParams selectParams = new RelativeLayout.LayoutParams(dp(20), dp(20));
        selectParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        selectParams.addRule(RelativeLayout.CENTER_VERTICAL);
        itemLayout.addView(selectView, selectParams);

        TextView statusView = new TextView(context);
        statusView.setId(R.id.tv_status);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Hidden by default, so the icon shows until the list switches them.
        statusView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Uses the same rules as the icon, so the two overlap in one place.
        statusParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        statusParams.addRule(RelativeLayout.CENTER_VERTICAL);
        itemLayout.addView(statusView, statusParams);

        // The inner layout fills the width, so start and end alignment span the whole row.
        addView(itemLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // dp to pixels by screen density, truncated to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
