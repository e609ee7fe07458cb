/*
 * A Robolectric end-to-end test of the get-message tab in MainActivity. It drives the real views
 * against the TestSupport server, with RxJava's computation scheduler replaced by a TestScheduler
 * so the countdown and polling only advance when the test moves clock. Helpers click a button and
 * wait for its toast, take a number, run queued YzmService intents by hand and wait for the
 * verification code. The single test chains choosing a project, getting a number by region and by
 * prefix, appointing a number, receiving a code, releasing and blacklisting. resetSchedulers
 * removes the scheduler hook after each test.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import app.program.store.Program;
import app.res2.ResourceIds;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.TestSupport;
import com.braravel.obdavex.YzmService;
import com.braravel.obdavex.receiver.MainReceiverTest;
import com.braravel.obdavex.ui.ProgramAddActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GetMessageFragmentTest {
    /**
     * Becomes the computation scheduler once the test installs it, so timers fire only on
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private MainActivity activity;

    @After
    public void resetSchedulers() {
        // Without the reset, the clock hook would carry over into later tests in the same process.
        RxJavaPlugins.reset();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    private void select(int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Waits until the spinner has more than one entry, meaning its list has loaded past the
        // first item, and then matches entries by their string form.
        TestSupport.waitFor(() -> spinner.getCount() > 1);
        for (int i = 0; i < spinner.getCount(); i++) {
            // There is no break, so when several entries match the last one is selected; no match
            // leaves the selection unchanged.
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(item)) spinner.setSelection(i);
        }
        TestSupport.waitFor(() -> true);
    }

    /** Hands the started YzmService requests to the service, as Android does. */
    private void runYzmService() {
        // Drains every service start the shadow application recorded, because Robolectric does not
        // run them. Intents for other services are taken off the queue and dropped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(YzmService.class.getName())) {
                // onHandleIntent is called directly on the test thread, one intent at a time, in
                // the order the starts were made.
                Robolectric.buildService(YzmService.class, i).create().get().onHandleIntent(i);
            }
        }
    }

    private String toastAfter(int buttonId) {
        // Clearing first ensures the toast waited for comes from this click, not from an earlier
        // step.
        ShadowToast.reset();
        view(buttonId).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private String getNumber() {
        view(ResourceIds.btn_get_phone).performClick();
        // The number counts as taken once the phone field has any text.
        TestSupport.waitFor(() -> view(ResourceIds.et_phone).length() > 0);
        return text(ResourceIds.et_phone);
    }

    /** The countdown runs and YzmService polls until the code that the replacement sent is shown. */
    private void awaitCode(String number) throws Exception {
        runYzmService();
        // After one simulated second, the message must read 599 seconds left.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> text(ResourceIds.tv_message).equals("正在获取验证码，剩余599秒"));
        // Each check moves the clock one more second, so polling goes on until the code field
        // fills.
        TestSupport.waitFor(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return view(ResourceIds.tv_yzm).length() > 0;
        });
        // Runs any service work the polling queued, then compares against the last code the test
        // server sent to this number.
        runYzmService();
        String code = TestSupport.server().lastCode(number);
        assertEquals(code, text(ResourceIds.tv_yzm));
        assertTrue(text(ResourceIds.tv_message).contains(code));
    }

    /** A release frees the number and ends its wait: no poll, no countdown, nothing shown. */
    private void release(String number) {
        assertEquals("释放成功", toastAfter(ResourceIds.btn_release_phone));
        runYzmService();
        // A wait's key is the number joined to project id 1001 with an underscore, for example
        // 18610000019_1001.
        assertFalse(YzmService.yzmDisposables.containsKey(number + "_1001"));
        // Ten more seconds would reveal any leftover countdown or poll, and the fields must still
        // be empty.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> true);
        // Concatenating the three texts checks in one assertion that all of them are empty.
        assertEquals("", text(ResourceIds.et_phone) + text(ResourceIds.tv_yzm) + text(ResourceIds.tv_message));
        assertTrue(view(ResourceIds.btn_get_phone).isEnabled() && view(ResourceIds.btn_appoint_phone).isEnabled());
    }

    @Test
    public void picksProjectGetsOrAppointsNumberReceivesCodeReleasesAndBlacklists() throws Exception {
        // Installed before the activity is built, so every computation-scheduler timer it creates
        // runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        TestSupport.loggedIn("gm_user");
        TestSupport.server().addBalance("gm_user", "10");
        MainReceiverTest.notificationSound(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) activity.findViewById(ResourceIds.navigation)).selectTab(1);
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("get_message") != null);
        // Before a project is chosen, the get-number button only shows a toast.
        assertEquals("请选择项目", toastAfter(ResourceIds.btn_get_phone));

        view(ResourceIds.et_search).setText("淘宝");
        view(ResourceIds.bt_search).performClick();
        // Search opens ProgramAddActivity for a result, carrying the typed query.
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProgramAddActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("淘宝", search.getStringExtra("query"));
        // 1001 is the project id that the wait keys below use.
        Program picked = new Program(0, 1001, 1, "淘宝", "0.10", "gm_user");
        // Delivering the result under "program" must make the picked project the spinner's
        // selection.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("program", picked));
        assertEquals(picked, ((Spinner) activity.findViewById(ResourceIds.sp_program)).getSelectedItem());

        select(ResourceIds.sp_type, "联通");
        select(ResourceIds.sp_card, "华东卡商");
        select(ResourceIds.sp_province, "江苏");
        select(ResourceIds.sp_city, "苏州");
        // With these choices, the test server hands out 18610000019.
        String number = getNumber();
        assertEquals("18610000019", number);
        awaitCode(number);
        release(number);

        select(ResourceIds.sp_type, "指定前三位");
        // Each prefix is typed into et_type. The number got must start with it, and it is released
        // before the next prefix.
        for (String prefix : new String[] {"138", "189"}) {
            view(ResourceIds.et_type).setText(prefix);
            number = getNumber();
            assertTrue(number, number.startsWith(prefix));
            release(number);
        }

        // The last released number, which starts with 189, is typed back in and appointed.
        view(ResourceIds.et_phone).setText(number);
        assertEquals("指定成功", toastAfter(ResourceIds.btn_appoint_phone));
        runYzmService();
        Disposable firstPoll = YzmService.yzmDisposables.get(number + "_1001");
        YzmService.requestYzm(activity, number, 1001); // a second wait for the same number replaces the first
        runYzmService();
        // The first poll's Disposable, taken from the map, must be disposed once the second
        // request has been handled.
        assertTrue(firstPoll.isDisposed());
        awaitCode(number);
        assertEquals("拉黑成功", toastAfter(ResourceIds.btn_black_phone));
        // Blacklisting starts a service with the number as an extra to end its wait. The intent is
        // only read here, not run.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(number, stop.getStringExtra("com.obdavex.extra.phone")); // the wait for that number ends
        assertEquals("", text(ResourceIds.tv_yzm) + text(ResourceIds.et_phone));
        view(ResourceIds.et_phone).setText(number);
        // After blacklisting, the server refuses to appoint the same number for this project.
        assertEquals("系统已经禁止该卡商号码做该项目任务", toastAfter(ResourceIds.btn_appoint_phone));
    }
}
