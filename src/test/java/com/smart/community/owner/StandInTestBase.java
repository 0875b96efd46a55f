/*
 * Base class for Robolectric tests that talk to a StandInServer. Before each test it clears the
 * Realm, the token and the App project fields, starts a server and rewrites the build-config URL
 * values to it. After each test it stops the server and drops the LocalBroadcastManager singleton.
 * Subclasses get login, waiting and view-tree search helpers. Every wait runs the main looper
 * through Start.waitFor.
 */
package com.smart.community.owner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritania.android.architecture.utils.BuildConfigUtil;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.standin.StandInServer;

import io.realm.Realm;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test against its own stand-in server on a free port of 127.0.0.1, with the app's URL
 * settings pointed at it and no stored account.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    /**
     * Set anew in startServer and stopped in stopServer, so each test sees only its own server's
     * state.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        // Clearing these static values first keeps a previous test's login or project from leaking
        // into this one's routing.
        Realm.reset();
        OkHttpClientUtil.setToken(null);
        App.projectId = null;
        App.projectName = null;
        // Port 0 lets the server take a free port; port() below reads back the one it got.
        server = StandInServer.start(0);
        String url = "http://127.0.0.1:" + server.port() + "/";
        Map<String, Object> values = BuildConfigUtil.getAllValues(RuntimeEnvironment.getApplication());
        // All four keys get the same base URL with a trailing slash, so every endpoint family goes
        // to this one server.
        for (String key : new String[] {"API_URL", "COMMON_URL", "UPLOAD_URL", "BASE_URL"}) {
            values.put(key, url);
        }
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The app's local broadcasts outlive a test: forget the screens of this one.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // With the static field null, the next getInstance call builds a fresh manager with no
        // receivers from earlier activities.
        instance.set(null, null);
    }

    /** Logs the seed account in as the login screen would leave it: token set, account stored. */
    protected void loginAs(String phone) {
        String token = server.tokenFor(phone);
        OkHttpClientUtil.setToken(token);
        // Stores only the account's "id" alongside the phone and token, the same token that was
        // just set on the HTTP client.
        new AccountRepository(null).saveLogin(phone, Collections.singletonMap("id", server.account(phone).get("id")), token);
    }

    protected static boolean waitFor(BooleanSupplier condition) {
        // A 20-second cap, against Start.land's 5 seconds, gives server round trips time to
        // complete.
        return Start.waitFor(condition, 20000);
    }

    /**
     * The SMS code sent to a phone, once the screen shows its countdown: the app then holds the key
     * the code must be sent back with.
     */
    protected String smsCode(Activity screen, String phone) {
        // Both must hold: the server has recorded a code and some text view ends with the
        // countdown suffix. A code seen before the countdown appears is not returned yet.
        if (!waitFor(() -> server.lastSmsTo(phone) != null && countsDown(screen.getWindow().getDecorView()))) {
            throw new AssertionError("no code sent to " + phone);
        }
        return server.lastSmsTo(phone);
    }

    private static boolean countsDown(View view) {
        // Unlike find, this does not check isShown, so a hidden countdown label still counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith("s后重新发送")) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a plain View runs no iterations and
        // the search ends there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (countsDown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown text view with exactly this text, or null. */
    protected static TextView find(View view, String text) {
        // Needs an exact text match and a visible view; the first match in depth-first order is
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** Whether a shown text view holds this part of a text. */
    protected static boolean showsPart(View view, String part) {
        // A matching but hidden view gives false here, and the parent's loop then keeps looking in
        // its siblings.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsPart(((ViewGroup) view).getChildAt(i), part)) {
                return true;
            }
        }
        return false;
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(root(activity), text);
    }

    /** Waits for the activity to start another screen, and starts that one. */
    protected static Activity next(Activity activity) {
        // The one-element array carries the found intent out of the lambda, which may only capture
        // effectively final variables.
        Intent[] started = new Intent[1];
        // Requests the system answers (permissions, sharing, dialler) name no screen of the app.
        waitFor(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Such intents are consumed and skipped, so a permission request followed by a real
            // screen still yields that screen.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        Intent intent = started[0];
        if (intent == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
        }
        // The intent is taken off the started list, so a later next on the same activity waits for
        // another start.
        return Start.start(intent);
    }
}
