/*
 * Logs debug lines under the tag AppLogger and builds one OkHttpClient lazily; client() is
 * synchronized so concurrent first calls don't each create one.
 */
package app.common;

import android.util.Log;

import okhttp3.OkHttpClient;

/**
 * Small shared helpers: the update log and the HTTP client that update downloads share.
 */
public final class AppLogger {
    public static OkHttpClient client;

    public static void log(String message) {
        Log.d("AppLogger", message);
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
