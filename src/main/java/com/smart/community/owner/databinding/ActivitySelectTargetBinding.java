/*
 * Declares the views and view-model slot for a select-target screen binding: an action button, an
 * overlay view, a target RecyclerView, a search box and a Topbar, each final and stored once in
 * the constructor, plus a SelectTargetViewModel that subclasses assign through the abstract
 * setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.Topbar;
import com.smart.community.owner.certification.SelectTargetViewModel;

public abstract class ActivitySelectTargetBinding extends ViewDataBinding {
    public final Button actionButton;
    public final View overlayView;
    public final RecyclerView targetList;
    public final EditText searchEditText;
    public final Topbar topbar;
    @Bindable
    protected SelectTargetViewModel mViewModel;

    /**
     * The caller passes each view already located; the base ViewDataBinding gets the root and the
     * number of observer slots the subclass will use.
     */
    protected ActivitySelectTargetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button actionButton, View overlayView
        , RecyclerView targetList, EditText searchEditText, Topbar topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.overlayView = overlayView;
        this.targetList = targetList;
        this.searchEditText = searchEditText;
        this.topbar = topbar;
    }

    public abstract void setViewModel(SelectTargetViewModel ViewModel);
}
