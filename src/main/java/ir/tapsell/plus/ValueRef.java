package ir.tapsell.plus;

/** A value that a function sets for its caller. */
public final class ValueRef {
    public Object value;
}
