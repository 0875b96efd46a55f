/*
 * Drives the login module through Robolectric. It covers the first-run intro, password login with
 * a captcha, wrong captcha or password, SMS login and a wrong SMS code, registration, the
 * forgotten-password flow and the new-password rules. The helpers treat each screen's form as the
 * rows of the first child of its ScrollView, counted from the top, so type, tap and text address
 * fields by position. The valid captcha is found by reading the session from LoginViewModel's
 * GraphCode and asking the server which captcha it issued for that session. Outcomes are checked
 * through the next started activity, toasts, the message row, the server's account map and the
 * AccountRepository.
 */
package com.smart.community.owner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.pritania.android.architecture.widget.CommonEditText;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.common.utils.SplashUtil;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.certification.ProfileCertifyActivity;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.model.GraphCode;
import com.smart.community.owner.welcome.SplashActivity;
import com.smart.community.owner.welcome.Welcome;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** First-run intro, password and SMS login, register, reset a forgotten password. */
public class LoginTest extends StandInTestBase {
    /**
     * The server's account for this phone has the password abc12345, which the failing and reset
     * tests rely on.
     */
    private static final String OWNER = "13800000001";

    @Test
    public void firstRunShowsIntroWhoseCloseButtonOnLastPageOpensSmsLogin() {
        // With the splash flag still set, Welcome leads to the intro, not to a login screen.
        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Activity intro = next(welcome);
        assertTrue(intro instanceof SplashActivity);
        Button close = intro.findViewById(R.id.close_button);
        // The close button is hidden on the earlier pages.
        assertEquals(View.GONE, close.getVisibility());
        // Polls until the pager's first text is the welcome string, so the pages have loaded
        // before paging on.
        assertTrue(waitFor(() -> intro.getString(R.string.splash_welcome).equals(firstText(intro.findViewById(R.id.view_pager)))));
        ((ViewPager) intro.findViewById(R.id.view_pager)).setCurrentItem(3);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(LoginVerCodeActivity.class.getName(), started(intro).getComponent().getClassName());
        // Closing the intro clears the flag, so later starts skip the intro.
        assertFalse(SplashUtil.shouldOpenSplash(false));
    }

    @Test
    public void passwordLoginWithCaptchaOpensMainAndStoresAccount() {
        Activity login = openPasswordLogin();
        logIn(login, OWNER, "abc12345");
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        // The owner's space is certified and not rented out: each flag keeps its own value.
        assertTrue(CertifyPrefs.isParkingSpaceCertified());
        assertFalse(CertifyPrefs.isParkingSpaceRent());
        AccountRepository accounts = new AccountRepository(null);
        assertTrue(accounts.isLoggedIn());
        assertEquals(OWNER, accounts.findLatestAccount().getPhone());
        // The stored account's token must match the token the HTTP client now sends.
        assertEquals(OkHttpClientUtil.getToken(), accounts.findLatestAccount().getToken());
    }

    @Test
    public void wrongCaptchaOrPasswordShowsServerMessageAndFetchesNewCaptcha() {
        Activity login = openPasswordLogin();
        // The captcha session before the bad attempt, used to prove that a new captcha was fetched
        // afterwards.
        String first = session(login);
        type(login, 0, OWNER);
        type(login, 1, "abc12345");
        // Rows 0 to 2 are phone, password and captcha. The captcha "x" is wrong on purpose, and
        // row 4 is the login button.
        type(login, 2, "x");
        tap(login, 4);
        // Row 3 shows the server's message. A changed session means a new captcha was loaded after
        // the failure.
        assertTrue(waitFor(() -> "图形验证码错误".equals(text(login, 3)) && !first.equals(session(login))));
        assertEquals(1, server.captchaCount());

        // This time the captcha is right, so only the password is wrong.
        logIn(login, OWNER, "wrong123");
        assertTrue(waitFor(() -> "账号或密码错误".equals(text(login, 3))));
        // A failed login starts no screen and stores no account.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new AccountRepository(null).isLoggedIn());
    }

