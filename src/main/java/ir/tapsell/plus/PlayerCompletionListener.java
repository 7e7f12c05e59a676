/*
 * A MediaPlayer completion listener whose constructor and onCompletion have empty bodies, so
 * completion changes nothing.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public PlayerCompletionListener(AudioPlayerState state, int kind) {
    }

    @Override
    public void onCompletion(MediaPlayer player) {
    }
}
