package ir.tapsell.plus;

public final class AdProvider extends SourceFactory {
    public AdProvider(Object... parts) {
        super(parts);
    }
}
