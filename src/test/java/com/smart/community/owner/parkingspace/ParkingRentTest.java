/*
 * Tests the parking-space rental market against the test server. It covers browsing and filtering
 * listings, dialling a listing's contact, publishing a space, applying to rent, and an owner
 * stopping a listing or handling applications. market logs in and sets App's static project fields
 * before starting ParkingSpaceMainActivity. Helpers find views by text or hint, tap through to the
 * nearest clickable ancestor or list item, and drive the date picker and gallery. addMyListing and
 * addApplication seed server rows so a test starts from a given rental state.
 */
package com.smart.community.owner.parkingspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pritania.community.owner.R;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.certification.CompletePersonalInfoActivity;
import com.smart.community.owner.App;
import com.smart.community.owner.mine.ParkingRentingApplyActivity;
import com.smart.community.owner.mine.ParkingRentingDetailActivity;
import com.smart.community.owner.mine.parkingspace.ParkingSpaceRentApplyListActivity;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ParkingRentTest extends StandInTestBase {

    /** Logs in and opens the rental market as the home tab's parking button does for project p1. */
    private Activity market(String phone) {
        loginAs(phone);
        // App.projectId is passed to the start call, and both static fields stay set for any later
        // screen in the same test.
        App.projectId = "p1";
        App.projectName = "阳光花园";
        Activity home = host();
        ParkingSpaceMainActivity.start(home, App.projectId);
        return next(home);
    }

    /** A plain screen to start others from, as their callers do. */
    private static Activity host() {
        // A bare Activity built and set up only to call the static start methods and to read what
        // they launch through next.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The first shown view whose text or hint is the given text. */
    private static TextView findTextOrHint(View v, String text) {
        // Depth-first and pre-order: a view is tested before its children, and children are
        // visited in index order. The first shown match in layout order wins, and hidden views
        // never match.
        if (v instanceof TextView && v.isShown() && (String.valueOf(((TextView) v).getText()).equals(text)
                || String.valueOf(((TextView) v).getHint()).equals(text))) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findTextOrHint(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean showsTextOrHint(View root, String text) {
        return findTextOrHint(root, text) != null;
    }

    /** Taps the text, or the nearest view around it that takes clicks. */
    private static void tap(View root, String text) {
        assertTrue("shows " + text, waitFor(() -> showsTextOrHint(root, text)));
        View v = findTextOrHint(root, text);
        // Climbs from the matching view until one has a click listener or its parent is no longer
        // a View.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            // Inside an AdapterView, such as a list or spinner popup, the row is clicked as an
            // item at its position, and the climb stops there.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), 0);
                return;
            }
            v = (View) v.getParent();
        }
        // Fails if the view reached is disabled or not clickable, so a greyed-out control is
        // reported instead of tapped.
        assertTrue(text + " takes taps", v.isEnabled() && v.isClickable());
        v.performClick();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Seeds a listing of space s1 owned by the seed owner, with rent 100, fee 20 and state "0", so
     * it is on the market.
     */
    private void addMyListing(String id) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", id);
        l.put("parkId", "s1");
        l.put("owner", "13800000001");
        l.put("type", 0);
        l.put("rentFee", 100.0);
        l.put("mgtFee", 20.0);
        l.put("contacts", "张三");
        l.put("contactsTel", "13800000001");
        l.put("createTime", System.currentTimeMillis());
        l.put("state", "0");
        server.table("rentListings").add(l);
    }

    /**
     * Seeds application a1 for the given listing: three months running from now to 90 days ahead,
     * with state "0" (pending). The id is always a1, so one call per test.
     */
    private void addApplication(String publishId, String user) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", "a1");
        a.put("publishId", publishId);
        a.put("user", user);
        a.put("lessee", "李四");
        a.put("phone", "13800000002");
        a.put("cardType", "1");
        a.put("cardId", "110101199202021234");
        a.put("plateNo", "京A12345");
        a.put("expiryDate", 3);
        a.put("startTime", System.currentTimeMillis());
        a.put("endTime", System.currentTimeMillis() + 90L * 86400000);
        a.put("createTime", System.currentTimeMillis());
        a.put("state", "0");
        server.table("rentApplies").add(a);
    }

    @Test
    public void marketListsProjectListingsAndFiltersByRentType() {
        Activity market = market("13800000001");
        View root = root(market);
        assertTrue(waitFor(() -> showsTextOrHint(root, "地下车库-B1-002") && showsTextOrHint(root, "地面停车场-G1-010")));
        assertTrue(showsTextOrHint(root, "350.00"));

        // Opens the rent-type filter and picks the quarterly option. The B1-002 listing must drop
        // out while G1-010 stays.
        tap(root, "全部租赁方式");
        tap(root, "季租");
        assertTrue(waitFor(() -> !showsTextOrHint(root, "地下车库-B1-002")));
        assertTrue(showsTextOrHint(root, "地面停车场-G1-010"));
    }

    @Test
    public void listingDetailShowsTheListingAndDialsTheContact() {
        Activity market = market("13800000001");
        tap(root(market), "地下车库-B1-002");
        Activity detail = next(market);
        View root = root(detail);
        assertTrue(waitFor(() -> showsTextOrHint(root, "靠近电梯")));
        assertTrue(showsTextOrHint(root, "月租") && showsTextOrHint(root, "阳光花园") && showsTextOrHint(root, "王五"));

        tap(root, "联系业主");
        // Contacting the owner first asks for confirmation naming the owner's number.
        assertTrue(showsTextOrHint(dialog(), "拨打13800000003的电话？"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // ACTION_DIAL with a tel: URI opens the dialler for that number without placing the call.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void applyingWithoutCardIdAsksToCompleteInfoFirst() {
        // This account has no ID number on file, so the personal info screen opens instead of the
        // form.
        Activity market = market("13800000002");
        tap(root(market), "地下车库-B1-002");
        Activity detail = next(market);
        tap(root(detail), "填写租赁信息");
        assertEquals(CompletePersonalInfoActivity.class, next(detail).getClass());
    }

    @Test
    public void publishListsMySpaceForRent() {
        Activity market = market("13800000001");
        tap(root(market), "发布车位");
        Activity publish = next(market);
        View root = root(publish);
        // The space picker lists the owner's spaces in a dialog, and the rent type picker follows
        // it.
        tap(root, "车位");
        tap(dialog(), "B1-001");
        tap(root, "请选择");
        tap(dialog(), "季租");
        findTextOrHint(root, "租金（元/月）").setText("260");
        findTextOrHint(root, "管理费（元/月）").setText("40");
        findTextOrHint(root, "联系人").setText("张三");
        tap(root, "发布");
        assertTrue(waitFor(publish::isFinishing));

        // The quarterly choice is stored as type 1 and the rent as the double 260.0. The contact
        // phone comes from the logged-in account, since only the name was typed.
        Map<String, Object> l = server.where("rentListings", "parkId", "s1").get(0);
        assertEquals("13800000001", l.get("owner"));
        assertEquals(1, l.get("type"));
        assertEquals(260.0, l.get("rentFee"));
        assertEquals("13800000001", l.get("contactsTel"));
    }

    @Test
    public void publishWithoutCertifiedSpaceSaysNoSpace() {
        loginAs("13800000002");
        Activity home = host();
        // Started for an account with no certified space, the publish screen reports that no space
        // is available.
        PublishRentInfoActivity.start(home, "p1");
        next(home);
        assertTrue(waitFor(() -> "没有可用的车位".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** From a listing's detail, "填写租赁信息" opens the application form (card id is on file). */
    private Activity applyForm(String listing) {
        Activity market = market("13800000001");
        tap(root(market), listing);
        Activity detail = next(market);
        assertTrue(waitFor(() -> showsTextOrHint(root(detail), "阳光花园")));
        tap(root(detail), "填写租赁信息");
        return next(detail);
    }

    private static void pickStart(Activity apply, int daysFromToday) {
        // On the apply form the first shown 请选择 opens a DatePickerDialog, which is then set and
        // confirmed.
        tap(root(apply), "请选择");
        Calendar day = Calendar.getInstance();
        // A negative day count gives a past date; -1 picks yesterday, which the form must reject.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the date listener's work, such as a toast, has run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applyToRentSendsTheApplicationForReview() throws Exception {
        Activity apply = applyForm("地下车库-B1-002");
        View root = root(apply);
        assertTrue(showsTextOrHint(root, "B1-002"));
        findTextOrHint(root, "请输入租期（月）").setText("3");
        pickStart(apply, 1);
        // Three months at 350.00 a month gives 1050.00, the total the form must show once months
        // and start are set.
        assertTrue(waitFor(() -> showsTextOrHint(root, "1050.00元")));
        fillLessee(apply);
        tap(root, "提交");
        assertTrue(waitFor(apply::isFinishing));
        // The form finishes with result data whose tag extra names the pending state.
        assertEquals("承租申请审核中", shadowOf(apply).getResultIntent().getStringExtra("tag"));

        Map<String, Object> a = server.where("rentApplies", "publishId", "r1").get(0);
        assertEquals("13800000001", a.get("user"));
        assertEquals(3, a.get("expiryDate"));
        assertEquals("0", a.get("state"));
    }

    /** Picks a picture from the gallery for the next uncollected image of the form; it is uploaded. */
    private void pickPicture(Activity apply) throws Exception {
        // The upload count taken before the pick tells the test when this picture's upload has
        // arrived.
        int uploads = server.uploads.size();
        shadowOf(apply.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // 未采集 marks a picture slot not yet filled, so each call fills the first empty slot in
        // layout order.
        tap(root(apply), "未采集");
        tap(dialog(), "从相册选择");
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file name carries the upload count, so the three pictures never overwrite each
        // other.
        File file = new File(apply.getCacheDir(), "card" + uploads + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload's loading dialog closes once the app has taken the server's answer.
        assertTrue(waitFor(() -> server.uploads.size() == uploads + 1 && !ShadowDialog.getLatestDialog().isShowing()));
        // Lets the binding show the picture as collected before the next one is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Fills in what the form needs besides months and start: contact, card id and the three pictures. */
    private void fillLessee(Activity apply) throws Exception {
        setContent(root(apply), "联系方式", "张三");
        setContent(root(apply), "证件号码", "110101199001011234");
        // One picture per slot. The wait inside pickPicture keeps the three uploads in sequence.
        for (int i = 0; i < 3; i++) {
            pickPicture(apply);
        }
        // The form enables its submit button on the binding's next pass.
        View submit = findTextOrHint(root(apply), "提交");
        assertTrue(waitFor(submit::isEnabled));
    }

    /** Types into the input of the PreferenceItem titled so. */
    private static void setContent(View root, String title, String text) {
        View item = findTextOrHint(root, title);
        // Climbs from the title label to its PreferenceItem, so the title must sit inside one.
        while (!(item instanceof com.pritania.android.architecture.widget.PreferenceItem)) {
            item = (View) item.getParent();
        }
        ((com.pritania.android.architecture.widget.PreferenceItem) item).getContentView().setText(text);
    }

    @Test
    public void applyChecksMonthsAgainstRentTypeAndStartDate() throws Exception {
        Activity apply = applyForm("地面停车场-G1-010");
        View root = root(apply);
        // Yesterday is refused by toast as soon as it is picked, before any months are typed.
        pickStart(apply, -1);
        assertEquals("开始时间不可早于今天", ShadowToast.getTextOfLatestToast());

        // G1-010 survived the quarterly filter, so two months breaks the multiple-of-3 rule on
        // submit and no application row is written.
        findTextOrHint(root, "请输入租期（月）").setText("2");
        pickStart(apply, 1);
        fillLessee(apply);
        tap(root, "提交");
        assertEquals("租赁月份必须为3的整数倍", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("rentApplies").isEmpty());
    }

    @Test
    public void myPendingApplicationIsShownReadOnly() {
        // The pending application belongs to the logged-in user. The market therefore shows its
        // status, and the detail offers to view it rather than fill it.
        addApplication("r1", "13800000001");
        Activity market = market("13800000001");
        assertTrue(waitFor(() -> showsTextOrHint(root(market), "承租申请审核中")));
        tap(root(market), "地下车库-B1-002");
        Activity detail = next(market);
        tap(root(detail), "查看租赁信息");
        Activity view = next(detail);
        assertTrue(waitFor(() -> showsTextOrHint(root(view), "1050.00元")));
        assertTrue(showsTextOrHint(root(view), "3") && showsTextOrHint(root(view), "京A12345"));
        // Viewing a stored application keeps the submit button disabled.
        assertTrue(!findTextOrHint(root(view), "提交").isEnabled());
    }

    @Test
    public void cancelMyListingTakesItOffTheMarket() {
        addMyListing("r3");
        Activity market = market("13800000001");
        tap(root(market), "地下车库-B1-001");
        Activity detail = next(market);
        assertTrue(waitFor(() -> showsTextOrHint(root(detail), "阳光花园")));
        tap(root(detail), "停止出租");
        assertTrue(waitFor(detail::isFinishing));
        // With no application pending, stopping sets the listing's state to "2", and it disappears
        // from the market.
        assertEquals("2", server.where("rentListings", "id", "r3").get(0).get("state"));
        assertTrue(waitFor(() -> !showsTextOrHint(root(market), "地下车库-B1-001")));
    }

    @Test
    public void cancelWithPendingApplicationLeadsToReviewWhereOwnerAgrees() {
        addMyListing("r3");
        addApplication("r3", "13800000002");
        Activity market = market("13800000001");
        tap(root(market), "地下车库-B1-001");
        Activity detail = next(market);
        assertTrue(waitFor(() -> showsTextOrHint(root(detail), "阳光花园")));
        tap(root(detail), "停止出租");
        // A pending application blocks the stop, and the dialog's positive button leads to the
        // applications screen instead.
        assertTrue(showsTextOrHint(dialog(), "您有新的承租信息，请处理后再取消租赁"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity applies = next(detail);
        assertEquals(ParkingRentingApplyActivity.class, applies.getClass());
        tap(root(applies), "李四");
        Activity review = next(applies);
        assertEquals(ParkingRentingDetailActivity.class, review.getClass());
        // The review shows 360.0, which is (100 + 20) × 3 for the seeded listing and three months.
        assertTrue(showsTextOrHint(root(review), "京A12345") && showsTextOrHint(root(review), "360.0"));
        review.findViewById(R.id.tv_agree).performClick();
        assertTrue(waitFor(() -> "同意成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(review.isFinishing());
        // Agreeing sets both the application and the listing to state "1".
        assertEquals("1", server.where("rentApplies", "id", "a1").get(0).get("state"));
        assertEquals("1", server.where("rentListings", "id", "r3").get(0).get("state"));
    }

    @Test
    public void ownerReachesPendingApplicationsFromTheListingAndRefusesOne() {
        addMyListing("r3");
        addApplication("r3", "13800000002");
        Activity market = market("13800000001");
        tap(root(market), "地下车库-B1-001");
        Activity rentDetail = next(market);
        // The listing detail reaches its pending applications through this text.
        tap(root(rentDetail), "有待审核的租赁申请");
        Activity list = next(rentDetail);
        assertEquals(ParkingSpaceRentApplyListActivity.class, list.getClass());
        assertTrue(waitFor(() -> showsTextOrHint(root(list), "阳光花园")));
        tap(root(list), "李四");
        Activity detail = next(list);
        assertTrue(waitFor(() -> showsTextOrHint(root(detail), "110101199202021234")));
        detail.findViewById(R.id.btn_refuse).performClick();
        assertTrue(waitFor(() -> "承租车位申请已拒绝".equals(ShadowToast.getTextOfLatestToast())));
        // Refusing sets the application to "2" and leaves the listing open at "0".
        assertEquals("2", server.where("rentApplies", "id", "a1").get(0).get("state"));
        assertEquals("0", server.where("rentListings", "id", "r3").get(0).get("state"));
    }
}
