package ir.tapsell.plus;

/** A type that holds constant values. */
public interface ValueHolder {
}
