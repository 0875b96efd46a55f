/*
 * Drives the owner's repair screens the same way the complaint tests do. The pending list shows
 * repair w4, and withdrawing it from its detail leaves the server row in state 5 and empties the
 * list. Closed repair w5 shows its stored expected time and closing remark and can be deleted.
 * Copies of w4 fill a second page.
 */
package com.smart.community.owner.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.repairment.RepairDetailActivity;
import com.smart.community.owner.repairment.RepairmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My repair requests, their detail, withdraw and delete. */
public class RepairTest extends WorkOrderTestBase {

    Activity openRepairs() {
        return open("p1", () -> RepairmentActivity.start(RuntimeEnvironment.getApplication(), "p1", null));
    }

    @Test
    public void pendingRepairIsListedOpenedAndWithdrawn() {
        Activity repairs = openRepairs();
        RecyclerView pending = repairs.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> showsPart(pending, "厨房水管漏水")));
        // Row 0 is w4, the only pending repair, as the empty list after the withdraw shows.
        pending.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next(repairs);
        assertEquals(RepairDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> find(root(detail), "撤销报修") != null));
        assertTrue(showsPart(root(detail), "尽快"));

        find(root(detail), "撤销报修").performClick();
        assertTrue(waitFor(() -> "已撤销".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> find(root(detail), "删除") != null));
        // The state is read through Number, so any numeric type the server keeps compares as 5.
        assertEquals(5L, ((Number) server.where("workOrders", "id", "w4").get(0).get("state")).longValue());
        assertTrue(waitFor(() -> rows(pending) == 0));
    }

    @Test
    public void closedRepairShowsExpectedTimeAndIsDeleted() {
        Activity detail = open("p1", () -> RepairDetailActivity.start(RuntimeEnvironment.getApplication(), "w5"));
        assertTrue(waitFor(() -> showsPart(root(detail), "2026-12-06 09:00-10:00")));
        assertTrue(showsPart(root(detail), "已关闭") && showsPart(root(detail), "业主已自行修好"));
        find(root(detail), "删除").performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(server.where("workOrders", "id", "w5").isEmpty());
    }

    @Test
    public void secondPageIsAppendedOnScrollToEnd() {
        for (int i = 0; i < 11; i++) {
            // The copies keep w4's state, so with w4 the pending tab holds 12 orders: 10 on the
            // first page and 2 appended after scrolling to the end.
            addOrder("w4", "id", "x" + i, "createTime", 1700000000000L + i);
        }
        Activity repairs = openRepairs();
        RecyclerView pending = repairs.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows(pending) == 10));
        pending.scrollToPosition(pending.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> rows(pending) == 12));
    }
}
