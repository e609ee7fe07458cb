/*
 * Drives an app update download. start picks the APK path in the public Downloads folder and keeps
 * the application context. download reports the start to config.downloadListener and runs a
 * SilentDownloader that calls back into this object, and each callback is passed on to the same
 * listener. onFinish then opens the system installer on the file. The static handleResult and
 * resume call download again, so start must have run first for apkPath and context to be set.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.download.DownloadListener;

import java.io.File;

/**
 * 下载管理器：按配置在后台下载安装包，安装交给系统
 */
public class DownloadManager implements DownloadListener {

    /**
     * 升级配置
     */
    public final UpdateConfig config;

    /**
     * 安装包存放路径，start 时确定
     */
    public String apkPath;

    /**
     * 打开系统安装器用的上下文，start 时确定
     */
    public Context context;

    public DownloadManager(UpdateConfig config) {
        this.config = config;
    }

    /**
     * 开始下载；强制更新在下载开始后通知回调
     */
    public void start(Context context) {
        // With no apkName the package name is used, so package app.x gives app.x.apk.
        String name = config.apkName != null ? config.apkName : context.getPackageName();
        // 外部存储：系统安装器要能读到安装包
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        apkPath = new File(dir, name + ".apk").getPath();
        this.context = context.getApplicationContext();
        download();
        // The force-update callback fires as soon as download() returns, without waiting for
        // onFinish.
        if (config.forceUpdateListener != null)
            config.forceUpdateListener.onShouldForceUpdate();
    }

    /**
     * 通知监听器开始，再在后台下载
     */
    public void download() {
        onStart();
        new SilentDownloader(config.downloadUrl, apkPath, this).start();
    }

    @Override
    public void onStart() {
        config.downloadListener.onStart();
    }

    @Override
    public void onProgress(int progress) {
        config.downloadListener.onProgress(progress);
    }

    @Override
    public void onFailed() {
        config.downloadListener.onFailed();
    }

    /**
     * 通知监听器下载成功，再打开系统安装器
     */
    @Override
    public void onFinish(File file) {
        config.downloadListener.onFinish(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // context is the one saved by start, so onFinish needs start to have run first. NEW_TASK
        // is set because that context is the application context, not an activity.
        context.startActivity(intent);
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
