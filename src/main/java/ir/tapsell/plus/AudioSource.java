/*
 * Hands a URL or path to a MediaPlayer as its data source, turning the checked IOException into an
 * IllegalStateException that names the source and keeps the cause.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A URL or file path to play.
 */
public final class AudioSource {
    public final String url;

    public AudioSource(String url) {
        this.url = url;
    }

    public void setForMediaPlayer(MediaPlayer player) {
        try {
            player.setDataSource(this.url);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot set the data source " + this.url, e);
        }
    }
}
