/*
 * Loads a URL into an ImageView with Glide, bound to that view. The placeholder shows while
 * loading, the error drawable on failure, and the result is center-cropped.
 */
package com.smart.community.common.bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageViewBindingAdapter {
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable errorHolder) {
        Glide.with(imageView).load(url)
                .placeholder(placeHolder)
                .error(errorHolder)
                .centerCrop()
                .into(imageView);
    }
}
