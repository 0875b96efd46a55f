/*
 * An owner reviews a pending membership application from My House. The owner opens the application
 * list and then the applicant's detail. A refusal with no reason must be turned down, and then an
 * approval goes through. Server rows are checked after each action, and the applicant must leave
 * the list once approved.
 */
package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pritania.community.owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MemberApplyTest extends MineSteps {

    @Test
    public void ownerOpensApplicationRefusesWithoutReasonThenApproves() {
        Activity houses = open(mineTab(), R.id.re_my_house);
        // The view showing "1" sits in a row whose parent takes the click and opens the pending
        // applications.
        assertTrue(waitFor(() -> shows(houses, "1")));
        ((View) find(root(houses), "1").getParent()).performClick();
        Activity list = next(houses);
        assertTrue(waitFor(() -> shows(list, "孙七")));
        assertTrue(shows(list, "1号楼1单元-101") && shows(list, "2025-12-01"));
        tapRow(list, "孙七");
        Activity detail = next(list);
        assertTrue(waitFor(() -> shows(detail, "110101201001011234")));

        // Refusing opens a dialog, and its positive button is pressed with the reason box left
        // empty.
        detail.findViewById(R.id.btn_refuse).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "请输入拒绝原因".equals(ShadowToast.getTextOfLatestToast())));
        // The empty refusal is rejected, so certificate hc2 keeps status 0.0. assertEquals on
        // objects needs the exact type the row holds: a Double here and an Integer after approval.
        assertEquals(0.0, server.where("houseCertificates", "certificateId", "hc2").get(0).get("certificateStatus"));

        detail.findViewById(R.id.btn_agree).performClick();
        assertTrue(waitFor(() -> "房屋认证已通过".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, server.where("houseCertificates", "certificateId", "hc2").get(0).get("certificateStatus"));
        // Approval adds the applicant to the members table under the applicant's phone.
        assertEquals("孙七", server.where("members", "phone", "13900000005").get(0).get("name"));
        assertTrue(waitFor(() -> !shows(list, "孙七")));
    }
}
