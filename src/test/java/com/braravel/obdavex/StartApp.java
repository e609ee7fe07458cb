/*
 * Drives the app's launch flow under Robolectric and reports the screen it ends on. start() resets
 * the session through TestSupport and may override the stored service URLs from system properties.
 * It then builds LaunchActivity and follows each activity it starts, building the next one from
 * the captured intent. It stops when nothing more is started, when the intent has no component, or
 * when a screen other than LaunchActivity is reached. The final screen's class name is printed,
 * then the text and hint of every visible TextView, found by a recursive walk of its view tree.
 */
package com.braravel.obdavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.core.session.UserSession;

import com.braravel.obdavex.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): opens LaunchActivity as a user opens the app, against the service
 * replacement named by -Dapi.url / -Dpay.url (or one of its own), and prints the screen it reaches
 * and the text shown there. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestSupport.freshSession();
        String api = System.getProperty("api.url");
        // Without -Dapi.url, the URLs that freshSession wrote for the local server stay in place.
        // If only api.url is given, pay_url falls back to the same value.
        if (api != null) {
            UserSession.Companion.getInstance().prefs.edit().putString("api_url", api)
                    .putString("pay_url", System.getProperty("pay.url", api)).commit();
        }
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        while (true) {
            // The lambda below needs an effectively final copy of screen, because the loop
            // reassigns screen.
            Activity current = screen;
            // Polls the main looper until the screen either finishes or has queued a start.
            // waitFor fails the run after 15 seconds.
            TestSupport.waitFor(() -> current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the queued intent. Null here means the screen
            // finished without starting anything, so it is the last screen.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                break;
            }
            if (next.getComponent() == null) { // handed to the system, such as the update's installer
                System.out.println("started: " + next);
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Only LaunchActivity is followed further. The first other screen is where the report
            // is taken, so starts it makes later are not chased.
            if (!(screen instanceof LaunchActivity)) {
                break;
            }
        }
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Views with empty text and no hint are skipped. A hint is printed in brackets after
            // the text, so an empty field with a hint prints as its class name, a colon and then
            // only the bracketed hint.
            if (text.length() > 0 || hint != null) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text + (hint != null ? " [" + hint + "]" : ""));
            }
        }
        // Recurses depth-first in child order, so output follows layout order from the decor view
        // down. Visibility is tested only on TextViews, so children of a hidden group are still
        // visited.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
