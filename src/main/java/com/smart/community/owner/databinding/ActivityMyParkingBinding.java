/*
 * Declares the typed base for the parking screen binding. It holds the list, the parking container
 * and its text view, which the generated subclass locates, plus the bindable view model whose
 * setter that subclass supplies.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.MyParkingViewModel;

public abstract class ActivityMyParkingBinding extends ViewDataBinding {
  public final ListView listView;

  public final RelativeLayout parkingContainer;

  public final TextView parkingText;

  @Bindable
  protected MyParkingViewModel viewModel;

  /**
   * _localFieldCount comes from the subclass and sets how many LiveData slots it observes.
   */
  protected ActivityMyParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, RelativeLayout parkingContainer, TextView parkingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.parkingContainer = parkingContainer;
    this.parkingText = parkingText;
  }

  public abstract void setViewModel(MyParkingViewModel viewModel);
}
