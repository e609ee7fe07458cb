package com.braravel.obdavex.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import java.util.HashMap;

public final class UpdatePasswordActivity extends BaseToolbarActivity {
    public HashMap _$_findViewCache;

    // Validates the form fields and, if they pass, sends the password change request.
    public final void attemptSubmit() {
        EditText editText = (EditText) _$_findCachedViewById(ResourceIds.old_password);
        Intrinsics.checkExpressionValueIsNotNull(editText, "old_password");
        editText.setError(null);
        EditText editText2 = (EditText) _$_findCachedViewById(ResourceIds.password);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "password");
        editText2.setError(null);
        EditText editText3 = (EditText) _$_findCachedViewById(ResourceIds.confirm_password);
        Intrinsics.checkExpressionValueIsNotNull(editText3, "confirm_password");
        editText3.setError(null);
        String text = ViewUtils.getText((EditText) _$_findCachedViewById(ResourceIds.old_password), "old_password");
        String text2 = ViewUtils.getText((EditText) _$_findCachedViewById(ResourceIds.password), "password");
        String text3 = ViewUtils.getText((EditText) _$_findCachedViewById(ResourceIds.confirm_password), "confirm_password");
        if (TextUtils.isEmpty(text)) {
            EditText editText4 = (EditText) _$_findCachedViewById(ResourceIds.old_password);
            Intrinsics.checkExpressionValueIsNotNull(editText4, "old_password");
            editText4.setError(getString(R.string.error_field_required));
            ((EditText) _$_findCachedViewById(ResourceIds.old_password)).requestFocus();
            return;
        }
        if (TextUtils.isEmpty(text2)) {
            EditText editText5 = (EditText) _$_findCachedViewById(ResourceIds.password);
            Intrinsics.checkExpressionValueIsNotNull(editText5, "password");
            editText5.setError(getString(R.string.error_field_required));
            ((EditText) _$_findCachedViewById(ResourceIds.password)).requestFocus();
            return;
        }
        if (TextUtils.isEmpty(text3)) {
            EditText editText6 = (EditText) _$_findCachedViewById(ResourceIds.confirm_password);
            Intrinsics.checkExpressionValueIsNotNull(editText6, "confirm_password");
            editText6.setError(getString(R.string.error_field_required));
            ((EditText) _$_findCachedViewById(ResourceIds.confirm_password)).requestFocus();
            return;
        }
        if (!TextUtils.isEmpty(text2) && !(text2.length() > 4)) {
            EditText editText7 = (EditText) _$_findCachedViewById(ResourceIds.password);
            Intrinsics.checkExpressionValueIsNotNull(editText7, "password");
            editText7.setError(getString(R.string.error_invalid_password));
            ((EditText) _$_findCachedViewById(ResourceIds.password)).requestFocus();
            return;
        }
        if (!TextUtils.isEmpty(text2) && !Intrinsics.areEqual((Object) text2, (Object) text3)) {
            EditText editText8 = (EditText) _$_findCachedViewById(ResourceIds.confirm_password);
            Intrinsics.checkExpressionValueIsNotNull(editText8, "confirm_password");
            editText8.setError("密码不一致");
            ((EditText) _$_findCachedViewById(ResourceIds.confirm_password)).requestFocus();
            return;
        }
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        if (text == null) {
            Intrinsics.checkParameterIsNotNull(text, "oldPassword");
            throw null;
        }
        if (text2 == null) {
            Intrinsics.checkParameterIsNotNull(text2, "newPassword");
            throw null;
        }
        ApiService obdavexApi = repository.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        if (token == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Disposable disposable = obdavexApi.updatePassword(token, text, text2).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdatePasswordConsumer(this), PasswordUpdateErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "disposable");
        addDisposable(disposable);
    }

    // Static accessor used by the submit click listener.
    public static final void access$attemptSubmit(UpdatePasswordActivity activity) {
        activity.attemptSubmit();
    }

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public int getLayoutResId() {
        return R.layout.activity_update_password;
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public CharSequence getTitleText() {
        return "修改密码";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Button button = (Button) _$_findCachedViewById(ResourceIds.btn_submit);
        button.setOnClickListener(new UpdatePasswordClickListener(this));
    }
}
