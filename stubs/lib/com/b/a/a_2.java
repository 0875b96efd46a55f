// Small replacement for an unidentified view-to-drawable helper that the first commit calls under its obfuscated
// name com.b.a.a_2 (RepairmentListFragment, ComplaintListFragment): a(view) measures and lays out a view that is
// not attached to a window, draws it into a bitmap and returns that bitmap as a BitmapDrawable.
package com.b.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a_2 {

    public static Drawable a(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}
