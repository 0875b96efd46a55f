/*
 * Exposes the three rows of the message centre layout, each a LinearLayout with a title text and a
 * count text, plus the MyMessageViewModel variable. The rows and texts are plain fields, filled
 * once by the subclass constructor. Code outside the binding reads or writes them directly, while
 * the view model goes through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.mine.MyMessageViewModel;

/**
 * Base binding for the message centre: one row each for notices, activities and votes, with a
 * title text and a count text.
 */
public abstract class ActivityMyMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llActivity;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llVote;
    @NonNull
    public final TextView activityTitleText;
    @NonNull
    public final TextView noticeTitleText;
    @NonNull
    public final TextView activityCountText;
    @NonNull
    public final TextView noticeCountText;
    @NonNull
    public final TextView voteCountText;
    @NonNull
    public final TextView voteTitleText;
    /**
     * Named viewModel rather than mViewModel, so a subclass storing the variable must write this
     * name.
     */
    @Bindable
    protected MyMessageViewModel viewModel;

    /**
     * The nine views must come in the listed order: the three rows, then activity title, notice
     * title, activity count, notice count, vote count and vote title. Swapping two TextView
     * arguments still compiles but wires the wrong text.
     */
    protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llActivity
        , LinearLayout llNotice
        , LinearLayout llVote
        , TextView activityTitleText
        , TextView noticeTitleText
        , TextView activityCountText
        , TextView noticeCountText
        , TextView voteCountText
        , TextView voteTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llActivity = llActivity;
        this.llNotice = llNotice;
        this.llVote = llVote;
        this.activityTitleText = activityTitleText;
        this.noticeTitleText = noticeTitleText;
        this.activityCountText = activityCountText;
        this.noticeCountText = noticeCountText;
        this.voteCountText = voteCountText;
        this.voteTitleText = voteTitleText;
    }

    /**
     * The subclass implements this to store the model in the viewModel field.
     */
    public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);
}
