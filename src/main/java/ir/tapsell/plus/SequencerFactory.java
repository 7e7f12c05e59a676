/*
 * Builds a new RendererSet from the same parts on every get() when the kind is 12, and any other
 * kind yields null.
 */
package ir.tapsell.plus;

/** Kind 12 makes the renderer set. */
public final class SequencerFactory extends SourceFactory {
    public SequencerFactory(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 12 ? new RendererSet(parts) : null;
    }
}
