/*
 * Keeps the update configuration and a context as static state. stopAll cancels every queued and
 * running call on the client from AppLogger.client(), stops the configured service only when both
 * fields are set, and then clears both fields in every case.
 */
package app.update;

import android.content.Context;
import android.content.Intent;

import app.common.AppLogger;

/**
 * 指定的升级控制器
 */
@Deprecated
public class UpdateController {

    /**
     * 当前的升级配置，提供下载服务的类
     */
    public static UpdateConfig config;

    /**
     * 用于停止下载服务的上下文
     */
    public static Context context;

    /**
     * 开关标志，默认开启
     */
    public static boolean isActive = true;

    /**
     * 取消所有请求，停止下载服务
     */
    public static void stopAll() {
        AppLogger.client().dispatcher().cancelAll();
        if (context != null && config != null) {
            Intent intent = new Intent(context, config.serviceClass);
            context.stopService(intent);
        }
        context = null;
        config = null;
    }
}
