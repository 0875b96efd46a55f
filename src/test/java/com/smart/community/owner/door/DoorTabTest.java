/*
 * Shared base for the door-tab tests. It logs in, grants permissions, starts MainActivity and
 * switches to the door tab once the community and house certification are known. It keeps the
 * started activity in main, which click() and the subclasses use. The row helpers find the first
 * ListView or RecyclerView in a view tree, lay it out at a fixed phone-sized measure and return or
 * tap a child. Tests that use Bluetooth pass BLUETOOTH as the granted permissions.
 */
package com.smart.community.owner.door;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.App;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the app's main screen as a logged-in, certified user and switches to the door tab. */
abstract class DoorTabTest extends StandInTestBase {
    /**
     * Set by openDoorTab, so click() and the subclasses' reads of main are only valid after it has
     * run.
     */
    protected MainActivity main;

    /**
     * With no granted permissions, nothing is granted up front and features that need them will
     * ask.
     */
    protected MainActivity openDoorTab(String phone, String... granted) {
        loginAs(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The door tab depends on a known community and house certification, which MainActivity
        // loads after starting.
        waitFor(() -> App.projectId != null && CertifyPrefs.isHouseCertified());
        main.findViewById(R.id.tab2).performClick();
        return main;
    }

    protected void click(int id) {
        View view = main.findViewById(id);
        view.performClick();
    }

    /** Taps a row of the first list in a view tree (a dialog's, a screen's), as the user sees it laid out. */
    protected static void pickRow(View root, int position) {
        row(root, position).performClick();
    }

    /** A row of the first list in a view tree, laid out. */
    protected static View row(View root, int position) {
        View list = findList(root);
        // The list gets an exact width of 1080 and a height of at most 1920, so it creates child
        // views before being read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        if (list instanceof ListView) {
            // A ListView in Robolectric creates item views only when asked, so this fills them
            // before a child is read.
            shadowOf((ListView) list).populateItems();
        }
        // position indexes the views that were laid out, which match data positions only while
        // every row fits on screen.
        return ((ViewGroup) list).getChildAt(position);
    }

    /**
     * Searches depth first, children in order, returning the first list found and null when the
     * tree has none.
     */
    private static View findList(View view) {
        if (view instanceof ListView || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Location plus the two Bluetooth permissions that the door tab's Bluetooth button requests.
     */
    static final String[] BLUETOOTH = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
}
