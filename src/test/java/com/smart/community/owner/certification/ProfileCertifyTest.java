/*
 * Exercises personal certification with three images. A complete submission marks the account as
 * authenticated and leads to the result screen. A malformed card number passes the form but is
 * refused by the server. Backing out of the form logs the user out. Each test builds
 * ProfileCertifyActivity directly for a logged-in account, and fill() enters the name, card number
 * and images. Outcomes are read from the server's account record and uploads.
 */
package com.smart.community.owner.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.smart.community.owner.databinding.ActivityProfileCertifyBinding;
import com.smart.community.owner.main.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ProfileCertifyTest extends CertificationSteps {

    private ProfileCertifyActivity open() {
        loginAs("13800000002");
        // The activity is built and started directly rather than through the certification hub.
        return Robolectric.buildActivity(ProfileCertifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileCertifyActivity.class)).setup().get();
    }

    /**
     * The name goes into the first PreferenceItem in tree order and the number into firstItem.
     * Each image wait is not asserted, so a slow upload only shows up in later checks.
     */
    private void fill(ProfileCertifyActivity form, String cardId) {
        ActivityProfileCertifyBinding b = form.getBinding();
        type(first(b.getRoot(), com.pritania.android.architecture.widget.PreferenceItem.class), "李四");
        type(b.firstItem, cardId);
        pickPicture(form, b.thirdItem);
        waitFor(() -> form.getViewModel().faceImage.getValue() != null);
        pickPicture(form, b.fifthItem);
        waitFor(() -> form.getViewModel().cardFrontImage.getValue() != null);
        pickPicture(form, b.fourthItem);
        waitFor(() -> form.getViewModel().cardBackImage.getValue() != null);
    }

    @Test
    public void certifiesPersonWithThreeUploadedImages() {
        ProfileCertifyActivity form = open();
        fill(form, "11010119900202002X");
        // Once an image is collected, its row's hint changes to mark it as captured while the
        // label stays visible.
        assertEquals("已采集", form.getBinding().thirdItem.getContentView().getHint().toString());
        assertTrue(shows(form.getBinding().thirdItem, "人脸照片"));
        form.getBinding().submitButton.performClick();

        android.app.Activity result = next(form);
        assertTrue(result instanceof CertifyResultActivity);
        assertTrue(shows(result.getWindow().getDecorView(), "恭喜你，您的个人信息审核通过!"));
        Map<String, Object> account = server.account("13800000002");
        // personAuth becomes 1 only after the server accepts the submission.
        assertEquals(1, ((Number) account.get("personAuth")).intValue());
        assertEquals("11010119900202002X", account.get("cardId"));
        // The stored faceImg has to name a file the server received.
        assertTrue(server.uploads.containsKey(account.get("faceImg")));

        // Going back from the result screen leads to the main screen instead of the form.
        result.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitNeedsNameAndNumberAndServerChecksTheNumber() {
        ProfileCertifyActivity form = open();
        // Submit starts disabled on an empty form.
        assertFalse(form.getBinding().submitButton.isEnabled());
        fill(form, "1234");
        // The form does not check the number's format itself, so even "1234" enables submit.
        assertTrue(form.getBinding().submitButton.isEnabled());
        form.getBinding().submitButton.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("证件号码格式不正确", ShadowToast.getTextOfLatestToast());
        // After the server refuses the number, personAuth on the account stays 0.
        assertEquals(0, ((Number) server.account("13800000002").get("personAuth")).intValue());
    }

    @Test
    public void backOnTheFormLogsOut() {
        ProfileCertifyActivity form = open();
        // Back on this form logs out and finishes it, rather than returning to an earlier screen.
        form.onBackPressed();
        assertFalse(new com.smart.community.owner.helper.AccountRepository(null).isLoggedIn());
        assertTrue(form.isFinishing());
    }
}
