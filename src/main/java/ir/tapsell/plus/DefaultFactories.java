package ir.tapsell.plus;

/** Providers that AdRequestComponent's component set and handler map take. */
public final class DefaultFactories {
    public static final SourceFactory componentFactory = new SourceFactory(), consentFactory = new SourceFactory();
}
