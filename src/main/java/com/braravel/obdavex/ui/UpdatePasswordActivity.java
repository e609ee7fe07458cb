/*
 * Lets a signed-in user change their password. onCreate wires the submit button to a listener
 * built around this activity. attemptSubmit validates the old, new and confirm fields on the
 * client, and only then sends a request with the session token. The response and any error are
 * handled by separate consumers on the main thread.
 */
package com.braravel.obdavex.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import app.res2.ResourceIds;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.PasswordUpdateErrorConsumer;
import app.obdavex.callbacks.UpdatePasswordClickListener;
import app.obdavex.callbacks.UpdatePasswordConsumer;
import app.network.mapper.ObdaVexRepository;
import app.api.ApiService;
import app.main.core.session.UserSession;
import app.utils.ViewUtils;

import com.braravel.obdavex.R;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;


public final class UpdatePasswordActivity extends BaseToolbarActivity {

    // Validates the form fields and, if they pass, sends the password change request.
    public final void attemptSubmit() {
        EditText oldPasswordInput = (EditText) findViewCached(ResourceIds.old_password);
        Intrinsics.checkExpressionValueIsNotNull(oldPasswordInput, "old_password");
        // Errors from an earlier attempt are cleared first, so only the problem found this time is
        // shown.
        oldPasswordInput.setError(null);
        EditText passwordInput = (EditText) findViewCached(ResourceIds.password);
        Intrinsics.checkExpressionValueIsNotNull(passwordInput, "password");
        passwordInput.setError(null);
        EditText confirmPasswordInput = (EditText) findViewCached(ResourceIds.confirm_password);
        Intrinsics.checkExpressionValueIsNotNull(confirmPasswordInput, "confirm_password");
        confirmPasswordInput.setError(null);
        String oldPassword = ViewUtils.getText(oldPasswordInput, "old_password");
        String newPassword = ViewUtils.getText(passwordInput, "password");
        String confirmPassword = ViewUtils.getText(confirmPasswordInput, "confirm_password");
        // Checks stop at the first failure, so only one field is flagged per attempt. With an
        // empty old password and a short new one, only the old-password field is marked.
        if (TextUtils.isEmpty(oldPassword)) {
            oldPasswordInput.setError(getString(R.string.error_field_required));
            oldPasswordInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            passwordInput.setError(getString(R.string.error_field_required));
            passwordInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            confirmPasswordInput.setError(getString(R.string.error_field_required));
            confirmPasswordInput.requestFocus();
            return;
        }
        // The new password needs at least five characters, so 'abcd' fails and 'abcde' passes. The
        // emptiness test is already settled by the earlier check.
        if (!TextUtils.isEmpty(newPassword) && !(newPassword.length() > 4)) {
            passwordInput.setError(getString(R.string.error_invalid_password));
            passwordInput.requestFocus();
            return;
        }
        // Equality here is null-aware, and the mismatch message is a literal rather than a string
        // resource.
        if (!TextUtils.isEmpty(newPassword) && !Intrinsics.areEqual(newPassword, confirmPassword)) {
            confirmPasswordInput.setError("密码不一致");
            confirmPasswordInput.requestFocus();
            return;
        }
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        if (oldPassword == null) {
            Intrinsics.checkParameterIsNotNull(oldPassword, "oldPassword");
            throw null;
        }
        if (newPassword == null) {
            Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
            throw null;
        }
        ApiService obdavexApi = repository.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        // Without a session token no request is sent, and throwNpe raises a NullPointerException
        // instead.
        if (token == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The success consumer is given this activity so it can act on the screen, while the error
        // consumer is a shared instance.
        Disposable disposable = obdavexApi.updatePassword(token, oldPassword, newPassword).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdatePasswordConsumer(this), PasswordUpdateErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "disposable");
        // The subscription is passed to addDisposable rather than dropped, so the base activity
        // keeps the handle for the pending request.
        addDisposable(disposable);
    }

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public int getLayoutResId() {
        return R.layout.activity_update_password;
    }

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public CharSequence getTitleText() {
        return "修改密码";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The listener receives this activity, whose public attemptSubmit holds the form logic.
        Button button = (Button) findViewCached(ResourceIds.btn_submit);
        button.setOnClickListener(new UpdatePasswordClickListener(this));
    }
}
