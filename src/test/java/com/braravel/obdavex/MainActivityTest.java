/*
 * Robolectric tests of MainActivity. The first clicks each bottom tab in turn, checks that only
 * the fragment with the matching tag is visible, and checks that HeartService was started. The
 * second ends the session on the test server and checks that the heartbeat logs the user out,
 * stops the service and makes later launches finish. TAGS lists the fragment tags in tab order.
 */
package com.braravel.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.main.core.session.UserSession;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] TAGS = {"index", "get_message", "send_message", "self"};

    @Test
    public void tabsShowOneFragmentEachAndHeartbeatStarts() throws Exception {
        TestSupport.loggedIn("main_tabs");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HeartService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        ViewGroup tabs = activity.findViewById(R.id.bottom_navigation_bar_item_container);
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Ends on tab 0 again to check returning to a fragment that already exists.
        for (int shown : new int[] {0, 1, 2, 3, 0}) {
            tabs.getChildAt(shown).performClick();
            // Idling the main looper lets the fragment transaction finish before visibility is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < TAGS.length; i++) {
                Fragment fragment = fragments.findFragmentByTag(TAGS[i]);
                // The tag is the assertion message, so a failure names the fragment that was
                // wrongly shown or hidden.
                assertEquals(TAGS[i], i == shown, fragment != null && fragment.isVisible());
            }
        }
    }

    @Test
    public void endedSessionLogsOutOpenScreens() throws Exception {
        String token = TestSupport.loggedIn("main_heartbeat");
        TestScheduler clock = new TestScheduler();
        // Hooked before the activity and service are built, so the heartbeat timer runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            HeartService service = Robolectric.buildService(HeartService.class).create().get();
            TestSupport.server().endSession(token);
            // Five simulated seconds are enough for a heartbeat to see the ended session.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            TestSupport.waitFor(activity::isFinishing);
            assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals("", UserSession.Companion.getInstance().getToken());
            assertTrue(shadowOf(service).isStoppedBySelf());
        } finally {
            RxJavaPlugins.reset();
        }
        ShadowToast.reset();
        // A new MainActivity with the cleared token finishes at once and shows the same toast.
        MainActivity resumed = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(resumed.isFinishing());
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
