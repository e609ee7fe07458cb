/*
 * Checks the registration form in the order password, username, confirmation and, when all pass,
 * sends the form's seven text fields in one registration request. The request's result is
 * flatMapped through RegisterFunction, built from the same username and password, and the final
 * value reaches LoginConsumer on the main thread while any error goes to RegisterErrorConsumer.
 * The subscription is handed to addDisposable. Both click targets use MoreInfoClickListener, told
 * apart by its first argument.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.utils.ToastUtils;
import app.network.mapper.ObdaVexRepository;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.LoginConsumer;
import app.obdavex.callbacks.RegisterErrorConsumer;
import app.obdavex.callbacks.RegisterFunction;

import com.braravel.obdavex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;


import unnamed.MoreInfoClickListener;

import static app.utils.ViewUtils.textOf;

public final class RegisterActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public CharSequence getTitleText() {
        return "注册";
    }

    public final void submitRegistration() {
        String username = textOf((EditText) findViewCached(R.id.et_username), "et_username");
        String password = textOf((EditText) findViewCached(R.id.et_password), "et_password");
        String confirmPassword = textOf((EditText) findViewCached(R.id.et_confirm_password), "et_confirm_password");
        // The length rule applies to an empty password too: "abcd" (4 chars) is refused and
        // "abcde" passes. Checks run in the order password, username, confirmation, and only the
        // first failure is reported.
        if (TextUtils.isEmpty(password) || password.length() <= 4) {
            ToastUtils.show(R.string.error_invalid_password);
        } else if (TextUtils.isEmpty(username)) {
            ToastUtils.show(R.string.error_username_required);
        } else if (!Intrinsics.areEqual(confirmPassword, password)) {
            ToastUtils.show("密码不一致");
        } else {
            Button button = (Button) findViewCached(R.id.btn_register);
            // Disabling happens before the request is built, so while the button stays disabled a
            // second tap cannot start another registration.
            button.setEnabled(false);
            // The QQ, mail, the two zfb fields and the invite code are not checked and are sent as
            // read, empty or not; registerUser takes them by position after username and password.
            Disposable disposable = ObdaVexRepository.getInstance().registerUser(username, password, textOf((EditText) findViewCached(R.id.et_qq), "et_qq"), textOf((EditText) findViewCached(R.id.et_mail), "et_mail"), textOf((EditText) findViewCached(R.id.et_zfb_account), "et_zfb_account"), textOf((EditText) findViewCached(R.id.et_zfb_name), "et_zfb_name"), textOf((EditText) findViewCached(R.id.et_invite_code), "et_invite_code")).flatMap(new RegisterFunction(username, password)).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginConsumer(this, username, password), new RegisterErrorConsumer(this));
            addDisposable(disposable);
        }
    }

    @Override
    public boolean isLoginRequired() {
        // Answers false to the base class's login check for this screen.
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((Button) findViewCached(R.id.btn_register)).setOnClickListener(new MoreInfoClickListener(0, this));
        ((TextView) findViewCached(R.id.btn_show_more)).setOnClickListener(new MoreInfoClickListener(1, this));
    }
}
