/*
 * Handles a login response string. The sign-in button is re-enabled in every case, and a token
 * shorter than 32 characters counts as failure and only shows a toast. Otherwise the token,
 * account and password go into the shared UserSession, the auto-login checkbox state is written to
 * the session preferences when they are writable, and the activity opens MainActivity and
 * finishes.
 */
package app.obdavex.callbacks;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.ui.LoginActivity;

import app.res2.ResourceIds;
import app.main.core.session.UserSession;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import prefs.kit.core.base.DebugLog;
import prefs.kit.core.base.Preferences;

public final class LoginResultConsumer<T> implements Consumer<String> {
    public final LoginActivity activity;
    public final String account;
    public final String password;

    public LoginResultConsumer(LoginActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void accept(String token) {
        Button btnSignIn = (Button) activity.findViewCached(ResourceIds.btn_sign_in);
        Intrinsics.checkExpressionValueIsNotNull(btnSignIn, "btn_sign_in");
        btnSignIn.setEnabled(true);
        // Length is the only validity test: a 31-character string fails, while any string of 32 or
        // more characters succeeds whatever it contains.
        if (token.length() < 32) {
            Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        } else {
            // Save the token, account and password.
            UserSession.Companion.getInstance().setToken(token);
            UserSession.Companion.getInstance().setAccount(account);
            UserSession.Companion.getInstance().setPassword(password);

            // Save settings to preferences.
            UserSession session = UserSession.Companion.getInstance();
            CheckBox cbAutoLogin = (CheckBox) activity.findViewCached(ResourceIds.cb_auto_login);
            Intrinsics.checkExpressionValueIsNotNull(cbAutoLogin, "cb_auto_login");
            boolean autoLogin = cbAutoLogin.isChecked();
            Preferences preferences = session.preferences;
            // When the preferences are not writable the auto-login choice is skipped without
            // notice, yet the login still succeeds.
            if (preferences.isWritable()) {
                DebugLog.log("put 'auto_login=" + autoLogin + "' into " + preferences);
                preferences.put("auto_login", Boolean.valueOf(autoLogin));
            }

            Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing after starting MainActivity takes the login screen off the back stack, so
            // Back does not return to it.
            activity.finish();
        }
    }
}
