package app.update;

/**
 * 在主线程上把请求结果交给下载管理器
 */
public class ApkPathPoster implements Runnable {

    public final VersionCheckCallback callback;

    public final String file;

    public ApkPathPoster(VersionCheckCallback callback, String file) {
        this.callback = callback;
        this.file = file;
    }

    /**
     * Posted through a main-looper Handler, so handleResult runs on the main thread.
     */
    @Override
    public void run() {
        // file holds the raw response body text.
        DownloadManager.handleResult(callback.updater, file);
    }
}
