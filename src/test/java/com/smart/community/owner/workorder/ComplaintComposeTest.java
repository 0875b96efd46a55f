/*
 * Checks the complaint compose screen against projects on the test server: p1 offers complaint
 * types, targets and a parking space, while p2 offers none. Screens are opened through open with a
 * start call. Fields are filled by tapping a field and then a dialog choice, and photos go in
 * through pickFromGallery and appear as rows of the image RecyclerView. A submit is checked on the
 * server's workOrders and uploads, and on the complaint list refreshing.
 */
package com.smart.community.owner.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.complaint.ComplaintActivity;
import com.smart.community.owner.complaint.ComplaintComposeActivity;
import com.smart.community.owner.imgpreview.ImagePreviewActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Filing a complaint, and the compose screen's input checks. */
public class ComplaintComposeTest extends WorkOrderTestBase {

    Activity openCompose(String projectId) {
        // open runs the static start call for the given project, so the compose screen is built
        // without going through ComplaintActivity.
        return open(projectId, () -> ComplaintComposeActivity.start(RuntimeEnvironment.getApplication(), projectId));
    }

    @Test
    public void complaintAboutParkingSpaceWithPhotoIsFiledAndListed() throws Exception {
        Activity complaints = open("p1", () -> ComplaintActivity.start(RuntimeEnvironment.getApplication(), "p1"));
        find(root(complaints), "我要投诉").performClick();
        Activity compose = next(complaints);
        // Choices are made as type, text, target, then space; the 投诉车位 field is used only after 车位
        // is chosen as the target.
        tapFieldOf(compose, "投诉类型");
        tapInDialog("环境卫生");
        editText(root(compose)).setText("车位上有垃圾");
        tapFieldOf(compose, "投诉对象");
        tapInDialog("车位");
        tapFieldOf(compose, "投诉车位");
        tapInDialog("地下车库-B1-001");
        pickFromGallery(compose, image("spot", 0xff00ff00));
        RecyclerView images = compose.findViewById(R.id.recycler_view);
        // rows counts the adapter's items, and the child count is waited for too, so getChildAt(0)
        // has a laid-out row to tap.
        assertTrue(waitFor(() -> rows(images) == 1));
        waitFor(() -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(ImagePreviewActivity.class, next(compose).getClass());

        find(root(compose), "提交").performClick();
        // A successful submit finishes the screen.
        assertTrue(waitFor(compose::isFinishing));
        Map<String, Object> filed = server.where("workOrders", "des", "车位上有垃圾").get(0);
        // The choices are stored as ids and codes, not as the labels tapped: type 22, target s1,
        // ordType 2.
        assertEquals("22", filed.get("type"));
        assertEquals("s1", filed.get("targetId"));
        assertEquals(2, filed.get("ordType"));
        // imgs holds the file URL of the one upload, built from the server's port and the upload's
        // key.
        assertEquals("http://127.0.0.1:" + server.port() + "/files/" + server.uploads.keySet().iterator().next(), filed.get("imgs"));
        RecyclerView pending = complaints.findViewById(R.id.recycler_view);
        // Back on the list, the new complaint shows once the list reloads.
        assertTrue(waitFor(() -> showsPart(pending, "车位上有垃圾")));
    }

    @Test
    public void withoutTypesOrCertifiedHousesComposeSaysSoAndCannotSubmit() {
        Activity compose = openCompose("p2");
        tapFieldOf(compose, "投诉类型");
        // With no types to choose, tapping the field only toasts.
        assertTrue(waitFor(() -> "没有可用的投诉类型".equals(ShadowToast.getTextOfLatestToast())));
        tapFieldOf(compose, "投诉房屋");
        assertTrue(waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast())));
        editText(root(compose)).setText("有问题");
        // Text alone does not enable 提交 while the required choices are empty.
        assertFalse(find(root(compose), "提交").isEnabled());
    }

    @Test
    public void duplicatePhotoIsRefusedAndSixIsTheLimit() throws Exception {
        Activity compose = openCompose("p1");
        RecyclerView images = compose.findViewById(R.id.recycler_view);
        java.io.File first = image("p0", 0xff000000);
        pickFromGallery(compose, first);
        assertTrue(waitFor(() -> rows(images) == 1));
        // Picking the same file again is refused at once, with no wait, and adds no row.
        pickFromGallery(compose, first);
        assertEquals("照片已存在", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i < 6; i++) {
            // Each further image gets a different colour value, so the five differ from the first
            // and from each other.
            pickFromGallery(compose, image("p" + i, 0xff000000 + i));
            // n is copied to a final local so the lambda can use it.
            int n = i + 1;
            assertTrue(waitFor(() -> rows(images) == n));
        }
        find(root(compose), "添加图片").performClick();
        // A seventh add is refused with a toast.
        assertEquals("最多上传6张图片", ShadowToast.getTextOfLatestToast());
        // Six uploads reached the server, so the refused duplicate was never uploaded.
        assertEquals(6, server.uploads.size());
    }

    @Test
    public void leavingWithTextAsksFirst() {
        Activity compose = openCompose("p1");
        editText(root(compose)).setText("草稿");
        compose.onBackPressed();
        // Back with unsaved text shows a confirmation dialog instead of leaving.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // A wait that never succeeds lets the dialog finish showing before its text is read.
        waitFor(() -> false);
        assertTrue(showsPart(confirm.getWindow().getDecorView(), "确定取消并退出？"));
        assertFalse(compose.isFinishing());
        // The positive button confirms, and the screen then finishes.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(compose::isFinishing));
    }
}
