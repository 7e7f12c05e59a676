package ir.tapsell.plus;

/** The default id sequencer of AdServiceComponent, and the default provider of ObjectHolder's graph (kind 27). */
public final class StringUtils {
    public static final IdSequencer defaultSequencer = new IdSequencer();
    public static final SourceFactory defaultFactory = new SourceFactory();
}
