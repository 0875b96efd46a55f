/*
 * Tests the certification hub's navigation. Each card starts its certification screen. Skip opens
 * the community picker for a result. A cancelled pick stays on the hub, and a confirmed one starts
 * MainActivity and finishes the hub.
 */
package com.smart.community.owner.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pritania.community.owner.R;
import com.smart.community.owner.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class CertificationTypeChooseTest extends CertificationSteps {

    /**
     * The extra is read by CertificationTypeChooseActivity; false is used here.
     */
    static Activity hub(boolean completeInfo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationTypeChooseActivity.class)
                .putExtra("EXTRA_COMPLETE_INFO", completeInfo);
        return Robolectric.buildActivity(CertificationTypeChooseActivity.class, intent).setup().get();
    }

    /** The screen the activity starts (waiting for a reply it needs first), or null. */
    static String started(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the list, so successive taps on one activity
        // are checked one by one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensHouseParkingOrCommunityAndLeavesForMainOncePicked() {
        // An uncertified account, as WelcomeTest shows, logged in before the hub starts.
        loginAs("13800000002");
        Activity hub = hub(false);
        hub.findViewById(R.id.house_certification_view).performClick();
        assertEquals(HouseCertifyActivity.class.getName(), started(hub));
        hub.findViewById(R.id.parking_space_certification_view).performClick();
        assertEquals(ParkingSpaceCertifyActivity.class.getName(), started(hub));

        hub.findViewById(R.id.skip_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(SelectCommunityActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Removes the plain copy of the for-result start so the peek below checks only what the
        // result causes.
        shadowOf(hub).getNextStartedActivity();
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts nothing and leaves the hub open.
        assertEquals(null, shadowOf(hub).peekNextStartedActivity());
        // RESULT_OK with an empty intent is enough to move on to MainActivity.
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertEquals(MainActivity.class.getName(), started(hub));
        assertTrue(hub.isFinishing());
    }
}
