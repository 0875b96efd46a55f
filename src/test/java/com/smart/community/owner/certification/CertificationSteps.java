/*
 * Helpers that act as a user on certification screens. They lay out a window so RecyclerView rows
 * exist, tap a row of the latest bottom sheet, find views by predicate, set PreferenceItem text
 * and feed back a generated gallery picture. The class runs in native graphics mode, so bitmaps
 * are real and encodable.
 */
package com.smart.community.owner.certification;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.smart.community.owner.StandInTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the certification screens: typing, picking from sheets and pictures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class CertificationSteps extends StandInTestBase {

    /** Lays out a window's views as a 1080 x 1920 screen would. */
    static void layout(View root) {
        // Height uses AT_MOST, so a sheet takes only the height it needs, at most 1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** Taps a row of the bottom sheet on top. */
    static void choose(int row) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Rows are created during layout, so without it getChildAt would find no children; row is
        // a child index among laid-out rows.
        layout(root);
        ((RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
    }

    /** The views matching a test, in document order. */
    static List<View> all(View view, Predicate<View> test) {
        // Parent before children, and a matching parent is still searched inside.
        List<View> found = new ArrayList<>();
        if (test.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), test));
        }
        return found;
    }

    static View first(View root, Class<?> type) {
        // Throws IndexOutOfBoundsException when no view of that type exists.
        return all(root, type::isInstance).get(0);
    }

    /**
     * The item must be a PreferenceItem, or the cast throws ClassCastException; setText bypasses
     * key events.
     */
    static void type(View item, String text) {
        ((PreferenceItem) item).getContentView().setText(text);
    }

    /** Taps an image row, picks "从相册选择" and returns a small picture from the gallery. */
    static void pickPicture(Activity activity, View row) {
        // Granted first, so the tap does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row.performClick();
        choose(1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A start for result is also listed as a plain start; removing it keeps later started and
        // next calls from seeing the gallery.
        shadowOf(activity).getNextStartedActivity();
        // The nanoTime suffix gives each pick its own file, so repeated picks in one test do not
        // overwrite each other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 x 30 PNG, small and quick to encode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Delivered against the very intent the screen launched, so it comes back with that
        // request's code.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
