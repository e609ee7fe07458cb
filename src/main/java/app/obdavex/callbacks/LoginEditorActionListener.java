/*
 * Starts sign-in from the keyboard: the IME Done action, or an IME_NULL action such as a hardware
 * Enter press, calls LoginActivity.handleSignIn.
 */
package app.obdavex.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.braravel.obdavex.ui.LoginActivity;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // True marks the action handled; any other action returns false so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            LoginActivity.handleSignIn(activity);
            return true;
        }
        return false;
    }
}
