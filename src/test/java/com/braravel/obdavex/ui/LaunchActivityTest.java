/*
 * Tests where LaunchActivity sends the user. It goes to login by default and to main when a token
 * is stored and auto login is on. It also goes to login, with a toast, when the version check
 * fails, and it closes with a toast when permissions are refused. launch builds the activity,
 * waits for it to start something, and returns that intent.
 */
package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.main.core.session.UserSession;

import com.braravel.obdavex.MainActivity;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * Each call builds a new LaunchActivity, so one test can launch twice with different stored
     * settings.
     */
    private static Intent launch() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Waits for a start rather than for finishing, since every case that uses this ends by
        // opening another screen.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchChecksVersionThenOpensLogin() throws Exception {
        TestSupport.freshSession();
        // freshSession stores no token, so the route is login even when the version check is
        // answered.
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void storedTokenWithAutoLoginOpensMain() throws Exception {
        // loggedIn stores token, account and password but never writes auto_login, so the first
        // launch runs with auto_login's default and opens main.
        TestSupport.loggedIn("launch_auto");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        // With auto_login turned off and the token still stored, the next launch goes to login.
        UserSession.Companion.getInstance().prefs.edit().putBoolean("auto_login", false).commit();
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void failedVersionCheckToastsAndGoesOn() throws Exception {
        PlatformServer server = TestSupport.freshSession();
        // Stopped before launch so the version request fails. The finally block brings the server
        // back on the same port even if an assertion fails.
        server.stop();
        try {
            assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
            assertEquals("获取版本信息失败", ShadowToast.getTextOfLatestToast());
        } finally {
            TestSupport.restartServer();
        }
    }

    @Test
    public void permissionsDeniedForGoodToastAndClose() throws Exception {
        TestSupport.freshSession();
        // Undoes the grants made by freshSession, so the launch has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // utilcode asks on its own screen; the user denies and does not want to be asked again.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity asker = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName())
                .asSubclass(Activity.class), ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asker).getLastRequestedPermission();
        // One PERMISSION_DENIED per requested permission, matching the length and order of the
        // request.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The refusal reaches the launch screen asynchronously; once it finishes, the toast is
        // checked.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("请授予相关权限", ShadowToast.getTextOfLatestToast());
    }
}
