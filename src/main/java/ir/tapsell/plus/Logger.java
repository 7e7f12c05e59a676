package ir.tapsell.plus;

/** The default providers of AdServiceComponent and AdServiceRegistry. */
public final class Logger {
    public static final SourceFactory provider = new SourceFactory(), defaultProvider = new SourceFactory();
    public static final IdSequencer defaultSequencer = new IdSequencer();
}
