/*
 * Shows the name, card type, card id and a masked phone number passed by the caller, requests a
 * verification code and submits the data with the entered code through UpdatePhoneViewModel. Each
 * request first shows a loading dialog, which the observers of key and response dismiss when a
 * reply arrives. A reply carrying a token replaces the stored token and the HTTP client's token,
 * then opens MainActivity with a clear-top intent.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.databinding.ActivityUpdatePhoneBinding;
import com.smart.community.owner.main.MainActivity;

import java.util.Map;

public class UpdatePhoneActivity extends BaseActivity2<ActivityUpdatePhoneBinding, UpdatePhoneViewModel> {

    private int requestCode;

    /**
     * requestCode is used both to start the activity for a result and as an extra, so the screen
     * also receives it.
     */
    public static void start(Activity activity,
                             String name,
                             String cardType,
                             String cardId,
                             String phone,
                             int requestCode){
        Intent intent = new Intent(activity, UpdatePhoneActivity.class);
        intent.putExtra("EXTRA_NAME", name);
        intent.putExtra("EXTRA_CARD_TYPE", cardType);
        intent.putExtra("EXTRA_CARD_ID", cardId);
        intent.putExtra("EXTRA_PHONE", phone);
        intent.putExtra("EXTRA_REQUEST_CODE", requestCode);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class<UpdatePhoneViewModel> getViewModelClass() {
        return UpdatePhoneViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void bindViewModel(ActivityUpdatePhoneBinding binding, UpdatePhoneViewModel updatePhoneViewModel) {
        binding.setViewModel(updatePhoneViewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);

        getBinding().sendCodeText.setOnClickListener(this::onVerCodeClick);
        getBinding().submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onVerCodeClick(View view){
        requestVerCode();
    }

    private void onSubmitClick(View view){
        submitUpdate();
    }

    @Override
    protected void handleIntent(Intent intent) {
        String name = intent.getStringExtra("EXTRA_NAME");
        String cardType = intent.getStringExtra("EXTRA_CARD_TYPE");
        String cardId = intent.getStringExtra("EXTRA_CARD_ID");
        String phone = intent.getStringExtra("EXTRA_PHONE");
        requestCode = intent.getIntExtra("EXTRA_REQUEST_CODE", 0);

        getViewModel().name.setValue(name);
        getViewModel().cardType.setValue(cardType);
        getViewModel().cardId.setValue(cardId);
        getViewModel().phone.setValue(phone);
        // phone stays in full in the view model; only the masked copy is for display.
        getViewModel().phoneDesensitized.setValue(maskPhone(phone));
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        // A new key means the code request succeeded; only the dialog is dismissed here, since the
        // view model starts the countdown itself.
        getViewModel().key.observe(this, UpdatePhoneActivity::onKeyChanged);
        getViewModel().response.observe(this, this::onUpdateResponse);
    }

    private static void onKeyChanged(String key){
        DialogUtil.dismissDialog();
    }

    private void onUpdateResponse(Map response){
        ToastUtils.showMessage(getApplicationContext(), "更新完成");
        DialogUtil.dismissDialog();

        String currentToken = (String) response.get("token");
        // Without a token the screen stays open after the toast. With one, the token is saved
        // through AccountRepository and set on OkHttpClientUtil before MainActivity starts, so
        // later requests carry it.
        if(!TextUtils.isEmpty(currentToken)) {
            AccountRepository repo = new AccountRepository(this);
            repo.updateToken(currentToken);
            OkHttpClientUtil.setToken(currentToken);
            startActivity(IntentUtil.createClearTopIntent(this, MainActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the 60 s timer so its ticks stop writing to LiveData after the screen is gone;
        // on a rotation the view model and its countdown live on in the new screen.
        if (!isChangingConfigurations()) getViewModel().stopCountDown();
        super.onDestroy();
    }

    private void requestVerCode(){
        if(NetworkUtil.isNetworkAvailable()){
            // The dialog stays up until the key observer dismisses it.
            DialogUtil.showLoadingDialog(this);
            getViewModel().getVerCode();
        }else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void submitUpdate(){
        if(NetworkUtil.isNetworkAvailable()){
            // The dialog stays up until the response observer dismisses it.
            DialogUtil.showLoadingDialog(this);
            getViewModel().updatePhone();
        }else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    /**
     * Keeps all but the last 8 characters, replaces the next 4 with "****" and keeps the last 4.
     * Example: "13812345678" (11 characters) gives "138" + "****" + "5678" = "138****5678". Null
     * or shorter input is returned as is.
     */
    private String maskPhone(String phone){
        if(phone != null && phone.length() >= 11) {
            return phone.substring(0, phone.length() - 8) +
                    "****" +
                    phone.substring(phone.length() - 4);
        }
        return phone;
    }

}
