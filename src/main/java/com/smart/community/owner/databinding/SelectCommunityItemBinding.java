package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The {@link ViewBinding} for the {@code select_community_item.xml} layout file.
 */
public final class SelectCommunityItemBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the same view as getRoot(), typed as the layout's root LinearLayout.
   */
  public LinearLayout getRootView() {
    return rootView;
  }
}
