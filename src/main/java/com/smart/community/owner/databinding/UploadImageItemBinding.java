package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The {@link ViewBinding} for the {@code upload_image_item.xml} layout file.
 */
public final class UploadImageItemBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the same view as getRoot(), typed as the layout's root FrameLayout.
   */
  public FrameLayout getRootView() {
    return rootView;
  }
}
