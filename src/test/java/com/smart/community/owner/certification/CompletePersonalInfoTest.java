/*
 * Tests the personal-info form that the certification hub opens before house certification. Each
 * test logs in, fills the form through the form helper and submits it. It then checks the toast,
 * the result or next started activity, the server's account map and the stored login token. The
 * three cases are: new details are saved and the hub moves on to house certification; an identity
 * that matches another account swaps the session token; an identity bound to another phone goes
 * through an SMS screen sent to that phone, with a recreate during the countdown, before that
 * account moves to the logged-in phone.
 */
package com.smart.community.owner.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pritania.community.owner.R;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.databinding.ActivityCompletePersonalInfoBinding;
import com.smart.community.owner.databinding.ActivityUpdatePhoneBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.main.MainActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CompletePersonalInfoTest extends CertificationSteps {

    /** From the hub with info to complete: house opens the info form first. */
    private CompletePersonalInfoActivity form(Activity hub, String name, String cardId) {
        hub.findViewById(R.id.house_certification_view).performClick();
        CompletePersonalInfoActivity form = (CompletePersonalInfoActivity) next(hub);
        ActivityCompletePersonalInfoBinding b = form.getBinding();
        // The name goes into the first PreferenceItem found under the root and the card id into
        // the binding's nameItem, so the layout's item order decides which field each value
        // reaches.
        type(first(b.getRoot(), com.pritania.android.architecture.widget.PreferenceItem.class), name);
        type(b.nameItem, cardId);
        return form;
    }

    @Test
    public void savesNameAndIdThenGoesOnToHouseCertification() {
        loginAs("13800000002");
        Activity hub = CertificationTypeChooseTest.hub(true);
        CompletePersonalInfoActivity form = form(hub, "李四", "110101199003033456");
        form.getBinding().genderItem.performClick();
        // Picks the first option of the chooser that the gender item opened.
        choose(0);
        form.getBinding().submitButton.performClick();
        // Saving finishes asynchronously, so the test polls until the form is closing before it
        // reads the toast, the result code and the server's account.
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Map<String, Object> account = server.account("13800000002");
        assertEquals("110101199003033456", account.get("cardId"));
        assertEquals("李四", account.get("name"));

        // The hub started the form for a result, and Robolectric does not route that result back
        // by itself. Feeding RESULT_OK to the hub is what makes it go on to HouseCertifyActivity.
        ShadowActivity.IntentForResult request = shadowOf(hub).getNextStartedActivityForResult();
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(HouseCertifyActivity.class.getName(), CertificationTypeChooseTest.started(hub));
    }

    @Test
    public void changedIdentityReplacesTheSession() {
        loginAs("13800000001");
        // The token is kept so the test can show that submitting replaced it rather than left it
        // unchanged.
        String before = OkHttpClientUtil.getToken();
        CompletePersonalInfoActivity form = form(CertificationTypeChooseTest.hub(true), "张三", "110101199001015678");
        form.getBinding().submitButton.performClick();
        assertEquals(MainActivity.class.getName(), CertificationTypeChooseTest.started(form));
        assertEquals("更新完成", ShadowToast.getTextOfLatestToast());
        assertNotEquals(before, OkHttpClientUtil.getToken());
        // The token in the HTTP client must equal the one persisted with the login account, so
        // memory and storage agree after the swap.
        assertEquals(OkHttpClientUtil.getToken(), new AccountRepository(null).findLoginAccount().getToken());
    }

    @Test
    public void identityOfAnotherPhoneIsConfirmedBySmsToThatPhone() {
        loginAs("13800000002");
        CompletePersonalInfoActivity form = form(CertificationTypeChooseTest.hub(true), "张三", "110101199001011234");
        form.getBinding().submitButton.performClick();
        Intent[] opened = new Intent[1];
        // The one-slot array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        assertTrue(waitFor(() -> (opened[0] = shadowOf(form).getNextStartedActivity()) != null));
        // The started intent is built into a real screen here, so that the extras the form passed,
        // such as the other phone, reach UpdatePhoneActivity.
        ActivityController<UpdatePhoneActivity> screen = Robolectric.buildActivity(UpdatePhoneActivity.class, opened[0]).setup();
        UpdatePhoneActivity sent = screen.get();
        // The masked number belongs to 13800000001, not to the logged-in 13800000002, so the code
        // goes to the phone that owns the identity.
        assertEquals("138****0001", sent.getBinding().phoneItem.getContent().toString());
        // Submit stays disabled until a code has been typed.
        assertFalse(sent.getBinding().submitButton.isEnabled());

        sent.getBinding().sendCodeText.performClick();
        String code = smsCode(sent, "13800000001");
        // Rotated during the countdown, the screen still gets its send button back when it ends.
        UpdatePhoneActivity confirm = screen.recreate().get();
        ActivityUpdatePhoneBinding b = confirm.getBinding();
        // Advancing the main looper by 61 seconds runs the countdown to its end on the recreated
        // screen, as the next two assertions require.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("发送验证码", b.sendCodeText.getText().toString());
        assertTrue(b.sendCodeText.isEnabled());
        android.view.ViewGroup root = (android.view.ViewGroup) b.getRoot();
        ((EditText) root.getChildAt(root.indexOfChild(b.phoneItem) + 1)).setText(code);
        // Enabling reacts to the typed text, so the test polls rather than asserting straight
        // away.
        assertTrue(waitFor(b.submitButton::isEnabled));
        b.submitButton.performClick();
        assertEquals(MainActivity.class.getName(), CertificationTypeChooseTest.started(confirm));
        assertEquals("更新完成", ShadowToast.getTextOfLatestToast());
        // The older account, with its certifications, now answers to this phone.
        assertEquals("u1001", server.account("13800000002").get("id"));
        assertEquals(null, server.account("13800000001"));
        assertEquals(OkHttpClientUtil.getToken(), new AccountRepository(null).findLoginAccount().getToken());
    }
}
