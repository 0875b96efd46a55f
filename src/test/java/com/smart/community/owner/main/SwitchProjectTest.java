/*
 * Drives the home tab's project switcher against the test server. Each test logs in, opens the
 * main screen and taps the switch button. It then checks the project stored in ProjectPrefs and
 * the projectId on the server account. The first test picks a second project from the switcher
 * list and expects the home tab to reload for that project. The second goes through the community
 * selector, which answers by activity result, and expects the switcher to restart MainActivity and
 * finish itself.
 */
package com.smart.community.owner.main;

import static com.smart.community.owner.main.HomeSteps.click;
import static com.smart.community.owner.main.HomeSteps.home;
import static com.smart.community.owner.main.HomeSteps.list;
import static com.smart.community.owner.main.HomeSteps.rowText;
import static com.smart.community.owner.main.HomeSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.certification.SelectCommunityActivity;
import com.smart.community.owner.helper.ProjectPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The tall screen qualifiers give the lists room to lay out every row the test reads or taps.
 */
@Config(qualifiers = "w400dp-h1400dp")
/** Switch the current project from the home tab. */
public class SwitchProjectTest extends StandInTestBase {

    @Test
    public void switchingProjectChangesItOnServerAndRefreshesHomeTab() {
        // The user also holds a house in the second project.
        Map<String, Object> house = new LinkedHashMap<>();
        house.put("phone", "13800000001");
        house.put("targetType", 1);
        house.put("targetId", "h4");
        house.put("identityType", 1);
        // The certified row ties the seed phone to house h4, so the switcher should list two
        // projects, with the second one at index 1.
        server.table("certified").add(house);
        loginAs("13800000001");
        Activity main = HomeSteps.openMain();
        View home = home(main);
        assertTrue(waitFor(() -> shows(home, "阳光花园")));
        home.findViewById(R.id.btn_switch_project).performClick();
        Activity switcher = next(main);
        RecyclerView projects = switcher.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows(projects) == 2));
        assertEquals("翠湖小区", rowText(projects, 1, R.id.community_name));
        click(projects, 1);
        // The wait is needed because the project id does not change at once. The server account is
        // read only after the local id has changed.
        assertTrue(waitFor(() -> "p2".equals(ProjectPrefs.getProjectId())));
        assertEquals("p2", server.account("13800000001").get("projectId"));
        RecyclerView announcements = list(home);
        // The home tab must show both the new project's name and that project's announcements, and
        // p2 is expected to have exactly one.
        assertTrue(waitFor(() -> shows(home, "翠湖小区") && rows(announcements) == 1));
        assertEquals("翠湖小区停电通知", rowText(announcements, 0, R.id.title));
    }

    @Test
    public void communityPickedInSelectorBecomesCurrentAndRestartsMain() {
        loginAs("13800000001");
        Activity main = HomeSteps.openMain();
        home(main).findViewById(R.id.btn_switch_project).performClick();
        Activity switcher = next(main);
        switcher.findViewById(R.id.btn_select_community).performClick();
        Intent pick = shadowOf(switcher).getNextStartedActivityForResult().intent;
        // Drains the plain queue too, so the later peek cannot see this start instead of the
        // MainActivity restart.
        shadowOf(switcher).getNextStartedActivity(); // the same start, as a plain one
        assertEquals(SelectCommunityActivity.class.getName(), pick.getComponent().getClassName());
        // The selector keeps the community picked there and answers OK.
        ProjectPrefs.saveProject("p3", "海景苑");
        shadowOf(switcher).receiveResult(pick, Activity.RESULT_OK, new Intent());
        // Peeking leaves the started intent in the queue for the class check that follows.
        assertTrue(waitFor(() -> shadowOf(switcher).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(switcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(switcher.isFinishing());
        // The project picked in the selector reaches the server as the account's projectId, not
        // only the local prefs.
        assertEquals("p3", server.account("13800000001").get("projectId"));
    }
}
