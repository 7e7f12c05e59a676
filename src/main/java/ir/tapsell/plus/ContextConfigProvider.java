package ir.tapsell.plus;

/** Kind 0 makes the fetcher; kind 1 gives the context that the ContextHolder holds. */
public final class ContextConfigProvider extends SourceFactory {
    public ContextConfigProvider(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 0 ? new Fetcher(parts) : kind == 1 ? ((ContextHolder) parts[0]).context : null;
    }
}
