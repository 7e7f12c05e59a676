/*
 * Sets the shared AudioPlayerState's seekCompleted flag when the MediaPlayer finishes a seek; no
 * code in this class ever clears it.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final AudioPlayerState state;

    public PlayerSeekListener(AudioPlayerState state) {
        this.state = state;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        this.state.seekCompleted = true;
    }
}
