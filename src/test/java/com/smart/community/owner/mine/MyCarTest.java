/*
 * Adds a car from My Car. An empty plate is rejected with a toast. The plate is then typed and a
 * parking space is bound through a picker screen opened for result. After submission, the server's
 * car row must carry the chosen space.
 */
package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pritania.community.owner.R;
import com.smart.community.owner.Start;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyCarTest extends MineSteps {

    @Test
    public void addCarNeedsPlateAndBindsChosenSpace() {
        Activity cars = open(mineTab(), R.id.re_my_car);
        assertTrue(waitFor(() -> shows(cars, "京A12345")));
        tap(root(cars), "添加车辆");
        Activity add = next(cars);
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.licence_input)).setText("京B66666");
        add.findViewById(R.id.re_bind_parking).performClick();
        // The bind screen is started for result, so its result is forwarded back further down
        // before the add screen can show the binding.
        Intent bind = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity spaces = Start.start(bind);
        assertTrue(waitFor(() -> shows(spaces, "B1-001")));
        // Selects B1-001 by tapping re_bind_parking_item inside that row, then confirms the choice
        // on the picker.
        tapInRow(spaces, "B1-001", R.id.re_bind_parking_item);
        tap(root(spaces), "确定");
        shadowOf(add).receiveResult(bind, shadowOf(spaces).getResultCode(), shadowOf(spaces).getResultIntent());
        assertTrue(shows(add, "已绑定"));
        add.findViewById(R.id.tv_add).performClick();
        assertTrue(waitFor(() -> "添加车辆成功".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, Object> car = server.where("cars", "licensePlate", "京B66666").get(0);
        // parks holds a list of maps, and the first entry's parkId must be s1.
        assertEquals("s1", ((Map<?, ?>) ((List<?>) car.get("parks")).get(0)).get("parkId"));
    }
}
