/*
 * Drives the Flutter fee pages from the Java side: a logged-in owner reaches MainActivity and taps
 * a fee button, and the test then plays the Dart code. It calls the method channel on the engine
 * cached as default_engin_id and reads the calls the app sent back over it. main() runs first in
 * each test because it logs in and leaves the started-activity queue empty. dart() is only used
 * after a Flutter screen has opened, and lastCallToDart always looks at the newest call, so each
 * check sees the app's latest message to Dart.
 */
package com.smart.community.owner.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pritania.community.owner.R;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.common.utils.SplashUtil;
import com.smart.community.owner.AndroidFlutterActivity;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.welcome.Welcome;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Flutter fee pages: the test plays their Dart side on the cached engine's channel. */
public class FlutterFeeTest extends StandInTestBase {
    /**
     * Used for both directions here and by PaymentTest, which reads the app's calls to Dart on the
     * same channel.
     */
    static final String CHANNEL = "community/method_channel";

    Activity main() {
        loginAs("13800000001");
        SplashUtil.turnOffSplashFlag();
        Activity main = Robolectric.buildActivity(Welcome.class).setup().get();
        // Follows each started screen from Welcome until MainActivity appears, one hop at a time
        // through next.
        while (!(main instanceof MainActivity)) {
            main = next(main);
        }
        // Each call pops one queued intent, so the empty loop drains them all and later next()
        // calls see only what the test's own taps start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request MainActivity makes
        }
        return main;
    }

    static DartExecutor dart() {
        return FlutterEngineCache.getInstance().get("default_engin_id").getDartExecutor();
    }

    static MethodCall lastCallToDart() {
        // Calls are kept in the order sent, so the last element is the newest; call this only
        // after the app has sent something on the channel.
        List<MethodCall> calls = dart().getCallsToDart(CHANNEL);
        return calls.get(calls.size() - 1);
    }

    @Test
    public void parkingFeePageGetsTokenAndUrlAndOpensThePayResult() {
        Activity main = main();
        main.findViewById(R.id.btn_parking_fee).performClick();
        assertEquals(AndroidFlutterActivity.class, next(main).getClass());
        // Opening the page first sends setInitRoute, whose argument is the route string of the
        // page to show.
        assertEquals("setInitRoute", lastCallToDart().method);
        assertEquals("/park/parking_fee", lastCallToDart().arguments);

        assertEquals(OkHttpClientUtil.getToken(), dart().invokeFromDart(CHANNEL, "getToken", null).value);
        // The base URL is built from the local test server's port and ends with a slash.
        assertEquals("http://127.0.0.1:" + server.port() + "/", dart().invokeFromDart(CHANNEL, "getBaseUrl", null).value);

        // Dart pays with Alipay: the SDK answers unpaid, and that goes back to Dart.
        dart().invokeFromDart(CHANNEL, "aliPay", "app_id=1&out_trade_no=9&sign=x");
        // The payment answer reaches Dart asynchronously, so the test polls until the newest call
        // is onPayResultReceived instead of reading it at once.
        assertTrue(waitFor(() -> "onPayResultReceived".equals(lastCallToDart().method)));
        Map<?, ?> answer = (Map<?, ?>) lastCallToDart().arguments;
        assertEquals(false, answer.get("success"));
        assertEquals("订单支付失败", answer.get("message"));

        Map<String, Object> paid = new HashMap<>();
        paid.put("payRecordId", "r1");
        paid.put("amount", "5.00");
        paid.put("message", "支付成功");
        paid.put("title", "停车缴费");
        // The title and amount in this map are the values the result screen must show.
        dart().invokeFromDart(CHANNEL, "openPayResult", paid);
        Activity result = next(main);
        assertEquals(PaymentResultActivity.class, result.getClass());
        assertTrue(showsPart(root(result), "停车缴费") && showsPart(root(result), "5.00"));
        // Backing out of the result screen leads to MainActivity rather than to the Flutter page.
        result.onBackPressed();
        assertEquals(MainActivity.class, next(result).getClass());
    }

    @Test
    public void exitToLoginPageLogsOut() {
        Activity main = main();
        main.findViewById(R.id.btn_payment_daily).performClick();
        next(main);
        assertEquals("/payment/payment_daily", lastCallToDart().arguments);
        dart().invokeFromDart(CHANNEL, "exitToLoginPage", null);
        // Read through a new AccountRepository: after exitToLoginPage it must report logged out,
        // and the screen then started is MainActivity.
        assertFalse(new AccountRepository(null).isLoggedIn());
        assertEquals(MainActivity.class, next(main).getClass());
    }
}
