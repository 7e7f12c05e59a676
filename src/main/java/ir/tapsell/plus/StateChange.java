package ir.tapsell.plus;

/** A change between two states of a StateListener. */
public final class StateChange {
}
