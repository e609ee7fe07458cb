/*
 * One stateless instance serves every player: whichever MediaPlayer reports prepared is the one
 * started.
 */
package app.message;

import android.media.MediaPlayer;

/**
 * Starts the voice code as soon as its player reports it is prepared.
 */
public final class AutoStartPlayer implements MediaPlayer.OnPreparedListener {
    public static final AutoStartPlayer instance = new AutoStartPlayer();

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
