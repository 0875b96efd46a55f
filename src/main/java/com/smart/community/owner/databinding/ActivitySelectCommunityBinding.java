/*
 * Declares the views and view-model slot for a select-community screen binding: a cancel button, a
 * district RecyclerView, a fragment container, a location layout, a mask view and a search box,
 * each final and stored once in the constructor, plus a SelectCommunityViewModel that subclasses
 * assign through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.community.owner.certification.SelectCommunityViewModel;

public abstract class ActivitySelectCommunityBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final RecyclerView districtList;
    public final FrameLayout fragmentContainer;
    public final LinearLayout locationLayout;
    public final View maskView;
    public final EditText searchEditText;
    /**
     * Protected so the implementation can read it during binding; the implementation notifies
     * property id 2 when setViewModel replaces it.
     */
    @Bindable
    protected SelectCommunityViewModel mViewModel;

    protected ActivitySelectCommunityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button cancelButton, RecyclerView districtList
        , FrameLayout fragmentContainer, LinearLayout locationLayout, View maskView
        , EditText searchEditText
        ) {
        // _localFieldCount sizes the subclass's observer slots; the implementation passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.districtList = districtList;
        this.fragmentContainer = fragmentContainer;
        this.locationLayout = locationLayout;
        this.maskView = maskView;
        this.searchEditText = searchEditText;
    }

    public abstract void setViewModel(SelectCommunityViewModel ViewModel);
}
