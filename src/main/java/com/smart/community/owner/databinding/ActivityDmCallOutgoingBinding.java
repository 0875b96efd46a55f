/*
 * Returns its RelativeLayout field both as the typed root layout and, widened to View, as the
 * ViewBinding root.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityDmCallOutgoingBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

}
