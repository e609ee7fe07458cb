package app.obdavex.callbacks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.braravel.obdavex.data.model.VersionInfo;
import com.braravel.obdavex.ui.LaunchActivity;

import app.utils.AppContext;
import io.reactivex.functions.Consumer;
import support.core.text.util.check.AppLoggerKt;

/**
 * Compares the server's version info with the installed build, then either moves on or sets up an
 * update task.
 */
public final class VersionCheckConsumer<T> implements Consumer<VersionInfo> {
    public final LaunchActivity activity;

    @Override
    public void accept(VersionInfo data) {
        String applicationName = AppContext.getApplication().getPackageName();

        // The value stays -1 if the package name is blank or the lookup fails, so any server
        // versionCode of 0 or more then leads to an update.
        int versionCode = -1;
        if (!AppLoggerKt.isBlank(applicationName)) {
            try {
                PackageInfo packageInfo = AppContext.getApplication().getPackageManager().getPackageInfo(applicationName, 0);
                if (packageInfo != null) {
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // An installed build that is the same or newer skips the update; e.g. server 12 and
        // installed 12 moves on.
        if (data.getVersionCode() <= versionCode) {
            this.activity.navigateNext();
            return;
        }

        // The update is forced when the installed build is older than the last forced version or
        // the server flags it; e.g. installed 10 with last forced 11 is forced.
        boolean force = versionCode < data.getLastForceVersion() || data.getForce();

        c.a.a.c.b_2 checker = c.a.a.c.b_2.a_2.a;
        c.a.a.c.a.c_2 uiData = new c.a.a.c.a.c_2();
        uiData.a.putString("download_url", data.getUrl());
        uiData.a.putString("title", data.getVersionName());
        uiData.a.putString("content", data.getMessage());
        c.a.a.c.a.a_2 task = checker.a(uiData);
        if (force) {
            // Without this callback, a non-forced task has nothing that finishes the activity.
            task.k = new ForceUpdateCallback(this);
        }
        task.d = data.getUrl();
        task.c = true;
        task.j = new DownloadListener(this);
        Context context = this.activity;
        // The package name is filled only when the task has none set.
        if (task.n == null) {
            task.n = context.getApplicationContext().getPackageName();
        }
        // Fall back to the application's own icon.
        if (task.i.a == 0) {
            PackageManager packageManager = context.getPackageManager();
            try {
                int icon = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).icon;
                task.i.a = icon;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        task.f();
        task.a(context);
    }

    public VersionCheckConsumer(LaunchActivity activity) {
        this.activity = activity;
    }
}
