/*
 * Extends the shared download task so that progress, failure and finish events each reach one
 * DownloadListener, with progress and failure logged first. Finish passes on only the file and
 * drops the call and response.
 */
package app.update;

import app.download.DownloadListener;
import app.update.task.DownloadTaskBase;
import app.common.AppLogger;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 在后台下载升级包
 */
public final class SilentDownloader extends DownloadTaskBase {

    /**
     * 后置监听器
     */
    public final DownloadListener callback;

    /**
     * 将给定的细节构造成一个任务
     *
     * @param url      下载地址
     * @param path     存放路径
     * @param callback 后置监听器
     */
    public SilentDownloader(String url, String path, DownloadListener callback) {
        super(url, path);
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        AppLogger.log("silent downloadProgress:" + progress);
        // 进度每前进 5 才记录一次
        if (progress - lastProgress >= 5)
            lastProgress = progress;
        // The listener is called on every update, not only when lastProgress moves, so it also
        // sees steps smaller than 5.
        callback.onProgress(progress);
    }

    @Override
    public void onFailed() {
        AppLogger.log("file silent download failed");
        callback.onFailed();
    }

    @Override
    public void onFinish(File file, Call call, Response response) {
        callback.onFinish(file);
    }

}
