/*
 * Exercises parking-space certification. One test picks a garage and then a space through the
 * shared picker flow and submits a new request. The other resubmits a rejected request, passed in
 * as a detail map, and is refused for a space the account already holds. pictures() fills the
 * three image rows and waits for each to reach the view model, which the submit view depends on.
 * Results are read from the server's parkCertificates table and its uploads.
 */
package com.smart.community.owner.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.smart.community.owner.App;
import com.smart.community.owner.Start;
import com.smart.community.owner.databinding.ActivityParkingSpaceCertifyBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ParkingSpaceCertifyTest extends CertificationSteps {

    private ParkingSpaceCertifyActivity open(Intent intent) {
        loginAs("13800000001");
        // The community statics must be set before the activity starts, since the form shows and
        // submits that community.
        App.projectId = "p1";
        App.projectName = "阳光花园";
        return (ParkingSpaceCertifyActivity) Start.start(intent);
    }

    private static void pictures(ParkingSpaceCertifyActivity form) {
        ActivityParkingSpaceCertifyBinding b = form.getBinding();
        // Each image is awaited in the view model before the next one is picked, so uploads finish
        // in a known order.
        pickPicture(form, b.mboundView2);
        assertTrue(waitFor(() -> form.getViewModel().faceImage.getValue() != null));
        pickPicture(form, b.ownerItem);
        assertTrue(waitFor(() -> form.getViewModel().cardFrontImage.getValue() != null));
        pickPicture(form, b.areaItem);
        assertTrue(waitFor(() -> form.getViewModel().cardBackImage.getValue() != null));
    }

    @Test
    public void certifiesASpacePickedByGarage() {
        ParkingSpaceCertifyActivity form = open(new Intent(RuntimeEnvironment.getApplication(), ParkingSpaceCertifyActivity.class));
        ActivityParkingSpaceCertifyBinding b = form.getBinding();
        // The community row shows App.projectName as set in open().
        assertEquals("阳光花园", b.mboundView4.getContent().toString());
        assertTrue(waitFor(() -> "张三".equals(form.getViewModel().name.getValue())));
        // The space picker needs a garage first and only shows a toast until one is chosen.
        b.typeItem.performClick();
        assertEquals("请先选择车库", ShadowToast.getTextOfLatestToast());
        // The second of two garages is picked, and that garage offers a single space, which sets
        // parkNo to G1-010.
        HouseCertifyTest.target(form, b.mboundView5, 2, 1);
        HouseCertifyTest.target(form, b.typeItem, 1, 0);
        assertEquals("G1-010", form.getViewModel().parkNo.getValue());
        pictures(form);
        // mboundView10 acts as the submit view on this form and is enabled only after all three
        // images are set.
        assertTrue(waitFor(b.mboundView10::isEnabled));
        b.mboundView10.performClick();

        Activity result = next(form);
        assertTrue(shows(result.getWindow().getDecorView(), "认证信息已提交，请耐心等待审核！"));
        // Exactly one new request must exist for space s3.
        List<Map<String, Object>> rows = server.where("parkCertificates", "parkId", "s3");
        assertEquals(rows.toString(), 1, rows.size());
        assertEquals("13800000001", rows.get(0).get("phone"));
        assertEquals(0, rows.get(0).get("certificateStatus"));
    }

    @Test
    public void resubmitsARejectedRequestAndRefusesAHeldSpace() {
        // The row is kept by reference, so changes the server makes in place can be read after
        // submitting.
        Map<String, Object> rejected = server.where("parkCertificates", "certificateId", "pc1").get(0);
        HashMap<String, String> detail = new HashMap<>();
        detail.put("projectId", "p1");
        detail.put("garageId", "g1");
        detail.put("parkNo", "B1-002");
        detail.put("name", "张三");
        detail.put("cardType", "1");
        detail.put("cardId", "110101199001011234");
        detail.put("id", "s2");
        // delId names the rejected request, pc1, that this submission replaces. Together with the
        // other keys it fills the form without any pickers.
        detail.put("delId", "pc1");
        ParkingSpaceCertifyActivity form = open(new Intent(RuntimeEnvironment.getApplication(), ParkingSpaceCertifyActivity.class)
                .putExtra("EXTRA_PARKING_SPACE", detail));
        pictures(form);
        form.getBinding().mboundView10.performClick();
        next(form);
        // The rejected row itself returns to status 0 instead of a new row being added.
        assertEquals(0, rejected.get("certificateStatus"));
        // The resubmitted face image refers to a file the server has received.
        assertTrue(server.uploads.containsKey(rejected.get("faceImg")));

        // s1 is already certified for this account.
        ParkingSpaceCertifyActivity again = open(new Intent(RuntimeEnvironment.getApplication(), ParkingSpaceCertifyActivity.class));
        // Garage and space are set directly on the view model, which skips the pickers.
        again.getViewModel().garageId.setValue("g1");
        again.getViewModel().parkNo.setValue("B1-001");
        pictures(again);
        again.getBinding().mboundView10.performClick();
        // The refusal arrives as a server toast after the asynchronous submit.
        assertTrue(waitFor(() -> "您已认证过该车位".equals(ShadowToast.getTextOfLatestToast())));
    }
}
