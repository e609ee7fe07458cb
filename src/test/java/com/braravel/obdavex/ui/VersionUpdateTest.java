package com.braravel.obdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.braravel.obdavex.R;
import com.braravel.obdavex.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

import stub.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    /** Opens the launch screen, recording the texts its message shows. */
    private static LaunchActivity launch(List<String> texts) {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).create();
        ((TextView) controller.get().findViewById(R.id.message)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { texts.add(s.toString()); }
        });
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static void assertInstallerOpened(File apk) {
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + Uri.fromFile(apk) + " application/vnd.android.package-archive "
                + Intent.FLAG_ACTIVITY_NEW_TASK, install.getAction() + " " + install.getData() + " " + install.getType()
                + " " + install.getFlags());
    }

    @Test
    public void newerVersionDownloadsTheApk() throws Exception {
        PlatformServer server = TestSupport.freshSession();
        server.setVersion(2, false);
        try {
            List<String> texts = new ArrayList<>();
            LaunchActivity activity = launch(texts);
            TestSupport.waitFor(() -> texts.contains("下载成功"));
            assertEquals("下载中", texts.get(0));
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    activity.getPackageName() + ".apk");
            assertEquals("app-2", new JarFile(apk).getManifest().getMainAttributes().getValue("Created-By"));
            assertInstallerOpened(apk);
            assertFalse(activity.isFinishing());

            apk.delete();
            apk.mkdir(); // a directory in its place: the next download cannot be written
            LaunchActivity failed = launch(texts);
            TestSupport.waitFor(() -> shadowOf(failed).peekNextStartedActivity() != null);
            assertEquals("下载失败", texts.get(texts.size() - 1));
            assertEquals(LoginActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
            apk.delete();

            server.setVersion(2, true);
            texts.clear();
            LaunchActivity forced = launch(texts);
            TestSupport.waitFor(() -> forced.isFinishing() && texts.contains("下载成功"));
            assertEquals("强制更新", ShadowToast.getTextOfLatestToast());
            assertInstallerOpened(apk);
            assertNull(shadowOf(forced).getNextStartedActivity());
        } finally {
            server.setVersion(1, false);
        }
    }
}
