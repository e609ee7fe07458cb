/*
 * Routes three LoginActivity clicks by kind. Kind 0 runs handleSignIn, kind 1 opens
 * RegisterActivity on top of the login screen, and kind 2 opens WebViewActivity with a fixed title
 * and page. Each branch casts the owner, so a non-LoginActivity owner throws ClassCastException on
 * click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.braravel.obdavex.ui.LoginActivity;
import com.braravel.obdavex.ui.RegisterActivity;
import com.braravel.obdavex.ui.WebViewActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    
    public LoginClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                LoginActivity loginActivity = (LoginActivity) this.owner;
                loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
            } else if (kind != 2) {
                // Reached by any kind other than 0, 1 and 2.
                throw null;
            } else {
                WebViewActivity.start((LoginActivity) this.owner, "用户使用协议", "https://r.vendor.example/oszctk.html");
            }
        } else {
            LoginActivity.handleSignIn((LoginActivity) this.owner);
        }
    }
}
