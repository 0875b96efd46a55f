/*
 * Abstract binding that exposes the views of a form as public fields: text labels, selectable rows
 * with their images, a text field, an image toggle and a trailing label. It also holds a
 * HouseIdentifyViewModel set through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.HouseIdentifyViewModel;

public abstract class ActivityHouseIdentifyBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, assigned once in the constructor, so callers reach the
   * views directly instead of searching the layout.
   */
  public final TextView deadline;

  public final RelativeLayout deadlineLayout;

  public final EditText houseNumEditText;

  public final ImageView onOffImage;

  public final ImageView selectFamilyImage;

  public final ImageView selectOwnerImage;

  public final ImageView selectTenantImage;

  public final TextView moveInDate;

  public final RelativeLayout moveInDateLayout;

  public final RelativeLayout reFamily;

  public final RelativeLayout reOwner;

  public final RelativeLayout reSelectBuildings;

  public final RelativeLayout reSelectCity;

  public final RelativeLayout reSelectCommunity;

  public final RelativeLayout reTenant;

  public final TextView buildingText;

  public final TextView cityText;

  public final TextView communityText;

  public final TextView tvNext;

  @Bindable
  protected HouseIdentifyViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order. Two views of the same type in
   * swapped positions would compile but bind the wrong fields.
   */
  protected ActivityHouseIdentifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deadline, RelativeLayout deadlineLayout, EditText houseNumEditText,
      ImageView onOffImage, ImageView selectFamilyImage, ImageView selectOwnerImage,
      ImageView selectTenantImage, TextView moveInDate, RelativeLayout moveInDateLayout,
      RelativeLayout reFamily, RelativeLayout reOwner, RelativeLayout reSelectBuildings,
      RelativeLayout reSelectCity, RelativeLayout reSelectCommunity, RelativeLayout reTenant,
      TextView buildingText, TextView cityText, TextView communityText, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadline = deadline;
    this.deadlineLayout = deadlineLayout;
    this.houseNumEditText = houseNumEditText;
    this.onOffImage = onOffImage;
    this.selectFamilyImage = selectFamilyImage;
    this.selectOwnerImage = selectOwnerImage;
    this.selectTenantImage = selectTenantImage;
    this.moveInDate = moveInDate;
    this.moveInDateLayout = moveInDateLayout;
    this.reFamily = reFamily;
    this.reOwner = reOwner;
    this.reSelectBuildings = reSelectBuildings;
    this.reSelectCity = reSelectCity;
    this.reSelectCommunity = reSelectCommunity;
    this.reTenant = reTenant;
    this.buildingText = buildingText;
    this.cityText = cityText;
    this.communityText = communityText;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(HouseIdentifyViewModel viewModel);
}
