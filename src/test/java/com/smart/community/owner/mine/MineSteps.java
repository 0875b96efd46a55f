/*
 * Shared steps for the Mine-tab tests. mineTab logs in the seed owner, opens MainActivity and
 * switches to the Mine tab. The other helpers open screens, tap rows by their visible text, answer
 * dialogs, fill edit fields and run the photo pick-and-crop flow. Screens started by the app are
 * fetched with next or Start.start, and results go back through receiveResult. Each helper
 * therefore expects the action before it to have queued exactly the start it reads.
 */
package com.smart.community.owner.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.pritania.community.owner.R;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.Start;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the Mine screens: open the tab, find rows by their text, tap and type. */
public abstract class MineSteps extends StandInTestBase {

    /** Logs the seed owner in and opens the Mine tab from the main screen's bottom bar. */
    Activity mineTab() {
        loginAs("13800000001");
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is tapped.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's user info names the current house first.
        waitFor(() -> new AccountRepository(null).findLoginAccount().getRoomId() != null);
        main.findViewById(R.id.tab3).performClick();
        return main;
    }

    /** Taps a row of the Mine tab and starts the screen it opens. */
    Activity open(Activity main, int row) {
        main.findViewById(row).performClick();
        return next(main);
    }

    /**
     * Picks a picture from the album in the photo sheet the screen just opened and crops it with
     * the crop screen's "确定", handing each result back to the screen.
     */
    static void pickPhoto(Activity screen) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // tv_choose is looked up in the latest dialog, so the screen must have opened its photo
        // sheet just before this call.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 400×300 PNG is written so the screen and the crop step have an actual image
            // file to read.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop screen is started from the intent the screen asked for, and its result code and
        // data are passed back unchanged.
        Activity cropper = Start.start(crop);
        tap(root(cropper), "确定");
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Answers "确定"/"是" on the confirm dialog on top, after checking its question. */
    static void confirm(String question) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Searches the dialog's decor view for the question; if it is missing, the test fails
        // before any button is pressed.
        if (find(dialog.getWindow().getDecorView(), question) == null) {
            throw new AssertionError("no dialog asking " + question);
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void tap(View root, String text) {
        find(root, text).performClick();
    }

    /** Taps the view with the id in the list row that shows the text. */
    static void tapInRow(Activity activity, String text, int id) {
        View view = find(root(activity), text);
        // Climbs from the text to the first ancestor that contains a view with the id. The row
        // must hold such a view, or the climb runs off the view tree.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
    }

    /** Taps the list row that shows the text. */
    static void tapRow(Activity activity, String text) {
        View view = find(root(activity), text);
        // Stops at the RecyclerView's direct child, which is the row's item view, and clicks that
        // instead of the text view.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The n-th edit field of a screen. */
    static EditText field(View view, int n) {
        // Counts only EditTexts, in forward focus order. An index past the last field throws
        // ArrayIndexOutOfBoundsException.
        return (EditText) view.getFocusables(View.FOCUS_FORWARD).stream().filter(v -> v instanceof EditText)
                .toArray()[n];
    }
}
