/*
 * Handles a failed login request: re-enables the sign-in button, logs the error and shows a
 * network-error toast on the login activity.
 */
package app.obdavex.callbacks;

import android.widget.Button;
import android.widget.Toast;

import com.braravel.obdavex.ui.LoginActivity;

import app.utils.LogUtils;
import app.res2.ResourceIds;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorConsumer<T> implements Consumer<Throwable> {
    public final LoginActivity activity;

    public LoginErrorConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) {
        Button btnSignIn = (Button) activity.findViewCached(ResourceIds.btn_sign_in);
        Intrinsics.checkExpressionValueIsNotNull(btnSignIn, "btn_sign_in");
        // Re-enabling comes first, so another attempt is possible whatever the error was.
        btnSignIn.setEnabled(true);
        LogUtils.logError(e);
        Toast.makeText(activity, "网络连接异常", Toast.LENGTH_SHORT).show();
    }
}
