/*
 * Handles two SettingActivity clicks by kind. Kind 0 opens UpdatePasswordActivity, and kind 1 logs
 * the user out. Logging out blanks the token, user id and account in the shared UserSession and
 * stops HeartService. It then starts LoginActivity in a cleared task and finishes the settings
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.main.core.session.UserSession;

import com.braravel.obdavex.HeartService;
import com.braravel.obdavex.ui.LoginActivity;
import com.braravel.obdavex.ui.SettingActivity;
import com.braravel.obdavex.ui.UpdatePasswordActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public SettingClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // Session fields are set to empty strings rather than null, and this happens
                // before the login screen is started.
                UserSession.Companion.getInstance().setToken("");
                UserSession.Companion.getInstance().setUserId("");
                UserSession.Companion.getInstance().setAccount("");
                ((SettingActivity) this.owner).stopService(new Intent((SettingActivity) this.owner, HeartService.class));
                Intent intent = new Intent((SettingActivity) this.owner, LoginActivity.class);
                // The existing task is cleared, so LoginActivity is the only activity left.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((SettingActivity) this.owner).startActivity(intent);
                ((SettingActivity) this.owner).finish();
                return;
            }
            // Reached by any kind other than 0 and 1; throw null raises NullPointerException.
            throw null;
        }
        SettingActivity settingActivity = (SettingActivity) this.owner;
        settingActivity.startActivity(new Intent(settingActivity, UpdatePasswordActivity.class));
    }
}
