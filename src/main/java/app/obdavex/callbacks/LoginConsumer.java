/*
 * Handles the login reply after registration: it re-enables the register button, then treats a
 * reply of at least 32 characters as a token, stores token, account and password in the user
 * session and opens the main screen; a shorter reply only shows a login-failed toast.
 */
package app.obdavex.callbacks;

import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import app.res2.ResourceIds;
import app.main.core.session.UserSession;
import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.ui.RegisterActivity;

public final class LoginConsumer<T> implements Consumer<String>
{
    public final RegisterActivity activity;
    public final String username;
    public final String password;

    public LoginConsumer(RegisterActivity activity, String username, String password)
    {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void accept(final String it) {

        Button button = (Button)activity.findViewCached(ResourceIds.btn_register);
        button.setEnabled(true);
        // A 31-character reply fails; a 32-character one is stored as the token.
        if(it.length() < 32) {
            Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        } else {

            UserSession.Companion.getInstance().setToken(it);
            UserSession.Companion.getInstance().setAccount(username);
            UserSession.Companion.getInstance().setPassword(password);
            Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();

            // 转入主界面
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing removes the register screen, so Back from the main screen does not return
            // to it.
            activity.finish();
        }

    }
}
