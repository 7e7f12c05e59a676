package ir.tapsell.plus;

import android.media.AudioAttributes;

/**
 * The audio attributes of a player, and whether it keeps the device awake while playing.
 */
public final class AudioContextOptions {
    public final int usageType;
    public final int contentType;
    public final boolean stayAwake;

    public AudioContextOptions(int usageType, int contentType, boolean stayAwake) {
        this.usageType = usageType;
        this.contentType = contentType;
        this.stayAwake = stayAwake;
    }

    public AudioAttributes buildAttributes() {
        return new AudioAttributes.Builder().setUsage(this.usageType).setContentType(this.contentType).build();
    }
}
