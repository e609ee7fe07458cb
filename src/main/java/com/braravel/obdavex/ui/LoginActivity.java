/*
 * Login screen that fills the username and password from the saved session, validates them, and
 * sends a login request. LoginClickListener instances tagged 0, 1 and 2 go on the sign-in button,
 * the register area and the agreement text. LoginEditorActionListener handles the password field's
 * editor action. attemptLogin is also reachable statically through handleSignIn. A valid attempt
 * disables the sign-in button and subscribes LoginResultConsumer and LoginErrorConsumer to the
 * repository's login call on the main thread.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.obdavex.callbacks.BaseActivity;
import app.obdavex.callbacks.LoginEditorActionListener;
import app.obdavex.callbacks.LoginErrorConsumer;
import app.obdavex.callbacks.LoginResultConsumer;
import unnamed.LoginClickListener;
import app.network.mapper.ObdaVexRepository;
import app.res2.ResourceIds;
import app.main.core.session.UserSession;
import app.utils.ViewUtils;

import app.utils.ToastUtils;
import com.braravel.obdavex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LoginActivity extends BaseActivity {
    public HashMap viewCache;

    /**
     * Overrides the base activity's check with false for this screen.
     */
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    /**
     * Caches each view by id after the first lookup. A null lookup is stored too, but it counts as
     * a miss, so it is looked up again next time.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText et_password = (EditText) this.findViewCached(ResourceIds.et_password);
        et_password.setOnEditorActionListener(new LoginEditorActionListener(this));
        Button btn_sign_in = (Button) this.findViewCached(ResourceIds.btn_sign_in);
        btn_sign_in.setOnClickListener(new LoginClickListener(0, this));
        LinearLayout register_layout = (LinearLayout) this.findViewCached(ResourceIds.register_layout);
        register_layout.setOnClickListener(new LoginClickListener(1, this));
        TextView tv_agreement = (TextView) this.findViewCached(ResourceIds.tv_agreement);
        tv_agreement.setOnClickListener(new LoginClickListener(2, this));
        EditText et_username = (EditText) this.findViewCached(ResourceIds.et_username);
        // Both fields are prefilled from the stored session; if a stored value is null,
        // TextView.setText shows an empty field.
        et_username.setText(UserSession.Companion.getInstance().getAccount());
        et_password.setText(UserSession.Companion.getInstance().getPassword());
    }

    /**
     * Checks run in this order: agreement box, then password length, then username. Only the first
     * failure is reported, as a toast, and no request is sent in that case.
     */
    public final void attemptLogin() {
        CheckBox cb_agreement = (CheckBox) this.findViewCached(ResourceIds.cb_agreement);
        Intrinsics.checkExpressionValueIsNotNull(cb_agreement, "cb_agreement");
        if (cb_agreement.isChecked()) {
            EditText et_password = (EditText) this.findViewCached(ResourceIds.et_password);
            final String password = ViewUtils.getText(et_password, "et_password");
            EditText et_username = (EditText) this.findViewCached(ResourceIds.et_username);
            final String username = ViewUtils.getText(et_username, "et_username");
            // Only a non-empty password of 1 to 4 characters is rejected. For example, "abcd"
            // fails here, while "" passes this check and goes on to the username check.
            if (!TextUtils.isEmpty(password) && password.length() <= 4) {
                ToastUtils.show(R.string.error_invalid_password);
            } else if (TextUtils.isEmpty(username)) {
                ToastUtils.show(R.string.error_username_required);
            } else {
                Button btn_sign_in = (Button) this.findViewCached(ResourceIds.btn_sign_in);
                Intrinsics.checkExpressionValueIsNotNull(btn_sign_in, "btn_sign_in");
                // The button is disabled before the request so repeated taps do not send another
                // login. This method never enables it again.
                btn_sign_in.setEnabled(false);
                ObdaVexRepository repository = ObdaVexRepository.getInstance();
                final Disposable disposable = repository.login(username, password)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginResultConsumer(this, username, password), new LoginErrorConsumer(this));
                Intrinsics.checkExpressionValueIsNotNull(disposable, "disposable");
                addDisposable(disposable);
            }
        } else {
            ToastUtils.show("请先同意【用户使用协议】");
        }
    }

    /**
     * Static entry point that lets callback classes run attemptLogin on this activity.
     */
    public static final void handleSignIn(LoginActivity activity) {
        activity.attemptLogin();
    }
}
