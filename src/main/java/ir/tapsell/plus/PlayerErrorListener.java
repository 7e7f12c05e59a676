package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerState state;
    public final int kind;

    public PlayerErrorListener(AudioPlayerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * The error is kept on the state; false lets the player call its completion listener.
     */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        this.state.error = "MediaPlayer error " + what + ", " + extra;
        this.state.prepared = false;
        return false;
    }
}
