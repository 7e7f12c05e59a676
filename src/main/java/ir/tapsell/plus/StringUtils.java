package ir.tapsell.plus;

/** The default id sequencer of AdServiceComponent. */
public final class StringUtils {
    public static final IdSequencer defaultSequencer = new IdSequencer();
}
