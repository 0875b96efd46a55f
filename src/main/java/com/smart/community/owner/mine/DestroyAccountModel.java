/*
 * Wraps the two server calls behind account deletion: requestVerCode forwards the phone to
 * UserRepo with the caller's own callback, and destroyAccount sends the stored code, the phone and
 * the typed code to OwnerRepo.
 */
package com.smart.community.owner.mine;

import android.app.Activity;
import android.content.Intent;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.repository.UserRepo;

/**
 * 注销账号
 */

public class DestroyAccountModel extends BaseViewModel {

    private OwnerRepo mineRepo = new OwnerRepo();
    private UserRepo userRepo = new UserRepo();

    public void requestVerCode(String phone, SimpleCallback<String> callback) {
        userRepo.getValidCode(phone, 1, callback);
    }

    public void destroyAccount(AccountRepository accountRepository, final Activity activity, String verifyCode,
                               String phone, String code) {
        // Only success is handled here; the activity is passed in rather than kept as a field, and
        // it is used only inside this callback.
        mineRepo.cancelAccount(verifyCode, phone, code, new SimpleCallback<Void>("destroy_account", this) {
            @Override
            public void onSuccess(Void obj) {
                ToastUtils.showMessage(activity, "注销成功");

                // Logging out before starting MainActivity means the main screen, opened with the
                // back stack cleared above it, starts with no session; finish then removes this
                // screen.
                accountRepository.logout();
                Intent intent = IntentUtil.createClearTopIntent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }
}
