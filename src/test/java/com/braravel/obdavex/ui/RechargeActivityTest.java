package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    @Test
    public void checksAmountThenOpensPayPage() throws Exception {
        TestSupport.loggedIn("recharge_user");
        PlatformServer server = TestSupport.server();
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.et_amount);
        assertEquals("recharge_user", ((EditText) activity.findViewById(R.id.et_username)).getText().toString());
        assertEquals("5", amount.getText().toString());
        for (String[] refused : new String[][]{{"", "金额不能为空"}, {"0", "最低充值1元"}, {"5.5", "金额须为整数"}}) {
            amount.setText(refused[0]);
            activity.findViewById(R.id.btn_recharge).performClick();
            TestSupport.waitFor(() -> refused[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertTrue(server.orders("recharge_user").isEmpty());

        amount.setText("2");
        activity.findViewById(R.id.btn_recharge).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(new File(page.getData().getPath()).length() > 0);
        assertEquals(1, server.orders("recharge_user").size());
        assertEquals("0.00", server.balance("recharge_user"));
    }
}
