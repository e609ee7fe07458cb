package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.main.core.session.UserSession;
import app.res2.ResourceIds;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelfTabTest {
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNameAndBalanceOpensEntriesAndLogsOutOnZero() throws Exception {
        TestSupport.loggedIn("self_tab");
        TestSupport.server().addBalance("self_tab", "12.5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar tabs = main.findViewById(ResourceIds.navigation);
        tabs.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitFor(() -> text(main, ResourceIds.tv_balance).equals("12.50"));
        assertEquals("self_tab", text(main, ResourceIds.tv_username));

        int[] entries = {ResourceIds.recharge_layout, ResourceIds.question_layout, ResourceIds.help_layout,
                ResourceIds.about_layout, ResourceIds.setting_layout};
        String[] opened = {"RechargeActivity", "ReportSuggestionActivity", "WebViewActivity使用教程",
                "WebViewActivity关于我们", "SettingActivity"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            String title = next.getStringExtra("title");
            assertEquals("com.braravel.obdavex.ui." + opened[i], next.getComponent().getClassName() + (title == null ? "" : title));
        }

        // shown again, the tab asks again; a wrong password gets "0"
        UserSession.Companion.getInstance().setPassword("changed");
        tabs.selectTab(0);
        tabs.selectTab(3);
        TestSupport.waitFor(main::isFinishing);
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserSession.Companion.getInstance().getToken() + UserSession.Companion.getInstance().getAccount());
    }
}
