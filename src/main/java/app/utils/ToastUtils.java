/*
 * Shared toast settings and the current toast, read and replaced by ToastShowTask; each show
 * overload ends by posting one such task to a main-looper handler, so callers may be on any
 * thread.
 */
package app.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static int gravity;
    public static int xOffset;
    public static int yOffset;
    public static int backgroundColor;
    public static int backgroundResId;
    public static int messageColor;
    public static Toast toast;

    static {
        gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        xOffset = 0;
        // 64 dp in pixels, rounded: a density of 2.0 gives 128.5, stored as 128. It needs
        // AppContext.init to have run first.
        yOffset = (int) (64 *  AppContext.getApplication().getResources().getDisplayMetrics().density + 0.5);
        // -16777217 marks a colour as not set, -1 a resource as not set
        backgroundColor = -16777217;
        backgroundResId = -1;
        messageColor = -16777217;
    }

    public ToastUtils() {
    }


    public static void show(@StringRes int resId) {
        // toString drops any styling that the string resource carries.
        show(AppContext.getApplication().getResources().getText(resId).toString(), Toast.LENGTH_SHORT);
    }

    public static void show (String format, Object... args) {
        // String.format formats with the default locale.
        show(String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void show (CharSequence text, int duration) {
        handler.post(new ToastShowTask(text, duration));
    }
}
