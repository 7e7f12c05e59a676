package ir.tapsell.plus;

public final class IndexedFactory extends SourceFactory {
    public IndexedFactory(Object... parts) {
        super(parts);
    }
}
