/*
 * Walks through My House. A rejected certification is deleted from the list. The certified house's
 * detail then lists its members. One tenant's lease is extended by six months, and the tenant is
 * then removed. Each UI step is matched by a check on the houseCertificates or members table.
 */
package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritania.community.owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyHouseTest extends MineSteps {

    @Test
    public void listDeletesRejectedHouseAndOwnerReRentsAndRemovesTenant() {
        Activity list = open(mineTab(), R.id.re_my_house);
        assertTrue(waitFor(() -> shows(list, "2号楼1单元 201")));
        assertTrue(shows(list, "阳光花园") && shows(list, "审核未通过") && shows(list, "已认证"));
        // Deletes through the row's own delete view, which asks for confirmation first.
        tapInRow(list, "2号楼1单元 201", R.id.delete);
        confirm("是否要删除此房屋信息？");
        assertTrue(waitFor(() -> !shows(list, "2号楼1单元 201")));
        assertTrue(server.where("houseCertificates", "certificateId", "hc1").isEmpty());

        tapInRow(list, "1号楼1单元 101", R.id.item);
        Activity detail = next(list);
        assertTrue(waitFor(() -> shows(detail, "赵六")));
        // The detail lists the other members but not the logged-in owner.
        assertTrue(shows(detail, "王芳") && shows(detail, "租客") && !shows(detail, "张三"));
        tapRow(detail, "赵六");
        Activity member = next(detail);
        assertTrue(waitFor(() -> shows(member, "2026-12-31")));
        // Re-rent: 6 months from 2026-12-31 end on 2027-06-29.
        tap(root(member), "续租");
        Activity reRent = next(member);
        assertEquals(com.smart.community.owner.mine.house.ReRentActivity.class, reRent.getClass());
        // The first edit field on the re-rent screen takes the month count, and the new end date
        // appears before confirming.
        field(root(reRent), 0).setText("6");
        assertTrue(waitFor(() -> shows(reRent, "2027-06-29")));
        tap(root(reRent), "确定");
        assertTrue(waitFor(() -> "续租成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("2027-06-29", server.where("members", "residentId", "m2").get(0).get("rentalEndTime"));

        member.findViewById(R.id.remove).performClick();
        assertTrue(waitFor(() -> "成员已移除".equals(ShadowToast.getTextOfLatestToast())));
        // Removing the member finishes its screen, and the house detail underneath refreshes
        // without that member.
        assertTrue(member.isFinishing());
        assertTrue(server.where("members", "residentId", "m2").isEmpty());
        assertTrue(waitFor(() -> !shows(detail, "赵六")));
    }

}
