/*
 * Drives the owner's complaint screens end to end under Robolectric against the in-process server.
 * Each test logs in through open(...), starts a screen and waits for the rows or labels that the
 * server data produces. It then taps and checks both what the screen shows and the row the server
 * now holds. Withdrawing and deleting are checked by their toast, by the changed or vanished
 * workOrders row and by the list reloading; the paging and image tests use rows copied from
 * complaint w1.
 */
package com.smart.community.owner.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.complaint.ComplaintActivity;
import com.smart.community.owner.complaint.ComplaintDetailActivity;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My complaints, their detail, withdraw and delete; the image preview. */
public class ComplaintTest extends WorkOrderTestBase {

    Activity openComplaints() {
        return open("p1", () -> ComplaintActivity.start(RuntimeEnvironment.getApplication(), "p1"));
    }

    @Test
    public void pendingComplaintIsListedOpenedAndWithdrawn() {
        Activity complaints = openComplaints();
        RecyclerView pending = complaints.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> showsPart(pending, "楼上装修太吵")));
        // Row 0 is w1, the only pending complaint, as the empty tab after the withdraw shows. Its
        // click starts the detail screen, which next(...) picks up.
        pending.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next(complaints);
        assertEquals(ComplaintDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> find(root(detail), "撤销投诉") != null));
        assertTrue(showsPart(root(detail), "待处理") && showsPart(root(detail), "楼上装修太吵"));

        find(root(detail), "撤销投诉").performClick();
        // The latest toast text serves as the assertion message, so a failure reports what the
        // screen said instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> "已撤销".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> find(root(detail), "删除") != null && showsPart(root(detail), "已撤销")));
        // Withdrawing must leave w1 in state 5. Reading the value through Number accepts whichever
        // numeric type the server stores.
        assertEquals(5L, ((Number) server.where("workOrders", "id", "w1").get(0).get("state")).longValue());
        // The list reloads on the broadcast: the pending tab is now empty.
        assertTrue(waitFor(() -> rows(pending) == 0));
    }

    @Test
    public void resolvedComplaintShowsHandlersAndIsDeleted() {
        Activity detail = open("p1", () -> ComplaintDetailActivity.start(RuntimeEnvironment.getApplication(), "w3"));
        assertTrue(waitFor(() -> showsPart(root(detail), "李主管")));
        assertTrue(showsPart(root(detail), "王管家") && showsPart(root(detail), "已处理") && showsPart(root(detail), "已批评教育"));
        find(root(detail), "删除").performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // The row must be gone from the server, not just marked.
        assertTrue(server.where("workOrders", "id", "w3").isEmpty());
    }

    @Test
    public void secondPageIsAppendedOnScrollToEnd() {
        for (int i = 0; i < 11; i++) {
            // The 11 copies keep w1's pending state and get rising createTime values. With w1 that
            // makes 12 pending orders: the first page shows 10 and the second page adds the last
            // 2.
            addOrder("w1", "id", "x" + i, "des", "第" + i + "条", "createTime", 1700000000000L + i);
        }
        Activity complaints = openComplaints();
        RecyclerView pending = complaints.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows(pending) == 10));
        // Scrolling to the last loaded row is what asks for the next page. rows counts adapter
        // data, so it reaches 12 only after the append.
        pending.scrollToPosition(pending.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> rows(pending) == 12));
    }

    @Test
    public void complaintImageOpensInPreview() throws Exception {
        server.uploads.put("k1", Files.readAllBytes(image("photo", 0xffff0000).toPath()));
        // The order's imgs points at the server's /files/k1, where the PNG was just stored, so the
        // detail screen must fetch it over HTTP.
        addOrder("w1", "id", "w9", "imgs", "http://127.0.0.1:" + server.port() + "/files/k1");
        Activity detail = open("p1", () -> ComplaintDetailActivity.start(RuntimeEnvironment.getApplication(), "w9"));
        RecyclerView images = detail.findViewById(R.id.complaint_image_list);
        assertTrue(waitFor(() -> images.getChildCount() == 1));
        images.getChildAt(0).performClick();
        Activity preview = next(detail);
        assertEquals(ImagePreviewActivity.class, preview.getClass());
        // The photo is taken to be the first child of place_holder's parent, so this line depends
        // on that layout order.
        ImageView photo = (ImageView) ((android.view.ViewGroup) preview.findViewById(R.id.place_holder).getParent()).getChildAt(0);
        // A BitmapDrawable here means the downloaded bytes were decoded and shown.
        assertTrue(waitFor(() -> photo.getDrawable() instanceof BitmapDrawable));
    }
}
