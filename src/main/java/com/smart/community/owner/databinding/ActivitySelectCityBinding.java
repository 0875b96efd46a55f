/*
 * Declares the views and view-model slot for a select-city screen binding: a cancel button, an
 * IndexableLayout, a mask view and a search box, each final and stored once in the constructor,
 * plus a SelectCityViewModel that subclasses assign through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.owner.certification.SelectCityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final IndexableLayout indexableLayout;
    public final View maskView;
    public final EditText searchEditText;
    /**
     * The implementation notifies property id 2 when setViewModel replaces this value.
     */
    @Bindable
    protected SelectCityViewModel mViewModel;

    protected ActivitySelectCityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button cancelButton, IndexableLayout indexableLayout
        , View maskView, EditText searchEditText
        ) {
        // _localFieldCount sizes the subclass's observer slots; the implementation passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.indexableLayout = indexableLayout;
        this.maskView = maskView;
        this.searchEditText = searchEditText;
    }

    public abstract void setViewModel(SelectCityViewModel ViewModel);
}
