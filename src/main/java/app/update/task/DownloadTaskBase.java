/*
 * Downloads a URL to a file path through an asynchronous OkHttp call: start enqueues the request,
 * and onResponse streams the body into the file on OkHttp's callback thread. Every outcome is
 * posted to the main looper through handler, so subclasses get onProgress, onFailed and onFinish
 * on the main thread, in the order they were posted. onFinish also receives the call and the
 * response that produced the file.
 */
package app.update.task;

import android.os.Handler;
import android.os.Looper;

import app.common.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载任务：把地址上的文件写到指定路径，进度、失败和完成都在主线程上回调
 */
public abstract class DownloadTaskBase implements Callback {

    /**
     * 下载地址
     */
    public final String url;

    /**
     * 存放路径
     */
    public final String path;

    /**
     * 最近记录的进度
     */
    public int lastProgress;

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread the
     * network callback used.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadTaskBase(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public abstract void onProgress(int progress);

    public abstract void onFailed();

    public abstract void onFinish(File file, Call call, Response response);

    /**
     * 用共享的客户端发起下载，UpdateController.stopAll 可以取消它
     */
    public void start() {
        AppLogger.client().newCall(new Request.Builder().url(url).build()).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        postFailed();
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        // A reply that is not 2xx closes the response and reports failure without creating the
        // file.
        if (!response.isSuccessful()) {
            response.close();
            postFailed();
            return;
        }
        final File file = new File(path);
        ResponseBody body = response.body();
        // contentLength is -1 when the size is unknown, and that turns progress reporting off in
        // the loop.
        long total = body.contentLength();
        long done = 0;
        int posted = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Only whole-percent changes are posted, and only when the size is known.
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // With a total of 2000 bytes, 1000 done gives 50. A later chunk that reaches 1010
                // still gives 50, so nothing more is posted.
                if (total > 0 && progress != posted) {
                    posted = progress;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(progress);
                        }
                    });
                }
            }
        } catch (IOException e) {
            // A read or write error posts only onFailed, and whatever was already written stays at
            // path.
            postFailed();
            return;
        }
        // Posted after every progress post, so onFinish arrives after the last onProgress on the
        // main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFinish(file, call, response);
            }
        });
    }

    public void postFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed();
            }
        });
    }
}
