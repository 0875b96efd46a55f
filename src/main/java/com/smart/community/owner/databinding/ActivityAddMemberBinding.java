/*
 * Abstract view holder for the add-member form. A subclass finds the name, id number and phone
 * inputs, the empty-photo placeholder, the photo image, and the family and tenant icons. The
 * constructor keeps each as a final field for screens to read directly. photoEmptyLayout is typed
 * as a plain View, so only View methods are available on it without a cast. The view model is held
 * for layout expressions and is assigned through setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.smart.community.owner.mine.AddMemberViewModel;

/**
 * Base binding for the add-member form: name, id number and phone inputs, the photo area and the identity choice icons.
 */
public abstract class ActivityAddMemberBinding extends ViewDataBinding {
    @NonNull
    public final EditText idNumInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final View photoEmptyLayout;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView selectFamilyIcon;
    @NonNull
    public final ImageView selectTenantIcon;
    /**
     * Filled only by a subclass's setViewModel; it is null until that call.
     */
    @Bindable
    protected AddMemberViewModel mViewModel;

    protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText idNumInput
        , EditText nameInput
        , EditText phoneInput
        , View photoEmptyLayout
        , ImageView photoImage
        , ImageView selectFamilyIcon
        , ImageView selectTenantIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idNumInput = idNumInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.photoEmptyLayout = photoEmptyLayout;
        this.photoImage = photoImage;
        this.selectFamilyIcon = selectFamilyIcon;
        this.selectTenantIcon = selectTenantIcon;
    }

    public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);
}
