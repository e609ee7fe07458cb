/*
 * Base for screens tied to the login session: each resume checks the session token and listens for
 * a logout broadcast, and each pause stops listening. Logging out clears the token and session,
 * shows a login-expired toast and closes the screen. It also owns one container of Rx
 * subscriptions, created in onCreate and disposed in onDestroy, so anything passed to
 * addDisposable ends with the screen.
 */
package app.obdavex.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.session.UserSession;
import app.utils.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity
{
    public CompositeDisposable compositeDisposable;
    public BroadcastReceiver logoutReceiver;

    /**
     * Call only after onCreate, because the container is created there.
     */
    public final void addDisposable(Disposable disposable) {

            compositeDisposable.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or null token counts as logged out; a subclass that returns false from
        // isLoginRequired skips the check.
        if (isLoginRequired() && TextUtils.isEmpty(UserSession.Companion.getInstance().getToken())) {
            this.logout();
        }

        // A new receiver is created and registered on every resume and unregistered in onPause, so
        // the two calls must stay paired.
        this.logoutReceiver = new BaseActivity.LogoutReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.obdavex.action.logout");
        this.registerReceiver(logoutReceiver, filter);
    }

    /**
     * Subclasses override this to return false when the token check on resume is not wanted.
     */
    public boolean isLoginRequired() {
        return true;
    }

    public final void logout() {
        UserSession.Companion.getInstance().setToken("");
        ToastUtils.show("登录过期，请重新登录");
        UserSession.Companion.getInstance().clearSession(this);

        // 关闭界面
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.unregisterReceiver(logoutReceiver);
    }

    private static final class LogoutReceiver extends BroadcastReceiver
    {
        public final BaseActivity activity;

        public LogoutReceiver(BaseActivity activity)
        {
                super();
                this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
                if(intent != null && "com.obdavex.action.logout".equals(intent.getAction())) {
                    this.activity.logout();
                }
        }
    }
}
