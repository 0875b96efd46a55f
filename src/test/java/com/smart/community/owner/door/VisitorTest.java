/*
 * Exercises the visitor-pass screen opened from the door tab. A shared helper fills the form: it
 * picks a house, types text fields found by their hints, and chooses a reason and a use count
 * through dialogs. Each test then presses a different action and checks the guest pass stored on
 * the server. Other tests cover the phone format rule on the ID-card path, the refusal of an end
 * time before the start, and the empty-data toast for a user without a house.
 */
package com.smart.community.owner.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pritania.community.owner.R;

import com.smart.community.owner.main.MainActivity;

import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VisitorTest extends DoorTabTest {

    /**
     * The visitor screen opened by the current test; type reads its fields from here, so it must
     * be set before type is called.
     */
    private Activity visitor;

    /** From the door tab: house, name, visitor count, reason and number of uses, as the user picks them. */
    private void fillForm(String phone) {
        openDoorTab("13800000001");
        click(R.id.ll_visitor);
        visitor = next(main);
        visitor.findViewById(R.id.item_select_house).performClick();
        // The house list loads before its dialog shows, so the test waits until a dialog exists
        // and is showing, then picks row 0.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        pickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 0);
        type("访客姓名", "王五");
        type("请输入手机号", phone);
        type("访客人数", "2");
        visitor.findViewById(R.id.re_reason).performClick();
        // Requiring a save button keeps the earlier house dialog from being taken for the reason
        // dialog while the new one is still opening.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_save) != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog reasons = ShadowDialog.getLatestDialog();
        pickRow(reasons.getWindow().getDecorView(), 0);
        reasons.findViewById(R.id.tv_save).performClick();
        visitor.findViewById(R.id.re_use_num).performClick();
        Dialog uses = ShadowDialog.getLatestDialog();
        // Row 2 is the third choice, which the password test later expects to be stored as a count
        // of 3.
        pickRow(uses.getWindow().getDecorView(), 2);
        uses.findViewById(R.id.tv_save).performClick();
        // Idling the main looper lets the dialog results reach the form before a test presses an
        // action.
        shadowOf(visitor.getMainLooper()).idle();
    }

    /** Types into the form field with that hint. */
    private void type(String hint, String text) {
        field(visitor.getWindow().getDecorView(), hint).setText(text);
    }

    /**
     * Depth-first search of the view tree for the first EditText whose hint equals the given text;
     * returns null when none matches.
     */
    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void createsATemporaryPasswordForTheVisitor() {
        fillForm("13911112222");
        visitor.findViewById(R.id.tv_create_password).performClick();
        Activity pass = next(visitor);
        Map<String, Object> row = server.table("guestPasses").get(0);
        // The password shown on the result screen must be the one the server stored for this pass.
        assertEquals(row.get("pwd"), ((TextView) pass.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("h1", row.get("houseId"));
        assertEquals("王五", row.get("name"));
        assertEquals("13911112222", row.get("visitorPhone"));
        assertEquals("1", row.get("reason"));
        assertEquals(3, row.get("count"));
    }

    @Test
    public void idCardPassNeedsAValidPhoneThenOpensTheIdCardScreen() {
        // A seven-digit phone fails the format check, so the first press must only toast and store
        // no pass.
        fillForm("1391111");
        type("请输入身份证号", "110101199505051234");
        visitor.findViewById(R.id.tv_id_card_open_door).performClick();
        assertEquals("访客手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("guestPasses").isEmpty());

        // Correcting only the phone lets the same press go through and open the ID-card screen.
        type("请输入手机号", "13911112222");
        visitor.findViewById(R.id.tv_id_card_open_door).performClick();
        Activity done = next(visitor);
        assertEquals(IdCardOpenDoorActivity.class, done.getClass());
        assertEquals(1, server.table("guestPasses").get(0).get("type"));
    }

    @Test
    public void refusesAnEndBeforeTheStart() {
        openDoorTab("13800000001");
        click(R.id.ll_visitor);
        visitor = next(main);
        visitor.findViewById(R.id.re_end_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // An end date a day in the past is picked so that it falls before the start.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens a time picker, which becomes the latest dialog only after the
        // looper runs.
        shadowOf(visitor.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(visitor.getMainLooper()).idle();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fromTheHomeTabAUserWithoutAHouseHasNoneToPick() {
        // This account has no house, so the picker has nothing to list and only the empty-data
        // toast appears.
        loginAs("13800000002");
        // Main is built directly here, so the visitor screen is reached through the home tab's
        // button rather than the door tab.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_visitor).performClick();
        visitor = next(main);
        visitor.findViewById(R.id.item_select_house).performClick();
        assertTrue(waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast())));
    }
}
