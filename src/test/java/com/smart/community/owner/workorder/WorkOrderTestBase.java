/*
 * Helpers shared by the complaint and repair tests, built on StandInTestBase's server, waiting and
 * view search. open(...) logs in and launches a screen from the intent that its start(...) queues.
 * The tap helpers find views by the text shown and click the view that carries the listener.
 * image(...) and pickFromGallery(...) play the gallery, and addOrder(...) adds work orders by
 * copying an existing one.
 */
package com.smart.community.owner.workorder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritania.community.owner.R;
import com.smart.community.owner.App;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.Start;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the complaint and repair tests share: opening the screens and finding what the user sees. */
abstract class WorkOrderTestBase extends StandInTestBase {

    /** Logged in as the certified seed owner in a project, runs a screen's start(...) as its caller does. */
    Activity open(String projectId, Runnable start) {
        loginAs("13800000001");
        // Set before start.run(), so the start code and the screen already see this project.
        App.projectId = projectId;
        start.run();
        // start(...) only queues an intent on the application; that intent is taken here and
        // launched through Start.start, whose activity the test then drives.
        return Start.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the list row showing the text in the latest dialog, once it shows it. */
    static void tapInDialog(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    static EditText editText(View v) {
        // Searches depth-first in child order, so it returns the first EditText of the tree, or
        // null when there is none.
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** Taps the "请选择" field right of a label. */
    static void tapFieldOf(Activity activity, String label) {
        waitFor(() -> find(root(activity), label) != null);
        View l = find(root(activity), label);
        ViewGroup row = (ViewGroup) l.getParent();
        // The field is taken to be the label's next sibling in the same parent.
        row.getChildAt(row.indexOfChild(l) + 1).performClick();
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data, not laid-out children, so rows scrolled off screen count too.
        // The adapter must be a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A small PNG in the app's cache, as a gallery pick hands it over. */
    static File image(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // A 20x20 bitmap filled with the one colour. A second call with the same name overwrites
        // the file.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** "添加图片" -> gallery -> the picker answers with the file. */
    static void pickFromGallery(Activity compose, File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        find(root(compose), "添加图片").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        // Robolectric matches this intent to its request code and delivers RESULT_OK with the
        // file's URI to the screen's onActivityResult, as a gallery would.
        shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Adds a work order of the seed owner to the server, like w1 but with the given fields. */
    Map<String, Object> addOrder(String like, Object... fields) {
        // Copies the first row with that id, so the original row stays as it is. fields are
        // key/value pairs: ("id", "w9", "imgs", url) gives w1's row with a new id and image list.
        Map<String, Object> row = new LinkedHashMap<>(server.where("workOrders", "id", like).get(0));
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        server.table("workOrders").add(row);
        return row;
    }
}
