package app.update;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 版本检查回调
 */
public class VersionCheckCallback implements Callback {

    /**
     * 升级控制器
     */
    public final DownloadManager updater;

    /**
     * 从给定的传入构造一个回调
     *
     * @param updater 升级控制器
     */
    public VersionCheckCallback(DownloadManager updater) {
        this.updater = updater;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on an OkHttp background thread. Only successful responses are handed to the main
        // thread.
        // The response is closed on every path, a failed one too.
        try (response) {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it. A read error is thrown out of
                // string() and counts as a failed check.
                String downloadUrl = response.body().string();
                new Handler(Looper.getMainLooper())
                        .post(new ApkPathPoster(this, downloadUrl));
            }
            else
                DownloadManager.onCheckFailed(updater);
        } catch (IOException e) {
            DownloadManager.onCheckFailed(updater);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        DownloadManager.onCheckFailed(updater);
    }

}
