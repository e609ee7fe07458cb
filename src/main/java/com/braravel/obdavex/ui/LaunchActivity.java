/*
 * Start-up screen that asks for phone and storage permissions, checks version information, and
 * then opens either the login screen or the main screen. onCreate shows a status message and
 * starts the permission request with PermissionCallback. startCheck exposes checkVersion to
 * callback classes, and the version result and error are handled on the main thread by
 * VersionCheckConsumer and VersionErrorConsumer. navigateNext chooses the next screen from the
 * stored token and the auto_login preference, then finishes this activity.
 */
package com.braravel.obdavex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.obdavex.callbacks.PermissionCallback;
import app.obdavex.callbacks.VersionCheckConsumer;
import app.obdavex.callbacks.VersionErrorConsumer;
import app.network.mapper.ObdaVexRepository;
import app.res2.ResourceIds;
import app.main.core.session.UserSession;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LaunchActivity extends AppCompatActivity {
    public HashMap viewCache;
    public Disposable versionDisposable;
    
    /**
     * Looks a view up once and then serves it from the map by id. A null lookup is also stored,
     * but null counts as a miss, so findViewById runs again on the next call for that id.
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
        setContentView(R.layout.activity_launch);
        TextView message = (TextView) findViewCached(ResourceIds.message);
        Intrinsics.checkExpressionValueIsNotNull(message, "message");
        message.setText("检查版本信息...");
        String[] permissions = {PermissionConstants.PHONE, PermissionConstants.STORAGE};
        // Grants already held reach the callback at once; the rest are asked for on a separate
        // screen first.
        PermissionUtils.permission(permissions).callback(new PermissionCallback(this)).request();
    }
    
    public final void checkVersion() {
        versionDisposable =
                ObdaVexRepository.getInstance().obdaVexApi.getVersionInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionCheckConsumer(this), new VersionErrorConsumer(this));
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null until checkVersion has run. Disposing it stops a version result from reaching
        // the consumers after this activity is destroyed.
        if (versionDisposable != null) {
            versionDisposable.dispose();
        }
    }

    public static final void startCheck(LaunchActivity activity) {
        activity.checkVersion();
    }
    
    public final void navigateNext() {
        boolean autoLogin = UserSession.Companion.getInstance().prefs.getBoolean("auto_login", true);
        String token = UserSession.Companion.getInstance().getToken();
        // Login is needed when the token is null or blank after trimming, for example "  ", or
        // when auto_login is false. auto_login counts as true when it was never stored.
        boolean loginRequired = token == null || token.trim().length() == 0 || !autoLogin;
        Intent intent = loginRequired ? new Intent(LaunchActivity.this, LoginActivity.class) : new Intent(LaunchActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the launch screen, so going back from the next screen does not return
        // here.
        finish();
    }
}
