/*
 * A mutable settings object shared with DownloadManager, which reads each field as it starts,
 * downloads and reports. handleResult overwrites downloadUrl in place.
 */
package app.update;

import app.download.DownloadListener;

/**
 * 升级配置：下载地址、安装包名和回调
 */
public class UpdateConfig {

    /**
     * 安装包的下载地址
     */
    public String downloadUrl;

    /**
     * 安装包文件名（不含扩展名），为空时用应用包名
     */
    public String apkName;

    /**
     * 下载事件监听器
     */
    public DownloadListener downloadListener;

    /**
     * 强制更新时的回调，非强制更新为空
     */
    public ForceUpdateListener forceUpdateListener;

    /**
     * 提供下载服务的类，没有下载服务时为空
     */
    public Class<?> serviceClass;

    /**
     * 强制更新回调
     */
    public interface ForceUpdateListener {
        void onShouldForceUpdate();
    }
}
