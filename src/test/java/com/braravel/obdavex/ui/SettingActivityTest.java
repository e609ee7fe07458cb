package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.main.core.session.UserSession;
import app.network.mapper.ObdaVexRepository;

import com.braravel.obdavex.HeartService;
import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsVersionOpensPasswordAndLogsOut() throws Exception {
        TestSupport.loggedIn("setting_main");
        UserSession session = UserSession.Companion.getInstance();
        session.setUserId("42");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("版本号:1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.update_password_layout).performClick();
        assertEquals(UpdatePasswordActivity.class.getName(), opened(activity));
        activity.findViewById(R.id.logout_layout).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", session.getToken() + session.getUserId() + session.getAccount());
        assertEquals(HeartService.class.getName(), // else its next beat closes the login screen
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void sixQuickTapsOnVersionOpenUrlSettings() throws Exception {
        TestSupport.loggedIn("setting_taps");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock); // the tap bursts' 300 ms
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            for (int[] bursts : new int[][] {{5}, {3, 3}, {6}}) {
                for (int taps : bursts) {
                    for (int i = 0; i < taps; i++) {
                        activity.findViewById(R.id.tv_version).performClick();
                        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
                    }
                    clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
                }
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(bursts[0] == 6 ? UrlSettingActivity.class.getName() : null, opened(activity));
            }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void urlSettingsAreSavedAndUsedByTheNextRepository() throws Exception {
        TestSupport.loggedIn("setting_url");
        String host = "http://127.0.0.1:" + TestSupport.server().port();
        UrlSettingActivity activity = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.api_url)).setText(host + "/service.asmx");
        ((EditText) activity.findViewById(R.id.pay_url)).setText(host);
        activity.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功，请重启app", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = UserSession.Companion.getInstance().prefs;
        assertEquals(host + "/service.asmx" + host, prefs.getString("api_url", "") + prefs.getString("pay_url", ""));
        assertEquals("0.00", new ObdaVexRepository().obdaVexApi.getBalance("setting_url", "secret1").blockingFirst());
    }

    @Test
    public void changePasswordChecksFieldsThenSends() throws Exception {
        TestSupport.loggedIn("setting_psw");
        UpdatePasswordActivity activity = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        EditText[] fields = {activity.findViewById(R.id.old_password), activity.findViewById(R.id.password),
                activity.findViewById(R.id.confirm_password)};
        String required = activity.getString(R.string.error_field_required);
        String[][] steps = {{"", "", "", "0", required}, {"secret1", "", "", "1", required},
                {"secret1", "abcd", "abcd", "1", activity.getString(R.string.error_invalid_password)},
                {"secret1", "newpass1", "newpass2", "2", "密码不一致"}, {"wrong1", "newpass1", "newpass1", "2", "null"}};
        for (String[] step : steps) {
            for (int i = 0; i < 3; i++) {
                fields[i].setText(step[i]);
            }
            activity.findViewById(R.id.btn_submit).performClick();
            assertEquals(step[4], String.valueOf(fields[Integer.parseInt(step[3])].getError()));
        }
        TestSupport.waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        fields[0].setText("secret1");
        activity.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("修改成功,重新登录", ShadowToast.getTextOfLatestToast());
        UserSession session = UserSession.Companion.getInstance();
        assertEquals("", session.getPassword() + session.getToken());
        assertEquals(LoginActivity.class.getName(), opened(activity));
        assertEquals(HeartService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
