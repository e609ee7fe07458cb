/*
 * Checks that a code broadcast sent through YzmService plays the device's notification sound,
 * while a result broadcast plays nothing. notificationSound prepares the Robolectric media
 * environment so that a MediaPlayer on the default notification URI can load, and it records every
 * player created. The test sends each broadcast and idles the main looper so the receiver runs
 * before the players are counted.
 */
package com.braravel.obdavex.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;

import com.braravel.obdavex.YzmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainReceiverTest {
    /** A device's notification sound and volume; returns the players made. */
    public static List<MediaPlayer> notificationSound(Application app) {
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // ShadowMediaPlayer cannot prepare a data source it has no MediaInfo for. This registers
        // the default notification URI with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is static in ShadowMediaPlayer. The returned list fills as the code under
        // test creates players, so callers read it only after a broadcast.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    @Test
    public void codeBroadcastPlaysNotificationSound() {
        Application app = RuntimeEnvironment.getApplication();
        List<MediaPlayer> players = notificationSound(app);

        YzmService.broadcastResult(app, "业务异常中止");
        // Idling delivers the broadcast to its receiver on the main looper. A count of 0 shows
        // that a result broadcast creates no player.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, players.size());

        YzmService.broadcastYzm(app, "【淘宝】您的验证码是1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, players.size());
        // isPlaying is true only once the player has been prepared and started, which the
        // registered MediaInfo makes possible.
        assertTrue(players.get(0).isPlaying());
    }
}
