package com.smart.community.owner.certification;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.android.architecture.widget.PreferenceItem;
import com.pritania.community.owner.R;
import com.smart.community.owner.Start;
import com.smart.community.owner.StandInTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the certification screens: typing, picking from sheets and pictures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class CertificationSteps extends StandInTestBase {

    /** Lays out a window's views as a 1080 x 1920 screen would. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** Taps a row of the list in the dialog on top (a bottom sheet). */
    static void choose(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        layout(root);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        layout(root);
        list.getChildAt(row).performClick();
        Start.waitFor(() -> true, 0);
    }

    /** The preference rows of a screen, in the order they show. */
    static List<PreferenceItem> items(View root) {
        List<PreferenceItem> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<PreferenceItem> found) {
        if (view instanceof PreferenceItem) {
            found.add((PreferenceItem) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Whether some text view of the screen shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view of a class in document order. */
    static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(PreferenceItem item, String text) {
        item.getContentView().setText(text);
    }

    /** Taps an image row, picks "从相册选择" and returns a small picture from the gallery. */
    static void pickPicture(Activity activity, View row) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row.performClick();
        choose(1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
    }

    private static File picture() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
