/*
 * Covers launch and the main screen: a logged-in start through Welcome with three tabs, expired
 * and duplicate sessions that log out, and the home tab's project name, announcements, push tags
 * and pull-to-refresh. It also covers the certification gate for a user without a house and the
 * web page opened from a home button. Server tables decide what the app sees, and waitFor polls
 * wherever results arrive asynchronously.
 */
package com.smart.community.owner.main;

import static com.smart.community.owner.main.HomeSteps.home;
import static com.smart.community.owner.main.HomeSteps.list;
import static com.smart.community.owner.main.HomeSteps.rowText;
import static com.smart.community.owner.main.HomeSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.pritania.android.architecture.widget.ViewPagerEx;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.certification.CertificationTypeChooseActivity;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.login.LoginPassActivity;
import com.smart.community.owner.webview.CommonWebViewActivity;
import com.smart.community.owner.welcome.Welcome;
import com.veltebex.vphone.inter.CallManager;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

/**
 * A tall screen keeps every home row laid out, so view holders exist for the positions read.
 */
@Config(qualifiers = "w400dp-h1400dp")
/** Launch, the home tab, the web page. */
public class MainTest extends StandInTestBase {

    @Test
    public void launchWhenLoggedInStartsMainWithItsPartsAndThreeTabs() {
        HomeSteps.laterRun();
        // Exits the call manager first, so the wait below proves that main set its context again.
        CallManager.getInstance().exit();
        loginAs("13800000001");
        Activity main = next(Robolectric.buildActivity(Welcome.class).setup().get());
        assertEquals(MainActivity.class, main.getClass());
        // Launching main must have cached a Flutter engine under this id.
        assertNotNull(FlutterEngineCache.getInstance().get("default_engin_id"));
        assertTrue(waitFor(() -> CallManager.getInstance().getContext() != null));
        ViewPagerEx pager = main.findViewById(R.id.view_pager);
        // Tabs are clicked as tab2, tab3, tab1, moving the pager to page (i + 1) % 3, which gives
        // 1, 2 and then 0.
        int[] tabs = {R.id.tab2, R.id.tab3, R.id.tab1};
        Class<?>[] pages = {DoorFragment.class, MineFragment.class, CommunityFragment.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            int page = (i + 1) % 3;
            assertEquals(page, pager.getCurrentItem());
            Fragment shown = ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
            assertTrue(pages[i].isInstance(shown) && shown.isResumed());
        }
    }

    @Test
    public void expiredSessionLogsOutToPasswordLogin() {
        HomeSteps.laterRun();
        // Saves a login with a token the server treats as expired, so main's requests report an
        // expired session.
        new AccountRepository(null).saveLogin("13800000001", Collections.singletonMap("id", "u1001"), "expired");
        Activity main = next(Robolectric.buildActivity(Welcome.class).setup().get());
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The restarted main screen finds no logged-in account and hands over to the login screen.
        Activity again = Robolectric.buildActivity(MainActivity.class, restart).create().get();
        assertTrue(again.isFinishing());
        Intent next = shadowOf(again).getNextStartedActivity();
        // Other starts may come first, so intents are drained until the login screen is found;
        // null means it was never started.
        while (next != null && !LoginPassActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(again).getNextStartedActivity();
        }
        assertNotNull(next);
    }

    @Test
    public void loginOnAnotherDeviceShowsOfflineNoticeThatLogsOut() {
        loginAs("13800000001");
        // The account is marked as logged in elsewhere before main opens, so main's first check
        // sees it.
        server.loginElsewhere("13800000001");
        MainActivity main = HomeSteps.openMain();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "您的账号已在其他设备登录"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> !new AccountRepository(null).isLoggedIn()));
        // After logging out, main restarts itself, which then hands over to login as in the
        // expired-session test.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTabShowsProjectAnnouncementsPushTagsAndRefreshes() {
        // The registration id is set before login so main can report it to the server; the
        // pushDevices check below relies on it.
        JPushInterface.setRegistrationID("rid-7");
        loginAs("13800000001");
        View home = home(HomeSteps.openMain());
        RecyclerView list = list(home);
        // Four rows are the seeded announcements; the project name shows once loading is done.
        assertTrue(waitFor(() -> shows(home, "阳光花园") && rows(list) == 4));
        assertEquals("停水通知", rowText(list, 0, R.id.title));
        TextView notice = (TextView) ((ViewGroup) home).getChildAt(1); // the line under the project name
        assertTrue(waitFor(() -> "停水通知".equals(notice.getText().toString())));
        assertTrue(waitFor(() -> JPushInterface.getTags().size() == 3));
        // The tags join prefixes with the user's house, project and user ids.
        assertEquals(new HashSet<>(Arrays.asList("house_h1", "project_p1", "user_u1001")), JPushInterface.getTags());
        assertEquals("13800000001", server.where("pushDevices", "registrationId", "rid-7").get(0).get("phone"));

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msgId", "m9");
        m.put("projectId", "p1");
        m.put("msgType", 1);
        m.put("title", "燃气检修通知");
        // Stamped with the current time so it is the newest message, which must come first after
        // refresh and replace the line under the project name.
        m.put("createTime", System.currentTimeMillis());
        server.table("messages").add(m);
        ((SmartRefreshLayout) home.findViewById(R.id.refresh_layout)).autoRefresh();
        assertTrue(waitFor(() -> rows(list) == 5));
        assertEquals("燃气检修通知", rowText(list, 0, R.id.title));
        assertEquals("燃气检修通知", notice.getText().toString());
    }

    @Test
    public void uncertifiedUserIsSentToCertification() {
        loginAs("13800000002");
        Activity main = HomeSteps.openMain();
        // Main's certification check runs asynchronously, so the flag is polled before pressing a
        // gated button.
        assertTrue(waitFor(CertifyPrefs::isCompleteInfoNeeded));
        home(main).findViewById(R.id.btn_complaint).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "您还未添加房屋或车位，暂无权限访问此功能"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(CertificationTypeChooseActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void epidemicButtonOpensWebPageWithTitleAndSettings() {
        loginAs("13800000001");
        Activity main = HomeSteps.openMain();
        home(main).findViewById(R.id.btn_epidemic).performClick();
        Activity page = next(main);
        assertEquals(CommonWebViewActivity.class, page.getClass());
        assertTrue(shows(page, "疫统计"));
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://stats.example/ncov/?from=singlemessage#/index", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled());
        // The long-click listener must consume the event by returning true.
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
    }
}
