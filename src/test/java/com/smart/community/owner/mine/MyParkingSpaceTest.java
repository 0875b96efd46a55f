/*
 * Covers My Parking Space. It deletes a rejected space certification and opens a vacant space. For
 * a space that is rented out, it renews or stops the lease. leasedDetail seeds a rental listing
 * and an active application for space s1 before logging in, so the list already shows the space as
 * leased when first opened.
 */
package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritania.community.owner.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyParkingSpaceTest extends MineSteps {

    @Test
    public void listDeletesRejectedSpaceAndOpensVacantOne() {
        Activity list = open(mineTab(), R.id.re_my_parking);
        assertTrue(waitFor(() -> shows(list, "地下车库 B1-002")));
        assertTrue(shows(list, "阳光花园") && shows(list, "审核未通过") && shows(list, "空置"));
        tapInRow(list, "地下车库 B1-002", R.id.delete);
        confirm("是否要删除此车位？");
        assertTrue(waitFor(() -> !shows(list, "地下车库 B1-002")));
        // Deleting removes certificate pc1 from the parkCertificates table.
        assertTrue(server.where("parkCertificates", "certificateId", "pc1").isEmpty());

        tapInRow(list, "地下车库 B1-001", R.id.item);
        Activity detail = next(list);
        assertTrue(waitFor(() -> shows(detail, "B1-001")));
        assertTrue(shows(detail, "空置") && shows(detail, "阳光花园"));
    }

    /** Space s1 rented out to 李四 until ten days from now; returns its detail screen. */
    private Activity leasedDetail() {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", "r9");
        l.put("parkId", "s1");
        l.put("owner", "13800000001");
        // The listing charges 100 rent and 20 management fee per month. State "1" goes with the
        // leased status the list is then expected to show.
        l.put("type", 0);
        l.put("rentFee", 100.0);
        l.put("mgtFee", 20.0);
        l.put("state", "1");
        server.table("rentListings").add(l);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", "a9");
        a.put("publishId", "r9");
        a.put("user", "13800000002");
        a.put("lessee", "李四");
        a.put("phone", "13800000002");
        a.put("cardType", "1");
        a.put("cardId", "110101199202021234");
        a.put("plateNo", "京A12345");
        for (String k : new String[] {"faceImg", "cardFrontImg", "cardBackImg"}) {
            a.put(k, "k-" + k);
        }
        // The lease began 80 days ago and ends 10 days from now. 86400000 is the milliseconds in a
        // day, and the L suffix keeps the product in long arithmetic.
        a.put("startTime", System.currentTimeMillis() - 80L * 86400000);
        a.put("endTime", System.currentTimeMillis() + 10L * 86400000);
        a.put("state", "1");
        server.table("rentApplies").add(a);
        Activity list = open(mineTab(), R.id.re_my_parking);
        assertTrue(waitFor(() -> shows(list, "承租中")));
        tapInRow(list, "地下车库 B1-001", R.id.item);
        Activity detail = next(list);
        assertTrue(waitFor(() -> shows(detail, "李四")));
        return detail;
    }

    @Test
    public void renewsLeaseOfRentedOutSpace() {
        Activity detail = leasedDetail();
        tap(root(detail), "续租");
        Activity renew = next(detail);
        // The renewal must start the day after the current end, which is now plus 11 days, in the
        // form's date format.
        String start = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 11L * 86400000));
        assertTrue(shows(renew, "李四") && shows(renew, start));
        field(root(renew), 0).setText("3");
        // Three months at 100 rent plus 20 fee each gives (100 + 20) × 3 = 360.00.
        assertTrue(waitFor(() -> shows(renew, "360.00元")));
        tap(root(renew), "提交");
        assertTrue(waitFor(() -> "承租信息已提交，请等待审核！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(renew.isFinishing());
        Map<String, Object> r = server.where("rentRenewals", "rentoutId", "a9").get(0);
        // The renewal row is keyed by lease id a9, keeps the months in expiryDate, and waits for
        // review with state "0".
        assertEquals(3, r.get("expiryDate"));
        assertEquals("李四", r.get("lessee"));
        assertEquals("0", r.get("state"));
    }

    @Test
    public void stopsLeaseOfRentedOutSpace() {
        Activity detail = leasedDetail();
        tap(root(detail), "退租");
        confirm("是否停止出租此车位？");
        assertTrue(waitFor(() -> shows(detail, "承租停止")));
        assertEquals("已停止出租", ShadowToast.getTextOfLatestToast());
        // Stopping the lease sets listing r9 to state "3", and the detail shows the stopped
        // status.
        assertEquals("3", server.where("rentListings", "id", "r9").get(0).get("state"));
    }
}
