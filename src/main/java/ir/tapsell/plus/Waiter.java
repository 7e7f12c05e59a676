package ir.tapsell.plus;

/** What a WaiterEventBox holds. */
public final class Waiter {
}
