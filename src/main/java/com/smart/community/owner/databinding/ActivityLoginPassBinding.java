/*
 * Base binding for a password login layout. It exposes a logo image, a login button, an account
 * field with completion and a password field, and holds a bindable LoginViewModel in mViewModel.
 * Subclasses pass the four views to the constructor and implement setViewModel.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.community.common.widget.AutoCompleteFormEditText;
import com.smart.community.common.widget.FormEditText;
import com.smart.community.owner.login.LoginViewModel;

public abstract class ActivityLoginPassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final AutoCompleteFormEditText accountEdit;
    @NonNull
    public final FormEditText passwordEdit;
    /**
     * Protected, so only this class and its subclasses write it; setViewModel is the public way to
     * set it.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loginLogo
        , Button loginButton
        , AutoCompleteFormEditText accountEdit
        , FormEditText passwordEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLogo = loginLogo;
        this.loginButton = loginButton;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
