package ir.tapsell.plus;

/** The default id sequencer of AdRequestComponent. */
public final class DefaultInstances {
    public static final IdSequencer sequencer = new IdSequencer();
}