    @Test
    public void smsLoginSendsCodeCountsDownAndOpensMain() {
        Activity login = openPasswordLogin();
        // Row 6 on the password screen opens SMS login.
        tap(login, 6);
        Activity sms = started(login, LoginVerCodeActivity.class);
        type(sms, 0, OWNER);
        tap(sms, 2);
        // Row 2, the send button, shows the countdown suffix while it runs and is disabled until
        // it ends.
        assertTrue(waitFor(() -> text(sms, 2).endsWith("s后重新发送")));
        assertFalse(row(sms, 2).isEnabled());
        // The code typed is the one the server recorded as last sent to this phone.
        type(sms, 1, server.lastSmsTo(OWNER));
        tap(sms, 4);
        assertEquals(MainActivity.class.getName(), started(sms).getComponent().getClassName());
        assertTrue(new AccountRepository(null).isLoggedIn());
    }

    @Test
    public void smsLoginWithWrongCodeShowsServerMessage() {
        // Opens the SMS screen directly; buildIntent carries the phone, so row 0 needs no typing.
        ActivityController<LoginVerCodeActivity> screen = Robolectric.buildActivity(LoginVerCodeActivity.class,
                LoginVerCodeActivity.buildIntent(RuntimeEnvironment.getApplication(), OWNER)).setup();
        tap(screen.get(), 2);
        String code = smsCode(screen.get(), OWNER);
        Activity sms = rotatedCountdownEnds(screen);
        // Picks a code that is sure to differ from the one sent: if the sent code is 000000 it
        // types 111111, otherwise 000000.
        type(sms, 1, "000000".equals(code) ? "111111" : "000000");
        tap(sms, 4);
        assertTrue(waitFor(() -> "验证码错误".equals(text(sms, 3))));
        assertFalse(new AccountRepository(null).isLoggedIn());
    }

    @Test
    public void registerChecksPasswordAndAgreementThenNewAccountLogsIn() {
        Activity login = openPasswordLogin();
        // The title bar's text button opens registration.
        login.findViewById(R.id.right_button_with_text).performClick();
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the captured intent so the screen can be recreated during the countdown.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class, opened).setup();
        String phone = "13900000009";
        type(screen.get(), 0, phone);
        tap(screen.get(), 2);
        String code = smsCode(screen.get(), phone);
        Activity register = rotatedCountdownEnds(screen);
        type(register, 1, code);
        // The six-character password "abc123" is rejected as too short by the app, as the toast
        // below shows.
        type(register, 3, "abc123");
        // Row 5, submit, stays disabled until row 4, the agreement, is tapped.
        assertFalse(row(register, 5).isEnabled());
        tap(register, 4);
        tap(register, 5);
        assertEquals("密码过短", ShadowToast.getTextOfLatestToast());
        // The rejected attempt creates no account on the server.
        assertNull(server.account(phone));

        type(register, 3, "newpass123");
        tap(register, 5);
        assertTrue(waitFor(register::isFinishing));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass123", server.account(phone).get("password"));

