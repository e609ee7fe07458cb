/*
 * Checks the home screen's six function entries and two of the screens they open. After logging
 * in, it waits for all six rows to be laid out. For each row it checks the name, the icon resource
 * and the activity that a click starts, keeping each started intent. The recharge-history intent
 * is then built into a WebViewActivity to check its URL and WebView setup, and the
 * exclusive-contact intent is built to check its fixed text.
 */
package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obdavex.callbacks.PlainWebViewClient;
import app.obdavex.core.web.JsBridge;

import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Reads the title-bar text; used for both screens built below.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.center_title)).getText().toString();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        TestSupport.loggedIn("home_menu");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.func_list);
        // getChildCount counts rows that are laid out, so all six must fit on screen. The arrays
        // below are indexed in that row order.
        TestSupport.waitFor(() -> list.getChildCount() == 6);
        String[] names = {"充值", "充值记录", "业务记录", "专属对接", "申请项目", "推广平台"};
        int[] icons = {R.drawable.recharge, R.drawable.recharge_record, R.drawable.message_record, R.drawable.line,
                R.drawable.add_project, R.drawable.platform};
        Class<?>[] screens = {RechargeActivity.class, WebViewActivity.class, BillActivity.class,
                MyContactActivity.class, RequestProgramActivity.class, PlatformActivity.class};
        Intent[] started = new Intent[6];
        for (int i = 0; i < 6; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.func_name)).getText().toString());
            // getCreatedFromResId gives the resource the drawable was loaded from, so icons are
            // compared by resource id, not by pixels.
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.func_icon)).getDrawable()).getCreatedFromResId());
            row.performClick();
            // Consumes the intent, so the next iteration sees only the start made by its own row.
            started[i] = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }

        // 24: the recharge history page.
        String url = started[1].getStringExtra("url");
        // The URL carries the account and password that loggedIn used, as the yhmc and psw query
        // parameters.
        assertTrue(url.endsWith("appCzList.aspx?yhmc=home_menu&psw=secret1"));
        assertTrue(url.startsWith("https://")); // the password travels encrypted
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started[1]).setup().get();
        assertEquals("充值历史", title(web));
        // The WebView is reached as the first child of frame_container, not by an id.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.frame_container)).getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadow.getWebViewClient() instanceof PlainWebViewClient);
        // Page scripts see the JsBridge under the name Android.
        assertTrue(shadow.getJavascriptInterface("Android") instanceof JsBridge);
        // The loaded page is exactly the intent's url, with nothing appended.
        assertEquals(url, shadow.getLastLoadedUrl());

        // 10: exclusive contact, a static screen under its title.
        MyContactActivity contact = Robolectric.buildActivity(MyContactActivity.class, started[3]).setup().get();
        assertEquals("专属对接", title(contact));
        // The content view is the first child of frame_container, and its own first child holds
        // the text.
        ViewGroup content = (ViewGroup) ((ViewGroup) contact.findViewById(R.id.frame_container)).getChildAt(0);
        assertEquals("专属对接请联系客服", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
