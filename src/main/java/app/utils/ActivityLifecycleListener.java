/*
 * Keeps AppContext's activity bookkeeping current: each created activity stays in
 * AppContext.activityList until destroyed, and create, start and resume each offer the activity as
 * the top one.
 */
package app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AppContext.activityList.add(activity);
        AppContext.recordTopActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppContext.recordTopActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppContext.recordTopActivity(activity);
    }

    /**
     * Pause and stop change nothing, so the top activity moves only when another activity is
     * created, started or resumed.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppContext.activityList.remove(activity);
    }
}
