package ir.tapsell.plus;

/**
 * One track of a group, offered for selection with its renderer's support for it.
 */
public final class TrackCandidate {
    public final int rendererIndex;
    public final MediaTrackGroup group;
    public final int trackIndex;
    public final TrackSelectionSettings settings;
    public final int support;

    public TrackCandidate(int rendererIndex, MediaTrackGroup group, int trackIndex, TrackSelectionSettings settings, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.settings = settings;
        this.support = support;
    }
}
