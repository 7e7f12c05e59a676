/*
 * Sets the shared AudioPlayerState's prepared flag once the MediaPlayer reports it is ready;
 * PlayerErrorListener clears the same flag when an error arrives.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerState state;
    public final int kind;

    public PlayerPreparedListener(AudioPlayerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        this.state.prepared = true;
    }
}
