package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.HouseIdentifyViewModel;

/**
 * Base binding for house identification. It holds the view references, and the layout binds no
 * expressions, so the view model is only stored.
 */
public abstract class ActivityHouseIdentifyBinding extends ViewDataBinding {
  public final TextView deadline;

  public final RelativeLayout deadlineLayout;

  public final EditText etHouseNum;

  public final ImageView ivOnOff;

  public final ImageView ivSelectFamily;

  public final ImageView ivSelectOwner;

  public final ImageView ivSelectTenant;

  public final TextView moveInDate;

  public final RelativeLayout moveInDateLayout;

  public final RelativeLayout reFamily;

  public final RelativeLayout reOwner;

  public final RelativeLayout reSelectBuildings;

  public final RelativeLayout reSelectCity;

  public final RelativeLayout reSelectCommunity;

  public final RelativeLayout reTenant;

  public final TextView tvBuilding;

  public final TextView tvCity;

  public final TextView tvCommunity;

  public final TextView tvNext;

  /**
   * The view model is kept for callers that read it back. The implementation never binds it to a
   * view.
   */
  @Bindable
  protected HouseIdentifyViewModel mViewModel;

  protected ActivityHouseIdentifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deadline, RelativeLayout deadlineLayout, EditText etHouseNum,
      ImageView ivOnOff, ImageView ivSelectFamily, ImageView ivSelectOwner,
      ImageView ivSelectTenant, TextView moveInDate, RelativeLayout moveInDateLayout,
      RelativeLayout reFamily, RelativeLayout reOwner, RelativeLayout reSelectBuildings,
      RelativeLayout reSelectCity, RelativeLayout reSelectCommunity, RelativeLayout reTenant,
      TextView tvBuilding, TextView tvCity, TextView tvCommunity, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadline = deadline;
    this.deadlineLayout = deadlineLayout;
    this.etHouseNum = etHouseNum;
    this.ivOnOff = ivOnOff;
    this.ivSelectFamily = ivSelectFamily;
    this.ivSelectOwner = ivSelectOwner;
    this.ivSelectTenant = ivSelectTenant;
    this.moveInDate = moveInDate;
    this.moveInDateLayout = moveInDateLayout;
    this.reFamily = reFamily;
    this.reOwner = reOwner;
    this.reSelectBuildings = reSelectBuildings;
    this.reSelectCity = reSelectCity;
    this.reSelectCommunity = reSelectCommunity;
    this.reTenant = reTenant;
    this.tvBuilding = tvBuilding;
    this.tvCity = tvCity;
    this.tvCommunity = tvCommunity;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(HouseIdentifyViewModel viewModel);
}
