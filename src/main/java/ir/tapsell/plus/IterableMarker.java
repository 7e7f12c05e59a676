package ir.tapsell.plus;

/** Marks a read-only collection type. */
public interface IterableMarker {
}
