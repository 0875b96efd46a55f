/*
 * Abstract base binding for the face photo screen, holding the photo ImageView, the re-upload
 * TextView and a bindable FacePhotoViewModel; the subclass supplies the views and implements
 * setModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.FacePhotoViewModel;

public abstract class ActivityFacePhotoBinding extends ViewDataBinding {

  @NonNull public final ImageView photoView;
  @NonNull public final TextView tvReUpload;

  @Bindable protected FacePhotoViewModel mModel;

  protected ActivityFacePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, TextView tvReUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.tvReUpload = tvReUpload;
  }

  /**
   * ActivityFacePhotoBindingImpl only stores the value and schedules no rebind.
   */
  public abstract void setModel(@Nullable FacePhotoViewModel model);

}
