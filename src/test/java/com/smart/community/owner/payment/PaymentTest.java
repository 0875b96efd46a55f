/*
 * Exercises the owner payment flows end to end against the local test server: arrears bills,
 * prestore with its one-year discount, the records list and its detail, and the answers the Alipay
 * and WeChat SDKs give back. Each test starts from openPaymentHome, which walks from Welcome to
 * PaymentMainActivity, then moves through screens with tapRow, next and findText. Orders are
 * checked by reading the server's payRecords rows through records, and those maps are read again
 * later to see the status changes the app causes. wechatAnswers and the ACTION_ALI_PAY broadcast
 * let the test act as the payment apps, and the answers also reach Dart through FlutterFeeTest's
 * channel helpers.
 */
package com.smart.community.owner.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.pritania.community.owner.wxapi.WXPayEntryActivity;
import com.smart.community.common.utils.SplashUtil;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.welcome.Welcome;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PaymentTest extends StandInTestBase {

    /** The certified seed owner opens the payment home from the home tab. */
    Activity openPaymentHome() {
        loginAs("13800000001");
        CertifyPrefs.setHouseCertified(true);
        SplashUtil.turnOffSplashFlag();
        Activity main = Robolectric.buildActivity(Welcome.class).setup().get();
        while (!(main instanceof MainActivity)) {
            main = next(main);
        }
        // Drains the queued intents so that next(main) below returns the payment home and not an
        // earlier start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request MainActivity makes
        }
        main.findViewById(R.id.btn_payment).performClick();
        Activity home = next(main);
        assertEquals(PaymentMainActivity.class, home.getClass());
        return home;
    }

    /** Taps the first row of a list once it shows the text, and returns the screen it opens. */
    static Activity tapRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // The rows load from the server, so this waits for the text; only position 0 is tapped,
        // whichever row holds the text.
        assertTrue(waitFor(() -> showsPart(list, text)));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(activity);
    }

    static String dump(View v) {
        // A TextView adds its visibility and text, giving true:Pay| for a shown view reading Pay.
        // Groups add their children depth-first and other views add nothing, so the result is a
        // one-line picture of the screen.
        if (v instanceof TextView) return v.isShown() + ":" + ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static void see(Activity a, String text) {
        // On timeout the failure message holds the whole window dump and the latest toast, to show
        // what the screen said instead.
        assertTrue(dump(a.getWindow().getDecorView()) + " toast=" + ShadowToast.getTextOfLatestToast(), waitFor(() -> showsPart(root(a), text)));
    }

    /** The orders this test made, of a type (1 arrears, 2 prestore). */
    List<Map<String, Object>> records(Object type) {
        List<Map<String, Object>> rows = server.where("payRecords", "type", type);
        // The row with id r1 is left out, so a test starts from an empty list and the sizes count
        // only orders placed by that test.
        rows.removeIf(row -> "r1".equals(row.get("id")));
        return rows;
    }

    static long num(Object o) {
        // Taking any Number lets the checks compare with long literals, whatever boxed type the
        // server stored.
        return ((Number) o).longValue();
    }

    /** The Alipay SDK (its stand-in: no Alipay here) answers unpaid: a message, no result screen. */
    static void unpaidAnswerShown(Activity screen) {
        assertTrue(waitFor(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // Drains every started intent and fails if any names PaymentResultActivity; intents
        // without a component are allowed, so only an explicit result screen counts.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertTrue(i.toString(), i.getComponent() == null || !i.getComponent().getClassName().endsWith("PaymentResultActivity"));
        }
    }

    @Test
    public void arrearsBillIsPaidUnpaidAndItsOrderClosedOnBack() {
        Activity bills = tapRow(openPaymentHome(), R.id.arrears_list, "房屋欠费");
        assertEquals(PaymentBillsActivity.class, bills.getClass());
        // The bill screen fills its total and rows asynchronously, so both are waited for.
        assertTrue(waitFor(() -> showsPart(root(bills), "240.00") && showsPart(root(bills), "物业费 2026-11")));
        // The contact address gets a wait of its own after the amount and row.
        assertTrue(waitFor(() -> showsPart(root(bills), "wuye@yangguang.example")));

        bills.findViewById(R.id.btn_pay).performClick();
        // Paying creates exactly one arrears order on the server.
        assertTrue(waitFor(() -> records(1).size() == 1));
        Map<String, Object> order = records(1).get(0);
        assertEquals("h1", order.get("targetId"));
        // Amounts are stored in cents: the shown 240.00 becomes 24000.
        assertEquals(24000L, num(order.get("amount")));
        unpaidAnswerShown(bills);

        bills.onBackPressed();
        // The order map was fetched before leaving, and the wait rereads its status until the back
        // press has set it to 4.
        assertTrue(waitFor(() -> num(order.get("status")) == 4));
    }

    @Test
    public void aBillWithNothingUnpaidIsNotOrdered() {
        // Marks the seeded bill for target s1 paid before the home loads, so the bills screen it
        // leads to has nothing to pay.
        server.where("payBills", "targetId", "s1").get(0).put("paid", true);
        Activity home = openPaymentHome();
        RecyclerView arrears = home.findViewById(R.id.arrears_list);
        assertTrue(waitFor(() -> showsPart(arrears, "车位欠费")));
        // Position 1 is the second arrears row, taken here as the 车位欠费 one; tapRow would only tap
        // position 0.
        arrears.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity bills = next(home);
        see(bills, "地下车库 B1-001");
        bills.findViewById(R.id.btn_pay).performClick();
        // The pay button only toasts 暂无欠费, and no arrears order reaches the server.
        assertTrue(waitFor(() -> "暂无欠费".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(records(1).isEmpty());
    }

    @Test
    public void prestoreForAYearOpensTheResultOnlyWhenPaid() {
        Activity prestore = tapRow(openPaymentHome(), R.id.prestore_list, "房屋预存");
        assertEquals(PaymentPrestoreActivity.class, prestore.getClass());
        RecyclerView costs = prestore.findViewById(R.id.cost_type_list);
        assertTrue(waitFor(() -> showsPart(costs, "物业费")));
        // The one-year choice turns on the 12-month discount that the next check reads.
        prestore.findViewById(R.id.one_year).performClick();
        see(prestore, "预存12个月及以上95折");
        // Choosing the first cost type fills in the totals.
        costs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 12 x 120.00 less 5%, of which the 240.00 unpaid goes to the bills.
        see(prestore, "1368.00");
        // 72.00 is that 5% of 1440.00, which is 12 months at 120.00.
        assertTrue(showsPart(root(prestore), "72.00") && showsPart(root(prestore), "1200.00"));

        prestore.findViewById(R.id.btn_pay).performClick();
        assertTrue(waitFor(() -> records(2).size() == 1));
        Map<String, Object> order = records(2).get(0);
        // 1368.00 in cents, with month 12 from the one-year choice.
        assertEquals(136800L, num(order.get("amount")));
        assertEquals(12L, num(order.get("month")));
        unpaidAnswerShown(prestore);

        // The test plays the provider: the order is paid on the server and the SDK says so.
        order.put("status", 2L);
        // The broadcast is limited to the app's own package and carries the SDK's code as
        // resultStatus.
        prestore.sendBroadcast(new Intent("com.pritania.android.ACTION_ALI_PAY")
                .setPackage(prestore.getPackageName()).putExtra("resultStatus", "9000"));
        Activity result = next(prestore);
        assertEquals(PaymentResultActivity.class, result.getClass());
        assertTrue(showsPart(root(result), "1368.00") && showsPart(root(result), "支付成功"));

        // findText matches the whole label exactly.
        findText(result.getWindow().getDecorView(), "查看缴费记录").performClick();
        Activity list = next(result);
        assertEquals(PaymentRecordsActivity.class, list.getClass());
        // The records list opened from the result shows the order just paid.
        assertTrue(waitFor(() -> showsPart(root(list), "1368.00")));
    }

    @Test
    public void prestoreNeedsAnItemAndSwitchingToWechatClosesTheAlipayOrder() {
        Activity prestore = tapRow(openPaymentHome(), R.id.prestore_list, "房屋预存");
        RecyclerView costs = prestore.findViewById(R.id.cost_type_list);
        assertTrue(waitFor(() -> showsPart(costs, "物业费")));
        prestore.findViewById(R.id.btn_pay).performClick();
        // The wait's own result is ignored; the assertion below fails with the actual toast if it
        // never came.
        waitFor(() -> "请选择缴费项目".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择缴费项目", ShadowToast.getTextOfLatestToast());
        // Without a chosen item, no prestore order is created.
        assertTrue(records(2).isEmpty());

        costs.findViewHolderForAdapterPosition(0).itemView.performClick();
        prestore.findViewById(R.id.btn_pay).performClick();
        // The order reaches the app (its loading dialog closes) before the user switches.
        assertTrue(waitFor(() -> records(2).size() == 1
                && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())));
        Map<String, Object> alipay = records(2).get(0);
        // Switching to WeChat after the Alipay order exists must close that order, setting status
        // 4.
        prestore.findViewById(R.id.wechat_item).performClick();
        assertTrue(waitFor(() -> num(alipay.get("status")) == 4));

        // WeChat is not installed here: its SDK sends nothing, so nothing opens.
        prestore.findViewById(R.id.btn_pay).performClick();
        assertTrue(waitFor(() -> records(2).size() == 2));
        // The second order follows the switch, so it carries payType 2.
        assertEquals(2L, num(records(2).get(1).get("payType")));
        // A wait that never succeeds only lets time pass, so any late start is queued before the
        // drain below.
        waitFor(() -> false);
        for (Intent i; (i = shadowOf(prestore).getNextStartedActivity()) != null; ) {
            // Only intents without a component may have been started.
            assertTrue(i.toString(), i.getComponent() == null);
        }

        // The WeChat app's answer comes back to the prestore screen and to the Flutter pages.
        wechatAnswers(-2, null);
        assertTrue(waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        wechatAnswers(-1, "签名错误");
        assertTrue(waitFor(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast())));
        // The same failure reaches Dart: the latest channel call carries success false and the
        // errStr as its message.
        Map<?, ?> toDart = (Map<?, ?>) FlutterFeeTest.lastCallToDart().arguments;
        assertEquals(false, toDart.get("success"));
        assertEquals("签名错误", toDart.get("message"));
    }

    /** Plays the WeChat app: it hands a pay answer to the app's entry activity, with the SDK's checks. */
    static void wechatAnswers(int errCode, String errStr) {
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        answer.errStr = errStr;
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle that becomes the intent's extras.
        answer.toBundle(bundle);
        // The token, SDK version and sending package go along with the response; CHECK_SUM takes
        // a.a's value for that same version and package.
        Intent intent = new Intent().putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, a.a(null, Build.SDK_INT, "com.tencent.mm"));
        // Setting up the entry activity delivers the answer, and the activity must be finishing
        // afterwards.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void recordsListShowsStatusAndAmountAndOpensTheDetail() {
        Activity home = openPaymentHome();
        // The title bar's text button opens the records list.
        home.findViewById(R.id.right_button_with_text).performClick();
        Activity records = next(home);
        assertEquals(PaymentRecordsActivity.class, records.getClass());
        Activity detail = tapRow(records, R.id.recycler_view, "支付成功");
        // The first row's type, house and 360.00 amount are checked on the list after the tap has
        // opened the detail.
        assertTrue(showsPart(root(records), "房屋预存缴费") && showsPart(root(records), "1号楼1单元-101") && showsPart(root(records), "360.00"));
        assertEquals(PaymentBillsDetailActivity.class, detail.getClass());
        // The detail loads the order number from the server, so it is waited for.
        assertTrue(waitFor(() -> showsPart(root(detail), "202609010930000001")));
    }

    static View findText(View v, String text) {
        // Matches the whole text exactly, unlike showsPart; String.valueOf turns the TextView's
        // CharSequence into a String for the comparison.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                // Searches depth-first and returns the first match, or null when no view has the
                // text.
                if (found != null) return found;
            }
        }
        return null;
    }
}
