/*
 * Declares what a player wrapper must offer: preparing and transport (start, pause, stop, seek),
 * speed, looping and volume settings, position and duration queries, and the attaching of a source
 * and audio options.
 */
package ir.tapsell.plus;

/**
 * An audio player over a platform player.
 */
public interface MediaPlayerWrapper {
    boolean isDurationZero();

    void setPlaybackSpeed(float speed);

    void setLooping(boolean looping);

    void setVolume(float left, float right);

    Integer getCurrentPosition();

    Integer getDuration();

    void prepare();

    void start();

    void pause();

    void stop();

    void seekTo(int position);

    void release();

    void reset();

    void attachPlayer(AudioSource source);

    void applyAudioOptions(AudioContextOptions options);
}
