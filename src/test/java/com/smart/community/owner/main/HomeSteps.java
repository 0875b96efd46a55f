/*
 * Static helpers shared by the main-screen tests. They set up a later run, build the main screen
 * from its launch intent, find the home tab fragment's view, and read, count or click rows of its
 * RecyclerView.
 */
package com.smart.community.owner.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.SplashUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the main-screen tests share: opening the main screen as a later run does, and reading what it shows. */
final class HomeSteps {
    private HomeSteps() {
    }

    /** A later run of a logged-in user who allowed the intercom's permissions: the intro was closed before. */
    static void laterRun() {
        SplashUtil.turnOffSplashFlag();
        // Granting audio and camera up front keeps permission requests out of the flows under
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** The main screen as Welcome opens it. */
    static MainActivity openMain() {
        laterRun();
        // Built from the intent IntentUtil.createIntent makes, not from a bare intent.
        return Robolectric.buildActivity(MainActivity.class,
                IntentUtil.createIntent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    static View home(Activity main) {
        // Only fragments already added are seen, so this works after setup and throws when no home
        // fragment is attached.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    static String rowText(RecyclerView list, int position, int id) {
        // Works only for positions with a bound view holder; a row that is not laid out gives a
        // null holder and a NullPointerException.
        return String.valueOf(((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText());
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data, not laid-out children, so rows off the screen are included;
        // returns 0 before an adapter is set.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
