/*
 * A final SourceFactory; its constructor forwards the given parts, as passed, to SourceFactory.
 */
package ir.tapsell.plus;

public final class TripleFactory extends SourceFactory {
    public TripleFactory(Object... parts) {
        super(parts);
    }
}
