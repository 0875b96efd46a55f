/*
 * Exercises call settings on the door tab. Turning off video calls for a building records it on
 * the server and adds an entry to the intercom SDK's blacklist. Picking a household member for a
 * house sets that house's call-forward phone. The settings list is reached from the door tab's
 * video entry, and rows are tapped through DoorTabTest.pickRow.
 */
package com.smart.community.owner.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.veltebex.vphone.inter.DMVPhoneModel;

import java.util.Collections;

import org.junit.Test;

public class CallSettingsTest extends DoorTabTest {

    @Test
    public void turnsOffVideoCallsOfABuildingAndForwardsAHousesCalls() {
        openDoorTab("13800000001");
        click(R.id.ll_video);
        Activity settings = next(main);
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        // Group, building 1's switch, group, house 101.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));

        // Row 1 is building 1's switch. Turning it off adds a videoOff row for b1 and one
        // blacklist entry.
        pickRow(list, 1);
        assertTrue(waitFor(() -> !server.table("videoOff").isEmpty()));
        assertEquals("b1", server.table("videoOff").get(0).get("buildId"));
        assertEquals(Collections.singletonList("4100200012"), DMVPhoneModel.getBlackList(settings));

        // Row 3 is house 101. Tapping it opens the list of members to forward its calls to.
        pickRow(list, 3);
        Activity forward = next(settings);
        RecyclerView members = forward.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> members.getAdapter().getItemCount() > 1));
        pickRow(members, 1);
        // The expected phone is member m1's phone, read from the server.
        String phone = server.where("members", "residentId", "m1").get(0).get("phone").toString();
        assertTrue(waitFor(() -> phone.equals(server.where("certified", "targetId", "h1").get(0).get("callForwardPhone"))));
        // The picked member's row shows the check mark once the server has accepted the change.
        assertTrue(waitFor(() -> row(members, 1).findViewById(R.id.check_mark).getVisibility() == View.VISIBLE));
    }
}
