/*
 * Exercises house certification: filling the form in each resident role, the guards on the
 * pickers, and reopening a rejected request from the server. The picker rows start
 * SelectTargetActivity for a result. target() lets the user pick a row there and passes the result
 * back by hand, because the activities run in isolation. Role choice decides which extra fields
 * appear, and the submitted row's identityType and familyRelation follow from it. open() logs in
 * and sets the App community statics first, since the form reads the community from there.
 */
package com.smart.community.owner.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.App;
import com.smart.community.owner.databinding.ActivityHouseCertifyBinding;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HouseCertifyTest extends CertificationSteps {

    /** Taps a picker row on the form, picks a row on the list it opens and brings the result back. */
    static void target(Activity form, android.view.View row, int count, int pick) {
        row.performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        SelectTargetActivity targets = (SelectTargetActivity) next(form);
        RecyclerView list = targets.findViewById(R.id.target_list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == count));
        layout(targets.getWindow().getDecorView());
        list.getChildAt(pick).performClick();
        // The picker's result code and intent are delivered to the form as if the system had
        // returned them.
        shadowOf(form).receiveResult(request.intent, shadowOf(targets).getResultCode(), shadowOf(targets).getResultIntent());
    }

    /**
     * month is zero-based as in DatePickerDialog, so 0 is January. The positive button commits the
     * date to the form.
     */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private HouseCertifyActivity open(Intent intent) {
        loginAs("13800000001");
        // The form takes its community from these statics, so they must be set before the activity
        // starts.
        App.projectId = "p1";
        App.projectName = "阳光花园";
        return (HouseCertifyActivity) com.smart.community.owner.Start.start(intent);
    }

    @Test
    public void certifiesAHouseInEachRoleWithItsCheckInDate() {
        String[] roles = {"业主", "家属", "租客"};
        for (int role = 0; role < roles.length; role++) {
            HouseCertifyActivity form = open(new Intent(RuntimeEnvironment.getApplication(), HouseCertifyActivity.class));
            ActivityHouseCertifyBinding b = form.getBinding();
            // The name is prefilled from the logged-in account. Waiting for it makes sure loading
            // has finished before the pickers are used.
            assertTrue(waitFor(() -> "张三".equals(form.getViewModel().name.getValue())));
            target(form, b.buildingNameItem, 2, 0);
            // The second of two house rows is picked, which is house 102.
            target(form, b.houseNoItem, 2, 1);
            assertEquals("102", form.getViewModel().houseNo.getValue());
            b.roleNameItem.performClick();
            choose(role);
            assertEquals(roles[role], form.getViewModel().roleName.getValue());
            // Pending main-thread work is run so that role-dependent visibility is applied before
            // isShown is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Only family members state their relation, only tenants an end date; all a check-in date.
            assertEquals(role == 1, b.relationItem.isShown());
            assertEquals(role == 2, b.endDateItem.isShown());
            if (role == 1) {
                b.relationItem.performClick();
                // Relation names load only after the row is tapped, so choose(0) has to wait for
                // them.
                assertTrue(waitFor(() -> form.getViewModel().relationShipNames.getValue() != null));
                choose(0);
            } else if (role == 2) {
                b.endDateItem.performClick();
                pickDate(2030, 0, 15);
            }
            assertTrue(b.checkinDateItem.isShown());
            b.checkinDateItem.performClick();
            pickDate(2024, 0, 15);
            pickPicture(form, b.faceImageItem);
            assertTrue(waitFor(() -> form.getViewModel().faceImage.getValue() != null));
            pickPicture(form, b.cardFrontImageItem);
            assertTrue(waitFor(() -> form.getViewModel().cardFrontImage.getValue() != null));
            pickPicture(form, b.cardBackImageItem);
            assertTrue(waitFor(() -> form.getViewModel().cardBackImage.getValue() != null));
            assertTrue(waitFor(b.submitButton::isEnabled));
            b.submitButton.performClick();

            Activity result = next(form);
            assertTrue(shows(result.getWindow().getDecorView(), "认证信息已提交，请耐心等待审核！"));
            // Each submission has to create exactly one row for house h2. The row's text is used
            // as the failure message.
            List<Map<String, Object>> rows = server.where("houseCertificates", "houseId", "h2");
            assertEquals(rows.toString(), 1, rows.size());
            assertEquals("13800000001", rows.get(0).get("phone"));
            // The role index is shifted by one. For example, the tenant at index 2 is stored as
            // identityType 3.
            assertEquals(role + 1, rows.get(0).get("identityType"));
            // Choosing the first relation stores "1". Other roles leave the field unset.
            assertEquals(role == 1 ? "1" : null, rows.get(0).get("familyRelation"));
            // New requests start at status 0.
            assertEquals(0, rows.get(0).get("certificateStatus"));
            server.table("houseCertificates").removeAll(rows); // the next role asks for the same house
        }
    }

    @Test
    public void houseNeedsABuildingAndTheFormNeedsACommunity() {
        HouseCertifyActivity form = open(new Intent(RuntimeEnvironment.getApplication(), HouseCertifyActivity.class));
        // The house picker refuses to open before a building is chosen and shows a toast instead.
        form.getBinding().houseNoItem.performClick();
        assertEquals("请先选择楼栋单元", ShadowToast.getTextOfLatestToast());
        // Clearing the project afterwards makes the building picker refuse as well, so each toast
        // is tied to its own guard.
        form.getViewModel().projectId.setValue(null);
        form.getBinding().buildingNameItem.performClick();
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsARejectedRequestLoadedFromTheServer() {
        // EXTRA_HOUSE_ID makes the form load the existing request for house h3 instead of starting
        // empty.
        HouseCertifyActivity form = open(new Intent(RuntimeEnvironment.getApplication(), HouseCertifyActivity.class)
                .putExtra("EXTRA_HOUSE_ID", "h3"));
        assertTrue(waitFor(() -> "业主".equals(form.getViewModel().roleName.getValue())));
        assertEquals("2号楼1单元", form.getViewModel().buildingName.getValue());
        // The loaded request keeps its id, hc1, so a resubmission targets the same row.
        assertEquals("hc1", form.getViewModel().certifyId.getValue());
        // Without images the server turns the request down, and the row stays rejected.
        form.getBinding().submitButton.performClick();
        // The server reply arrives asynchronously, so the test waits for any toast before checking
        // its text.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("请上传人脸照片", ShadowToast.getTextOfLatestToast());
        // Status 1 stays on the row, which shows that the failed resubmission left the stored
        // request untouched.
        assertEquals(1, ((Number) server.where("houseCertificates", "certificateId", "hc1").get(0)
                .get("certificateStatus")).intValue());
    }
}
