package ir.tapsell.plus;

/**
 * Adds only a constructor that gives its parts to SourceFactory.
 */
public final class IndexedStub extends SourceFactory {
    public IndexedStub(Object... parts) {
        super(parts);
    }
}
