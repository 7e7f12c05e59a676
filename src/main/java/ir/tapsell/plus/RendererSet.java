package ir.tapsell.plus;

/** A renderer set: a node of the graphs, and what SequencerFactory kind 12 makes. */
public final class RendererSet extends SourceFactory {
    public RendererSet(Object... parts) {
        super(parts);
    }
}
