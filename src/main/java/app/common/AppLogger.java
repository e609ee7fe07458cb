package app.common;

import android.util.Log;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

/**
 * Small shared helpers: Kotlin's string functions for Java callers, the update log and
 * the HTTP client that update downloads share. The trailing int of endsWith and replace is the
 * default-argument mask of the Kotlin call and is not used.
 */
public final class AppLogger {
    public static OkHttpClient client;

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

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
