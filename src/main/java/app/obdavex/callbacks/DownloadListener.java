/*
 * Reports APK download state for VersionCheckConsumer by writing status text into the launch
 * activity's message view. A failed download also moves the launch screen on through navigateNext,
 * while progress and success only change the text, and onStart does nothing.
 */
package app.obdavex.callbacks;

import android.widget.TextView;

import java.io.File;

import app.res2.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadListener implements app.download.DownloadListener {
    public final VersionCheckConsumer host;

    public DownloadListener(VersionCheckConsumer host) {
        this.host = host;
    }

    @Override
    public void onFailed() {
        TextView message = (TextView) host.activity.findViewCached(ResourceIds.message);
        Intrinsics.checkExpressionValueIsNotNull(message, "message");
        message.setText("下载失败");
        // Without this call a failed download would leave the launch screen waiting, so startup
        // continues once the message is set.
        host.activity.navigateNext();
    }

    @Override
    public void onProgress(int currentLength) {
        TextView message = (TextView) host.activity.findViewCached(ResourceIds.message);
        Intrinsics.checkExpressionValueIsNotNull(message, "message");
        message.setText("下载中");
    }

    @Override
    public void onFinish(File file) {
        TextView message = (TextView) host.activity.findViewCached(ResourceIds.message);
        Intrinsics.checkExpressionValueIsNotNull(message, "message");
        message.setText("下载成功");
    }

    /**
     * Nothing is shown before the first progress report.
     */
    @Override
    public void onStart() {
    }
}
