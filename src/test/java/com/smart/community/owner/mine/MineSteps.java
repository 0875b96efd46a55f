package com.smart.community.owner.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pritania.community.owner.R;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.main.MainActivity;

import org.robolectric.Robolectric;

/** What a user does on the Mine screens: open the tab, find rows by their text, tap and type. */
public abstract class MineSteps extends StandInTestBase {

    /** Logs the seed owner in and opens the Mine tab from the main screen's bottom bar. */
    Activity mineTab() {
        loginAs("13800000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab3).performClick();
        return main;
    }

    /** Taps a row of the Mine tab and starts the screen it opens. */
    Activity open(Activity main, int row) {
        main.findViewById(row).performClick();
        return next(main);
    }

    /** Answers "确定"/"是" on the confirm dialog on top, after checking its question. */
    static void confirm(String question) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (find(dialog.getWindow().getDecorView(), question) == null) {
            throw new AssertionError("no dialog asking " + question);
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The text view showing the text, or null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(root(activity), text) != null;
    }

    static void tap(View root, String text) {
        find(root, text).performClick();
    }

    /** Taps the view with the id in the list row that shows the text. */
    static void tapInRow(Activity activity, String text, int id) {
        View view = find(root(activity), text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
    }

    /** Taps the list row that shows the text. */
    static void tapRow(Activity activity, String text) {
        View view = find(root(activity), text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The n-th edit field of a screen. */
    static EditText field(View view, int n) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(view, found);
        return found.get(n);
    }

    private static void collect(View view, java.util.List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
