/*
 * Checks Welcome's routing against the test server. Without an account it goes to password login,
 * whose captcha image comes from the server. With a stored account it routes by that account's
 * certification state, even after the in-memory token is cleared to mimic a new process.
 */
package com.smart.community.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.pritania.community.owner.R;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.common.utils.SplashUtil;
import com.smart.community.owner.certification.ProfileCertifyActivity;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.login.LoginPassActivity;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.welcome.Welcome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WelcomeTest extends StandInTestBase {

    @Test
    public void withoutAccountOpensPasswordLoginWithCaptchaFromServer() {
        SplashUtil.turnOffSplashFlag(); // a later run: the first-run intro was closed before
        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Waits through the looper, since Welcome's decision may come after delayed posts.
        assertTrue(waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginPassActivity.class.getName(), next.getComponent().getClassName());
        // Welcome finishes itself after routing, so Back does not return to it.
        assertTrue(welcome.isFinishing());

        Activity login = Start.start(next);
        ImageView captcha = login.findViewById(R.id.graph_code);
        // The captcha is loaded asynchronously; the drawable stays null until the server's reply
        // is decoded.
        assertTrue(waitFor(() -> captcha.getDrawable() != null));
        // The image is the server's PNG of a four-digit code (86 x 36), for the one session it issued.
        assertEquals(86, ((BitmapDrawable) captcha.getDrawable()).getBitmap().getWidth());
        // Exactly one captcha request shows the screen did not fetch it again.
        assertEquals(1, server.captchaCount());
    }

    @Test
    public void relaunchInNewProcessRoutesByStoredAccountsUserInfo() {
        SplashUtil.turnOffSplashFlag();
        loginAs("13800000002"); // not certified: personal certification comes first
        assertEquals(ProfileCertifyActivity.class.getName(), relaunch());
        // The routing also leaves CertifyPrefs saying personal certification is still needed.
        assertTrue(CertifyPrefs.isPersonalCertifyNeeded());

        // A second login in the same test replaces the stored account before the next relaunch.
        loginAs("13800000001");
        assertEquals(MainActivity.class.getName(), relaunch());
        assertTrue(CertifyPrefs.isHouseCertified());
        assertNull(ShadowToast.getTextOfLatestToast()); // no false "session expired"
    }

    /** Launches the app as a new process does: the stored account stays, the in-memory token is gone. */
    private static String relaunch() {
        OkHttpClientUtil.setToken(null);
        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Waits for Welcome to finish rather than for any start, so its final routing decision is
        // the one read.
        assertTrue(waitFor(welcome::isFinishing));
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }
}
