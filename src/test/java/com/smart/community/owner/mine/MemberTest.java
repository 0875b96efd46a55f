/*
 * An owner adds a tenant from the member list, and the form's checks fire one at a time in a fixed
 * order: name, ID number, phone, avatar, identity. The test fills each field only after its toast
 * appears. A change in the check order therefore fails at the first step that does not match.
 */
package com.smart.community.owner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pritania.community.owner.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MemberTest extends MineSteps {

    @Test
    public void ownerAddsTenantAfterEachCheckInOrder() throws Exception {
        Activity members = open(mineTab(), R.id.re_member);
        assertTrue(waitFor(() -> shows(members, "王芳")));
        tap(root(members), "添加成员");
        Activity add = next(members);
        // Each step holds the expected toast, the field it blames and the text typed next. For
        // example, the short ID "1234" makes the following click report a bad format before the
        // valid number is entered.
        String[][] steps = {{"请输入姓名", "name", "钱八"}, {"请输入身份证号", "id", "1234"},
                {"身份证号码格式不正确", "id", "110101199505051232"}, {"请输入手机号", "phone", "1390000"},
                {"手机号码格式不正确", "phone", "13900000008"}};
        for (String[] step : steps) {
            add.findViewById(R.id.tv_complete).performClick();
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // Maps the step's key to an input id; any key other than name or id selects the phone
            // input.
            int field = "name".equals(step[1]) ? R.id.name_input : "id".equals(step[1]) ? R.id.id_num_input : R.id.phone_input;
            ((EditText) add.findViewById(field)).setText(step[2]);
        }
        add.findViewById(R.id.tv_complete).performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.re_upload_picture).performClick();
        pickPhoto(add);
        assertTrue(waitFor(() -> add.findViewById(R.id.photo_image).isShown()));
        add.findViewById(R.id.tv_complete).performClick();
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.re_tenant).performClick();
        add.findViewById(R.id.tv_complete).performClick();
        assertTrue(waitFor(() -> "添加成员成功".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, Object> m = server.where("members", "phone", "13900000008").get(0);
        assertEquals("h1", m.get("houseId"));
        // Choosing re_tenant stores identityType 3, and the member is attached to house h1.
        assertEquals(3, m.get("identityType"));
        // The face image must be the first upload key, which holds only while the avatar is the
        // sole upload so far.
        assertEquals(server.uploads.keySet().iterator().next(), m.get("faceImg"));
    }
}
