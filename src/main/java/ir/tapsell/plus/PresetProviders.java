package ir.tapsell.plus;

/** The preset provider of AppComponent's SDK graph. */
public final class PresetProviders {
    public static final SourceFactory DEFAULT = new SourceFactory();
}
