package com.smart.community.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;

/**
 * Base of the data-bound screens: inflates getLayoutId() as the content, gets the view model of
 * getViewModelClass(), binds them, then runs handleIntent, initView and observeViewModelError in
 * that order.
 */
public abstract class BaseActivity2<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    private B binding;
    private VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        binding.setLifecycleOwner(this);
        bindViewModel(binding, viewModel);
        handleIntent(getIntent());
        initView();
        observeViewModelError();
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    /** Hands the view model to the binding's variables. */
    protected abstract void bindViewModel(B binding, VM viewModel);

    protected abstract void initView();

    protected void handleIntent(Intent intent) {
    }

    /**
     * Any request error closes the loading dialog and is shown as a toast; subclasses add their
     * own observers after calling super.
     */
    protected void observeViewModelError() {
        viewModel.getError().observe(this, this::showError);
    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (!TextUtils.isEmpty(error.getErrMsg())) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_or_server_error);
        }
    }
}
