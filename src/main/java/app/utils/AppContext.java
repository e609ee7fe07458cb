/*
 * Holds process-wide Android state: the Application passed to init, a weak reference to the latest
 * foreground activity, and the list of live activities. init registers ActivityLifecycleListener,
 * which then feeds recordTopActivity and activityList. getApplication throws until init has run,
 * and ToastUtils calls it while its class loads, so init must come first.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UtilsTransActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public final class AppContext {

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    public static WeakReference<Activity> topActivityRef;

    public static List<Activity> activityList = new LinkedList<>();

    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleListener();


    public static void recordTopActivity(Activity activity) {

        Class<?> clazz = activity.getClass();

        // the permission activity is never tracked as the top activity
        if (UtilsTransActivity.class.isAssignableFrom(clazz)) {
            return;
        }

        // The reference is replaced only for a different activity or a cleared one, and being weak
        // it does not keep the activity from being collected.
        if (topActivityRef == null || !activity.equals(topActivityRef.get())) {
            topActivityRef = new WeakReference<>(activity);
        }

    }


    public static Application getApplication() {

        Application app = application;

        if (app == null)
            throw new NullPointerException("u should init first");

        return app;
    }


    public static void init(@NonNull Application app) {

        if (app == null)
            throw new NullPointerException("Argument 'app' of type Application (#0 out of 1, zero-based) is marked by @android.support.annotation.NonNull but got null for it");

        AppContext.application = app;
        AppContext.application.registerActivityLifecycleCallbacks(AppContext.lifecycleCallbacks);
    }
}
