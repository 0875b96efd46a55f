/*
 * Files a repair request through the compose screen the way a user would. It picks the type and
 * house from dialogs, types the description, sets the expected time by dragging the two wheels of
 * the time dialog and attaches a gallery image. After submitting, it checks the stored order's
 * fields. It also checks that the repair list, still open underneath, shows the new request.
 */
package com.smart.community.owner.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pritania.community.owner.R;
import com.smart.community.owner.repairment.RepairmentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Filing a repair request with an expected time. */
public class RepairComposeTest extends WorkOrderTestBase {

    /** Drags a wheel up until the item at the position is in the middle. */
    static void turn(WheelPicker wheel, int position) {
        long t = SystemClock.uptimeMillis();
        float y = 400;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Moves 5 px at a time. With 40-px items the wheel steps forward once scrollOffset passes
        // 20, so position 1 comes after 5 moves (offset 25, then -15) and position 2 after 8 more.
        // It only drags forward: a wheel already at or past the position gets just a down and an
        // up.
        while (wheel.getCurrentItemPosition() < position) {
            y -= 5;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y, 0));
    }

    @Test
    public void repairOfHouseForTomorrowMorningIsFiledAndListed() throws Exception {
        Activity repairs = open("p1", () -> RepairmentActivity.start(RuntimeEnvironment.getApplication(), "p1", null));
        find(root(repairs), "我要报修").performClick();
        Activity compose = next(repairs);
        tapFieldOf(compose, "报修类型");
        tapInDialog("门窗维修");
        editText(root(compose)).setText("阳台门锁坏了");
        tapFieldOf(compose, "报修房屋");
        tapInDialog("1号楼1单元-101");
        tapFieldOf(compose, "期望上门时间");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The condition never holds, so waitFor can only spend its whole wait before the wheels
        // are touched; its result is ignored.
        waitFor(() -> false);
        turn(picker.findViewById(R.id.date_picker), 2);
        turn(picker.findViewById(R.id.time_picker), 0);
        picker.findViewById(R.id.ok).performClick();
        pickFromGallery(compose, image("door", 0xff0000ff));
        RecyclerView images = compose.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows(images) == 1));

        find(root(compose), "提交").performClick();
        assertTrue(waitFor(compose::isFinishing));
        Map<String, Object> filed = server.where("workOrders", "des", "阳台门锁坏了").get(0);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Date item 2 must stand for tomorrow and time item 0 for the 08:00-09:00 slot.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 08:00-09:00", filed.get("expectDate"));
        assertEquals(0, filed.get("expect"));
        // Type and house are stored as ids, not as the labels that were tapped.
        assertEquals("12", filed.get("type"));
        assertEquals("h1", filed.get("targetId"));
        RecyclerView pending = repairs.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> showsPart(pending, "阳台门锁坏了")));
    }
}
