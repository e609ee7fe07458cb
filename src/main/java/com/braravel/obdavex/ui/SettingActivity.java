/*
 * Sets up the settings screen: two rows share SettingClickListener, told apart by its first
 * argument, and the version label shows the app's versionName read from the package manager.
 * Clicks on the version label feed a Flowable that passes through ClickIntervalBuffer(300), is
 * mapped by ClickCountMapper and filtered by MinClickCountFilter(2) before UrlSettingOpenConsumer
 * receives the result on the main thread.
 */
package com.braravel.obdavex.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import kotlin.text.StringsKt;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.UrlSettingOpenConsumer;
import com.viewclick.rx.flow.ClickCountMapper;
import com.viewclick.rx.flow.ClickIntervalBuffer;
import com.viewclick.rx.flow.MinClickCountFilter;
import com.viewclick.rx.flow.ViewClickOnSubscribe;

import com.braravel.obdavex.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;


import unnamed.SettingClickListener;

public final class SettingActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public CharSequence getTitleText() {
        return "设置";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((LinearLayout) findViewCached(R.id.update_password_layout)).setOnClickListener(new SettingClickListener(0, this));
        ((LinearLayout) findViewCached(R.id.logout_layout)).setOnClickListener(new SettingClickListener(1, this));
        String packageName = Utils.getApp().getPackageName();
        String versionName = null;
        // versionName stays null if isBlank returns true for the package name or if the lookup fails. The
        // label then reads "版本号:null", because string concatenation prints null as "null".
        if (!StringsKt.isBlank(packageName)) {
            try {
                // Flags 0 asks only for the basic PackageInfo, which includes versionName; a
                // missing package throws NameNotFoundException, which is printed and leaves
                // versionName null.
                PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        TextView versionView = (TextView) findViewCached(R.id.tv_version);
        versionView.setText("版本号:" + versionName);
        if (versionView != null) {
            // Click stream of the version label
            Disposable disposable = Flowable.create(new ViewClickOnSubscribe(versionView), BackpressureStrategy.LATEST).share().compose(new ClickIntervalBuffer(300L)).map(ClickCountMapper.INSTANCE).filter(new MinClickCountFilter(2)).observeOn(AndroidSchedulers.mainThread()).subscribe(new UrlSettingOpenConsumer(this));
            // addDisposable ties the click subscription to the activity's other disposables.
            addDisposable(disposable);
            return;
        }
        throw new NullPointerException("target must be non-null");
    }
}
