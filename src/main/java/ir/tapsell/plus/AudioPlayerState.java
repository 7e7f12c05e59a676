package ir.tapsell.plus;

import android.content.Context;

/**
 * What an audio player knows of itself: its options, its rate and what its listeners report.
 */
public final class AudioPlayerState {
    public final Ref ref;
    public AudioContextOptions audioContext;
    public float rate = 1.0f;
    public boolean prepared;
    public boolean completed;
    public boolean seekCompleted;
    public int bufferedPercent;
    public String error;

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
