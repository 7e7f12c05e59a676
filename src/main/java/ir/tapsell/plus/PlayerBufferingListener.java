/*
 * A MediaPlayer buffering listener whose constructor and onBufferingUpdate have empty bodies, so
 * buffering updates change nothing.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public PlayerBufferingListener(AudioPlayerState state) {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
    }
}
