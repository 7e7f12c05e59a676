package ir.tapsell.plus;

/**
 * A SourceFactory whose constructor forwards every part unchanged to super.
 */
public final class IndexedWrapper extends SourceFactory {
    public IndexedWrapper(Object... parts) {
        super(parts);
    }
}
