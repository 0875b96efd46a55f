/*
 * Drives the door tab as a logged-in owner through the remote-open list. It taps open on one door,
 * then checks the success toast and the command the server recorded.
 */
package com.smart.community.owner.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pritania.community.owner.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RemoteDoorTest extends DoorTabTest {

    @Test
    public void opensADoorOfTheUsersBuildingRemotely() {
        openDoorTab("13800000001");
        click(R.id.ll_distance);
        Activity screen = next(main);
        ListView list = screen.findViewById(R.id.list_view);
        // The list loads asynchronously, so the row count is polled rather than read once.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        // Under Robolectric a ListView lays out no child rows until populated, so getChildAt would
        // return null without this call.
        shadowOf(list).populateItems();
        // The gate and the door of building 1; building 2 is not the user's.
        View row = list.getChildAt(1);
        assertEquals("1号楼", ((TextView) row.findViewById(R.id.tv_door_type)).getText().toString());
        row.findViewById(R.id.tv_click_open).performClick();
        assertTrue(waitFor(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast())));
        // The first recorded command must carry the id of the tapped row's door, d2, and the phone
        // of the logged-in user.
        Map<String, Object> command = server.table("doorCommands").get(0);
        assertEquals("d2", command.get("doorId"));
        assertEquals("13800000001", command.get("phone"));
    }
}
