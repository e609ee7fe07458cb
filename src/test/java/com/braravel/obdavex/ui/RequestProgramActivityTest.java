package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestProgramActivityTest {
    private RequestProgramActivity activity;

    private String submit() {
        ShadowToast.reset();
        activity.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void checksInOrderThenAddsProject() throws Exception {
        TestSupport.loggedIn("request_user");
        activity = Robolectric.buildActivity(RequestProgramActivity.class).setup().get();
        Spinner business = activity.findViewById(R.id.sp_yewu);
        Spinner type = activity.findViewById(R.id.sp_type);
        assertEquals(3, business.getCount());
        assertEquals("请选择业务", business.getSelectedItem());
        assertEquals(7, type.getCount());
        assertEquals("请选择项目类型", type.getSelectedItem());

        assertEquals("请选择业务", submit());
        business.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择项目类型", submit());
        type.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写项目名称", submit());
        type(R.id.et_name, "request_site");
        assertEquals("请填写可做次数", submit());
        type(R.id.et_count, "3000000000");
        assertEquals("可做次数须为整数", submit());
        type(R.id.et_count, "3");
        assertEquals("请填写来源网址", submit());
        type(R.id.et_url, "http://site.example/");
        assertEquals("请填写接收内容", submit());
        type(R.id.et_receive_content, "验证码");
        assertEquals("添加项目成功", submit());

        type(R.id.et_name, "淘宝");
        assertEquals("已有同名项目：淘宝", submit());
    }
}
