package ir.tapsell.plus;

import android.media.MediaPlayer;

public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final AudioPlayerState state;

    public PlayerBufferingListener(AudioPlayerState state) {
        this.state = state;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        this.state.bufferedPercent = percent;
    }
}
