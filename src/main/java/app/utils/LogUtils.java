/*
 * Static wrappers over android.util.Log that all use the tag "LogUtils". debug and error take any
 * number of values and build one message through join; the other methods log a single string,
 * object, throwable or permission lists.
 */
package app.utils;

import android.util.Log;

import java.util.List;

/**
 * The app's logger: every entry goes to logcat under one tag.
 */
public final class LogUtils {
    public static final String TAG = "LogUtils";

    public static void debug(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void error(Object... contents) {
        Log.e(TAG, join(contents));
    }

    public static void logError(Throwable throwable) {
        // The message is the throwable's toString, and Log attaches the stack trace itself.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logObject(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    public static void logPermissionsGranted(List<String> permissionsGranted) {
        Log.d(TAG, "onGranted: " + permissionsGranted);
    }

    public static void logPermissionsDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        // Both lists are printed by their toString, separated by one space.
        Log.d(TAG, "onDenied: " + permissionsDeniedForever + " " + permissionsDenied);
    }

    // A Throwable among the contents is written with its stack trace.
    public static String join(Object... contents) {
        StringBuilder builder = new StringBuilder();
        for (Object content : contents) {
            // The space depends on the text built so far. ("a", 1, null) gives "a 1 null", but an
            // empty first item adds no separator, so ("", "b") gives "b".
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        return builder.toString();
    }
}
