/*
 * Settings screen. initView wires the top bar, the phone-change and account-destroy rows and the
 * logout button, then observes the view model's latestVersion and asks it to check for an update.
 * showUpdate compares the server's versionCode with the installed one and shows a dialog only when
 * the server's code is strictly greater. Logout goes through a confirmation dialog, then clears
 * the stored account, the push tags and the HTTP token before returning to MainActivity with a
 * clear-top intent.
 */
package com.smart.community.owner.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivitySettingBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.model.UpdateBean;

import cn.jpush.android.api.JPushInterface;

/**
 * Settings from the Mine tab: change phone, destroy account, and log out (back to MainActivity,
 * which sends a logged-out user to the login screen). Opening it checks for a newer app version.
 */
public class SettingActivity extends BaseActivity2<ActivitySettingBinding, SettingViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivitySettingBinding binding, SettingViewModel viewModel) {
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
        getBinding().modifyPhoneItem.setOnClickListener(v -> startActivity(new Intent(this, ModifyPhoneActivity.class)));
        getBinding().destroyAccountItem.setOnClickListener(v -> startActivity(new Intent(this, DestroyAccountActivity.class)));
        getBinding().logoutButton.setOnClickListener(this::onLogoutClick);
        getViewModel().latestVersion.observe(this, this::showUpdate);
        // This runs every time the screen is created, so each visit asks the server again.
        getViewModel().checkUpdate();
    }

    /** A newer version than the installed one is offered; its apk opens in the browser. */
    private void showUpdate(UpdateBean update) {
        long installed;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the installed code counts as 0, so any server version
            // with a positive code is offered.
            installed = 0;
        }
        // Example: with 12 installed, a server code of 12 shows nothing and 13 shows the dialog. A
        // null reply also shows nothing.
        if (update == null || update.versionCode <= installed) {
            return;
        }
        // The positive button only hands apkUrl to whatever handles ACTION_VIEW for that URI;
        // nothing is downloaded inside the app. The negative button only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("发现新版本" + update.versionName)
                .setMessage(update.updateInfo)
                .setPositiveButton("立即更新", (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.apkUrl))))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void onLogoutClick(View view) {
        new AlertDialog.Builder(this)
                .setMessage("确定要退出登录吗？")
                .setPositiveButton("确定", (dialog, which) -> logout())
                .setNegativeButton("取消", null)
                .show();
    }

    private void logout() {
        // The stored account is dropped first, then the push tags and the shared HTTP token. This
        // means MainActivity finds a logged-out state when it comes to the front, and finish
        // removes this screen from the stack.
        new AccountRepository(this).logout();
        JPushInterface.cleanTags(this, 0);
        OkHttpClientUtil.setToken(null);
        startActivity(IntentUtil.createClearTopIntent(this, MainActivity.class));
        finish();
    }
}
