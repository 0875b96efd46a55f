package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.pritania.community.owner.R;
import com.smart.community.owner.StandInTestBase;
import com.smart.community.owner.Start;
import com.smart.community.owner.main.MainActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PersonInfoTest extends StandInTestBase {

    /** Opens the Mine tab from the main screen, as the bottom bar does. */
    static Activity mineTab(StandInTestBase test) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab3).performClick();
        return main;
    }

    @Test
    public void mineTabShowsCountsAndPersonInfoSetsDogAndFacePhoto() throws Exception {
        loginAs("13800000001");
        Activity main = mineTab(this);
        TextView houses = main.findViewById(R.id.tv_num_home);
        assertTrue(waitFor(() -> "1套".equals(houses.getText().toString())));
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1辆", ((TextView) main.findViewById(R.id.tv_num_car)).getText().toString());

        main.findViewById(R.id.ll_person).performClick();
        Activity info = next(main);
        assertTrue(waitFor(() -> "110101199001011234".equals(((TextView) info.findViewById(R.id.tv_id)).getText().toString())));
        info.findViewById(R.id.ll_dog).performClick();
        assertTrue(waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.account("13800000001").get("hasDog"));

        // No face yet: the empty slot opens the sheet; the album needs the storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.ll_photo_empty).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity cropper = Start.start(crop);
        clickText(cropper.getWindow().getDecorView(), "确定");
        shadowOf(info).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(waitFor(() -> info.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE));
        String key = (String) server.uploads.keySet().iterator().next();
        assertEquals(key, server.account("13800000001").get("faceImg"));
    }

    static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
