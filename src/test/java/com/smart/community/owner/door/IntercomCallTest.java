/*
 * Exercises intercom calls on the door tab through the Linphone core. loggedIn() resets
 * registration, opens the door tab, checks that the app signs in with the SIP account the server
 * issued, and accepts the registration. Incoming calls from door addresses are then simulated on
 * the core and followed through the incoming and in-call screens. Each call's state is checked
 * after accept, decline, hang-up or a hang-up from the door. A building whose video calls are
 * turned off in settings has its calls released with no ringing and no screen started.
 */
package com.smart.community.owner.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.veltebex.vphone.activity.Act_Call;

import java.util.Map;

import org.junit.Test;
import org.linphone.LinphoneManager;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

public class IntercomCallTest extends DoorTabTest {

    /** Main logs in to the intercom with the account the server issues; the SIP registrar accepts it. */
    private LinphoneCore loggedIn() {
        LinphoneCore lc = LinphoneManager.getLc();
        // Registration is cleared first, so an identity that appears afterwards comes from this
        // login.
        lc.unregister();
        openDoorTab("13800000001", Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The identity is set asynchronously once the main screen has fetched its intercom
        // account.
        assertTrue(waitFor(() -> lc.getIdentity() != null));
        Map<String, Object> account = server.table("vphoneAccounts").get(0);
        assertEquals("13800000001", account.get("account"));
        // The SIP identity has to use the voip_account issued for this phone number.
        assertTrue(lc.getIdentity().startsWith("sip:" + account.get("voip_account") + "@"));
        // The registrar's success reply completes registration, which incoming calls require.
        lc.registrarAnswer(true, "Registration successful");
        return lc;
    }

    @Test
    public void answersADoorCallAndHangsUp() {
        LinphoneCore lc = loggedIn();
        // peerCalls simulates an incoming call from this door address and returns the call for
        // state checks.
        LinphoneCall call = lc.peerCalls("sip:4100200012@127.0.0.1");
        Activity incoming = next(main);
        assertEquals(DmCallIncomingActivity.class, incoming.getClass());
        incoming.findViewById(R.id.accept).performClick();
        // Accepting moves the call to StreamsRunning before the in-call screen starts.
        assertEquals(LinphoneCall.State.StreamsRunning, call.getState());
        Activity inCall = next(incoming);
        assertEquals(Act_Call.class, inCall.getClass());
        inCall.findViewById(com.veltebex.vphone.R.id.hang_up).performClick();
        assertEquals(LinphoneCall.State.CallReleased, call.getState());
        assertTrue(inCall.isFinishing());
    }

    @Test
    public void refusesACallAndClosesWhenTheDoorHangsUp() {
        LinphoneCore lc = loggedIn();
        LinphoneCall first = lc.peerCalls("sip:4100200012@127.0.0.1");
        Activity incoming = next(main);
        incoming.findViewById(R.id.decline).performClick();
        // Declining releases the call and closes the incoming screen.
        assertEquals(LinphoneCall.State.CallReleased, first.getState());
        assertTrue(incoming.isFinishing());

        lc.peerCalls("sip:4100200011@127.0.0.1");
        Activity again = next(main);
        assertFalse(again.isFinishing());
        // When the door side hangs up the current call, the open incoming screen closes itself.
        lc.peerHangsUp(lc.getCurrentCall());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aDoorOfABuildingSwitchedOffInCallSettingsIsDeclinedWithoutRinging() {
        LinphoneCore lc = loggedIn();
        click(R.id.ll_video);
        Activity settings = next(main);
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        // Row 1 is building 1's switch. Tapping it turns off video calls from that building's
        // door.
        pickRow(list, 1);
        assertTrue(waitFor(() -> !server.table("videoOff").isEmpty()));

        // The call from that building's door is released immediately.
        LinphoneCall call = lc.peerCalls("sip:4100200012@127.0.0.1");
        assertEquals(LinphoneCall.State.CallReleased, call.getState());
        assertFalse(LinphoneManager.getInstance().isRinging());
        // No incoming screen is started for the refused call.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
