package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerState state;
    public final int kind;

    public PlayerCompletionListener(AudioPlayerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        this.state.completed = true;
    }
}
