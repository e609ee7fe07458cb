/*
 * Compares the server's VersionInfo with the installed app's versionCode. If the installed code is
 * equal or newer, launch continues through navigateNext. Otherwise an UpdateConfig is built and
 * DownloadManager starts downloading from data.getUrl(), with DownloadListener reporting status
 * and, for a forced update, ForceUpdateCallback attached.
 */
package app.obdavex.callbacks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.braravel.obdavex.data.model.VersionInfo;
import com.braravel.obdavex.ui.LaunchActivity;

import app.update.DownloadManager;
import app.update.UpdateConfig;
import app.utils.AppContext;
import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

public final class VersionCheckConsumer<T> implements Consumer<VersionInfo> {
    public final LaunchActivity activity;

    @Override
    public void accept(VersionInfo data) {
        String packageName = AppContext.getApplication().getPackageName();

        // -1 marks an unknown installed version, so any server code of 0 or more leads to an
        // update.
        int versionCode = -1;
        if (!StringsKt.isBlank(packageName)) {
            try {
                PackageInfo packageInfo = AppContext.getApplication().getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (data.getVersionCode() <= versionCode) {
            this.activity.navigateNext();
            return;
        }

        // Forced when the installed code is below getLastForceVersion or the server sets getForce;
        // with installed code 5, a last force version of 7 forces the update and 5 does not.
        boolean force = versionCode < data.getLastForceVersion() || data.getForce();

        UpdateConfig config = new UpdateConfig();
        if (force) {
            config.forceUpdateListener = new ForceUpdateCallback(this);
        }
        config.downloadUrl = data.getUrl();
        config.downloadListener = new DownloadListener(this);
        Context context = this.activity;
        if (config.apkName == null) {
            config.apkName = context.getApplicationContext().getPackageName();
        }
        new DownloadManager(config).start(context);
    }

    public VersionCheckConsumer(LaunchActivity activity) {
        this.activity = activity;
    }
}
