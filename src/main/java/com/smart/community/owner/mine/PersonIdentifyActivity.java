/*
 * Screen where an owner enters a real name and ID number to be certified. onCreate reads an
 * optional house record and a first-login flag from the launching intent, pre-fills the two fields
 * from the record, and routes the view model's errors to a toast. On submit the input is checked
 * and a loading dialog is shown. With no house record, the person is certified against the
 * logged-in account's room; otherwise the house is certified using the record's fields plus the
 * typed name and ID, and success opens the main screen.
 */
package com.smart.community.owner.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.utils.Util;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityPersonIdentifyBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.model.MyHouseSwipeBean;

public class PersonIdentifyActivity extends TopbarActivity {

    private ActivityPersonIdentifyBinding binding;
    private PersonIdentifyViewModel viewModel;

    private MyHouseSwipeBean identity;
    private boolean firstLogin;

    private AccountRepository presenter = new AccountRepository(this);

    /**
     * The extra keys written here must match the ones read in onCreate. The house bean travels as
     * a Serializable extra and may be null, which selects the person-only path on submit.
     */
    public static void start(Context context, MyHouseSwipeBean myHouseSwipeBean, boolean isFirstLogin) {
        Intent intent = new Intent(context, PersonIdentifyActivity.class);
        intent.putExtra("extra_my_house", myHouseSwipeBean);
        intent.putExtra("extra_first_login", isFirstLogin);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_person_identify, null, false);
        setContentView(binding.getRoot());
        // The flag must be read before initTopbar, which uses it to decide whether the skip button
        // appears.
        firstLogin = getIntent().getBooleanExtra("extra_first_login", false);
        initTopbar();

        identity = (MyHouseSwipeBean) getIntent().getSerializableExtra("extra_my_house");

        viewModel = ViewModelProviders.of(this).get(PersonIdentifyViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Only non-empty values are copied, so a record with a blank name or ID leaves that field
        // for the user to fill in.
        if(identity != null) {
            if(!TextUtils.isEmpty(identity.name)) {
                binding.nameInput.setText(identity.name);
            }
            if(!TextUtils.isEmpty(identity.cardId)) {
                binding.idInput.setText(identity.cardId);
            }
        }

        viewModel.getError().observe(this, this::showError);
    }

    /**
     * Closes any loading dialog opened on submit and shows the server's message, falling back to
     * the generic network or server error string when the message is null.
     */
    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if(error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("业主信息认证");
        setLeftButtonImage(R.drawable.topbar_back_dark);
        if (firstLogin) setRightButtonText("跳过");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        // Skipping opens the main screen through a clear-top intent and finishes this screen, so
        // back does not return to certification.
        startActivity(IntentUtil.createClearTopIntent(PersonIdentifyActivity.this, MainActivity.class));
        finish();
    }

    public void onViewClick(View view) {
        if(view.getId() == R.id.tv_complete) {
            // Each check trims the text and stops at the first failure with its own toast, so a
            // request runs only with a non-empty name and an ID that passes Util.isIdNumber.
            if(TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                ToastUtils.showMessage(this, "请输入姓名");
                return;
            }
            if(TextUtils.isEmpty(binding.idInput.getText().toString().trim())) {
                ToastUtils.showMessage(this, "请输入身份证号");
                return;
            }
            if(!Util.isIdNumber(binding.idInput.getText().toString().trim())) {
                ToastUtils.showMessage(this, "身份证号码格式不正确");
                return;
            }
            DialogUtil.showLoadingDialog(this, "正在上传...");

            // Both paths send the same trimmed values. In the house path, success dismisses the
            // dialog and opens the main screen with a clear-top intent.
            if(identity == null) {
                viewModel.personIdentify(this, presenter.findLoginAccount().getRoomId(), binding.nameInput.getText().toString().trim(), binding.idInput.getText().toString().trim());
            } else {
                viewModel.houseIdentify(identity.certificateId, identity.projectId, identity.buildingId, identity.houseNo, identity.identityType, binding.nameInput.getText().toString().trim(),
                        binding.idInput.getText().toString().trim(), identity.houseDefault, new SimpleCallback<Void>(viewModel) {
                            @Override
                            public void onSuccess(Void rs) {
                                DialogUtil.dismissDialog();
                                ToastUtils.showMessage(getApplicationContext(), "信息上传成功");
                                Intent intent = IntentUtil.createClearTopIntent(PersonIdentifyActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        });
            }

        }
    }
}
