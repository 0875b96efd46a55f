/*
 * Abstract base of the mine tab binding. It keeps final references to the header views, the entry
 * rows and the count texts, all supplied by the implementing subclass in constructor order, plus
 * the bindable MineViewModel, which that subclass sets through setViewModel. Screens reach these
 * views through the public fields rather than looking them up themselves.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.owner.main.MineViewModel;

/**
 * Base binding for the "mine" tab: the person header and one row per entry with its count. The
 * member row (re_member) is the owner-only section.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivFace;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final RelativeLayout ownerSection;
    @NonNull
    public final RelativeLayout reMessage;
    @NonNull
    public final RelativeLayout reMyCar;
    @NonNull
    public final RelativeLayout reMyHouse;
    @NonNull
    public final RelativeLayout reMyParking;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCarCount;
    @NonNull
    public final TextView tvHouseCount;
    @NonNull
    public final TextView tvMessageCount;
    @NonNull
    public final TextView tvParkingCount;
    @NonNull
    public final TextView tvPhone;
    /**
     * Protected so that it is read by the subclass's bindings and written only through the
     * subclass's setViewModel.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Arguments must arrive in exactly this order, because each one is stored in the field of the
     * same name. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivFace
        , ImageView ivSetting
        , LinearLayout llPerson
        , RelativeLayout ownerSection
        , RelativeLayout reMessage
        , RelativeLayout reMyCar
        , RelativeLayout reMyHouse
        , RelativeLayout reMyParking
        , TextView tvName
        , TextView tvCarCount
        , TextView tvHouseCount
        , TextView tvMessageCount
        , TextView tvParkingCount
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFace = ivFace;
        this.ivSetting = ivSetting;
        this.llPerson = llPerson;
        this.ownerSection = ownerSection;
        this.reMessage = reMessage;
        this.reMyCar = reMyCar;
        this.reMyHouse = reMyHouse;
        this.reMyParking = reMyParking;
        this.tvName = tvName;
        this.tvCarCount = tvCarCount;
        this.tvHouseCount = tvHouseCount;
        this.tvMessageCount = tvMessageCount;
        this.tvParkingCount = tvParkingCount;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
