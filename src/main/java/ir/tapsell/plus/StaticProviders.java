package ir.tapsell.plus;

/** The base id sequencer and the settings and privacy providers of AppComponent. */
public final class StaticProviders {
    public static final IdSequencer BASE = new IdSequencer();
    public static final SourceFactory SETTINGS = new SourceFactory(), PRIVACY_CONSENT = new SourceFactory();
}
