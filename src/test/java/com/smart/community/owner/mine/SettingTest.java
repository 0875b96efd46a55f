/*
 * Tests the settings screen reached from the Mine tab, and checks toasts, dialogs, the next
 * activity and the server's account map. One test dismisses the update dialog, then changes the
 * phone by SMS code, including a recreate during the countdown. Another checks that destroying the
 * account asks for the phone and then the code before it deletes the account and ends on the login
 * screen. The last confirms logout and checks that no login account is stored.
 */
package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pritania.community.owner.R;
import com.smart.community.owner.login.LoginPassActivity;
import com.smart.community.owner.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends MineSteps {

    @Test
    public void settingsOfferUpdateAndChangePhoneWithSmsCode() {
        Activity settings = open(mineTab(), R.id.iv_setting);
        // Opening settings shows the update dialog asynchronously, so the test waits for an
        // AlertDialog that contains the version text.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本1.1.0") != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        settings.findViewById(R.id.modify_phone_item).performClick();
        ActivityController<ModifyPhoneActivity> screen = Robolectric.buildActivity(ModifyPhoneActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        Activity modify = screen.get();
        // A seven-digit number fails the format check before any code is sent.
        field(root(modify), 0).setText("1390000");
        modify.findViewById(R.id.tv_send_code).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        field(root(modify), 0).setText("13900000009");
        modify.findViewById(R.id.tv_send_code).performClick();
        String code = smsCode(modify, "13900000009");
        // Rotated during the countdown, the screen still gets its send button back when it ends.
        modify = screen.recreate().get();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        TextView sendCode = modify.findViewById(R.id.tv_send_code);
        assertEquals("发送验证码", sendCode.getText().toString());
        assertTrue(sendCode.isEnabled());
        // The second field of the form takes the code sent to the new number.
        field(root(modify), 1).setText(code);
        modify.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(server.account("13900000009"));
        // The same account now answers to the new number and no longer to the old one.
        assertNull(server.account("13800000001"));
        assertEquals(MainActivity.class, next(modify).getClass());
    }

    @Test
    public void destroyAccountChecksInputThenCancelsAccount() {
        Activity settings = open(mineTab(), R.id.iv_setting);
        settings.findViewById(R.id.destroy_account_item).performClick();
        Activity destroy = next(settings);
        destroy.findViewById(R.id.tv_destroy_account).performClick();
        // The checks run in order: the phone first, then the code, each with its own toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) destroy.findViewById(R.id.et_phone)).setText("13800000001");
        destroy.findViewById(R.id.tv_destroy_account).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        destroy.findViewById(R.id.tv_send_code).performClick();
        ((EditText) destroy.findViewById(R.id.et_ver_code)).setText(smsCode(destroy, "13800000001"));
        // The countdown runs on the send-code text; the destroy button stays as it was.
        TextView sendCode = destroy.findViewById(R.id.tv_send_code);
        TextView destroyButton = destroy.findViewById(R.id.tv_destroy_account);
        assertTrue(sendCode.getText().toString().endsWith("s后重新发送"));
        assertFalse(sendCode.isEnabled());
        assertEquals("注销账号", destroyButton.getText().toString());
        assertTrue(destroyButton.isEnabled());
        destroyButton.performClick();
        assertTrue(waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server no longer has an account for the phone.
        assertNull(server.account("13800000001"));
        // The main screen finds no logged-in account and hands over to the login screen.
        Activity main = next(destroy);
        assertTrue(main.isFinishing());
        Intent login = shadowOf(main).getNextStartedActivity();
        // Skips any other started intents until the LoginPassActivity one. Once the intents run
        // out, login is null and the assertion below fails.
        while (login != null && !LoginPassActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(login);
    }

    @Test
    public void logoutEndsSessionAndReturnsToMain() {
        Activity settings = open(mineTab(), R.id.iv_setting);
        settings.findViewById(R.id.logout_button).performClick();
        // Confirms the dialog whose message matches this text.
        confirm("确定要退出登录吗？");
        assertEquals(MainActivity.class, next(settings).getClass());
        assertTrue(settings.isFinishing());
        // After logout no login account remains stored.
        assertNull(new com.smart.community.owner.helper.AccountRepository(null).findLoginAccount());
    }
}
