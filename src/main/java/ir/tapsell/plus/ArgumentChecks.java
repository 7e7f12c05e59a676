package ir.tapsell.plus;

/** The default id sequencer of AdServiceRegistry. */
public final class ArgumentChecks {
    public static final IdSequencer defaultSequencer = new IdSequencer();
}
