/*
 * Gives the community home tab typed access to its banner, its refresh layout and eleven entry
 * views, plus a bindable CommunityViewModel. A subclass supplies all thirteen views through the
 * constructor, which stores each in a final field, and implements setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.main.CommunityViewModel;

/**
 * Base binding for the community home tab: the banner, the refresh layout and one entry per service.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final ConvenientBanner banner;
    /**
     * The entries are plain View, so callers can attach click listeners but need a cast for
     * anything specific to a view type.
     */
    @NonNull
    public final View btnComplaint;
    @NonNull
    public final View btnEpidemic;
    @NonNull
    public final View btnMessage;
    @NonNull
    public final View btnMessageGroup;
    @NonNull
    public final View btnParking;
    @NonNull
    public final View btnParkingFee;
    @NonNull
    public final View btnPayment;
    @NonNull
    public final View btnPaymentDaily;
    @NonNull
    public final View btnRepair;
    @NonNull
    public final View btnSwitchProject;
    @NonNull
    public final View btnVisitor;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until setViewModel stores a model; this class never reads it.
     */
    @Bindable
    protected CommunityViewModel mViewModel;

    /**
     * The thirteen views arrive in alphabetical field order, banner first and refresh layout last.
     * Eleven of them share the View type, so swapping two entries would still compile but would
     * put the wrong view in a field.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConvenientBanner banner
        , View btnComplaint
        , View btnEpidemic
        , View btnMessage
        , View btnMessageGroup
        , View btnParking
        , View btnParkingFee
        , View btnPayment
        , View btnPaymentDaily
        , View btnRepair
        , View btnSwitchProject
        , View btnVisitor
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnComplaint = btnComplaint;
        this.btnEpidemic = btnEpidemic;
        this.btnMessage = btnMessage;
        this.btnMessageGroup = btnMessageGroup;
        this.btnParking = btnParking;
        this.btnParkingFee = btnParkingFee;
        this.btnPayment = btnPayment;
        this.btnPaymentDaily = btnPaymentDaily;
        this.btnRepair = btnRepair;
        this.btnSwitchProject = btnSwitchProject;
        this.btnVisitor = btnVisitor;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so that callers with the base type can hand over the model; the subclass decides
     * whether storing it schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CommunityViewModel viewModel);
}
