package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerState state;

    public PlayerErrorListener(AudioPlayerState state, int kind) {
        this.state = state;
    }

    /**
     * An error leaves the player unprepared; false lets the player call its completion listener.
     */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        this.state.prepared = false;
        return false;
    }
}
