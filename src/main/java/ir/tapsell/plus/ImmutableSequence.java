/*
 * Holds one shared SequenceCursor, EMPTY_CURSOR, made when the class loads.
 */
package ir.tapsell.plus;

/** Read-only sequences. */
public final class ImmutableSequence {
  public static final SequenceCursor EMPTY_CURSOR = new SequenceCursor();
}
