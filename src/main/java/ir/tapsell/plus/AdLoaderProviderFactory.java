package ir.tapsell.plus;

/** Makes the AdLoader from its parts. */
public final class AdLoaderProviderFactory extends SourceFactory {
    public AdLoaderProviderFactory(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return new AdLoader(parts);
    }
}
