package com.smart.community.owner.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritania.community.owner.R;

import org.junit.Test;

public class MyParkingSpaceTest extends MineSteps {

    @Test
    public void listDeletesRejectedSpaceAndOpensVacantOne() {
        Activity list = open(mineTab(), R.id.re_my_parking);
        assertTrue(waitFor(() -> shows(list, "地下车库 B1-002")));
        assertTrue(shows(list, "阳光花园") && shows(list, "审核未通过") && shows(list, "空置"));
        tapInRow(list, "地下车库 B1-002", R.id.delete);
        confirm("是否要删除此车位？");
        assertTrue(waitFor(() -> !shows(list, "地下车库 B1-002")));
        assertTrue(server.where("parkCertificates", "certificateId", "pc1").isEmpty());

        tapInRow(list, "地下车库 B1-001", R.id.item);
        Activity detail = next(list);
        assertTrue(waitFor(() -> shows(detail, "B1-001")));
        assertTrue(shows(detail, "空置") && shows(detail, "阳光花园"));
    }
}
