/*
 * Builds a door row in code: the name takes all spare width and a fixed-size open label sits at
 * the end. Sizes are in dp and text in sp.
 */
package com.smart.community.owner.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritania.community.owner.R;

/**
 * One door row in an open-door area: the door's name and, at the end, the "开门" button
 * (R.id.tv_click_open) that the list wires to the open-door request.
 */
public class DoorItemView extends LinearLayout {

    public DoorItemView(Context context, String name) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp is converted to pixels once and used on all four sides.
        int padding = dp(15);
        setPadding(padding, padding, padding, padding);

        TextView nameText = new TextView(context);
        nameText.setText(name);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 lets the name fill the space that is left, pushing the label to
        // the end.
        addView(nameText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView openText = new TextView(context);
        // The id lets the list find this label with findViewById.
        openText.setId(R.id.tv_click_open);
        openText.setText("开门");
        openText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        openText.setTextColor(getResources().getColor(R.color.color_41B9AC));
        openText.setPadding(dp(10), dp(4), dp(10), dp(4));
        addView(openText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // Converts dp to pixels by screen density and truncates, e.g. 15 dp at density 3 gives 45
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
