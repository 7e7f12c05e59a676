package ir.tapsell.plus;

/** Named by the interfaces that take it; nothing calls it yet. */
public interface ExoTrackSelection {
}