        logIn(login, phone, "newpass123");
        // Logging in with the new account opens ProfileCertifyActivity rather than MainActivity.
        assertEquals(ProfileCertifyActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordReplacesOldPasswordWithNewOne() {
        Activity login = openPasswordLogin();
        // Row 7 on the password screen opens the forgotten-password flow.
        tap(login, 7);
        Activity step1 = started(login, ForgotPassStep1Activity.class);
        type(step1, 0, OWNER);
        tap(step1, 2);
        type(step1, 1, smsCode(step1, OWNER));
        // Row 3 on step 1 moves on once the code is typed. Step 2 takes the password twice, and
        // its row 2 submits.
        tap(step1, 3);
        Activity step2 = started(step1, ForgotPassStep2Activity.class);
        type(step2, 0, "newpass123");
        type(step2, 1, "newpass123");
        tap(step2, 2);
        Intent back = started(step2);
        assertEquals("修改密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass123", server.account(OWNER).get("password"));
        // Resetting the password also clears the client's token, so the user is logged out.
        assertNull(OkHttpClientUtil.getToken());

        // The intent step 2 sent back is built into a login screen, which arrives with the phone
        // already in row 0.
        Activity again = Robolectric.buildActivity(LoginPassActivity.class, back).setup().get();
        assertEquals(OWNER, text(again, 0));
        // The old password is now rejected and only the new one logs in.
        logIn(again, OWNER, "abc12345");
        assertTrue(waitFor(() -> "账号或密码错误".equals(text(again, 3))));
        logIn(again, OWNER, "newpass123");
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void newPasswordMustBeStrongAndConfirmed() {
        loginAs(OWNER);
        // Opens step 2 directly, with the phone passed in the extra_phone extra.
        Activity step2 = Robolectric.buildActivity(ForgotPassStep2Activity.class, new Intent(
                RuntimeEnvironment.getApplication(), ForgotPassStep2Activity.class).putExtra("extra_phone", OWNER)).setup().get();
        // "12345678" is only digits, one kind of character, so it fails the rule of two or more
        // kinds.
        type(step2, 0, "12345678");
        type(step2, 1, "12345678");
        tap(step2, 2);
        assertEquals("密码应为数字、字母或特殊符号2种及以上组合", ShadowToast.getTextOfLatestToast());
        type(step2, 0, "newpass123");
        // Both entries are valid but differ, which is rejected separately.
        type(step2, 1, "newpass124");
        tap(step2, 2);
        assertEquals("两次输入密码不一致，请重试", ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server, so the old password stands.
        assertEquals("abc12345", server.account(OWNER).get("password"));
    }

    // ---- helpers: the screens as the user sees them ----

    /** The start on a later run (the intro was closed before): password login with a captcha. */
    private Activity openPasswordLogin() {
        // With the intro flag off, Welcome goes straight to password login.
        SplashUtil.turnOffSplashFlag();
        Activity login = started(Robolectric.buildActivity(Welcome.class).setup().get(), LoginPassActivity.class);
        ImageView captcha = login.findViewById(R.id.graph_code);
        // The captcha image loads asynchronously; logging in before it arrives would leave no
        // session to match.
        assertTrue(waitFor(() -> captcha.getDrawable() != null));
        return login;
    }

    /** Types phone, password and the captcha as read off the image, then taps login. */
    private void logIn(Activity login, String phone, String password) {
        // Waits until the server has a captcha for the screen's current session, then types
        // exactly that captcha.
        assertTrue(waitFor(() -> server.captchaOf(session(login)) != null));
        type(login, 0, phone);
        type(login, 1, password);
        type(login, 2, server.captchaOf(session(login)));
        tap(login, 4);
    }

    private static String session(Activity login) {
        // Reads the current captcha from the same LoginViewModel instance the activity uses. It is
        // null until the first captcha arrives.
        GraphCode code = ViewModelProviders.of((FragmentActivity) login).get(LoginViewModel.class).getGraphCode().getValue();
        return code == null ? null : code.getSession();
    }

    private static Intent started(Activity activity) {
        // Polls with peek so that nothing is consumed while waiting, then consumes exactly one
        // started intent.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Rotates the screen during its code countdown; the send button must come back when it ends. */
    private static Activity rotatedCountdownEnds(ActivityController<? extends Activity> screen) {
        // Recreating the activity mimics a rotation while the countdown runs on the old instance.
        Activity turned = screen.recreate().get();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("发送验证码", text(turned, 2));
        assertTrue(row(turned, 2).isEnabled());
        return turned;
    }

    private static Activity started(Activity activity, Class<? extends Activity> expected) {
        Activity next = next(activity);
        // The next activity must be exactly this class, not a subclass.
        assertEquals(expected, next.getClass());
        return next;
    }

    /** The view in this row of the screen's form (the layout's rows, top to bottom). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T row(Activity activity, int index) {
        // Goes from the content view to the first ScrollView, then to that view's first child, and
        // takes the child at index. A row of the wrong type fails with a ClassCastException at the
        // caller.
        return (T) ((ViewGroup) scrollView(activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    private static void type(Activity activity, int index, String text) {
        ((CommonEditText<?>) row(activity, index)).setText(text);
        // Idling the main looper lets text watchers and posted work react before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int index) {
        View view = row(activity, index);
        // A disabled row fails the test here, because performClick would otherwise silently do
        // nothing.
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int index) {
        View view = row(activity, index);
        // Reads text from a CommonEditText or a TextView; any other row type throws a
        // ClassCastException.
        return (view instanceof CommonEditText ? ((CommonEditText<?>) view).getText() : ((TextView) view).getText()).toString();
    }

    private static ScrollView scrollView(View view) {
        if (view instanceof ScrollView) {
            return (ScrollView) view;
        }
        // A depth-first search in child order that returns the first ScrollView found. If none is
        // found it returns null, and row then fails with a NullPointerException.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ScrollView found = scrollView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The same depth-first search, returning the text of the first TextView reached, or null
        // if there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
