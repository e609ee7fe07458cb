/*
 * Handles the password-change reply: only the exact string "1" counts as success, and anything
 * else, null included, shows a failure toast.
 */
package app.obdavex.callbacks;

import android.content.Intent;

import com.braravel.obdavex.HeartService;
import com.braravel.obdavex.ui.LoginActivity;
import com.braravel.obdavex.ui.UpdatePasswordActivity;

import java.util.Objects;

import app.utils.ToastUtils;
import app.main.core.session.UserSession;
import io.reactivex.functions.Consumer;

public final class UpdatePasswordConsumer<T> implements Consumer<String> {
    public final UpdatePasswordActivity activity;

    @Override
    public void accept(String it) {
        if (Objects.equals(it, "1")) {
            ToastUtils.show("修改成功,重新登录");
            // Success clears the stored password and token, opens LoginActivity in a fresh task,
            // stops HeartService and finishes, which forces a new login.
            UserSession.Companion.getInstance().setPassword("");
            UserSession.Companion.getInstance().setToken("");
            Intent intent = new Intent(this.activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity of the task, so
            // Back cannot return to the logged-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(intent);
            this.activity.stopService(new Intent(this.activity, HeartService.class));
            this.activity.finish();
        } else {
            ToastUtils.show("修改失败");
        }
    }

    public UpdatePasswordConsumer(UpdatePasswordActivity activity) {
        this.activity = activity;
    }
}
