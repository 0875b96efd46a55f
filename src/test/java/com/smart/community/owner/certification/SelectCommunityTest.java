/*
 * Exercises choosing a community, reached from the hub's skip action when no personal info is
 * needed. Picking a city opens SelectCityActivity for a result, whose search narrows the list, and
 * the chosen city then loads that city's communities. Alternatively, a name search runs while
 * location lookup is in progress. The chosen community is returned as the screen's result and also
 * saved to ProjectPrefs and to the account on the server. rows() waits for a fragment's list to
 * reach a row count and lays it out so rows can be tapped.
 */
package com.smart.community.owner.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.helper.ProjectPrefs;
import com.smart.community.owner.model.Community;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class SelectCommunityTest extends CertificationSteps {

    /** The list of a fragment of the screen, once it holds the given number of rows. */
    private static RecyclerView rows(FragmentActivity screen, int fragmentId, int listId, int count) {
        // The list is found inside a fragment, so fragmentId must name a fragment that has already
        // created its view.
        View view = screen.getSupportFragmentManager().findFragmentById(fragmentId).getView();
        RecyclerView list = view.findViewById(listId);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == count));
        // The screen is laid out so the RecyclerView creates child views to click.
        layout(screen.getWindow().getDecorView());
        return list;
    }

    private SelectCommunityActivity open() {
        loginAs("13800000002");
        // With no personal info to complete, the hub offers the skip action, which starts
        // community selection.
        Activity hub = CertificationTypeChooseTest.hub(false);
        hub.findViewById(R.id.skip_view).performClick();
        return (SelectCommunityActivity) next(hub);
    }

    @Test
    public void picksCityThenCommunityAndSwitchesToIt() {
        SelectCommunityActivity screen = open();
        screen.findViewById(R.id.location).performClick();
        ShadowActivity.IntentForResult cityRequest = shadowOf(screen).getNextStartedActivityForResult();
        SelectCityActivity cities = (SelectCityActivity) next(screen);
        // Before any search the city list holds three entries.
        rows(cities, R.id.search_city_fragment, R.id.recycler_view, 3);
        ((EditText) first(cities.getWindow().getDecorView(), EditText.class)).setText("bei");
        // Typing "bei" narrows the list to one city. Tapping it finishes the city screen with that
        // city as its result.
        rows(cities, R.id.search_city_fragment, R.id.recycler_view, 1).getChildAt(0).performClick();
        assertTrue(cities.isFinishing());
        // The city result is handed back by hand, which makes the community screen load that
        // city's communities.
        shadowOf(screen).receiveResult(cityRequest.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        RecyclerView list = rows(screen, R.id.fragment_container, R.id.community_list, 2);
        assertTrue(shows(list, "北京市 海淀区 翠湖路8号"));
        list.getChildAt(1).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen community is returned as a parcelable extra under "community".
        assertEquals("p2", ((Community) shadowOf(screen).getResultIntent().getParcelableExtra("community")).getId());
        assertEquals("p2", ProjectPrefs.getProjectId());
        // The choice is saved locally and on the server account.
        assertEquals("p2", server.account("13800000002").get("projectId"));
    }

    @Test
    public void searchesByNameWhileLocationRunsOrFails() {
        // Granting location permission makes the screen start a location lookup, which runs
        // alongside the name search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectCommunityActivity screen = open();
        // The first child of the location view holds the location status text.
        TextView located = (TextView) ((android.view.ViewGroup) screen.findViewById(R.id.location)).getChildAt(0);
        EditText search = (EditText) first(screen.getWindow().getDecorView(), EditText.class);
        search.setText("海景");
        // The search runs on the keyboard's search action, not on each change of text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = rows(screen, R.id.search_community_fragment, R.id.recycler_view, 1);
        assertTrue(shows(list, "广东省 南山区 海景路3号"));
        list.getChildAt(0).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("p3", ProjectPrefs.getProjectId());
        // Either outcome of the lookup replaces the locating text. The current text is the failure
        // message.
        assertTrue(located.getText().toString(), waitFor(() -> !"正在定位...".equals(located.getText().toString())));
    }
}
