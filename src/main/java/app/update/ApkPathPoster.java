/*
 * Once posted to the main looper by the version-check callback, passes that callback's updater and
 * the response text to DownloadManager.handleResult.
 */
package app.update;

/**
 * 在主线程上把请求结果交给下载管理器
 */
public class ApkPathPoster implements Runnable {

    public final VersionCheckCallback callback;

    public final String downloadUrl;

    public ApkPathPoster(VersionCheckCallback callback, String downloadUrl) {
        this.callback = callback;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void run() {
        // downloadUrl holds the raw response body text.
        DownloadManager.handleResult(callback.updater, downloadUrl);
    }
}
