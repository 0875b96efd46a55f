package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The {@link ViewBinding} for the {@code select_community_district_item.xml} layout file.
 */
public final class SelectCommunityDistrictItemBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the same view as getRoot(), typed as the layout's root TextView.
   */
  public TextView getRootView() {
    return rootView;
  }
}
