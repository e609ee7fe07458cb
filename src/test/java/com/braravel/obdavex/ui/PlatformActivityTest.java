/*
 * Tests the invite screen: its counts, its reward, the invite link and copying it, and the list of
 * invitees. platform_a logs in, then two users register with platform_a as the last register
 * argument. Only platform_b has an order, created through the pay API and marked paid on the
 * server. The screen is then expected to show 2 invitees, 1 usable and a reward of 1, and the list
 * screen it opens shows both invitees with their state and amount.
 */
package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.mapper.ObdaVexRepository;

import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class PlatformActivityTest {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsInviteCountsCopiesLinkAndListsInvitees() throws Exception {
        TestSupport.loggedIn("platform_a");
        PlatformServer server = TestSupport.server();
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        // The last register argument ties both new users to platform_a; the link checked below
        // ends with yqm=platform_a.
        repository.registerUser("platform_b", "secret1", "", "", "", "", "platform_a").blockingFirst();
        repository.registerUser("platform_c", "secret1", "", "", "", "", "platform_a").blockingFirst();
        repository.payApi.createAliPayQr("platform_b", "10").blockingFirst();
        // markPaid settles platform_b's first order, so platform_b counts as usable while
        // platform_c, which never pays, does not.
        server.markPaid(server.orders("platform_b").get(0));

        PlatformActivity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        View screen = platform.getWindow().getDecorView();
        // tv_total_count is empty until the reply arrives; after that the counts are read
        // together.
        TestSupport.waitFor(() -> !text(screen, R.id.tv_total_count).isEmpty());
        assertEquals("2", text(screen, R.id.tv_total_count));
        assertEquals("1", text(screen, R.id.tv_usable_count));
        assertEquals("1", text(screen, R.id.tv_reward));
        String link = text(screen, R.id.tv_link);
        assertTrue(link.endsWith("yqm=platform_a"));
        screen.findViewById(R.id.btn_copy_link).performClick();
        ClipboardManager clipboard = platform.getSystemService(ClipboardManager.class);
        // The first item of the copied clip must be exactly the link shown.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.btn_show_list).performClick();
        Intent list = shadowOf(platform).getNextStartedActivity();
        assertEquals(InviteListActivity.class.getName(), list.getComponent().getClassName());
        InviteListActivity invites = Robolectric.buildActivity(InviteListActivity.class, list).setup().get();
        RecyclerView rows = invites.findViewById(R.id.invite_list);
        // Rows are counted as laid-out children, so both must be on screen. The first row is
        // platform_b, the payer; the second is platform_c, which has not paid.
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        assertEquals("platform_b", text(first, R.id.tv_name));
        assertEquals("有效", text(first, R.id.tv_state));
        assertEquals("1.00", text(first, R.id.tv_money));
        assertEquals("未充值", text(rows.getChildAt(1), R.id.tv_state));
    }
}
