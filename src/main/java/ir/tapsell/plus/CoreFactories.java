package ir.tapsell.plus;

/** Providers that AdComponent's signal set and settings map take. */
public final class CoreFactories {
    public static final SourceFactory PRIVACY_CONSENT = new SourceFactory(), SIGNAL_SOURCE = new SourceFactory();
}
