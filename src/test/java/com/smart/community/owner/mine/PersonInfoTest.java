/*
 * Checks the Mine tab's header name and counts for the seed owner. It then checks the personal
 * info screen: toggling the dog setting and adding a face photo. Both actions are verified on the
 * server account as well as in the UI.
 */
package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pritania.community.owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PersonInfoTest extends MineSteps {

    @Test
    public void mineTabShowsCountsAndPersonInfoSetsDogAndFacePhoto() throws Exception {
        Activity main = mineTab();
        // Waiting for the house count ensures the tab's data has loaded before the other fields
        // are read.
        assertTrue(waitFor(() -> shows(main, "1套")));
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1辆", ((TextView) main.findViewById(R.id.tv_num_car)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.re_member).getVisibility());

        Activity info = open(main, R.id.ll_person);
        assertTrue(waitFor(() -> shows(info, "110101199001011234")));
        info.findViewById(R.id.ll_dog).performClick();
        assertTrue(waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // The dog toggle writes hasDog 1 to the account.
        assertEquals(1, server.account("13800000001").get("hasDog"));

        // No face yet: the empty slot opens the photo sheet; the picture is cropped and uploaded.
        info.findViewById(R.id.ll_photo_empty).performClick();
        pickPhoto(info);
        assertTrue(waitFor(() -> info.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE));
        // The account's faceImg must be the key of the first upload, which is the cropped photo.
        assertEquals(server.uploads.keySet().iterator().next(), server.account("13800000001").get("faceImg"));
    }
}
