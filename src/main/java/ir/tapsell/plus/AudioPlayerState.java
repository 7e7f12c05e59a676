package ir.tapsell.plus;

import android.content.Context;

/**
 * What an audio player knows of itself: its options, its rate and whether it is prepared and has seeked.
 */
public final class AudioPlayerState {
    public final Ref ref;
    public AudioContextOptions audioContext;
    public float rate = 1.0f;
    public boolean prepared;
    public boolean seekCompleted;

    public AudioPlayerState(Context context, AudioContextOptions audioContext) {
        this.ref = new Ref(context);
        this.audioContext = audioContext;
    }

    /**
     * The plugin side that owns the player.
     */
    public static final class Ref {
        public final Context context;

        public Ref(Context context) {
            this.context = context;
        }
    }
}
