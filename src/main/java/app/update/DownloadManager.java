package app.update;

import android.content.Context;

import java.io.File;

/**
 * 下载管理器：按配置在后台下载安装包，安装交给系统
 */
public class DownloadManager {

    /**
     * 升级配置
     */
    public final UpdateConfig config;

    /**
     * 安装包存放路径，start 时确定
     */
    public String apkPath;

    public DownloadManager(UpdateConfig config) {
        this.config = config;
    }

    /**
     * 开始下载；强制更新在下载开始后通知回调
     */
    public void start(Context context) {
        String name = config.apkName != null ? config.apkName : context.getPackageName();
        apkPath = new File(context.getApplicationContext().getCacheDir(), name + ".apk").getPath();
        download();
        if (config.forceUpdateListener != null)
            config.forceUpdateListener.onShouldForceUpdate();
    }

    /**
     * 通知监听器开始，再在后台下载
     */
    public void download() {
        config.downloadListener.onStart();
        new SilentDownloader(config.downloadUrl, apkPath, config.downloadListener).start();
    }

    /**
     * 请求得到的结果即安装包地址，拿到后开始下载
     */
    public static void handleResult(DownloadManager updater, String result) {
        updater.config.downloadUrl = result;
        updater.download();
    }

    public static void onCheckFailed(DownloadManager updater) {
        updater.config.downloadListener.onFailed();
    }

    public static void resume(DownloadManager updater) {
        updater.download();
    }
}
