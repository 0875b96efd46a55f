/*
 * Drives the app from its launcher activity to the screen it finally settles on. land repeatedly
 * takes the next started activity intent, skips intents without a component, and builds that
 * activity with start. It stops when nothing new starts within five seconds. waitFor advances the
 * main looper in 100 ms steps. It is shared with StandInTestBase, as is start. screenshot lays the
 * decor view out at a fixed 1080 x 1920 and saves it as PNG.
 */
package com.smart.community.owner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.smart.community.common.utils.SplashUtil;
import com.smart.community.owner.welcome.Welcome;
import com.smart.community.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): runs the launcher under Robolectric with the stand-in server, follows
 * the screens it routes to, prints the one it lands on and saves a screenshot of it under target/.
 * Run with: mvn -B -ntp test -Dtest=Start (a first run), add -Dstart.later=true for a later run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Unlike StandInTestBase, this does not rewrite the URL values, so it relies on the
        // server's default start.
        StandInServer server = StandInServer.start();
        // Boolean.getBoolean reads a system property and is false when it is unset, so a plain run
        // takes the first-run path.
        if (Boolean.getBoolean("start.later")) {
            // A later run: the first-run intro was closed before.
            SplashUtil.turnOffSplashFlag();
        }
        try {
            Activity screen = land(Robolectric.buildActivity(Welcome.class).setup().get());
            System.out.println("Landed on: " + screen.getClass().getName());
            // Iteration holds the outbox's monitor, so it does not overlap with code that changes
            // the list while synchronized on it.
            synchronized (server.outbox) {
                for (String[] sms : server.outbox) {
                    System.out.println("SMS outbox: " + sms[0] + " " + sms[1]);
                }
            }
            File png = screenshot(screen, new File("target/start-screen.png"));
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Follows each screen the app starts until none starts another, and returns the last one. */
    public static Activity land(Activity activity) {
        while (true) {
            // A fresh effectively final copy per round, since the lambda cannot capture the
            // reassigned activity.
            Activity current = activity;
            // The boolean result is ignored: on timeout the lookup below finds nothing and the
            // current screen is returned.
            waitFor(() -> shadowOf(current).peekNextStartedActivity() != null, 5000);
            Intent next = shadowOf(current).getNextStartedActivity();
            // Requests the system answers (permissions, dialler) name no screen of the app.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next == null) {
                return current;
            }
            // Nothing caps the rounds, so screens that keep starting each other keep the loop
            // going.
            activity = start(next);
        }
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name a component; land and next only pass intents whose component is
            // set.
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its delayed posts) until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            // Advances the looper clock by 100 ms, so delayed posts and timers run without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short real sleep lets other threads, such as the server's, make progress
                // between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports failure instead of ignoring the
                // interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the deadline, so a condition that became true during the final step
        // still counts.
        return condition.getAsBoolean();
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Fixed size, independent of the emulated display.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ on a first run; the mkdirs result is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
