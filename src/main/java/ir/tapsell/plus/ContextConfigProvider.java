package ir.tapsell.plus;

public final class ContextConfigProvider extends SourceFactory {
    public ContextConfigProvider(Object... parts) {
        super(parts);
    }
}
