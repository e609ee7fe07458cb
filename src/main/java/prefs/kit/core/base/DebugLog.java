/*
 * Writes one message to logcat at debug level under the tag DebugLog.
 */
package prefs.kit.core.base;

import android.util.Log;

public final class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
