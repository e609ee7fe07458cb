/*
 * Calls DownloadManager.resume with the stored updater when run, so that step can be handed to
 * anything that accepts a Runnable.
 */
package app.update;

/**
 * 交给下载管理器继续执行的任务
 */
public class ResumeTask implements Runnable {

    /**
     * 升级控制器
     */
    public final DownloadManager updater;

    /**
     * 从给定的控制器传入构造一个任务
     *
     * @param updater 升级控制器
     */
    public ResumeTask(DownloadManager updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        DownloadManager.resume(updater);
    }
}
