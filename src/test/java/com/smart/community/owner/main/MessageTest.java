/*
 * Tests reading messages. Opening an announcement from the home list marks it read on the server,
 * and another user's message is refused. Message groups show unread badges that drop after reading
 * and a refresh. System messages reached from the mine tab open a linked screen only for some
 * rows.
 */
package com.smart.community.owner.main;

import static com.smart.community.owner.main.HomeSteps.click;
import static com.smart.community.owner.main.HomeSteps.home;
import static com.smart.community.owner.main.HomeSteps.list;
import static com.smart.community.owner.main.HomeSteps.rowText;
import static com.smart.community.owner.main.HomeSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.jpush.MessageDetailActivity;
import com.smart.community.owner.mine.house.MyHouseListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w400dp-h1400dp")
/** Message detail, messages by type, system messages. */
public class MessageTest extends StandInTestBase {

    /**
     * Waits for the project name so the home tab's data has loaded before any row is read.
     */
    private View openHome(Activity main) {
        View home = home(main);
        assertTrue(waitFor(() -> shows(home, "阳光花园")));
        return home;
    }

    @Test
    public void announcementOpensItsDetailAndIsMarkedRead() {
        loginAs("13800000001");
        Activity main = HomeSteps.openMain();
        RecyclerView list = list(openHome(main));
        assertTrue(waitFor(() -> rows(list) == 4));
        click(list, 0);
        Activity detail = next(main);
        assertTrue(waitFor(() -> shows(detail, "因管道检修，12月12日9:00-17:00小区全天停水，请提前储水。")));
        assertTrue(shows(detail, "停水通知"));
        // Opening the detail records exactly one read of m1.
        assertEquals(1, server.where("messageReads", "msgId", "m1").size());
    }

    @Test
    public void anotherUsersMessageIsNotShown() {
        HomeSteps.laterRun();
        loginAs("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // m8 is not this user's message, so the detail only toasts and records no read.
        MessageDetailActivity.start(host, "m8");
        next(host);
        assertTrue(waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.table("messageReads").isEmpty());
    }

    @Test
    public void messagesByTypeShowUnreadCountsAndReadState() {
        loginAs("13800000001");
        Activity main = HomeSteps.openMain();
        openHome(main).findViewById(R.id.btn_message_group).performClick();
        Activity groups = next(main);
        RecyclerView groupList = groups.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows(groupList) == 3));
        assertEquals("公告", rowText(groupList, 0, R.id.title));
        assertEquals("停水通知", rowText(groupList, 0, R.id.content));
        // Two announcements are unread before either is opened.
        assertEquals("2", rowText(groupList, 0, R.id.badge));
        click(groupList, 0);
        Activity messages = next(groups);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows(list) == 2));
        assertTrue(shows(messages, "公告"));
        assertEquals("电梯年检公告", rowText(list, 1, R.id.title));
        click(list, 1);
        Activity detail = next(messages);
        assertTrue(waitFor(() -> shows(detail, "1号楼电梯将于12月9日进行年检，届时暂停使用。")));

        ((SmartRefreshLayout) groups.findViewById(R.id.refresh_layout)).autoRefresh();
        // Reading one of the two lowers the badge to 1 once the groups screen refreshes.
        assertTrue(waitFor(() -> "1".equals(rowText(groupList, 0, R.id.badge))));
    }

    @Test
    public void systemMessagesFromMineTabDeepLink() {
        loginAs("13800000001");
        Activity main = HomeSteps.openMain();
        openHome(main);
        main.findViewById(R.id.tab3).performClick();
        // The mine tab's views exist only after it is shown, so both presence and visibility are
        // polled.
        assertTrue(waitFor(() -> main.findViewById(R.id.re_message) != null && main.findViewById(R.id.re_message).isShown()));
        main.findViewById(R.id.re_message).performClick();
        Activity system = next(main);
        assertTrue(shows(system, "系统消息"));
        RecyclerView list = system.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows(list) == 2));
        assertEquals("房屋认证通过", rowText(list, 0, R.id.title));
        click(list, 1);
        // Tapping row 1 starts no screen, which the next check confirms after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(system).peekNextStartedActivity());
        click(list, 0);
        // Row 0, the house approval, opens the house list.
        assertEquals(MyHouseListActivity.class.getName(),
                shadowOf(system).getNextStartedActivity().getComponent().getClassName());
    }
}
