/*
 * Abstract binding that exposes an avatar image, two buttons, a name label and a top bar as public
 * fields, and holds a HouseMemberDetailViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritania.android.architecture.widget.Topbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.owner.mine.house.HouseMemberDetailViewModel;

public abstract class ActivityHouseMemberDetailBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final Button firstButton;

  public final Button secondButton;

  public final TextView nameText;

  public final Topbar topbar;

  /**
   * The bindable view model field is named viewModel rather than mViewModel, so code reading it
   * must use that name.
   */
  @Bindable
  protected HouseMemberDetailViewModel viewModel;

  protected ActivityHouseMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarImage, Button firstButton, Button secondButton,
      TextView nameText, Topbar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.nameText = nameText;
    this.topbar = topbar;
  }

  /**
   * Subclasses implement this to store the model and schedule whatever views depend on it.
   */
  public abstract void setViewModel(HouseMemberDetailViewModel viewModel);
}
