package ir.tapsell.plus;

/** A read-only cursor over a sequence. */
public final class SequenceCursor {
}
