package app.download;

import java.io.File;

/**
 * 下载事件监听器
 * <p>用于根据下载事件进行对应的通知</p>
 */
public interface DownloadListener {

    /**
     * 开始下载
     */
    void onStart();

    /**
     * 当下载执行时
     *
     * @param progress 百分比值
     */
    void onProgress(int progress);

    /**
     * 当文件下载成功时
     *
     * @param file 下载的文件
     */
    void onFinish(File file);

    /**
     * 在下载失败时
     */
    void onFailed();

}
