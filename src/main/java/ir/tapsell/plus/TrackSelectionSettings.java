package ir.tapsell.plus;

/**
 * The settings a track is chosen by; it needs only its type.
 */
public final class TrackSelectionSettings {
}
