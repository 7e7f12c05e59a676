package ir.tapsell.plus;

/**
 * Offers the tracks of a group for selection, one candidate per track.
 */
public interface TrackInfoFactory {
    AbstractImmutableList collectViews(int rendererIndex, MediaTrackGroup group, int[] support);
}
