/*
 * Robolectric tests of the send-message tab: the PhoneFragment tagged send_message at tab index 2,
 * run against the TestSupport server. Each test logs in a fresh user with a balance of 10, opens
 * the tab and waits for its project list. takeNumber then picks a project by pid and its first
 * receive port, and takes a number. The tests cover sending and its charge, the toasts for a
 * missing project or message, release and blacklist resetting the form, and choosing a project
 * from the list or the search screen.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.program.store.Program;
import app.res2.ResourceIds;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.TestSupport;
import com.braravel.obdavex.ui.ProgramActivity;
import com.braravel.obdavex.ui.ProgramAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneFragmentTest {
    private MainActivity activity;
    private PhoneFragment tab;

    /** A spinner selection is reported once, on layout, as on a device. */
    @Before
    public void realSpinnerSelection() {
        // Set before openTab builds the activity, so Robolectric applies it to these spinners.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void clearSpinnerSelection() {
        // Cleared so other test classes keep Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Logs in with balance, opens tab 3 and waits for its project list. */
    private void openTab(String name) throws Exception {
        // A distinct user per test keeps balances on the shared server apart.
        TestSupport.loggedIn(name);
        TestSupport.server().addBalance(name, "10");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) activity.findViewById(ResourceIds.navigation)).selectTab(2);
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("send_message") != null);
        tab = (PhoneFragment) activity.getSupportFragmentManager().findFragmentByTag("send_message");
        // More than one entry means the projects have loaded past the first entry.
        TestSupport.waitFor(() -> PhoneFragment.getProgramAdapter(tab).getCount() > 1);
    }

    /** Picks project pid and its first receive port, then takes a number. */
    private void takeNumber(int pid) {
        Spinner programs = (Spinner) tab.findViewCached(ResourceIds.sp_program);
        for (int i = 0; i < PhoneFragment.getProgramAdapter(tab).getCount(); i++) {
            // There is no break, so the last matching project is selected; an unknown pid leaves
            // the selection as it was.
            if (PhoneFragment.getProgramAdapter(tab).getItem(i).getPid() == pid) {
                programs.setSelection(i);
            }
        }
        // Waits for the receive-port list to load beyond its placeholder at index 0, then picks
        // index 1.
        TestSupport.waitFor(() -> PhoneFragment.getRhmAdapter(tab).getCount() > 1);
        ((Spinner) tab.findViewCached(ResourceIds.sp_rhm)).setSelection(1);
        click(ResourceIds.btn_get_phone);
        TestSupport.waitFor(() -> text(ResourceIds.et_phone).length() > 0);
    }

    private void click(int id) {
        tab.findViewCached(id).performClick();
    }

    private String text(int id) {
        return ((TextView) tab.findViewCached(id)).getText().toString();
    }

    private void waitToast(String toast) {
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void takesNumberAndSendsMessage() throws Exception {
        openTab("phone_send");
        takeNumber(1003);
        // The channel is the receive port picked at index 1 for project 1003.
        assertEquals("1069000301", PhoneFragment.getChannel(tab));
        ((EditText) tab.findViewCached(ResourceIds.et_message)).setText("hello");
        click(ResourceIds.btn_send);
        waitToast("发送短信成功");
        // Sending with project 1003 takes 0.50 off the balance of 10.
        assertEquals("9.50", TestSupport.server().balance("phone_send"));
    }

    @Test
    public void sendWithoutProjectOrMessage() throws Exception {
        openTab("phone_empty");
        click(ResourceIds.btn_send);
        // With no project chosen, send only shows a toast.
        waitToast("请选择项目");
        takeNumber(1005);
        click(ResourceIds.btn_send);
        waitToast("发送短信内容为空");
    }

    @Test
    public void releaseAndBlacklistResetTheForm() throws Exception {
        openTab("phone_reset");
        takeNumber(1003);
        // Holding a number disables the get-number button until a release or blacklist enables it
        // again.
        assertFalse(tab.findViewCached(ResourceIds.btn_get_phone).isEnabled());
        click(ResourceIds.btn_release_phone);
        waitToast("释放成功");
        assertEquals("", text(ResourceIds.et_phone));
        assertTrue(tab.findViewCached(ResourceIds.btn_get_phone).isEnabled());
        takeNumber(1003);
        click(ResourceIds.btn_black_phone);
        waitToast("拉黑成功");
        assertEquals("", text(ResourceIds.et_phone));
        assertTrue(tab.findViewCached(ResourceIds.btn_get_phone).isEnabled());
    }

    @Test
    public void projectChoiceOpensListOrSearchAndTakesItsResult() throws Exception {
        openTab("phone_pick");
        click(ResourceIds.bt_search);
        // With the search box empty, search opens the favourite list, ProgramActivity. With text
        // in the box, it opens ProgramAddActivity.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramActivity.class.getName(), list.getComponent().getClassName());
        ((EditText) tab.findViewCached(ResourceIds.et_search)).setText("抖音");
        click(ResourceIds.bt_search);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramAddActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("program", new Program(0, 1005, 3, "抖音发送", "0.20", "phone_pick")));
        TestSupport.waitFor(() -> PhoneFragment.getRhmAdapter(tab).getCount() > 1);
        // The search result under "program" sets the project and loads its port, 1069000501, at
        // index 1.
        assertEquals(1005, PhoneFragment.getProgram(tab).getPid());
        assertEquals("1069000501", PhoneFragment.getRhmAdapter(tab).getItem(1));
        // The favourite list answers under "bill"; a project with no receive port leaves the placeholder alone.
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK,
                new Intent().putExtra("bill", new Program(0, 1001, 0, "淘宝", "0.10", "phone_pick")));
        // A count of 1 means only the placeholder remains.
        TestSupport.waitFor(() -> PhoneFragment.getRhmAdapter(tab).getCount() == 1);
        assertEquals(1001, PhoneFragment.getProgram(tab).getPid());
    }
}
