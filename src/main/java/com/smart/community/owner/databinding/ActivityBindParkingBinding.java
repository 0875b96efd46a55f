/*
 * Abstract view holder for the bind-parking screen. A subclass finds the ListView and the
 * constructor keeps it as a final field that the screen fills directly. The view model is held for
 * layout expressions and is assigned only through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.mine.BindParkingViewModel;

/**
 * Base binding for the bind-parking screen, exposing only the list.
 */
public abstract class ActivityBindParkingBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    /**
     * Null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected BindParkingViewModel mViewModel;

    protected ActivityBindParkingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable BindParkingViewModel viewModel);
}
