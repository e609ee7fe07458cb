/*
 * Tests the login and register screens against the local server. The login test walks the checks
 * in the order the screen makes them: agreement, then password, then user name. It then tries a
 * wrong password, a successful login through the keyboard's done action, and a login with the
 * server down. The register test opens the register screen from login, goes through its checks the
 * same way, registers, and then tries the taken name again. type, toastOnClick and opened are
 * helpers: type sets text, toastOnClick clicks and reads the latest toast, and opened waits for
 * the next started screen.
 */
package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.main.core.session.UserSession;
import app.network.mapper.ObdaVexRepository;

import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Returns the view so a caller can chain an editor action on the field it just filled.
     */
    private static TextView type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        view.setText(text);
        return view;
    }

    private static String toastOnClick(View view) {
        view.performClick();
        // Idling lets the click's toast post before it is read. It is used only for checks that
        // answer without a network call.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String opened(Activity activity) {
        // Waits because the next screen starts after an asynchronous reply; getNextStartedActivity
        // then consumes the intent.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginChecksInOrderThenSignsIn() throws Exception {
        TestSupport.freshSession();
        // The user exists on the server before the screen opens, while the session still holds no
        // token.
        ObdaVexRepository.getInstance().registerUser("login_user", "secret1", "", "", "", "", "").blockingFirst();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement page stays open without a session.
        assertFalse(Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get().isFinishing());
        View signIn = activity.findViewById(R.id.btn_sign_in);
        type(activity, R.id.et_username, "login_user");
        // abcd would fail the password check, but the agreement box is still unchecked, so the
        // first toast shows the agreement is checked first.
        type(activity, R.id.et_password, "abcd");
        assertEquals("请先同意【用户使用协议】", toastOnClick(signIn));
        activity.findViewById(R.id.cb_agreement).performClick();
        // With the agreement ticked, abcd now fails on the password. The next step pairs an empty
        // name with a valid password, which shows the password is checked before the name.
        assertEquals(activity.getString(R.string.error_invalid_password), toastOnClick(signIn));
        type(activity, R.id.et_username, "");
        type(activity, R.id.et_password, "secret1");
        assertEquals(activity.getString(R.string.error_username_required), toastOnClick(signIn));
        type(activity, R.id.et_username, "login_user");
        type(activity, R.id.et_password, "secret2");
        // secret2 passes the local checks, so this click reaches the server. The button stays
        // disabled until the reply and is enabled again after the failure.
        signIn.performClick();
        assertFalse(signIn.isEnabled());
        TestSupport.waitFor(signIn::isEnabled);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());

        // One click on the auto-login box. After login the stored auto_login must be false, and it
        // is read with true as the fallback so that a missing key would not pass.
        activity.findViewById(R.id.cb_auto_login).performClick();
        // IME_ACTION_DONE on the password field signs in without touching the button.
        type(activity, R.id.et_password, "secret1").onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(MainActivity.class.getName(), opened(activity));
        UserSession session = UserSession.Companion.getInstance();
        // Only a length of at least 32 is checked, not the token's content.
        assertTrue(session.getToken().length() >= 32);
        assertEquals("login_user", session.getAccount());
        assertEquals("secret1", session.getPassword());
        assertFalse(session.prefs.getBoolean("auto_login", true));

        TestSupport.server().stop();
        try {
            // The same button with the server down: it is disabled during the request and enabled
            // again once the failure toast shows.
            signIn.performClick();
            assertFalse(signIn.isEnabled());
            TestSupport.waitFor(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(signIn.isEnabled());
        } finally {
            TestSupport.restartServer();
        }
    }

    @Test
    public void registerFromLoginChecksThenLogsIn() throws Exception {
        PlatformServer server = TestSupport.freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_layout).performClick();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        View more = activity.findViewById(R.id.more_info_layout);
        activity.findViewById(R.id.btn_show_more).performClick();
        assertEquals(View.VISIBLE, more.getVisibility());

        View register = activity.findViewById(R.id.btn_register);
        type(activity, R.id.et_username, "register_user"); // both passwords left empty
        assertEquals(activity.getString(R.string.error_invalid_password), toastOnClick(register));
        type(activity, R.id.et_username, "");
        type(activity, R.id.et_password, "abcd");
        // An empty name with abcd still fails on the password, so here too the password check
        // comes before the name check.
        assertEquals(activity.getString(R.string.error_invalid_password), toastOnClick(register));
        type(activity, R.id.et_password, "secret1");
        assertEquals(activity.getString(R.string.error_username_required), toastOnClick(register));
        type(activity, R.id.et_username, "register_user");
        // Both passwords are valid here, so the mismatch check is the last one reached.
        type(activity, R.id.et_confirm_password, "secret2");
        assertEquals("密码不一致", toastOnClick(register));
        type(activity, R.id.et_confirm_password, "secret1");
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId(null); // a phone that gives no id
        // With the passwords matching, the click registers and then opens main. The server reports
        // the new account's balance as 0.00, and a token is stored.
        register.performClick();
        assertEquals(MainActivity.class.getName(), opened(activity));
        assertEquals("0.00", server.balance("register_user"));
        assertTrue(UserSession.Companion.getInstance().getToken().length() >= 32);

        register.performClick(); // the name is taken now
        // Disabled while the request is out and enabled again after the failure toast.
        assertFalse(register.isEnabled());
        TestSupport.waitFor(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.isEnabled());
    }
}
