package ir.tapsell.plus;

/** The graphs' shared default providers. */
public final class DefaultValues {
    public static final SourceFactory SIGNALS = new SourceFactory(), CONTEXT = new SourceFactory();
}
